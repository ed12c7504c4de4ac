/*
 * Android service that sets up the process-wide BA on creation and raises service_create, which
 * starts the message listener fm. onStartCommand then runs service_start, either right away or
 * once layouts are ready. Each arriving message is appended to a list file in the internal folder,
 * and the message board is asked to refill itself. fm is only created in _process_globals, so
 * onCreate runs main.initializeProcessGlobals before any event. Topics are subscribed only when
 * _subscribetotopics is called.
 */
package com.weldelia.kiddosinpark;

import android.app.Service;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * Service that receives the push messages (through the messaging stand-in) and keeps each one in
 * the internal folder for the message board.
 */
public class firebasemessaging extends Service {
    /**
     * Static, so every instance and every static sub below share one BA for the whole process.
     */
    public static BA processBA;
	/**
	 * Latest created instance; the static subs reach module references through it.
	 */
	static firebasemessaging mostCurrent;
	private ServiceHelper _service;
	public static Class<?> getObject() {
		return firebasemessaging.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
        // processBA is created once per process. A recreated service reuses it.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.weldelia.kiddosinpark", "com.weldelia.kiddosinpark.firebasemessaging");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Process globals of main are initialized by reflection. Any failure is rethrown
                // unchecked, so service creation fails.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // The sub table is loaded after process globals and before any event is raised, so the
            // raiseEvent calls below can find the subs.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
		// Each service instance gets its own helper, even when processBA is reused.
		_service = new ServiceHelper(this);
        // Points the shared BA at the live instance; a recreated service replaces the old one
        // here.
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinpark.firebasemessaging", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (firebasemessaging) Create ***");
        // Raised on every creation, so fm.Initialize runs again for a recreated service.
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start path forwards to onStartCommand with zero flags and id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
		// If the helper does not run the start now, it is queued until layouts are ready. The
		// queued run raises service_create again before handling the start.
		if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
				handleStart(intent);
			}}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
        BA.LogInfo("** Service (firebasemessaging) Create **");
        processBA.raiseEvent(null, "service_create");
					handleStart(intent);
					ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        // The hook runs at once, whether the start ran now or was queued.
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// The system does not recreate this service after killing it.
		return android.app.Service.START_NOT_STICKY;
    }
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Raised when the user removes the app's task; none of the subs below handles it.
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (firebasemessaging) Start **");
    	// service_start is raised only if the sub exists. The intent is wrapped only when the sub
    	// takes a parameter.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			// The start intent is wrapped, together with this instance's helper, before it
    			// reaches service_start.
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
    	BA.LogInfo("** Service (firebasemessaging) Timeout **");
        // The start id reaches the service_timeout event under the key "StartId".
        anywheresoftware.b4a.objects.collections.Map map=new anywheresoftware.b4a.objects.collections.Map();
        map.Initialize();
        map.Put( "StartId", startId);
        // The timeout arrives as an event carrying one map, so a handler reads the id by key.
        processBA.raiseEvent(null, "service_timeout", map);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // No service_destroy event is raised here.
        BA.LogInfo("** Service (firebasemessaging) Destroy (ignored)**");
    }
    @Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * One listener per process. Because it is initialized with the name "fm", its events arrive as
 * fm_<event>, such as _fm_messagearrived.
 */
public static anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper _fm = null;
/**
 * File name in the internal folder. It stays empty until _process_globals has run.
 */
public static String _smessagesfile = "";
public b4a.example.dateutils _dateutils = null;
public com.weldelia.kiddosinpark.main _main = null;
public com.weldelia.kiddosinpark.merrygoroundgame _merrygoroundgame = null;
public com.weldelia.kiddosinpark.starter _starter = null;
public com.weldelia.kiddosinpark.airballoongame _airballoongame = null;
public com.weldelia.kiddosinpark.bouncycastlegame _bouncycastlegame = null;
public com.weldelia.kiddosinpark.carouselwheelgame _carouselwheelgame = null;
public com.weldelia.kiddosinpark.donutgame _donutgame = null;
public com.weldelia.kiddosinpark.findandtracegame _findandtracegame = null;
public com.weldelia.kiddosinpark.findballgame _findballgame = null;
public com.weldelia.kiddosinpark.fishinggame _fishinggame = null;
public com.weldelia.kiddosinpark.cpublic _cpublic = null;
public com.weldelia.kiddosinpark.localized _localized = null;
public com.weldelia.kiddosinpark.about _about = null;
public com.weldelia.kiddosinpark.awardmachine _awardmachine = null;
public com.weldelia.kiddosinpark.awards _awards = null;
public com.weldelia.kiddosinpark.hammergame _hammergame = null;
public com.weldelia.kiddosinpark.icecreamgame _icecreamgame = null;
public com.weldelia.kiddosinpark.matchpairsgame _matchpairsgame = null;
public com.weldelia.kiddosinpark.messageboard _messageboard = null;
public com.weldelia.kiddosinpark.photoboothgame _photoboothgame = null;
public com.weldelia.kiddosinpark.setting _setting = null;
public com.weldelia.kiddosinpark.shootingducksgame _shootingducksgame = null;
public com.weldelia.kiddosinpark.tracegame _tracegame = null;
/**
 * Keeps the message as one line, title and body joined by a tab, after the older ones. An open
 * message board shows it at once; CallSub does nothing while the board is not showing.
 */
public static String  _fm_messagearrived(anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception{
anywheresoftware.b4a.objects.collections.Map _data = null;
anywheresoftware.b4a.objects.collections.List _messages = null;
String _title = "";
String _body = "";
// Only the data part of the message is read; a missing title or body stays empty.
_data = _message.GetData();
if (_data.ContainsKey((Object)("title"))) { 
_title = BA.ObjectToString(_data.Get((Object)("title")));};
if (_data.ContainsKey((Object)("body"))) { 
_body = BA.ObjectToString(_data.Get((Object)("body")));};
_messages = new anywheresoftware.b4a.objects.collections.List();
_messages.Initialize();
// The first message creates the file. Each later one reads the whole list and writes it back, so
// the file grows by one line per message.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_smessagesfile)) { 
_messages = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_smessagesfile);};
// Tabs and line breaks become spaces, so each message stays on one line and its single tab
// separates title from body. For example, title "Hi\nall" and body "x" are stored as "Hi all", a
// tab, then "x".
_messages.Add((Object)(_title.replaceAll("[\\t\\r\\n]"," ")+"\t"+_body.replaceAll("[\\t\\r\\n]"," ")));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_smessagesfile,_messages);
// Runs after the file is written, so FillBoard reads a list that already holds the new message.
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._messageboard.getObject()),"FillBoard");
return "";
}
public static String  _process_globals() throws Exception{
// Created here but started only by service_create.
_fm = new anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper();
_smessagesfile = "messages.dat";
return "";
}
public static String  _service_create() throws Exception{
// The event prefix "fm" routes arriving messages to _fm_messagearrived.
_fm.Initialize(processBA,"fm");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
/**
 * Run by starter with CallSubDelayed, which creates this service first.
 */
public static String  _subscribetotopics() throws Exception{
// Subscribes to the single topic "general".
_fm.SubscribeToTopic("general");
return "";
}
}
