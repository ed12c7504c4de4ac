// Stand-in for an outside B4A flip-view add-on's view (it.giuseppe.salvi), written for this project; not the original.
package it.giuseppe.salvi.ICOSNewFlip3DView;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper.Stepper;

/**
 * Shows its image, or its flipped image when flipped. A click turns it over (animated: the first half
 * turns the face away, the second half brings the other face in) and raises &lt;ev&gt;_flipclick with this
 * view as Sender; each turn raises &lt;ev&gt;_flipstart and &lt;ev&gt;_flipend.
 */
public class FlipImageView extends ImageView {
    BA ba;
    String eventName = "";
    Bitmap image, flippedImage;
    boolean flipped, rotationX = true, rotationY = true, rotationZ, reversed;
    int duration = 500;
    private Stepper turn; // the running turn, or null

    public FlipImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_XY);
        setOnClickListener(v -> {
            raise("_flipclick");
            setFlipped(!flipped);
        });
    }

    public boolean isFlipped() {
        return flipped;
    }

    /** Turns to the given side, animated (stepped on the main looper by its clock), if it is not showing it already. */
    public void setFlipped(boolean value) {
        if (turn != null) endTurn();
        if (value == flipped) return;
        flipped = value;
        turn = new Stepper(duration, f -> {
            if (f >= 0.5f) showFace();
            setAngle((f < 0.5f ? f : f - 1f) * 180f);
        }, this::endTurn);
        raise("_flipstart");
    }

    private void endTurn() {
        turn.cancel();
        turn = null;
        setAngle(0f);
        showFace();
        raise("_flipend");
    }

    private void setAngle(float degrees) {
        if (reversed) degrees = -degrees;
        if (rotationX) setRotationX(degrees);
        if (rotationY) setRotationY(degrees);
        if (rotationZ) setRotation(degrees);
    }

    void showFace() {
        setImageBitmap(flipped ? flippedImage : image);
    }

    private void raise(String event) {
        if (ba != null && ba.subExists(eventName + event)) ba.raiseEvent(this, eventName + event);
    }
}
