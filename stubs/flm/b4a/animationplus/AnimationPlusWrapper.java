// Stand-in for an outside B4A animation add-on's view-animation wrapper (flm.b4a.animationplus), written for this project; not the original.
package flm.b4a.animationplus;

import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;

import java.util.WeakHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** A view animation (android.view.animation); raises &lt;ev&gt;_animationend (posted) when it ends, if that sub exists. */
public class AnimationPlusWrapper extends AbsObjectWrapper<Animation> {
    private void init(final BA ba, String eventName, Animation a) {
        final String end = eventName.toLowerCase(BA.cul) + "_animationend";
        a.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                if (ba.subExists(end)) ba.raiseEventFromUI(AnimationPlusWrapper.this, end);
            }
        });
        setObject(a);
    }

    /** Moves the view by the given pixel offsets. */
    public void InitializeTranslate(BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
        init(ba, eventName, new TranslateAnimation(fromDX, toDX, fromDY, toDY));
    }

    /** Turns the view (degrees) around its centre. */
    public void InitializeRotateCenter(BA ba, String eventName, float fromDegrees, float toDegrees, View view) {
        init(ba, eventName, new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
    }

    /** Scales the view around its centre. */
    public void InitializeScaleCenter(BA ba, String eventName, float fromX, float fromY, float toX, float toY, View view) {
        init(ba, eventName, new ScaleAnimation(fromX, toX, fromY, toY, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
    }

    public void setDuration(long ms) {
        getObject().setDuration(ms);
    }

    /** -1 repeats for ever. */
    public void setRepeatCount(int count) {
        getObject().setRepeatCount(count);
    }

    /** 1 restarts, 2 reverses. */
    public void setRepeatMode(int mode) {
        getObject().setRepeatMode(mode);
    }

    /** 0 linear, 1 accelerate, 2 decelerate, 3 accelerate-decelerate, 4 anticipate, 5 overshoot, 6 anticipate-overshoot, 7 bounce. */
    public void SetInterpolator(int type) {
        Interpolator i;
        switch (type) {
            case 1: i = new AccelerateInterpolator(); break;
            case 2: i = new DecelerateInterpolator(); break;
            case 3: i = new AccelerateDecelerateInterpolator(); break;
            case 4: i = new AnticipateInterpolator(); break;
            case 5: i = new OvershootInterpolator(); break;
            case 6: i = new AnticipateOvershootInterpolator(); break;
            case 7: i = new BounceInterpolator(); break;
            default: i = new LinearInterpolator();
        }
        getObject().setInterpolator(i);
    }

    /** Keeps the end state on the view after the animation. */
    public void setPersistAfter(boolean persist) {
        getObject().setFillAfter(persist);
    }

    /**
     * Runs the animation on the view, stepped every frame (16 ms) on the main looper by its clock: each step applies the
     * animation's transformation with View.setAnimationMatrix; its listener's events come from the animation itself. It
     * stops when it ends or when the view leaves the window.
     */
    public void Start(View view) {
        Step old = running.remove(view);
        if (old != null) BA.handler.removeCallbacks(old);
        View parent = view.getParent() instanceof View ? (View) view.getParent() : view;
        Animation a = getObject();
        a.reset();
        a.initialize(view.getWidth(), view.getHeight(), parent.getWidth(), parent.getHeight());
        a.start();
        Step step = new Step(view, a);
        running.put(view, step);
        BA.handler.post(step);
    }

    private static final WeakHashMap<View, Step> running = new WeakHashMap<>();

    private static final class Step implements Runnable {
        final View view;
        final Animation a;
        final Transformation t = new Transformation();
        boolean attached;

        Step(View view, Animation a) {
            this.view = view;
            this.a = a;
        }

        public void run() {
            if (attached && !view.isAttachedToWindow()) {
                running.remove(view);
                return;
            }
            attached = view.isAttachedToWindow();
            boolean more = a.getTransformation(SystemClock.uptimeMillis(), t);
            view.setAnimationMatrix(more || a.getFillAfter() ? new Matrix(t.getMatrix()) : null);
            if (more) BA.handler.postDelayed(this, 16);
            else running.remove(view);
        }
    }

    /** Stops the animation that runs on the view (its end is raised, as View.clearAnimation does) and clears its transformation. */
    public static void Stop(View view) {
        Step step = running.remove(view);
        if (step != null) {
            BA.handler.removeCallbacks(step);
            step.a.cancel();
        }
        view.setAnimationMatrix(null);
        view.clearAnimation();
    }
}
