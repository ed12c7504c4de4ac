// Stand-in for the device camera (what camex2 drives through Camera2) written for this project; not the original: it opens, previews nothing and takes plain pictures.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class CameraStandIn {
    /** A width x height size, as the preview size is given. */
    public static class CameraSize {
        public int Width, Height;

        public void Initialize(int width, int height) {
            Width = width;
            Height = height;
        }
    }

    public boolean opened, front;

    public boolean open(boolean frontCamera) {
        front = frontCamera;
        opened = true;
        return true;
    }

    /** Previews nothing. */
    public void startPreview() {
    }

    public void close() {
        opened = false;
    }

    /** A plain grey picture of width x height, as JPEG bytes. */
    public byte[] takePicture(int width, int height) {
        if (!opened) throw new IllegalStateException("Camera is not open");
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.GRAY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        b.recycle();
        return out.toByteArray();
    }

    /** Records nothing: the video file is created empty. */
    public void record(java.io.File file) throws IOException {
        if (!opened) throw new IllegalStateException("Camera is not open");
        file.delete();
        file.createNewFile();
    }

    /** The one mode of each kind ("autoexposure", "effect", "focus", "scene") this camera has. */
    public List<String> modes(String kind) {
        return Collections.singletonList(kind.equals("autoexposure") ? "ON" : "OFF");
    }

    /** No zoom. */
    public float maxDigitalZoom() {
        return 1f;
    }
}
