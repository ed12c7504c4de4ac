/*
 * Wraps a DrawView so B4A code can create and drive it; Initialize must run first to create the
 * view, and every other method forwards to it.
 */
package ir.torrovik.drawingsimilarity;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

@BA.ShortName("ARDrawView")
public class ARDrawView extends ViewWrapper<DrawView> {
    public void Initialize(BA ba) {
        setObject(new DrawView(ba.context));
    }

    public void setPenColor(int col) {
        getObject().setPenColor(col);
    }
    public void setPenSize(int s) {
        getObject().setPenSize(s);
    }
    public void clear() {
        getObject().clear();
    }
}
