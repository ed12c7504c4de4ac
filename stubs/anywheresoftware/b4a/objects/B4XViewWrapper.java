// Stand-in for the B4A runtime's B4XViewWrapper (only Snapshot is used) written for this project; not the original.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
    /** Draws the view into a new bitmap of its size. */
    public CanvasWrapper.BitmapWrapper Snapshot() {
        View v = (View) getObject();
        int w = v.getWidth(), h = v.getHeight();
        if (w <= 0 || h <= 0) {
            android.view.ViewGroup.LayoutParams lp = v.getLayoutParams();
            w = Math.max(1, lp == null ? 1 : lp.width);
            h = Math.max(1, lp == null ? 1 : lp.height);
        }
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
        bw.setObject(b);
        return bw;
    }
}
