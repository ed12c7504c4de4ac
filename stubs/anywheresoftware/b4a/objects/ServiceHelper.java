// Stand-in for the B4A runtime's ServiceHelper / StarterHelper (starter-service start-up contract) written for this project; not the original.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public ServiceHelper(Service service) {
    }

    public static void init() {
    }

    public static class StarterHelper {
        private static final ArrayList<Runnable> waitForLayouts = new ArrayList<>();

        /** The starter service class of the app (pkg + ".starter"), or null. */
        private static Class<?> starterClass(Context ctx) {
            try {
                return Class.forName(ctx.getPackageName() + ".starter");
            } catch (ClassNotFoundException e) {
                return null;
            }
        }

        /**
         * True when the starter service already exists (the activity goes on at once). Otherwise the
         * service is started, waitForLayout is queued until it is created, and false is returned.
         */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean dontWait) {
            Class<?> starter = starterClass(activity);
            if (starter == null) return true;
            try {
                if (starter.getField("processBA").get(null) != null) return true;
            } catch (Exception e) {
                return true;
            }
            activity.startService(new Intent(activity, starter));
            if (dontWait) return true;
            waitForLayouts.add(waitForLayout);
            return false;
        }

        /** Called when the starter service is created: the queued activity starts go on. */
        public static boolean runWaitForLayouts() {
            for (Runnable r : waitForLayouts) BA.handler.post(r);
            waitForLayouts.clear();
            return true;
        }

        /** The starter handles its start command at once. */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            waitForLayouts.add(r);
        }

        public static void removeWaitForLayout() {
            waitForLayouts.clear();
        }

        /** The intent a service was started with (the receiver's original intent if forwarded). */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
            IntentWrapper iw = new IntentWrapper();
            if (intent != null && intent.hasExtra("b4a_internal_intent"))
                intent = intent.getParcelableExtra("b4a_internal_intent");
            iw.setObject(intent);
            return iw;
        }

        public static boolean startServiceFromReceiver(Context context, Intent intent, boolean inBackground, Class<?> baClass) {
            try {
                context.startService(intent);
            } catch (IllegalStateException e) {
                context.startForegroundService(intent);
            }
            return true;
        }
    }
}
