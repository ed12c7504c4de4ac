// Stand-in for an outside B4A add-on's connectivity check (wifi.MLwifi), written for this project; not the original.
package wifi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import anywheresoftware.b4a.BA;

public class MLwifi {
    /** True when the active network offers internet access (needs ACCESS_NETWORK_STATE). */
    public boolean isOnLine(BA ba) {
        ConnectivityManager cm = (ConnectivityManager) ba.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network n = cm == null ? null : cm.getActiveNetwork();
        NetworkCapabilities caps = n == null ? null : cm.getNetworkCapabilities(n);
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
