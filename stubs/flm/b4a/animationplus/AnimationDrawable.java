// Stand-in for an outside B4A animation add-on's frame-animation wrapper (flm.b4a.animationplus), written for this project; not the original.
package flm.b4a.animationplus;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Frame animation over android.graphics.drawable.AnimationDrawable; getObject() is set as a view background. */
public class AnimationDrawable extends AbsObjectWrapper<android.graphics.drawable.AnimationDrawable> {
    public void Initialize() {
        setObject(new android.graphics.drawable.AnimationDrawable());
    }

    public void AddFrame(Bitmap bitmap, int durationMs) {
        getObject().addFrame(new BitmapDrawable(null, bitmap), durationMs);
    }

    public void setOneShot(boolean oneShot) {
        getObject().setOneShot(oneShot);
    }

    public void Start() {
        getObject().start();
    }

    public void Stop() {
        getObject().stop();
    }
}
