// Stand-in for the B4A runtime's IntentWrapper written for this project; not the original.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import java.io.Serializable;

import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * B4A's Intent also reads back data and extras (GetData, GetExtra, HasExtra); this stub only
 * builds intents.
 */
public class IntentWrapper extends AbsObjectWrapper<Intent> {
    /** An intent with action and data URI ("" = none). */
    public void Initialize(String action, String uri) {
        setObject(uri == null || uri.length() == 0 ? new Intent(action) : new Intent(action, Uri.parse(uri)));
    }

    public void SetType(String type) {
        getObject().setType(type);
    }

    public void PutExtra(String name, Object value) {
        Intent i = getObject();
        if (value instanceof Parcelable) i.putExtra(name, (Parcelable) value);
        else if (value instanceof String) i.putExtra(name, (String) value);
        else if (value instanceof Serializable) i.putExtra(name, (Serializable) value);
        else i.putExtra(name, String.valueOf(value));
    }

    public void setFlags(int flags) {
        getObject().setFlags(flags);
    }

}
