// Stand-in for the image view wrapper of an outside image-loading B4A library, written for this project; not the original.
package com.glide;

import android.content.Context;
import android.widget.ImageView;

import anywheresoftware.b4a.objects.ImageViewWrapper;

/** An ImageViewWrapper whose view is a pack.ImageView2 (the Sender of its click event). */
public class Hitex_ImageView extends ImageViewWrapper {
    @Override
    protected ImageView createView(Context context) {
        ImageView iv = new pack.ImageView2(context);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        return iv;
    }

    /** A value kept on the view (so a wrapper made from the Sender reads it back). */
    public void setTag2(Object tag) {
        getObject().setTag(tag);
    }

    public Object getTag2() {
        return getObject().getTag();
    }
}
