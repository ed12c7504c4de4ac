// Stand-in for the B4A runtime's Timer written for this project; not the original.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** Raises &lt;event&gt;_tick every interval ms on the main looper while enabled. */
public class Timer extends AbsObjectWrapper<Object> {
    private BA ba;
    private String tick;
    private long interval;
    private boolean enabled;
    private Runnable runnable;

    /**
     * The interval is fixed here at Initialize, unlike the B4A Timer, which also has an Interval
     * property that can change it later.
     */
    public void Initialize(BA ba, String eventName, long interval) {
        setEnabled(false);
        this.ba = ba;
        this.tick = eventName.toLowerCase(BA.cul) + "_tick";
        this.interval = interval;
        setObject(new Object());
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        if (enabled == this.enabled) return;
        this.enabled = enabled;
        if (runnable != null) BA.handler.removeCallbacks(runnable);
        runnable = null;
        if (enabled) {
            runnable = new Runnable() {
                public void run() {
                    if (runnable != this) return;
                    BA.handler.postDelayed(this, interval);
                    ba.raiseEvent(Timer.this, tick);
                }
            };
            BA.handler.postDelayed(runnable, interval);
        }
    }
}
