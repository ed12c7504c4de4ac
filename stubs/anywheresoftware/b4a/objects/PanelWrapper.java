// Stand-in for the B4A runtime's PanelWrapper (absolute-layout panel) written for this project; not the original.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * B4A's Panel also has LoadLayout, NumberOfViews and GetView; this stub only adds views and
 * removes them all.
 */
public class PanelWrapper extends ViewWrapper<ViewGroup> {
    @Override
    protected ViewGroup createView(Context context) {
        return new BALayout(context);
    }

    /** Also hooks &lt;prefix&gt;_touch(action, x, y) (x, y relative to the panel); a panel with a touch sub consumes touches. */
    @Override
    protected void innerInitialize(final BA ba, String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        final String touch = this.eventName + "_touch";
        if (this.eventName.length() > 0 && ba.subExists(touch))
            getObject().setOnTouchListener((v, ev) -> {
                ba.raiseEvent(v, touch, ev.getActionMasked(), ev.getX(), ev.getY());
                return true;
            });
    }

    /** Adds view at left/top with width/height (px). */
    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

}
