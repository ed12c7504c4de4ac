// Stand-in for the B4A runtime's ImageViewWrapper written for this project; not the original.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    @Override
    protected ImageView createView(Context context) {
        ImageView iv = new ImageView(context);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        return iv;
    }

    public void setBitmap(Bitmap bitmap) {
        getObject().setImageBitmap(bitmap);
    }

    /** FILL stretches the image over the view; CENTER keeps its proportions, centred. */
    public void setGravity(int gravity) {
        ImageView.ScaleType t;
        if ((gravity & Gravity.FILL) == Gravity.FILL) t = ImageView.ScaleType.FIT_XY;
        else if (gravity == Gravity.CENTER) t = ImageView.ScaleType.FIT_CENTER;
        else if ((gravity & Gravity.LEFT) == Gravity.LEFT || (gravity & Gravity.TOP) == Gravity.TOP) t = ImageView.ScaleType.FIT_START;
        else t = ImageView.ScaleType.FIT_CENTER;
        getObject().setScaleType(t);
    }
}
