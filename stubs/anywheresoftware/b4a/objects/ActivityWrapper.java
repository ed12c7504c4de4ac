// Stand-in for the B4A runtime's ActivityWrapper (the activity's root layout) written for this project; not the original.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * B4A's Activity also has LoadLayout, Title and RemoveAllViews; this stub lacks them.
 */
public class ActivityWrapper extends ViewWrapper<BALayout> {
    /** Wraps ba's activity layout; hooks &lt;eventName&gt;_click if that sub exists. */
    public ActivityWrapper(BA ba, String eventName) {
        setObject(ba.vg);
        innerInitialize(ba, eventName, true);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void Finish() {
        ba.activity.finish();
    }

    public void reinitializeForShell(BA ba, String eventName) {
    }
}
