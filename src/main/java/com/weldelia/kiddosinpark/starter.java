/*
 * An Android service that creates the process-wide BA on its first `onCreate`. Through reflection
 * it runs main's `initializeProcessGlobals`, then raises `service_create`. That event loads
 * settings, sets up analytics, decides whether ads are shown, initializes the file provider and
 * queues a topic subscription. Start commands go through `StarterHelper`, which either runs them
 * at once or queues them until layouts are ready. The static fields hold language codes, sound
 * flags, purchase keys, ad placement ids and a web service address set by `_process_globals`. The
 * nested receiver forwards received broadcasts into this service.
 */
package com.weldelia.kiddosinpark;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter extends Service {
    /**
     * Created once per process; the null check in `onCreate` keeps a re-created service from
     * rebuilding it or rerunning the global setup.
     */
    public static BA processBA;
	/**
	 * Replaced on every `onCreate`; the static `_service_create` reaches the instance module
	 * fields such as `_cpublic` and `_firebasemessaging` through it.
	 */
	static starter mostCurrent;
	private ServiceHelper _service;
	public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.weldelia.kiddosinpark", "com.weldelia.kiddosinpark.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Static call with no arguments; any failure is rethrown unchecked, so service
                // creation aborts if the process globals cannot be set.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills the sub table that `handleStart` later queries for `service_start`.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
		_service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinpark.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // The service is marked active before `service_create` is raised, so the event handler
        // runs in an unpaused context.
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // When this returns false the service stops itself right after creation.
        if (!ServiceHelper.StarterHelper.runWaitForLayouts()) {
			BA.LogInfo("stopping spontaneous created service");
			stopSelf();
		}
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback is forwarded with flags and `startId` both zero.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
		// If the helper accepts the command it runs `handleStart` and nothing more is done.
		// Otherwise a runnable is queued that raises `service_create` again, then the start, then
		// clears the wait.
		if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
				handleStart(intent);
			}}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
        BA.LogInfo("** Service (starter) Create **");
        processBA.raiseEvent(null, "service_create");
					handleStart(intent);
					ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: Android does not recreate the service with a null intent after killing it.
		return android.app.Service.START_NOT_STICKY;
    }
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// Looked up by lower-case name; with no `service_start` sub the start is only logged.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The handler's parameter count decides whether the starting intent is wrapped and
    		// passed on.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
    @Override
	public void onTimeout(int startId) {
    	BA.LogInfo("** Service (starter) Timeout **");
        // Passes the `startId` to the event in a map under the key "StartId".
        anywheresoftware.b4a.objects.collections.Map map=new anywheresoftware.b4a.objects.collections.Map();
        map.Initialize();
        map.Put( "StartId", startId);
        processBA.raiseEvent(null, "service_timeout", map);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only logs, so `_service_destroy` is not raised from here.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }
    @Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Starts at 0, the same value as `_lang_persian`.
 */
public static int _intlanguage = 0;
public static int _lang_persian = 0;
public static int _lang_english = 0;
public static int _lang_armenian = 0;
public static int _lang_russian = 0;
public static int _lang_arabic = 0;
public static boolean _mute = false;
public static boolean _music_mute = false;
public static float _fscreensize = 0f;
public static String _skeyremoveads = "";
public static String _skeysubscribtion = "";
public static String _admobbannertoken = "";
public static String _admobfullscreenbannertoken = "";
public static String _admobvideo = "";
public static String _admobopenad = "";
public static String _adiverytoken = "";
public static String _adiverybanner1 = "";
public static String _adiverybanner2 = "";
public static String _adiveryfullscreenbannertoken = "";
public static String _adiveryrewardedtoken = "";
public static anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public b4a.example.dateutils _dateutils = null;
public com.weldelia.kiddosinpark.main _main = null;
public com.weldelia.kiddosinpark.merrygoroundgame _merrygoroundgame = null;
public com.weldelia.kiddosinpark.airballoongame _airballoongame = null;
public com.weldelia.kiddosinpark.bouncycastlegame _bouncycastlegame = null;
public com.weldelia.kiddosinpark.carouselwheelgame _carouselwheelgame = null;
public com.weldelia.kiddosinpark.donutgame _donutgame = null;
public com.weldelia.kiddosinpark.findandtracegame _findandtracegame = null;
public com.weldelia.kiddosinpark.findballgame _findballgame = null;
public com.weldelia.kiddosinpark.fishinggame _fishinggame = null;
public com.weldelia.kiddosinpark.cpublic _cpublic = null;
public static String _swebservice = "";
public com.weldelia.kiddosinpark.localized _localized = null;
public com.weldelia.kiddosinpark.about _about = null;
public com.weldelia.kiddosinpark.awardmachine _awardmachine = null;
public com.weldelia.kiddosinpark.awards _awards = null;
public com.weldelia.kiddosinpark.hammergame _hammergame = null;
public com.weldelia.kiddosinpark.icecreamgame _icecreamgame = null;
public com.weldelia.kiddosinpark.matchpairsgame _matchpairsgame = null;
public com.weldelia.kiddosinpark.messageboard _messageboard = null;
public static anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper _analytics = null;
public com.weldelia.kiddosinpark.photoboothgame _photoboothgame = null;
public static com.weldelia.kiddosinpark.fileprovider _provider = null;
public com.weldelia.kiddosinpark.setting _setting = null;
public com.weldelia.kiddosinpark.shootingducksgame _shootingducksgame = null;
public com.weldelia.kiddosinpark.tracegame _tracegame = null;
public static boolean _blshowad = false;
public static int _rewarded_score = 0;
public com.weldelia.kiddosinpark.firebasemessaging _firebasemessaging = null;
public static String  _process_globals() throws Exception{
_intlanguage = (int) (0);
_lang_persian = (int) (0);
_lang_english = (int) (1);
_lang_armenian = (int) (2);
_lang_russian = (int) (3);
_lang_arabic = (int) (4);
// true: sound off
_mute = Common.False;
_music_mute = Common.False;
// screen size in inches
_fscreensize = (float) (4.3);
// The two purchase keys are stored encoded; `_skeyremoveads` is the one checked by `_isregistered`
// in `_service_create`.
_skeyremoveads = "Y29tLm9oYW5pYW4ua2lkZG9zaW5wYXJrLnJlbW92ZWFkcw==";
_skeysubscribtion = "Y29tLm9oYW5pYW4ua2lkZG9zaW5wYXJrLnN1YnNjcmlwdGlvbi42bQ==";
_admobbannertoken = "ADMOB_BANNER_UNIT_ID";
_admobfullscreenbannertoken = "ADMOB_FULLSCREEN_UNIT_ID";
_admobvideo = "ADMOB_VIDEO_UNIT_ID";
_admobopenad = "ADMOB_OPEN_AD_UNIT_ID";
_adiverytoken = "ADIVERY_APP_ID";
_adiverybanner1 = "ADIVERY_BANNER1_PLACEMENT_ID";
_adiverybanner2 = "ADIVERY_BANNER2_PLACEMENT_ID";
_adiveryfullscreenbannertoken = "ADIVERY_FULLSCREEN_PLACEMENT_ID";
_adiveryrewardedtoken = "ADIVERY_REWARDED_PLACEMENT_ID";
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_swebservice = "https://webservice.example/webservice.asmx";
_analytics = new anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper();
_provider = new com.weldelia.kiddosinpark.fileprovider();
_blshowad = Common.False;
_rewarded_score = (int) (5);
return "";
}
/**
 * Settings are loaded first, so the registration check and analytics setup that follow can read
 * them.
 */
public static String  _service_create() throws Exception{
mostCurrent._cpublic._loadsetting(processBA);
// for firebase analytics
mostCurrent._cpublic._initanalytics(processBA);
// Ads are shown unless the remove-ads key is registered.
_blshowad = Common.Not(mostCurrent._cpublic._isregistered(processBA,_skeyremoveads));
// for sharing files
_provider._initialize(processBA);
// Queued rather than called, so `SubscribeToTopics` runs after creation finishes.
Common.CallSubDelayed(processBA,(Object)(mostCurrent._firebasemessaging.getObject()),"SubscribeToTopics");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
/**
 * Returns true for every error, whatever the exception.
 */
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
return Common.True;
}
/**
 * Wraps any received intent as an extra of a new intent aimed at this service, and starts the
 * service through the helper.
 */
public static class starter_BR extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		BA.LogInfo("** Receiver (starter) OnReceive **");
		Intent serviceIntent = new Intent(context, starter.class);
		// forward the received intent to the service
		if (intent != null)
			serviceIntent.putExtra("b4a_internal_intent", intent);
		ServiceHelper.StarterHelper.startServiceFromReceiver(context, serviceIntent, true, BA.class);
	}
}
}
