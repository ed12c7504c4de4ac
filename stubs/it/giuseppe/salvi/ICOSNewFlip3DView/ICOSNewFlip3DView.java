// Stand-in for an outside B4A flip-view add-on's wrapper (it.giuseppe.salvi), written for this project; not the original.
package it.giuseppe.salvi.ICOSNewFlip3DView;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/** Wrapper of a FlipImageView (see there for the flip and its events). */
public class ICOSNewFlip3DView extends ViewWrapper<FlipImageView> {
    @Override
    protected FlipImageView createView(Context context) {
        return new FlipImageView(context);
    }

    @Override
    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, "", false);
        getObject().ba = ba;
        getObject().eventName = eventName.toLowerCase(BA.cul);
    }

    public void setImageBitmap(Bitmap bitmap) {
        getObject().image = bitmap;
        getObject().showFace();
    }

    public void setFlippedBitmap(Bitmap bitmap) {
        getObject().flippedImage = bitmap;
        getObject().showFace();
    }

    public void setFlipped(boolean flipped) {
        getObject().setFlipped(flipped);
    }

    public boolean isFlipped() {
        return getObject().isFlipped();
    }

    public void setDuration(int ms) {
        getObject().duration = ms;
    }

    public void setRotationXEnabled(boolean enabled) {
        getObject().rotationX = enabled;
    }

    public void setRotationYEnabled(boolean enabled) {
        getObject().rotationY = enabled;
    }

    public void setRotationZEnabled(boolean enabled) {
        getObject().rotationZ = enabled;
    }

    public void setRotationReversed(boolean reversed) {
        getObject().reversed = reversed;
    }

    public void setDrawingCacheEnabled(boolean enabled) {
        getObject().setDrawingCacheEnabled(enabled);
    }

    public void setDrawingCacheQuality(boolean high) {
        getObject().setDrawingCacheQuality(high ? View.DRAWING_CACHE_QUALITY_HIGH : View.DRAWING_CACHE_QUALITY_AUTO);
    }
}
