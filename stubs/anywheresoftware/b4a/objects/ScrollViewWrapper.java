// Stand-in for the B4A runtime's ScrollViewWrapper (vertical scroll view with an inner panel) written for this project; not the original.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * B4A's ScrollView also has a ScrollPosition property; this stub lacks it.
 */
public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    /** A ScrollView holding an absolute-layout panel of innerHeight px. */
    public void Initialize(BA ba, int innerHeight) {
        ScrollView sv = new ScrollView(ba.context);
        sv.addView(new BALayout(ba.context), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, innerHeight));
        setObject(sv);
        innerInitialize(ba, "", true);
    }

    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject((ViewGroup) getObject().getChildAt(0));
        return p;
    }
}
