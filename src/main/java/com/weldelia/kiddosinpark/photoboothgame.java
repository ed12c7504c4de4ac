/*
 * Runs a photo booth screen inside an Android activity: it builds a full-screen layout of image
 * buttons, opens a camera through camex2 and, in photo mode, takes a series of four pictures that
 * end on a card the user can snapshot, save or share. In video mode the same shutter starts and
 * stops a recording instead. The lifecycle methods create one process-wide BA and one per-instance
 * BA, then raise named events such as activity_create, activity_resume and activity_pause, which
 * the static underscore methods of the same names handle. Those static methods share state through
 * static fields (mostCurrent, _openstate, _busystate, _videomode, _mytaskindex, _intpicturecount),
 * and every view they touch is reached through mostCurrent, so they need a live current instance.
 * Each ResumableSub class is a state machine that returns at every Sleep or WaitFor and is later
 * resumed at the next state number.
 */
package com.weldelia.kiddosinpark;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import de.donmanfred.SweetAlertDialogWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class photoboothgame extends Activity implements B4AActivity{
	/**
	 * Instance currently in front; set in onCreate and onResume and cleared in onPause unless
	 * dontPause is set. Every static handler below reaches its views through this field.
	 */
	public static photoboothgame mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout; each onCreate resets it so a new
	 * instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; its value is passed on
	 * as the FirstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built by the first onCreate and reused by later instances, so events raised
	 * through it outlive any one activity.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA built in afterFirstLayout; it stays null until the first layout pass, and
	 * onResume uses that to tell a fresh create from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; stays null when no items were added, and onCreateOptionsMenu
     * then returns false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both flags are read in onCreate before setContentView, because Android only accepts window
	 * features that are requested before the content is set.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; a later onCreate finishes it so
     * only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps processBA unpaused and leaves
     * mostCurrent in place.
     */
    public static boolean dontPause;
    /**
     * Chooses which camera _opencamera asks for; btnCamera flips it and _process_globals sets it
     * to true.
     */
    public static boolean _frontcamera = false;
/**
 * Selects photo or video behaviour for the shutter and for the kind of surface _preparesurface
 * builds.
 */
public static boolean _videomode = false;
/**
 * Directory for the recorded video and for the numbered jpg frames of a picture series; set in
 * _activity_create.
 */
public static String _videofiledir = "";
/**
 * Final video name; recording writes to the same name with a "temp-" prefix and is copied here
 * when it stops.
 */
public static String _videofilename = "";
/**
 * Camera task index from cam._opencamera; it is stored only when greater than zero and is passed
 * to every later camera call.
 */
public static int _mytaskindex = 0;
public camex2 _cam = null;
public PanelWrapper _pnlcamera = null;
public PanelWrapper _pnlbackground = null;
/**
 * The effects, record and camera buttons, which _setstate shows or hides together before it
 * applies its overrides.
 */
public List _buttons = null;
/**
 * Both flags mirror the last arguments given to _setstate, so callers can change one flag and pass
 * the other back unchanged.
 */
public static boolean _openstate = false;
public static boolean _busystate = false;
public ButtonWrapper _btnrecord = null;
/**
 * Number of shots taken in the current series; it also names the jpg file of the next shot, and
 * btnRetake resets it to 0.
 */
public static int _intpicturecount = 0;
/**
 * Four panels that show the finished series in a 2 by 2 grid on the card; the array and its
 * wrappers are created in _globals.
 */
public PanelWrapper[] _pnlpicture = null;
public ButtonWrapper _btnsave = null;
public ButtonWrapper _btnshare = null;
public ButtonWrapper _btnretake = null;
public PanelWrapper _pnltotal = null;
public ButtonWrapper _btncamera = null;
public ButtonWrapper _btneffects = null;
public LayoutValues _lv = null;
public PanelWrapper _pnlflash = null;
public SweetAlertDialogWrapper _sweet = null;
public SoundPoolWrapper _sp = null;
/**
 * Sound ids returned by SoundPool Load in _initsounds; they stay 0 until loading succeeds.
 */
public static int _intclick = 0;
public static int _intshutter = 0;
public static int _intprint = 0;
public MediaPlayerWrapper _mpguidevoice = null;
public adshelper _ads = null;
public AdViewWrapper.InterstitialAdWrapper _interstitialadmob = null;
public dateutils _dateutils = null;
public main _main = null;
public merrygoroundgame _merrygoroundgame = null;
public starter _starter = null;
public airballoongame _airballoongame = null;
public bouncycastlegame _bouncycastlegame = null;
public carouselwheelgame _carouselwheelgame = null;
public donutgame _donutgame = null;
public findandtracegame _findandtracegame = null;
public findballgame _findballgame = null;
public fishinggame _fishinggame = null;
public cpublic _cpublic = null;
public localized _localized = null;
public about _about = null;
public awardmachine _awardmachine = null;
public awards _awards = null;
public hammergame _hammergame = null;
public icecreamgame _icecreamgame = null;
public matchpairsgame _matchpairsgame = null;
public messageboard _messageboard = null;
public setting _setting = null;
public shootingducksgame _shootingducksgame = null;
public tracegame _tracegame = null;
public firebasemessaging _firebasemessaging = null;

/**
 * Calls main.initializeProcessGlobals by reflection; any failure is rethrown unchecked, which
 * stops afterFirstLayout before any event is raised.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
	
    @Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance builds processBA, loads the sub table for this class and records the
		// display density used for scaling views.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinpark", "com.weldelia.kiddosinpark.photoboothgame");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A later instance finishes the earlier one it replaces, unless that one has already
			// been collected or is this same object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (photoboothgame).");
				p.finish();
			}
		}
        // Kept paused until afterFirstLayout has raised create and resume, so events are not
        // treated as coming from a running activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the link to the previous instance's BA so nothing reaches it before the new one is
        // published in afterFirstLayout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // WaitForLayout is handed to the starter helper; when that call returns true it is also
        // posted here after 5 ms.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, pins the layout params to the
	 * measured pixel size and then calls afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Leaves at once if the layout was already handled or if no instance is current, for
			// example after a pause.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing width and height to the measured values keeps the size stable for the
			// percentage-based positions used in _createui.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the instance BA and activity wrapper, runs the process and activity globals, raises
	 * activity_create and then, if this instance is still current, activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending; in that case
        // nothing is built.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinpark", "com.weldelia.kiddosinpark.photoboothgame");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for each new activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinpark.photoboothgame", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
            
		}
        // _globals must run before activity_create, because _createui initializes the wrappers
        // that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (photoboothgame) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may have started another activity that replaced this one; resume is
		// then skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (photoboothgame) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Refreshes the options menu by reflection on API 11 and above; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Each item gets its title, its icon if one was set and, when addToBar is set, a
			// request to show it on the bar.
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The listener raises the item's event name in lower case with "_click" appended.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
    @Override
     public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home button is reported as activity_actionbarhomeclick; every other item falls back
        // to the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
        
    }
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    public void onWindowFocusChanged(boolean hasFocus) {
       // The event is raised only when a handler exists, so the lookup cost is paid on each focus
       // change.
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<event>_click" from the UI thread with the item title as the sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return photoboothgame.class;
	}
    /**
     * Cache whether the key handlers exist; null means not looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above the back key is posted and handled later, and it is reported as
			// consumed at once.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress and decides whether the key was consumed.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. A false result for back finishes the
			// activity, while a false result for any other key lets the default handling run.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (photoboothgame) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (photoboothgame) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Without dontPause the process is marked paused and mostCurrent is cleared, so later
        // static handlers that run during the pause have no instance to reach.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference so the next onCreate has nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again before the resume event is posted.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted by onResume so that activity_resume runs after onResume returns, and only for the
     * instance that posted it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips the event when another instance became current or this one was collected in
			// the meantime.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (photoboothgame) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to processBA first, and the hook is then told only the request and
		// result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals", which _globals handles by creating fresh view and helper wrappers for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission, marked granted when its result is 0.
     * For example, a granted CAMERA request raises ("android.permission.CAMERA", true), which
     * resumes the WaitFor in ResumableSub_OpenCamera.
     */
    public void onRequestPermissionsResult(int requestCode, 
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Returns early when cpublic reports the screen as off; otherwise it sets the video paths and then
 * loads sounds, builds the UI, starts the guide voice and sets up ads, in that order.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (mostCurrent._cpublic._isscreenon(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
return "";
};
// The same directory holds the recordings and the numbered frames of a picture series.
_videofiledir = mostCurrent._starter._rp.GetSafeDirDefaultExternal("");
_videofilename = "1.mp4";
_initsounds();
// the UI has to exist before the camera is opened
_createui();
_playguidesound();
_initads();
return "";
}
/**
 * Stops the camera and the guide voice in separate try blocks, so a failure in the first still
 * lets the second stop; failures are only logged.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try { 
mostCurrent._cam._stop();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("667698692",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try { 
mostCurrent._mpguidevoice.Stop();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("667698699",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Left empty; the permission results are picked up by the WaitFor calls in the mode and camera
 * resumable subs.
 */
public static void _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
/**
 * The camera is reopened on every resume, with the current front or back choice, because
 * _activity_pause stopped it.
 */
public static String  _activity_resume() throws Exception{
_opencamera(_frontcamera);
return "";
}
public static String  _bannerad_failedtoreceivead(String _errormessage) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("669533699","BannerAd_FailedToReceiveAd:"+_errormessage,0);
return "";
}
/**
 * Maps a 0 to 100 slider value linearly onto a zoom of 1 up to the maximum digital zoom. With a
 * maximum of 4 and value 50 the zoom is 1 + 0.5 × 3 = 2.5; a 4000 × 3000 array centred at (2000,
 * 1500) then gives the crop (1200, 900, 2800, 2100).
 */
public static String  _barzoom_valuechanged(int _value,boolean _userchanged) throws Exception{
CanvasWrapper.RectWrapper _activearray = null;
float _relativezoom = 0f;
CanvasWrapper.RectWrapper _cropregion = null;
_activearray = new CanvasWrapper.RectWrapper();
_activearray = mostCurrent._cam._getactivearraysize();
_relativezoom = (float) (1+_value/100.0*(mostCurrent._cam._getmaxdigitalzoom()-1));
_cropregion = new CanvasWrapper.RectWrapper();
// crop region of the active array, scaled around its centre
_cropregion.Initialize((int) (_activearray.getCenterX()-((int)(_activearray.getWidth()/(double)_relativezoom))/(double)2),(int) (_activearray.getCenterY()-((int)(_activearray.getHeight()/(double)_relativezoom))/(double)2),(int) (_activearray.getCenterX()+((int)(_activearray.getWidth()/(double)_relativezoom))/(double)2),(int) (_activearray.getCenterY()+((int)(_activearray.getHeight()/(double)_relativezoom))/(double)2));
mostCurrent._cam._setpreviewcropregion(_cropregion);
// The preview is restarted so the new crop region takes effect.
mostCurrent._cam._startpreview(_mytaskindex,_videomode);
return "";
}
/**
 * Steps to the next supported auto-exposure mode: the index of the current mode plus one, modulo
 * the list size. With three modes and the current one at index 2 the result wraps to 0; a current
 * mode missing from the list gives index -1 + 1 = 0.
 */
public static String  _btnautoexposure_click() throws Exception{
List _l = null;
int _i = 0;
_l = new List();
_l = mostCurrent._cam._getsupportedautoexposuremodes();
_i = (int) ((_l.IndexOf(mostCurrent._cam._getautoexposuremode())+1)%_l.getSize());
mostCurrent._cam._setautoexposuremode(BA.ObjectToString(_l.Get(_i)));
mostCurrent._cam._startpreview(_mytaskindex,_videomode);
return "";
}
public static String  _btncamera_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
// Plays the click at full left and right volume, priority 1, no loop and normal rate; the sound is
// skipped when the starter's mute flag is set.
mostCurrent._sp.Play(_intclick,1,1,(int) (1),(int) (0),1);
 };
try { 
// Flips the camera side and reopens it; a failure is logged and the flag stays flipped.
_frontcamera = anywheresoftware.b4a.keywords.Common.Not(_frontcamera);
_opencamera(_frontcamera);
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("667633163",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Cycles the effect mode the same way as auto-exposure, and also writes the chosen mode name on
 * the effects button.
 */
public static String  _btneffects_click() throws Exception{
List _l = null;
int _i = 0;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intclick,1,1,(int) (1),(int) (0),1);
 };
try { 
_l = new List();
_l = mostCurrent._cam._getsupportedeffectmodes();
_i = (int) ((_l.IndexOf(mostCurrent._cam._geteffectmode())+1)%_l.getSize());
mostCurrent._cam._seteffectmode(BA.ObjectToString(_l.Get(_i)));
mostCurrent._btneffects.setText(BA.ObjectToCharSequence(_l.Get(_i)));
mostCurrent._cam._startpreview(_mytaskindex,_videomode);
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("668222992",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Cycles the focus mode the same way as auto-exposure and restarts the preview.
 */
public static String  _btnfocus_click() throws Exception{
List _l = null;
int _i = 0;
_l = new List();
_l = mostCurrent._cam._getsupportedfocusmodes();
_i = (int) ((_l.IndexOf(mostCurrent._cam._getfocusmode())+1)%_l.getSize());
mostCurrent._cam._setfocusmode(BA.ObjectToString(_l.Get(_i)));
mostCurrent._cam._startpreview(_mytaskindex,_videomode);
return "";
}
public static void  _btnmode_click() throws Exception{
// The subs are built with a null parent; every parent field read inside them is static, so Java
// resolves those reads without using the reference.
ResumableSub_btnMode_Click rsub = new ResumableSub_btnMode_Click(null);
rsub.resume(processBA, null);
}
/**
 * Toggles video mode; switching to video first asks for RECORD_AUDIO and waits for the answer. A
 * denial shows a toast and switches back to photo mode, and either way the state is reapplied and
 * the surface rebuilt for the mode in force.
 */
public static class ResumableSub_btnMode_Click extends BA.ResumableSub {
public ResumableSub_btnMode_Click(photoboothgame parent) {
this.parent = parent;
}
photoboothgame parent;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._videomode = anywheresoftware.b4a.keywords.Common.Not(parent._videomode);
if (true) break;

case 1:
this.state = 8;
// Only a switch into video mode needs the audio permission; a switch to photo goes straight to
// state 8.
if (parent._videomode) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._starter._rp.CheckAndRequest(processBA, "android.permission.RECORD_AUDIO");
// Returns here; the permission result resumes the sub at state 9 with the permission name and
// grant flag.
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 9;
return;
case 9:
this.state = 4;
_permission = (String) result[0];
_result = (Boolean) result[1];
if (true) break;

case 4:
this.state = 7;
if (anywheresoftware.b4a.keywords.Common.Not(_result)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No permission!"),anywheresoftware.b4a.keywords.Common.True);
parent._videomode = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 7:
this.state = 8;
 if (true) break;

case 8:
this.state = -1;
// Uses _videomode as it is after a possible revert, so the buttons and the surface match the mode
// actually in force.
_setstate(_openstate,_busystate,_videomode);
_preparesurface();
if (true) break;

            }
        }
    }
}
public static void  _btnrecord_click() throws Exception{
ResumableSub_btnRecord_Click rsub = new ResumableSub_btnRecord_Click(null);
rsub.resume(processBA, null);
}
/**
 * In video mode each press starts or stops a recording; in photo mode it disables the shutter,
 * waits one second and starts a four-shot series through _takepicture.
 */
public static class ResumableSub_btnRecord_Click extends BA.ResumableSub {
public ResumableSub_btnRecord_Click(photoboothgame parent) {
this.parent = parent;
}
photoboothgame parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._sp.Play(_intclick,1,1,(int) (1),(int) (0),1);
 if (true) break;

case 4:
if (parent._videomode) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_capturevideo();
 if (true) break;

case 8:
this.state = 9;
// Disabling the shutter keeps a second series from starting; only btnRetake enables it again.
parent.mostCurrent._btnrecord.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 10;
return;
case 10:
this.state = 9;
_takepicture();
 if (true) break;

case 9:
this.state = -1;
 if (true) break;

            }
        }
    }
}
/**
 * Starts over: the shot counter returns to 0 so the next series again writes frames 0.jpg to
 * 3.jpg, the shutter is enabled and the card is hidden.
 */
public static String  _btnretake_click() throws Exception{
_intpicturecount = 0;
mostCurrent._btnrecord.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlbackground.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * _saveimage returns the saved file name or an empty string; the dialog is shown only for a
 * non-empty name.
 */
public static String  _btnsave_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intclick,1,1,(int) (1),(int) (0),1);
 };
if ((_saveimage()).equalsIgnoreCase("")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sweet.Initialize(mostCurrent.activityBA,"Saved");
mostCurrent._sweet.setAlertType(mostCurrent._sweet.getTypeSuccess());
// The language code is compared with the Persian constant parsed as a number; that language gets
// its own dialog texts and every other language gets the English ones.
if (mostCurrent._localized._getlocalizedlang(mostCurrent.activityBA)==(double)(Double.parseDouble(mostCurrent._localized._localized_persian))) { 
mostCurrent._sweet.withConfirmText("\u0628\u0627\u0634\u0647").withContentText("\u0639\u06a9\u0633 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f").withTitleText("\u0630\u062e\u06cc\u0631\u0647 \u0634\u062f").showCancelButton(anywheresoftware.b4a.keywords.Common.False).show();
 }else {
mostCurrent._sweet.withConfirmText("OK").withContentText("Image has been saved successfully").withTitleText("Saved").showCancelButton(anywheresoftware.b4a.keywords.Common.False).show();
 };
 };
return "";
}
public static String  _btnscene_click() throws Exception{
List _l = null;
int _i = 0;
_l = new List();
_l = mostCurrent._cam._getsupportedscenemodes();
_i = (int) ((_l.IndexOf(mostCurrent._cam._getscenemode())+1)%_l.getSize());
mostCurrent._cam._setscenemode(BA.ObjectToString(_l.Get(_i)));
mostCurrent._cam._startpreview(_mytaskindex,_videomode);
return "";
}
/**
 * Saves a new snapshot of the card, copies it into the provider's folder and offers it through a
 * SEND intent for images; nothing is sent when saving fails.
 */
public static String  _btnshare_click() throws Exception{
String _savedfile = "";
IntentWrapper _in = null;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intclick,1,1,(int) (1),(int) (0),1);
 };
_savedfile = _saveimage();
if (_savedfile.equalsIgnoreCase("")==anywheresoftware.b4a.keywords.Common.False) { 
// the file provider can only share files from its shared folder
File.Copy(mostCurrent._starter._rp.GetSafeDirDefaultExternal(""),_savedfile,mostCurrent._starter._provider._sharedfolder,_savedfile);
_in = new IntentWrapper();
_in.Initialize("android.intent.action.SEND","");
_in.SetType("image/*");
// The stream extra carries a content URI from the provider, and flag 1 grants the receiving app
// read access to that URI.
_in.PutExtra("android.intent.extra.STREAM",mostCurrent._starter._provider._getfileuri(_savedfile));
_in.setFlags((int) (1));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_in.getObject());
 };
return "";
}
public static void  _capturevideo() throws Exception{
ResumableSub_CaptureVideo rsub = new ResumableSub_CaptureVideo(null);
rsub.resume(processBA, null);
}
/**
 * Marks the UI busy; if no recording is running it starts one, otherwise it stops the recording,
 * copies the temp file to the final name, reports its size and rebuilds the surface before busy is
 * cleared. While busy in video mode _setstate leaves only the record button visible.
 */
public static class ResumableSub_CaptureVideo extends BA.ResumableSub {
public ResumableSub_CaptureVideo(photoboothgame parent) {
this.parent = parent;
}
photoboothgame parent;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 12;
// Exceptions from here on jump to state 11, where _handleerror reports them and reopens the
// camera.
this.catchState = 11;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 11;
_setstate(_openstate,anywheresoftware.b4a.keywords.Common.True,_videomode);
 if (true) break;

case 4:
this.state = 9;
// The camera's own recording flag decides between start and stop, so each press alternates.
if (parent.mostCurrent._cam._recordingvideo==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent.mostCurrent._cam._startvideorecording(_mytaskindex);
 if (true) break;

case 8:
this.state = 9;
parent.mostCurrent._cam._stopvideorecording(_mytaskindex);
// The recording lives in the temp file; copying it gives the fixed final name while the temp name
// stays free for the next recording.
File.Copy(parent._videofiledir,"temp-"+parent._videofilename,parent._videofiledir,parent._videofilename);
// The size in bytes is divided twice by 1024 to give megabytes, so 5,242,880 bytes is reported as
// 5 MB with the "1.2" number format.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Video file saved: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("1.2",(Object)(File.Size(parent._videofiledir,parent._videofilename)/(double)1024/(double)1024))+" MB"),anywheresoftware.b4a.keywords.Common.True);
// Waits for _preparesurface to finish; the sub resumes at state 13 with its success flag.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _preparesurface());
this.state = 13;
return;
case 13:
this.state = 9;
_success = (Boolean) result[0];
_setstate(_openstate,anywheresoftware.b4a.keywords.Common.False,_videomode);
 if (true) break;

case 9:
this.state = 12;
 if (true) break;

case 11:
this.state = 12;
this.catchState = 0;
_handleerror(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA));
 if (true) break;

case 12:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
        catch (Exception e0) {
			
if (catchState == 0)
    throw e0;
else {
    state = catchState;
processBA.setLastException(e0);}
            }
        }
    }
}
public static String  _complete(boolean _success) throws Exception{
return "";
}
/**
 * Builds all views in percentages of the activity size. A full-screen background with three
 * buttons and the camera panel goes in first, then a hidden white flash panel, then the hidden
 * card with four picture slots, title and share, save and retake buttons; since the card is added
 * last it covers the others.
 */
public static String  _createui() throws Exception{
int _i = 0;
ImageViewWrapper _card_title = null;
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
// Bitmaps are loaded sampled down to the screen size, or to a quarter or half of it for buttons
// and title, to limit memory.
mostCurrent._pnltotal.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(File.getDirAssets(),"photobooth_game/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlflash.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlflash.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._pnlflash.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlflash.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._btnrecord.Initialize(mostCurrent.activityBA,"btnRecord");
mostCurrent._btnrecord.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(File.getDirAssets(),"photobooth_game/btn_camera.webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
mostCurrent._btneffects.Initialize(mostCurrent.activityBA,"btnEffects");
mostCurrent._btneffects.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(File.getDirAssets(),"photobooth_game/btn_effect.webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
mostCurrent._btncamera.Initialize(mostCurrent.activityBA,"btnCamera");
mostCurrent._btncamera.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(File.getDirAssets(),"photobooth_game/btn_change.webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
mostCurrent._pnlcamera.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._btneffects.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20.8),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._btnrecord.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (32.1),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._btncamera.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (82.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20.8),mostCurrent.activityBA));
// The camera preview panel sits between the effects button on the left and the camera switch on
// the right.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlcamera.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (51.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (87.5),mostCurrent.activityBA));
_card_title = new ImageViewWrapper();
_card_title.Initialize(mostCurrent.activityBA,"");
_card_title.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_card_title.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(File.getDirAssets(),"localized/"+mostCurrent._localized._getlocalizelangname(mostCurrent.activityBA)+"/card_title.webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)2)).getObject()));
mostCurrent._btnshare.Initialize(mostCurrent.activityBA,"btnShare");
mostCurrent._btnshare.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(File.getDirAssets(),"photobooth_game/btn_share.webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
mostCurrent._btnsave.Initialize(mostCurrent.activityBA,"btnSave");
mostCurrent._btnsave.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(File.getDirAssets(),"photobooth_game/btn_save.webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
mostCurrent._btnretake.Initialize(mostCurrent.activityBA,"btnRetake");
mostCurrent._btnretake.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(File.getDirAssets(),"photobooth_game/btn_retake.webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
mostCurrent._pnlbackground.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlbackground.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(File.getDirAssets(),"photobooth_game/back_card.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
{
final int step68 = 1;
final int limit68 = (int) (mostCurrent._pnlpicture.length-1);
// Initializes each of the four picture panels; the loop bound comes from the array length set in
// _globals.
for (_i = (int) (0); (step68 > 0 && _i <= limit68) || (step68 < 0 && _i >= limit68); _i = ((int)(0 + _i + step68)) ) {
mostCurrent._pnlpicture[_i].Initialize(mostCurrent.activityBA,"");
 }
};
// The slots form a 2 by 2 grid: columns at 26.4% and 51.6%, rows at 13.1% and 55.9%, each 23.3%
// wide and 39.4% high.
mostCurrent._pnlbackground.AddView((android.view.View)(mostCurrent._pnlpicture[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (39.4),mostCurrent.activityBA));
mostCurrent._pnlbackground.AddView((android.view.View)(mostCurrent._pnlpicture[(int) (1)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (51.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (39.4),mostCurrent.activityBA));
mostCurrent._pnlbackground.AddView((android.view.View)(mostCurrent._pnlpicture[(int) (2)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (39.4),mostCurrent.activityBA));
mostCurrent._pnlbackground.AddView((android.view.View)(mostCurrent._pnlpicture[(int) (3)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (51.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (39.4),mostCurrent.activityBA));
// A negative top places the title slightly above the card's upper edge.
mostCurrent._pnlbackground.AddView((android.view.View)(_card_title.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17.3),mostCurrent.activityBA),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.8),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (67.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22.8),mostCurrent.activityBA));
mostCurrent._pnlbackground.AddView((android.view.View)(mostCurrent._btnshare.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (83.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.9),mostCurrent.activityBA));
mostCurrent._pnlbackground.AddView((android.view.View)(mostCurrent._btnsave.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (78.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (83.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.9),mostCurrent.activityBA));
// Retake closes the card and lets the shutter start a new series.
mostCurrent._pnlbackground.AddView((android.view.View)(mostCurrent._btnretake.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (68.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.9),mostCurrent.activityBA));
mostCurrent._pnlbackground.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlbackground.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
try { 
// The camera is bound to the preview panel only after that panel has been added to the layout.
mostCurrent._cam._initialize(mostCurrent.activityBA,mostCurrent._pnlcamera);
mostCurrent._buttons.Initialize();
mostCurrent._buttons = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._btneffects.getObject()),(Object)(mostCurrent._btnrecord.getObject()),(Object)(mostCurrent._btncamera.getObject())});
// Starts closed and idle, so the three grouped buttons and the record button stay hidden until a
// camera opens.
_setstate(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,_videomode);
 } 
       catch (Exception e53) {
			processBA.setLastException(e53);
anywheresoftware.b4a.keywords.Common.LogImpl("667305551",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Creates fresh wrappers for this activity instance and resets the per-instance flags and sound
 * ids; it runs before activity_create on every create.
 */
public static String  _globals() throws Exception{
mostCurrent._cam = new camex2();
mostCurrent._pnlcamera = new PanelWrapper();
mostCurrent._pnlbackground = new PanelWrapper();
mostCurrent._buttons = new List();
_openstate = false;
_busystate = false;
mostCurrent._btnrecord = new ButtonWrapper();
_intpicturecount = 0;
// Four slots, matching the four shots after which ResumableSub_PictureTaken shows the card.
mostCurrent._pnlpicture = new PanelWrapper[(int) (4)];
{
int d0 = mostCurrent._pnlpicture.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pnlpicture[i0] = new PanelWrapper();
}
}
;
mostCurrent._btnsave = new ButtonWrapper();
mostCurrent._btnshare = new ButtonWrapper();
mostCurrent._btnretake = new ButtonWrapper();
mostCurrent._pnltotal = new PanelWrapper();
mostCurrent._btncamera = new ButtonWrapper();
mostCurrent._btneffects = new ButtonWrapper();
mostCurrent._lv = new LayoutValues();
mostCurrent._pnlflash = new PanelWrapper();
mostCurrent._sweet = new SweetAlertDialogWrapper();
mostCurrent._sp = new SoundPoolWrapper();
_intclick = 0;
_intshutter = 0;
_intprint = 0;
mostCurrent._mpguidevoice = new MediaPlayerWrapper();
mostCurrent._ads = new adshelper();
mostCurrent._interstitialadmob = new AdViewWrapper.InterstitialAdWrapper();
return "";
}
/**
 * Logs the error, shows it as a toast and reopens the camera to get back to a working preview.
 */
public static String  _handleerror(B4AException _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("667960833","Error: "+BA.ObjectToString(_error),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_error.getObject()),anywheresoftware.b4a.keywords.Common.True);
_opencamera(_frontcamera);
return "";
}
/**
 * Creates the interstitial with the starter's ad unit and starts loading it; a failure is only
 * logged.
 */
public static String  _initadmobfullscreenbanner() throws Exception{
try { 
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("669599238",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initadmobvideo() throws Exception{
try { 
// Rewarded video events use the "RewardAd" prefix, which the _rewardad_ handlers below receive.
mostCurrent._ads._initialize(processBA);
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("669795845",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Sets up ads only when the starter allows them and cpublic reports an internet connection.
 */
public static String  _initads() throws Exception{
try { 
if (mostCurrent._starter._blshowad) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
_showbannerads();
_initfullscreenbanners();
 };
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("669074955",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _initfullscreenbanners() throws Exception{
try { 
_initadmobfullscreenbanner();
 } 
       catch (Exception e2) {
			processBA.setLastException(e2);
anywheresoftware.b4a.keywords.Common.LogImpl("669206027",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initsounds() throws Exception{
try { 
// Up to five sounds can play at once; each Load returns the id later passed to Play.
mostCurrent._sp.Initialize((int) (5));
_intclick = mostCurrent._sp.Load(File.getDirAssets(),"sound\\click.mp3");
_intshutter = mostCurrent._sp.Load(File.getDirAssets(),"sound\\camera_shutter.mp3");
_intprint = mostCurrent._sp.Load(File.getDirAssets(),"sound\\camera_print.mp3");
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("667371018",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initvideoads() throws Exception{
try { 
_initadmobvideo();
 } 
       catch (Exception e2) {
			processBA.setLastException(e2);
anywheresoftware.b4a.keywords.Common.LogImpl("669271563",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Loads the next interstitial as soon as one is closed, so another is ready later.
 */
public static String  _interstitialadmob_adclosed() throws Exception{
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
return "";
}
public static void  _opencamera(boolean _front) throws Exception{
ResumableSub_OpenCamera rsub = new ResumableSub_OpenCamera(null,_front);
rsub.resume(processBA, null);
}
/**
 * Asks for the CAMERA permission and waits; a denial shows a toast and ends the sub. Otherwise it
 * marks the camera closed, opens it, waits for a task index, prepares the surface when the index
 * is positive and finally applies the open state and reports a failure.
 */
public static class ResumableSub_OpenCamera extends BA.ResumableSub {
public ResumableSub_OpenCamera(photoboothgame parent,boolean _front) {
this.parent = parent;
this._front = _front;
}
photoboothgame parent;
boolean _front;
String _permission = "";
boolean _result = false;
int _taskindex = 0;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 18;
this.catchState = 17;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 17;
parent.mostCurrent._starter._rp.CheckAndRequest(processBA, "android.permission.CAMERA");
// Returns here; the result of onRequestPermissionsResult resumes the sub at state 19.
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 19;
return;
case 19:
this.state = 4;
_permission = (String) result[0];
_result = (Boolean) result[1];
if (true) break;

case 4:
this.state = 7;
if (anywheresoftware.b4a.keywords.Common.Not(_result)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No permission!"),anywheresoftware.b4a.keywords.Common.True);
// Returns without reaching the final states, so the buttons keep whatever state they had.
return;

case 7:
this.state = 8;
_setstate(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,parent._videomode);
// cam._opencamera runs as its own resumable sub; its "complete" result, a task index, resumes this
// one at state 20.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent.mostCurrent._cam._opencamera(_front));
this.state = 20;
return;
case 20:
this.state = 8;
_taskindex = (Integer) result[0];
if (true) break;

case 8:
this.state = 11;
// An index of 0 or less leaves _success false, which leads to the "Failed to open camera" toast.
if (_taskindex>0) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
parent._mytaskindex = _taskindex;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _preparesurface());
this.state = 21;
return;
case 21:
this.state = 11;
_success = (Boolean) result[0];
 if (true) break;

case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.LogImpl("667502098","Start success: "+BA.ObjectToString(_success),0);
// The open flag follows the surface result, so the buttons only appear when the preview really
// started.
_setstate(_success,anywheresoftware.b4a.keywords.Common.False,parent._videomode);
if (true) break;

case 12:
this.state = 15;
if (anywheresoftware.b4a.keywords.Common.Not(_success)) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 15;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Failed to open camera"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 15:
this.state = 18;
 if (true) break;

case 17:
this.state = 18;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("667502106",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 18:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
        catch (Exception e0) {
			
if (catchState == 0)
    throw e0;
else {
    state = catchState;
processBA.setLastException(e0);}
            }
        }
    }
}
public static void  _picturetaken() throws Exception{
ResumableSub_PictureTaken rsub = new ResumableSub_PictureTaken(null);
rsub.resume(processBA, null);
}
/**
 * Counts the shot and plays the shutter sound. Below four shots it flashes white for 200 ms, waits
 * two seconds and takes the next shot; at four it shows the card, plays the print sound and loads
 * frames 0.jpg to 3.jpg into the slots.
 */
public static class ResumableSub_PictureTaken extends BA.ResumableSub {
public ResumableSub_PictureTaken(photoboothgame parent) {
this.parent = parent;
}
photoboothgame parent;
int _i = 0;
int step13;
int limit13;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// _takepicture has already written the frame under the old count, so shot one saves 0.jpg and
// moves the count to 1, and shot four saves 3.jpg and moves it to 4.
parent._intpicturecount = (int) (parent._intpicturecount+1);
if (true) break;

case 1:
this.state = 4;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._sp.Play(_intshutter,1,1,(int) (1),(int) (0),1);
 if (true) break;

case 4:
// after four shots the card with all pictures is shown, otherwise the next shot follows
if (parent._intpicturecount>=4) { 
this.state = 6;
}else {
this.state = 15;
}if (true) break;

case 6:
this.state = 7;
// Fades the card in over 100 ms.
parent.mostCurrent._pnlbackground.SetVisibleAnimated((int) (100),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 7:
this.state = 10;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent.mostCurrent._sp.Play(_intprint,1,1,(int) (1),(int) (0),1);
 if (true) break;

case 10:
// The slot loop runs through three states: 17 tests the bound, 12 loads slot _i and 18 steps to
// the next slot.
this.state = 13;
step13 = 1;
limit13 = (int) (parent.mostCurrent._pnlpicture.length-1);
_i = (int) (0) ;
this.state = 17;
if (true) break;

case 12:
this.state = 18;
// Frame names follow the slot index, so slot 0 gets 0.jpg and slot 3 gets 3.jpg, the files written
// by the four shots.
parent.mostCurrent._pnlpicture[_i].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(parent._videofiledir,BA.NumberToString(_i)+".jpg").getObject()));
 if (true) break;

case 13:
this.state = 16;
 if (true) break;

case 15:
this.state = 16;
// Fading the white panel in and out after 200 ms gives the flash effect.
parent.mostCurrent._pnlflash.SetVisibleAnimated((int) (100),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (200));
this.state = 19;
return;
case 19:
this.state = 16;
parent.mostCurrent._pnlflash.SetVisibleAnimated((int) (100),anywheresoftware.b4a.keywords.Common.False);
// The two-second pause sets the pace between shots in a series.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 20;
return;
case 20:
this.state = 16;
_takepicture();
 if (true) break;

case 16:
this.state = -1;
if (true) break;

case 17:
this.state = 13;
if (step13 > 0 && _i <= limit13 || step13 < 0 && _i >= limit13) { 
this.state = 12;
}if (true) break;

case 18:
this.state = 17;
_i = ((int)(0 + _i + step13)) ;
if (true) break;
}
}
}
}
public static void  _playguidesound() throws Exception{
ResumableSub_PlayGuideSound rsub = new ResumableSub_PlayGuideSound(null);
rsub.resume(processBA, null);
}
/**
 * Initializes the media player and, unless muted, loads the camera guide file for the current
 * language from the assets, waits one second and plays it; any failure is only logged.
 */
public static class ResumableSub_PlayGuideSound extends BA.ResumableSub {
public ResumableSub_PlayGuideSound(photoboothgame parent) {
this.parent = parent;
}
photoboothgame parent;
String _ssound = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 9;
parent.mostCurrent._mpguidevoice.Initialize();
if (true) break;

case 4:
this.state = 7;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The folder comes from cpublic for the current language, and the guide file name is appended to
// it.
_ssound = parent.mostCurrent._cpublic._getfilepath(mostCurrent.activityBA,parent.mostCurrent._starter._intlanguage,"sounds")+"guide\\camera.mp3";
parent.mostCurrent._mpguidevoice.Load(File.getDirAssets(),_ssound);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 11;
return;
case 11:
this.state = 7;
parent.mostCurrent._mpguidevoice.Play();
 if (true) break;

case 7:
this.state = 10;
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("667239952",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
        catch (Exception e0) {
			
if (catchState == 0)
    throw e0;
else {
    state = catchState;
processBA.setLastException(e0);}
            }
        }
    }
}
public static String  _pnlpicture_click() throws Exception{
return "";
}
/**
 * Starts the sub at once and returns a wrapper that callers can wait on for "complete", which
 * carries the success flag.
 */
public static Common.ResumableSubWrapper  _preparesurface() throws Exception{
ResumableSub_PrepareSurface rsub = new ResumableSub_PrepareSurface(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Marks the camera not open, sets a 640 × 480 preview with a video surface writing to the temp
 * file, or a 1920 × 1080 preview with a photo surface, and starts the preview when preparation
 * succeeds. It returns that success, or False after a logged exception.
 */
public static class ResumableSub_PrepareSurface extends BA.ResumableSub {
public ResumableSub_PrepareSurface(photoboothgame parent) {
this.parent = parent;
}
photoboothgame parent;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
{anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;}

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 17;
this.catchState = 16;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 16;
// The busy and video flags are passed back unchanged; only the open flag is cleared while the
// surface is rebuilt.
_setstate(anywheresoftware.b4a.keywords.Common.False,parent._busystate,parent._videomode);
if (true) break;

case 4:
this.state = 9;
if (parent._videomode) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent.mostCurrent._cam._previewsize.Initialize((int) (640),(int) (480));
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent.mostCurrent._cam._preparesurfaceforvideo(parent._mytaskindex,parent._videofiledir,"temp-"+parent._videofilename));
this.state = 18;
return;
case 18:
this.state = 9;
_success = (Boolean) result[0];
 if (true) break;

case 8:
this.state = 9;
parent.mostCurrent._cam._previewsize.Initialize((int) (1920),(int) (1080));
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent.mostCurrent._cam._preparesurface(parent._mytaskindex));
this.state = 19;
return;
case 19:
this.state = 9;
_success = (Boolean) result[0];
 if (true) break;

case 9:
this.state = 14;
if (_success) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 14;
parent.mostCurrent._cam._startpreview(parent._mytaskindex,parent._videomode);
 if (true) break;

case 14:
this.state = 17;
_setstate(_success,parent._busystate,parent._videomode);
// Returning here skips state 17, whose False result is meant only for the exception path.
if (true) { anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_success); return;};
 if (true) break;

case 16:
this.state = 17;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("667567635",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 17:
this.state = -1;
this.catchState = 0;
if (true) { anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False); return;};
 if (true) break;

            }
        }
        catch (Exception e0) {
			
if (catchState == 0)
    throw e0;
else {
    state = catchState;
processBA.setLastException(e0);}
            }
        }
    }
}
public static String  _process_globals() throws Exception{
// The front camera is the starting choice; photo mode and empty paths are the other starting
// values.
_frontcamera = anywheresoftware.b4a.keywords.Common.True;
_videomode = anywheresoftware.b4a.keywords.Common.False;
_videofiledir = "";
_videofilename = "";
_mytaskindex = 0;
return "";
}
public static String  _rewardad_failedtoreceivead(String _errormessage) throws Exception{
return "";
}
public static String  _rewardad_receivead() throws Exception{
return "";
}
/**
 * A finished rewarded video saves the starter's reward score through cpublic.
 */
public static String  _rewardad_rewarded(Object _itembytes) throws Exception{
mostCurrent._cpublic._savestar(mostCurrent.activityBA,mostCurrent._starter._rewarded_score);
return "";
}
/**
 * The three handlers of the "Saved" dialog each close it with an animation, and each only logs a
 * failure.
 */
public static String  _saved_oncancel() throws Exception{
try { 
mostCurrent._sweet.dismissWithAnimation();
 } 
       catch (Exception e2) {
			processBA.setLastException(e2);
anywheresoftware.b4a.keywords.Common.LogImpl("668747269",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _saved_onconfirm() throws Exception{
try { 
mostCurrent._sweet.dismissWithAnimation();
 } 
       catch (Exception e2) {
			processBA.setLastException(e2);
anywheresoftware.b4a.keywords.Common.LogImpl("668812804",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _saved_ondismiss() throws Exception{
try { 
mostCurrent._sweet.dismissWithAnimation();
 } 
       catch (Exception e2) {
			processBA.setLastException(e2);
anywheresoftware.b4a.keywords.Common.LogImpl("668878340",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Hides the card's buttons, snapshots the card panel to a bitmap and writes it to the external
 * directory under a name built from the current millisecond tick. The file is then registered with
 * the media scanner and the buttons are shown again; the file name is returned on success and an
 * empty string on any failure.
 */
public static String  _saveimage() throws Exception{
B4XViewWrapper _view = null;
CanvasWrapper.BitmapWrapper _bmp = null;
String _savepicturename = "";
File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.phone.Phone _p = null;
IntentWrapper _in = null;
JavaObject _jo = null;
JavaObject _mediascanner = null;
Object _scanlistener = null;
// the buttons are hidden so they don't appear in the snapshot
mostCurrent._btnsave.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnshare.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnretake.setVisible(anywheresoftware.b4a.keywords.Common.False);
try { 
_view = new B4XViewWrapper();
_view = (B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (java.lang.Object)(mostCurrent._pnlbackground.getObject()));
_bmp = new CanvasWrapper.BitmapWrapper();
_bmp = (CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_view.Snapshot().getObject()));
_savepicturename = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+".jpg";
_out = new File.OutputStreamWrapper();
// The false argument opens the file for overwrite rather than append.
_out = File.OpenOutput(mostCurrent._starter._rp.GetSafeDirDefaultExternal(""),_savepicturename,anywheresoftware.b4a.keywords.Common.False);
// The snapshot is compressed as PNG at quality 100.
_bmp.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_out.Close();
try { 
_p = new anywheresoftware.b4a.phone.Phone();
// register the new image with the media scanner
if (_p.getSdkVersion()<=18) { 
_in = new IntentWrapper();
_in.Initialize("android.intent.action.MEDIA_SCANNER_SCAN_FILE","file://"+File.Combine(mostCurrent._starter._rp.GetSafeDirDefaultExternal(""),_savepicturename));
_p.SendBroadcastIntent((android.content.Intent)(_in.getObject()));
 }else {
_jo = new JavaObject();
_jo.InitializeContext(processBA);
_mediascanner = new JavaObject();
_mediascanner.InitializeStatic("android.media.MediaScannerConnection");
_scanlistener = _mediascanner.CreateEventFromUI(processBA,"android.media.MediaScannerConnection.OnScanCompletedListener","ScanCompleted",anywheresoftware.b4a.keywords.Common.Null);
_mediascanner.RunMethod("scanFile",new Object[]{(Object)(_jo.getObject()),(Object)(new String[]{File.Combine(mostCurrent._starter._rp.GetSafeDirDefaultExternal(""),_savepicturename)}),(Object)(new String[]{"image/jpeg"}),_scanlistener});
 };
mostCurrent._btnsave.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnshare.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnretake.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The name is returned only after both the file write and the scan request succeeded.
if (true) return _savepicturename;
 } 
       catch (Exception e23) {
			processBA.setLastException(e23);
anywheresoftware.b4a.keywords.Common.LogImpl("668616247",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 } 
       catch (Exception e25) {
			processBA.setLastException(e25);
anywheresoftware.b4a.keywords.Common.LogImpl("668616252",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// Reached after any failure, so the buttons are never left hidden.
mostCurrent._btnsave.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnshare.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnretake.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Applies the button visibility rules and records the three flags. The grouped buttons show only
 * when open and not busy; the camera switch, itself in the group, is then set to show whenever not
 * busy; record shows when open and either in video mode or not busy. Open, busy and video (a
 * running recording) therefore leaves only record visible.
 */
public static String  _setstate(boolean _open,boolean _busy,boolean _video) throws Exception{
ButtonWrapper _b = null;
_b = new ButtonWrapper();
{
final BA.IterableList group4 = mostCurrent._buttons;
final int groupLen4 = group4.getSize()
;int index4 = 0;
;
for (; index4 < groupLen4;index4++){
_b.setObject((android.widget.Button)(group4.Get(index4)));
_b.setVisible((_open && anywheresoftware.b4a.keywords.Common.Not(_busy)));
 }
};
mostCurrent._btncamera.setVisible(anywheresoftware.b4a.keywords.Common.Not(_busy));
mostCurrent._btnrecord.setVisible((_open && (_video || anywheresoftware.b4a.keywords.Common.Not(_busy))));
_openstate = _open;
_busystate = _busy;
_videomode = _video;
if (_video) { 
if (_busy) { 
anywheresoftware.b4a.keywords.Common.Chr((int) (0xf04d));
 }else {
anywheresoftware.b4a.keywords.Common.Chr((int) (0xf03d));
 };
 }else {
anywheresoftware.b4a.keywords.Common.Chr((int) (0xf030));
 };
return "";
}
/**
 * Adds an ad banner at the position cpublic computes for the given gravity: "center" gets a smart
 * banner and any other value a standard banner.
 */
public static String  _showadmobbannerad(String _gravitys) throws Exception{
AdViewWrapper _aview = null;
int[] _position = null;
try { 
_aview = new AdViewWrapper();
_position = mostCurrent._cpublic._getadmobsize(mostCurrent.activityBA,_gravitys);
switch (BA.switchObjectToInt(_gravitys,"center")) {
case 0: {
_aview.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_aview.SIZE_SMART_BANNER);
 break; }
default: {
_aview.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_aview.SIZE_BANNER);
 break; }
}
;
// The four ints are used as left, top, width and height in pixels.
mostCurrent._activity.AddView((android.view.View)(_aview.getObject()),_position[(int) (0)],_position[(int) (1)],_position[(int) (2)],_position[(int) (3)]);
_aview.LoadAd();
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("669468179",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadmobfullscreenbanner() throws Exception{
try { 
// The interstitial is shown only when it has been created and has finished loading; otherwise
// nothing happens.
if ((mostCurrent._interstitialadmob.IsInitialized())) { 
if ((mostCurrent._interstitialadmob.getReady())) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("669664774",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadmobvideo() throws Exception{
try { 
// An available rewarded video is shown; otherwise one is fetched for a later call.
if (mostCurrent._ads._isavailablerewardedvideoad()) { 
mostCurrent._ads._showrewardedvideoad();}
else {
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("669861384",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Each show helper is gated on the starter's ad flag and an internet check before it calls its
 * AdMob method.
 */
public static String  _showbannerads() throws Exception{
try { 
if (mostCurrent._starter._blshowad) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
_showadmobbannerad("center");
 };
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("669140498",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showfullscreenbanner() throws Exception{
try { 
if (mostCurrent._starter._blshowad) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
_showadmobfullscreenbanner();
 };
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("669337104",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showvideo() throws Exception{
try { 
if (mostCurrent._starter._blshowad) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
_showadmobvideo();
 };
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("669402639",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static void  _takepicture() throws Exception{
ResumableSub_TakePicture rsub = new ResumableSub_TakePicture(null);
rsub.resume(processBA, null);
}
/**
 * Marks busy, focuses and takes a picture, then waits for the camera's "complete" with the image
 * bytes. It clears busy, writes the bytes to "<count>.jpg" in the video directory and hands over
 * to _picturetaken; errors go to _handleerror, which reopens the camera.
 */
public static class ResumableSub_TakePicture extends BA.ResumableSub {
public ResumableSub_TakePicture(photoboothgame parent) {
this.parent = parent;
}
photoboothgame parent;
byte[] _data = null;
CanvasWrapper.BitmapWrapper _bmp = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 6;
this.catchState = 5;
_setstate(_openstate,anywheresoftware.b4a.keywords.Common.True,_videomode);
// Resumes at state 7 with the JPEG bytes as the first result.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent.mostCurrent._cam._focusandtakepicture(_mytaskindex));
this.state = 7;
return;
case 7:
this.state = 6;
_data = (byte[]) result[0];
_setstate(_openstate,anywheresoftware.b4a.keywords.Common.False,_videomode);
// The frame is named after the count before _picturetaken increments it, which gives the 0 to 3
// file names the card loads.
parent.mostCurrent._cam._datatofile(_data,_videofiledir,BA.NumberToString(_intpicturecount)+".jpg");
_bmp = new CanvasWrapper.BitmapWrapper();
_bmp = parent.mostCurrent._cam._datatobitmap(_data);
_picturetaken();
 if (true) break;

case 5:
this.state = 6;
this.catchState = 0;
_handleerror(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA));
 if (true) break;

case 6:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
        catch (Exception e0) {
			
if (catchState == 0)
    throw e0;
else {
    state = catchState;
processBA.setLastException(e0);}
            }
        }
    }
}
}
