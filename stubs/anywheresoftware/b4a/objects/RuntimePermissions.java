// Stand-in for the B4A runtime's RuntimePermissions written for this project; not the original.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class RuntimePermissions {
    private static boolean granted(String permission) {
        return BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A granted permission raises activity_permissionresult(permission, true) (posted) on ba's
     * process; otherwise the current activity asks the user, and its onRequestPermissionsResult raises it.
     */
    public void CheckAndRequest(BA ba, String permission) {
        BA p = ba.processBA == null ? ba : ba.processBA;
        Activity a = Common.currentActivity(ba);
        if (granted(permission) || a == null)
            p.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", false, new Object[]{permission, granted(permission)});
        else
            a.requestPermissions(new String[]{permission}, 1);
    }

    /** The app's external files folder (+ subFolder), created. */
    public String GetSafeDirDefaultExternal(String subFolder) {
        java.io.File d = BA.applicationContext.getExternalFilesDir(null);
        if (subFolder != null && subFolder.length() > 0) d = new java.io.File(d, subFolder);
        d.mkdirs();
        return d.toString();
    }
}
