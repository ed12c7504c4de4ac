// Stand-in for the B4A push-messaging library (Firebase notifications) written for this project; not the original. No push service: a message arrives only when a test calls FirebaseMessageWrapper.deliver.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseNotificationsService {
    /** The messaging object: raises &lt;ev&gt;_messagearrived(RemoteMessageWrapper) on the BA given to Initialize. */
    public static class FirebaseMessageWrapper {
        private static FirebaseMessageWrapper current;
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
            current = this;
        }

        /** Nothing to subscribe to without a push service. */
        public void SubscribeToTopic(String topic) {
        }

        /**
         * Delivers a message with this data (e.g. "title" and "body") to the object initialized last, as
         * a posted &lt;ev&gt;_messagearrived. False when no object is initialized.
         */
        public static boolean deliver(java.util.Map<String, String> data) {
            if (current == null) return false;
            RemoteMessageWrapper m = new RemoteMessageWrapper();
            m.setObject(new java.util.LinkedHashMap<>(data));
            current.ba.raiseEventFromUI(current, current.eventName + "_messagearrived", m);
            return true;
        }
    }

    /** A received message: its data map. */
    public static class RemoteMessageWrapper extends AbsObjectWrapper<java.util.Map<String, String>> {
        public Map GetData() {
            Map m = new Map();
            m.Initialize();
            for (java.util.Map.Entry<String, String> e : getObject().entrySet()) m.Put(e.getKey(), e.getValue());
            return m;
        }
    }
}
