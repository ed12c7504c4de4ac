// Stand-in for the ImageView class of an outside image-loading B4A library, written for this project; not the original.
package pack;

import android.content.Context;
import android.widget.ImageView;

public class ImageView2 extends ImageView {
    public ImageView2(Context context) {
        super(context);
    }
}
