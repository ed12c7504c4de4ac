// Stand-in for an outside B4A animator add-on's AnimatorSet (com.nineoldandroids_b4a), written for this project; not the original.
package com.nineoldandroids_b4a.animation;

/** Usable from its constructor; after Start, the next Play begins a new set, so it can be replayed. */
public class AnimatorSet {
    private android.animation.AnimatorSet set = new android.animation.AnimatorSet();
    private boolean started;

    public void Play(ValueAnimator animator) {
        if (started) {
            set = new android.animation.AnimatorSet();
            started = false;
        }
        set.play(animator.getObject());
    }

    public void Start() {
        started = true;
        set.start();
    }
}
