// Stand-in for the B4A ads add-on (banner, interstitial and rewarded ads), written for this project; not the original. No ad network: ads load at once and show nothing.
package anywheresoftware.b4a.admobwrapper;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/** Banner: a blank view of the place the caller gives it. */
public class AdViewWrapper extends ViewWrapper<ViewGroup> {
    public static final String SIZE_SMART_BANNER = "SMART_BANNER";
    public static final String SIZE_BANNER = "BANNER";

    @Override
    protected ViewGroup createView(Context context) {
        return new FrameLayout(context);
    }

    /** size is SIZE_SMART_BANNER or SIZE_BANNER; the caller places and sizes the view. */
    public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
        // The adUnitId and size arguments are ignored in this stub; the AdMob library uses them to
        // request a banner of that size for that ad unit.
        innerInitialize(ba, eventName, false);
    }

    /** The stand-in ad is loaded at once: the blank view stays as it is, no event is raised. */
    public void LoadAd() {
    }

    /** Base of the full-screen stand-ins: ready right after LoadAd; Show raises its events posted, where the subs exist. */
    abstract static class FullScreenAd extends AbsObjectWrapper<Object> {
        BA ba;
        String eventName;
        boolean ready;

        public void Initialize(BA ba, String eventName, String adUnitId) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
            ready = false;
            setObject(adUnitId);
        }

        public boolean getReady() {
            return ready;
        }

        void post(String event, Object... params) {
            if (ba.subExists(eventName + event)) ba.raiseEventFromUI(this, eventName + event, params);
        }
    }

    /** Interstitial: LoadAd makes it ready; Show shows nothing and raises &lt;ev&gt;_adclosed. */
    public static class InterstitialAdWrapper extends FullScreenAd {
        public void LoadAd(BA ba) {
            // No event is raised here, unlike the AdMob library's interstitial, which raises
            // ReceiveAd or FailedToReceiveAd once its request ends.
            ready = true;
        }

        public void Show(BA ba) {
            ready = false;
            post("_adclosed");
        }
    }

    /**
     * Rewarded video: LoadAd makes it ready and raises &lt;ev&gt;_receivead; Show shows nothing and raises
     * &lt;ev&gt;_rewarded(item) then &lt;ev&gt;_adclosed. Events go to the BA given to Initialize.
     */
    public static class RewardedVideoAdWrapper extends FullScreenAd {
        /** The reward item passed to &lt;ev&gt;_rewarded. */
        public static final String REWARD_ITEM = "reward";

        public void LoadAd(BA ba) {
            ready = true;
            post("_receivead");
        }

        public void Show(BA ba) {
            ready = false;
            post("_rewarded", REWARD_ITEM);
            post("_adclosed");
        }
    }
}
