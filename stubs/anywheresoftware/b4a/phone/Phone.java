// Stand-in for the B4A Phone library's Phone object written for this project; not the original.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.os.Build;

import anywheresoftware.b4a.BA;

public class Phone {
    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public void SendBroadcastIntent(Intent intent) {
        BA.applicationContext.sendBroadcast(intent);
    }
}
