// Stand-in for the analytics wrapper written for this project (plain stand-in: records nothing); not the original.
package anywheresoftware.b4a.objects;

public class FirebaseAnalyticsWrapper {
    private boolean initialized;

    public void Initialize() {
        initialized = true;
    }

    public boolean IsInitialized() {
        return initialized;
    }
}
