// Stand-in for an outside B4A animator add-on's ValueAnimator (com.nineoldandroids_b4a), written for this project; not the original.
package com.nineoldandroids_b4a.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** Over android.animation.ValueAnimator; raises &lt;ev&gt;_update on each frame and &lt;ev&gt;_end at the end. */
public class ValueAnimator extends AbsObjectWrapper<android.animation.ValueAnimator> {
    public ValueAnimator InitializeInt(final BA ba, int from, int to, String eventName) {
        final String ev = eventName.toLowerCase(BA.cul);
        android.animation.ValueAnimator a = android.animation.ValueAnimator.ofInt(from, to);
        a.addUpdateListener(an -> ba.raiseEvent(this, ev + "_update"));
        a.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ba.raiseEvent(ValueAnimator.this, ev + "_end");
            }
        });
        setObject(a);
        return this;
    }

    public void setDuration(long ms) {
        getObject().setDuration(ms);
    }

    public void setInterpolator(Object interpolator) {
        getObject().setInterpolator((TimeInterpolator) interpolator);
    }

    public Object INTERPOLATOR_LINEAR() {
        return new LinearInterpolator();
    }

    public Object getAnimatedValue() {
        return getObject().getAnimatedValue();
    }
}
