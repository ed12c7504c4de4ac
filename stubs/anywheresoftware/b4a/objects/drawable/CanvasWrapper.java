// Stand-in for the B4A runtime's CanvasWrapper (only its Bitmap and Rect wrappers are used) written for this project; not the original.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class CanvasWrapper {
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        /** Loads the full-size image (File.getDirAssets() = from the assets). */
        public void Initialize(String dir, String fileName) throws IOException {
            setObject(decode(dir, fileName, null));
        }

        /** Loads the image subsampled by a power of 2, but not below width x height. */
        public void InitializeSample(String dir, String fileName, int width, int height) throws IOException {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            try (InputStream in = File.openInput(dir, fileName)) {
                BitmapFactory.decodeStream(in, null, o);
            }
            int sample = 1;
            while (o.outWidth / (sample * 2) >= width && o.outHeight / (sample * 2) >= height) sample *= 2;
            BitmapFactory.Options d = new BitmapFactory.Options();
            d.inSampleSize = sample;
            setObject(decode(dir, fileName, d));
        }

        private static Bitmap decode(String dir, String fileName, BitmapFactory.Options o) throws IOException {
            Bitmap b;
            try (InputStream in = File.openInput(dir, fileName)) {
                b = BitmapFactory.decodeStream(in, null, o);
            }
            if (b == null) throw new IOException("Error loading bitmap: " + fileName);
            return b;
        }

        public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) {
            getObject().compress(format, quality, out);
        }
    }

    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public void Initialize(int left, int top, int right, int bottom) {
            setObject(new Rect(left, top, right, bottom));
        }

        public int getCenterX() {
            return getObject().centerX();
        }

        public int getCenterY() {
            return getObject().centerY();
        }

        public int getWidth() {
            return getObject().width();
        }

        public int getHeight() {
            return getObject().height();
        }
    }
}
