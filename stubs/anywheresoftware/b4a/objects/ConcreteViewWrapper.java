// Stand-in for the B4A runtime's ConcreteViewWrapper (wrapper of any View) written for this project; not the original.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
    @Override
    protected View createView(Context context) {
        return new View(context);
    }
}
