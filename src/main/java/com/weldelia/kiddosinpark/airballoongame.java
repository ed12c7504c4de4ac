/*
 * Runs a balloon-tapping game for children inside a full-screen Android activity that follows the
 * B4A runtime's lifecycle pattern. That pattern is to wait for the first layout, then raise the
 * globals, activity_create and activity_resume events. Every round, _fillgame places ten balloon
 * panels in shuffled slots, and one of three rotating modes chooses the round: a colour name, a
 * number, or counting from 1 to 10. A tap is judged by the panel's tag, where 1 means correct.
 * Correct taps float the balloon away and count towards _intcorrectanswer; _checkwin then calls
 * _replay, which moves to the next mode. After three wins it shows a reward panel that grants
 * stars. All state lives in static fields reached through mostCurrent, so the static event subs
 * only work while an instance is current.
 */
package com.weldelia.kiddosinpark;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

public class airballoongame extends Activity implements B4AActivity{
	/**
	 * The instance that the static subs act on. onCreate and onResume set it, and onPause clears
	 * it unless dontPause is set, so a static sub running while the activity is paused would
	 * dereference null.
	 */
	public static airballoongame mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a measured layout, so the create sequence in
	 * afterFirstLayout runs at most once per onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime. It is true only for the first creation of this
	 * activity in the process, and afterFirstLayout clears it after raising the event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context, created by the first onCreate in the process and reused by
	 * later instances, which is why its sub table is loaded only once.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * The last paused instance that was not finishing. A later onCreate finishes it so that two
     * copies do not stay alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime marked active and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Lazily cached results of subExists, so each key event avoids a lookup after the first; null
     * means not yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public static boolean _blbusy = false;
/**
 * Number of correct balloons in the current round. _fillgame sets it, to 10 in mode 2, and
 * _checkwin compares _intcorrectanswercount against it after each correct tap.
 */
public static int _intcorrectanswer = 0;
public static int _intcorrectanswercount = 0;
/**
 * Index of the target for the round. It indexes _lstcolor and _lstcolorsname and the
 * balloon_<n>.webp asset in mode 0, and in mode 1 it is the number printed on the correct
 * balloons.
 */
public static int _intselectedcolor = 0;
public static int _intlevelcompleted = 0;
/**
 * Stream id returned by SoundPool.Play for the level-complete sound, kept so the exit and replay
 * buttons can stop that sound before playing the click.
 */
public static int _intlevelcompleteplayid = 0;
/**
 * These hold sound ids returned by SoundPool.Load in _initsounds and are later passed to Play.
 * They stay 0 if loading fails.
 */
public static int _intupdatecounter = 0;
public static int _intclick = 0;
public static int _intcorrect = 0;
public static int _intwrong = 0;
/**
 * Cycles 0, 1, 2, 0 through _changemod. Mode 0 shows a colour name, mode 1 shows a number, and
 * mode 2 asks the player to tap the balloons in order 1 to 10.
 */
public static int _intgamemode = 0;
/**
 * Wins since the last reward panel. _replay shows the panel when this reaches 3, and btReplay
 * resets it to 0.
 */
public static int _intwincounter = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltotal = null;
/**
 * Ten reusable balloon panels created in _globals. _fillgame re-initializes each panel every
 * round, and _replay detaches them.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _pnlballoon = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblselectedballoon = null;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
/**
 * Ten pixel positions built in _activity_create from screen percentages. Index k of _lstx and
 * _lsty together form one balloon slot.
 */
public anywheresoftware.b4a.objects.collections.List _lstx = null;
public anywheresoftware.b4a.objects.collections.List _lsty = null;
public anywheresoftware.b4a.objects.collections.List _lstcolorsname = null;
public anywheresoftware.b4a.objects.collections.List _lstcolor = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgift = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mpguidevoice = null;
public com.weldelia.kiddosinpark.adshelper _ads = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialadmob = null;
public b4a.example.dateutils _dateutils = null;
public com.weldelia.kiddosinpark.main _main = null;
public com.weldelia.kiddosinpark.merrygoroundgame _merrygoroundgame = null;
public com.weldelia.kiddosinpark.starter _starter = null;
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
public com.weldelia.kiddosinpark.firebasemessaging _firebasemessaging = null;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Set before anything else so that WaitForLayout and the static subs see this instance.
        mostCurrent = this;
		// Only the first instance in the process builds processBA, loads the sub table and records
		// the screen density for BALayout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinpark", "com.weldelia.kiddosinpark.airballoongame");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (airballoongame).");
				p.finish();
			}
		}
        // Marks the activity paused until afterFirstLayout has raised create and resume, so events
        // are not delivered to half-built state.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must come before setContentView on Android, so the no-title and
		// fullscreen window settings are applied here, ahead of installing the layout.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Clears the shared activity context until afterFirstLayout installs a fresh one for this
        // instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout wait is posted after 5 ms. When it
        // returns false, this method does not post it.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
/**
 * Polls every 5 ms until the layout has a non-zero width. It then pins the measured width and
 * height into the layout params and runs afterFirstLayout once. It gives up if the activity is no
 * longer current.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Fixing the size in the layout params makes the later percentage-based placements use the
		// measured screen size.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
private void afterFirstLayout() {
    // A newer instance may have taken over while the wait was pending. In that case this stale
    // instance does nothing.
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinpark", "com.weldelia.kiddosinpark.airballoongame");
	
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the runtime's view id counter so views created for this activity are numbered
        // from zero again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, the runtime receives SHELL (first time only) and CREATE before the normal
        // events, and then the activity wrapper is re-initialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinpark.airballoongame", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters here: process globals, then the per-activity globals (_globals), then
        // activity_create. _activity_create relies on the lists and panels that _globals has just
        // created.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (airballoongame) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have led to another instance becoming current. In that case resume
		// is not raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (airballoongame) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu through reflection on API 11 and above, so the menu is
        // rebuilt after create. Any failure only prints a stack trace.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
@Override
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new java.util.ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection only when the program
            // defines an activity_actionbarhomeclick sub.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
           e.printStackTrace(); 
        }
   // A hook that returns true takes over menu creation entirely. With no collected items, the
   // method returns false and no menu is shown.
   if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
       return true;
	if (menuItems == null)
		return false;
	for (B4AMenuItem bmi : menuItems) {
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
		// Each item raises <eventname>_click, lower-cased with the runtime's locale, through its
		// own listener.
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
	
	return true;
}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The item with this fixed id is treated as the action bar home button and raises
    // activity_actionbarhomeclick. Every other item goes to the default handling.
    if (item.getItemId() == 16908332) {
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
       super.onWindowFocusChanged(hasFocus);
       // Forwards focus changes only when the matching sub exists, which avoids raising an event
       // nobody handles.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// Passes the item title as the event sender and always reports the click as handled.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		// Used by the ad helper as the target that receives reward callbacks; see _initadmobvideo
		// and _showadmobvideo.
		return airballoongame.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// On API 18 and above, a Back press is always consumed and activity_keypress is raised
		// later on the handler, outside the key callback. Other keys are handled at once, and they
		// fall through to the default only when the sub returns false.
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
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
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result means the sub consumed the key. A false result for Back
			// finishes the activity, so the default Back behaviour is reproduced by hand.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
			// Same convention as activity_keypress: only an explicit false lets the default
			// onKeyUp run.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is raised if the activity never reached afterFirstLayout, or if another instance
        // is already current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Dismisses any open message box first, so a dialog does not outlive the pause.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (airballoongame) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        }
        else {
            BA.LogInfo("** Activity (airballoongame) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused activity that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is null during the first creation, when afterFirstLayout itself raises
        // resume. Later resumes are posted, so they run after the Android lifecycle callback
        // returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only if the instance that posted it is still mostCurrent when the
     * message runs. The check is repeated after logging.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            airballoongame current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (airballoongame) Resume **");
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result is handed to the runtime first. The hook receives only the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals and rebuilds every per-activity field
		// before activity_create.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission. The boolean is true when the
        // grant result is 0, which is PackageManager.PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
             processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public static void initializeProcessGlobals() {
             try {
                // Process globals are initialized through the main module's static method, found
                // by reflection. Any failure is rethrown as a RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
// When cpublic's _isscreenon returns False, nothing is built and the activity stays empty.
if (mostCurrent._cpublic._isscreenon(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
mostCurrent._cpublic._inittypeface(mostCurrent.activityBA);
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
mostCurrent._lstx.Initialize();
mostCurrent._lsty.Initialize();
// Ten slot positions given as screen percentages, six in an upper row and four lower down. Each
// value is converted to pixels for the current screen. _fillgame assigns these slots to balloons
// in random order.
mostCurrent._lstx.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (54.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (68.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (83.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (72.4),mostCurrent.activityBA)}));
mostCurrent._lsty.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (16.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (26.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (56.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (58.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (59.9),mostCurrent.activityBA)}));
mostCurrent._lstcolorsname.Initialize();
mostCurrent._lstcolorsname = mostCurrent._cpublic._getcolorsname(mostCurrent.activityBA,mostCurrent._starter._intlanguage);
mostCurrent._lstcolor.Initialize();
// ARGB text colours for the target label, indexed like the colour names. _setselectedballoontext
// uses the entry at the chosen colour index.
mostCurrent._lstcolor = anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (0xff7d2bc9),(int) (0xff0091c8),(int) (0xff76c900),(int) (0xffe7cf00),(int) (0xffe06400),(int) (0xffff0420),(int) (0xfff370aa),(int) (0xff613b00),(int) (0xff131313),(int) (0xff7e7e7e),(int) (0xffe1e1e1)});
// The UI must exist before the sounds and ads are set up; _createui also starts the first round
// through _fillgame.
_createui();
_initsounds();
_initads();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
try {
// Stopping the guide voice on pause keeps it from playing in the background. A player that was
// never initialized throws, and the exception is only logged.
mostCurrent._mpguidevoice.Stop();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("615073286",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _bannerad_failedtoreceivead(String _message) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("616384003","BannerAd_FailedToReceiveAd:"+_message,0);
return "";
}
public static String  _btexit_click() throws Exception{
try {
// When sound is on, the level-complete stream is stopped and the click sound plays. Sound errors
// are logged and never block closing the activity.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Stop(_intlevelcompleteplayid);
mostCurrent._sp.Play(_intclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("615794184",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent._activity.Finish();
return "";
}
public static String  _btreplay_click() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Stop(_intlevelcompleteplayid);
mostCurrent._sp.Play(_intclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("615859720",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// Detaches the reward overlay and its children, resets the win streak and starts a new round in
// the mode _replay already selected.
mostCurrent._pnlgift.RemoveAllViews();
mostCurrent._pnlgift.RemoveView();
_intwincounter = (int) (0);
_fillgame();
return "";
}
public static String  _changemod() throws Exception{
// Advances the mode in a fixed cycle. Moving from mode 1 to mode 2 has a 3 in 10 chance of showing
// a full-screen ad.
if (_intgamemode==0) { 
_intgamemode = (int) (1);
 }else if(_intgamemode==1) { 
_intgamemode = (int) (2);
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (10))<3) { 
_showfullscreenbanner();};
 }else if(_intgamemode==2) { 
_intgamemode = (int) (0);
 };
return "";
}
public static String  _checkwin() throws Exception{
// Called after each correct tap. Example: with _intcorrectanswer 4, the fourth correct tap resets
// the counter, raises _intwincounter and calls _replay.
if (_intcorrectanswercount==_intcorrectanswer) { 
_intcorrectanswercount = (int) (0);
_intwincounter = (int) (_intwincounter+1);
_replay();
 };
return "";
}
public static String  _creategiftpnl() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcount = null;
anywheresoftware.b4a.objects.ButtonWrapper _btreplay = null;
anywheresoftware.b4a.objects.ButtonWrapper _btfinish = null;
anywheresoftware.b4a.objects.ButtonWrapper _btexit = null;
try {
// The stream id is stored so that the exit and replay buttons can stop this sound.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
_intlevelcompleteplayid = (int) (mostCurrent._sp.Play(_intlevelcompleted,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1)));
 };
// A full-screen, nearly transparent overlay that holds the reward card. It is attached to the
// activity above the game panel.
mostCurrent._pnlgift.Initialize(mostCurrent.activityBA,"ignore");
mostCurrent._pnlgift.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (10),(int) (0),(int) (0),(int) (0)));
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
// The card image comes from the localized asset folder for the current language and is sampled at
// half the screen width.
_pnl.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"localized/"+mostCurrent._localized._getlocalizelangname(mostCurrent.activityBA)+"/level_completed.webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height).getObject()));
_lblcount = new anywheresoftware.b4a.objects.LabelWrapper();
_btreplay = new anywheresoftware.b4a.objects.ButtonWrapper();
_btfinish = new anywheresoftware.b4a.objects.ButtonWrapper();
_btexit = new anywheresoftware.b4a.objects.ButtonWrapper();
_btexit.Initialize(mostCurrent.activityBA,"btExit");
_btexit.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"levelcomplete/exit.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_lblcount.Initialize(mostCurrent.activityBA,"");
_lblcount.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblcount.setTypeface((android.graphics.Typeface)(mostCurrent._main._typefacelocalized.getObject()));
_lblcount.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lblcount.setTextSize((float) (20));
// The finish button uses the btExit event name, so finish and exit both run _btexit_click.
_btfinish.Initialize(mostCurrent.activityBA,"btExit");
_btfinish.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"levelcomplete/finish.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_btreplay.Initialize(mostCurrent.activityBA,"btReplay");
_btreplay.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"levelcomplete/replay.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
// The star count label is placed differently for Persian and for English. For any other language
// the label is not added to the card.
if (mostCurrent._localized._getlocalizedlang(mostCurrent.activityBA)==Double.parseDouble(mostCurrent._localized._localized_persian)) { 
_pnl.AddView((android.view.View)(_lblcount.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.3),mostCurrent.activityBA));
 }else if(mostCurrent._localized._getlocalizedlang(mostCurrent.activityBA)==Double.parseDouble(mostCurrent._localized._localized_english)) { 
_pnl.AddView((android.view.View)(_lblcount.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.3),mostCurrent.activityBA));
 };
_pnl.AddView((android.view.View)(_btexit.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6.7),mostCurrent.activityBA));
_pnl.AddView((android.view.View)(_btfinish.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
_pnl.AddView((android.view.View)(_btreplay.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
mostCurrent._pnlgift.AddView((android.view.View)(_pnl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (53.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (77.5),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlgift.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Adds 10 stars and then shows the updated total, formatted with no decimals.
mostCurrent._cpublic._savestar(mostCurrent.activityBA,(int) (10));
_lblcount.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._cpublic._getstarcount(mostCurrent.activityBA),(int) (0),(int) (0))));
_playpositiveresponse();
 } 
       catch (Exception e94) {
			processBA.setLastException(e94);
anywheresoftware.b4a.keywords.Common.LogImpl("615663161",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _createui() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.ImageViewWrapper[] _imgcloud = null;
flm.b4a.animationplus.AnimationPlusWrapper _animationplus1 = null;
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
// Fills the screen with the background and adds the target label across the top centre (35% to 65%
// of the width, top 17% of the height).
mostCurrent._pnltotal.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"airballoon_game/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lblselectedballoon.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblselectedballoon.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblselectedballoon.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
mostCurrent._lblselectedballoon.setTypeface((android.graphics.Typeface)(mostCurrent._main._typeface1.getObject()));
mostCurrent._lblselectedballoon.setTextSize((float) (15));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._lblselectedballoon.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17),mostCurrent.activityBA));
final int _imgcloud_size = (int) (5);
_imgcloud = new anywheresoftware.b4a.objects.ImageViewWrapper[_imgcloud_size];
{
int d0 = _imgcloud_size;
for (int i0 = 0;i0 < d0;i0++) {
_imgcloud[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
{
final int step18 = 1;
final int limit18 = (int) (4);
_i = (int) (0) ;
// Each of the five clouds drifts horizontally up to 30% of the screen width either way. A random
// duration of 5 to 10 seconds and an endless repeat keep the clouds out of step with each other.
for (;(step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18) ;_i = ((int)(0 + _i + step18))  ) {
_imgcloud[_i].Initialize(mostCurrent.activityBA,"");
_imgcloud[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgcloud[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"airballoon_game/cloud_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_animationplus1 = new flm.b4a.animationplus.AnimationPlusWrapper();
_animationplus1.InitializeTranslate(mostCurrent.activityBA,"animMoveCloud",(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.Rnd(-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA))),(float) (0));
_animationplus1.setDuration((long) (anywheresoftware.b4a.keywords.Common.Rnd((int) (5000),(int) (10000))));
_animationplus1.setRepeatCount((int) (-1));
// 2 = reverse repeat mode, so the cloud drifts back and forth
_animationplus1.setRepeatMode((int) (2));
_animationplus1.Start((android.view.View)(_imgcloud[_i].getObject()));
 }
};
// The clouds are added before _fillgame adds the balloons, so the balloons are drawn on top of
// them.
mostCurrent._pnltotal.AddView((android.view.View)(_imgcloud[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22.2),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(_imgcloud[(int) (1)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (69.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18.5),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(_imgcloud[(int) (2)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (41.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (53.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22.2),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(_imgcloud[(int) (3)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (67.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (43.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17.4),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(_imgcloud[(int) (4)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (58.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (79.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18.6),mostCurrent.activityBA));
_fillgame();
return "";
}
public static void  _fillgame() throws Exception{
// Each call starts a new round state machine with no parent reference; the fields are reached as
// statics.
ResumableSub_FillGame rsub = new ResumableSub_FillGame(null);
rsub.resume(processBA, null);
}
// Resumable sub: each case is one step, Sleep suspends and later resumes at the stored state.
public static class ResumableSub_FillGame extends BA.ResumableSub {
public ResumableSub_FillGame(com.weldelia.kiddosinpark.airballoongame parent) {
this.parent = parent;
}
com.weldelia.kiddosinpark.airballoongame parent;
int _inttemp = 0;
anywheresoftware.b4a.objects.collections.List _lstwrong = null;
anywheresoftware.b4a.objects.collections.List _lstrandom = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmpselectedballoon = null;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lblnumberonballoon = null;
int _intrnd = 0;
int step42;
int limit42;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Draws a colour index between 0 and 9 and redraws while it equals the previous round's target.
// Two rounds in a row therefore never share a target colour.
_inttemp = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (10));
if (true) break;

case 1:
//do while
this.state = 4;
// The while with break acts as a single test: state 3 redraws and returns to state 1 for the next
// check.
while (_inttemp==parent._intselectedcolor) {
this.state = 3;
if (true) break;
}
if (true) break;

case 3:
this.state = 1;
_inttemp = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (10));
if (true) break;

case 4:
this.state = 5;
parent._intselectedcolor = _inttemp;
if (true) break;

case 5:
//if
this.state = 8;
// In number mode the target is redrawn starting at 1, replacing the colour pick.
if (parent._intgamemode==1) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
parent._intselectedcolor = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10));
if (true) break;

case 8:
this.state = 9;
parent._intcorrectanswercount = (int) (0);
// Resets the tap counter and chooses how many correct balloons to show, then updates the target
// label and guide voice.
parent._intcorrectanswer = anywheresoftware.b4a.keywords.Common.Rnd((int) (4),(int) (5));
_setselectedballoontext(parent._intselectedcolor);
_lstwrong = new anywheresoftware.b4a.objects.collections.List();
_lstwrong.Initialize();
// Wrong choices are the values 0 to 9 without the target. Because the list starts in order, index
// and value match, so RemoveAt(target) removes the target value.
_lstwrong.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9)}));
_lstwrong.RemoveAt(parent._intselectedcolor);
_lstrandom = new anywheresoftware.b4a.objects.collections.List();
_lstrandom.Initialize();
// Slot indexes 0 to 9. Each balloon takes one at random and removes it, so every balloon gets a
// distinct slot.
_lstrandom.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9)}));
_bmpselectedballoon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = _bmpselectedballoon.length;
for (int i0 = 0;i0 < d0;i0++) {
_bmpselectedballoon[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
if (true) break;

case 9:
//if
this.state = 14;
// Mode 0 loads the coloured balloon for the target. The other modes load two plain balloon images:
// index 0 is used in mode 1 and index 1 in mode 2.
if (parent._intgamemode==0) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 14;
_bmpselectedballoon[(int) (0)].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"airballoon_game/balloon_"+BA.NumberToString(parent._intselectedcolor)+".webp",(int) (parent.mostCurrent._lv.Width/(double)3),(int) (parent.mostCurrent._lv.Height/(double)3));
 if (true) break;

case 13:
this.state = 14;
_bmpselectedballoon[(int) (0)].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"airballoon_game/balloon_rand_"+BA.NumberToString((int) (0))+".webp",(int) (parent.mostCurrent._lv.Width/(double)3),(int) (parent.mostCurrent._lv.Height/(double)3));
_bmpselectedballoon[(int) (1)].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"airballoon_game/balloon_rand_"+BA.NumberToString((int) (1))+".webp",(int) (parent.mostCurrent._lv.Width/(double)3),(int) (parent.mostCurrent._lv.Height/(double)3));
 if (true) break;

case 14:
//for
this.state = 43;
this.step42 = 1;
// The loop runs _i from 0 to 9 over the balloon panels. State 44 tests the bound, state 45
// advances _i, and state 43 runs after the last balloon.
this.limit42 = (int) (parent.mostCurrent._pnlballoon.length-1);
_i = (int) (0) ;
this.state = 44;
if (true) break;

case 16:
this.state = 17;
// Re-initializing with the pnlBalloon event name routes every tap to _pnlballoon_click.
parent.mostCurrent._pnlballoon[_i].Initialize(parent.mostCurrent.activityBA,"pnlBalloon");
if (true) break;

case 17:
//if
this.state = 42;
if (parent._intgamemode==0) { 
this.state = 19;
}else if(parent._intgamemode==1) { 
this.state = 27;
}else if(parent._intgamemode==2) { 
this.state = 35;
}if (true) break;

case 19:
this.state = 20;
if (true) break;

case 20:
//if
this.state = 25;
// The last _intcorrectanswer panels are correct. Example: with 4, indexes 6 to 9 get tag 1 and the
// target image, and indexes 0 to 5 get tag -1 and a random wrong colour. The random slot
// assignment hides the order.
if (_i>=10-parent._intcorrectanswer) { 
this.state = 22;
}else {
this.state = 24;
}if (true) break;

case 22:
this.state = 25;
parent.mostCurrent._pnlballoon[_i].SetBackgroundImageNew((android.graphics.Bitmap)(_bmpselectedballoon[(int) (0)].getObject()));
parent.mostCurrent._pnlballoon[_i].setTag((Object)(1));
 if (true) break;

case 24:
this.state = 25;
// Wrong colours are drawn with repetition allowed, so two wrong balloons can share a colour.
parent.mostCurrent._pnlballoon[_i].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"airballoon_game/balloon_"+BA.ObjectToString(_lstwrong.Get(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_lstwrong.getSize())))+".webp",(int) (parent.mostCurrent._lv.Width/(double)3),(int) (parent.mostCurrent._lv.Height/(double)3)).getObject()));
parent.mostCurrent._pnlballoon[_i].setTag((Object)(-1));
 if (true) break;

case 25:
this.state = 42;
if (true) break;

case 27:
this.state = 28;
parent.mostCurrent._pnlballoon[_i].SetBackgroundImageNew((android.graphics.Bitmap)(_bmpselectedballoon[(int) (0)].getObject()));
_lblnumberonballoon = new anywheresoftware.b4a.objects.LabelWrapper();
_lblnumberonballoon.Initialize(parent.mostCurrent.activityBA,"");
_lblnumberonballoon.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblnumberonballoon.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lblnumberonballoon.setTextSize((float) (20));
_lblnumberonballoon.setTypeface((android.graphics.Typeface)(parent.mostCurrent._main._typeface1.getObject()));
// In number mode every balloon shows a number on a label: the target on correct balloons and a
// random wrong value on the others. The text size is then fitted to the label.
parent.mostCurrent._pnlballoon[_i].AddView((android.view.View)(_lblnumberonballoon.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.3),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.4),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.4),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.2),parent.mostCurrent.activityBA));
if (true) break;

case 28:
//if
this.state = 33;
if (_i>=10-parent._intcorrectanswer) { 
this.state = 30;
}else {
this.state = 32;
}if (true) break;

case 30:
this.state = 33;
parent.mostCurrent._pnlballoon[_i].setTag((Object)(1));
_lblnumberonballoon.setText(BA.ObjectToCharSequence(parent._intselectedcolor));
 if (true) break;

case 32:
this.state = 33;
parent.mostCurrent._pnlballoon[_i].setTag((Object)(-1));
_lblnumberonballoon.setText(BA.ObjectToCharSequence(_lstwrong.Get(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_lstwrong.getSize()))));
 if (true) break;

case 33:
this.state = 42;
_settextsize(_lblnumberonballoon,_lblnumberonballoon.getText());
 if (true) break;

case 35:
this.state = 36;
// Counting mode makes all ten balloons required and labels balloon _i with _i+1.
parent._intcorrectanswer = (int) (10);
parent.mostCurrent._pnlballoon[_i].SetBackgroundImageNew((android.graphics.Bitmap)(_bmpselectedballoon[(int) (1)].getObject()));
_lblnumberonballoon = new anywheresoftware.b4a.objects.LabelWrapper();
_lblnumberonballoon.Initialize(parent.mostCurrent.activityBA,"");
_lblnumberonballoon.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblnumberonballoon.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lblnumberonballoon.setTextSize((float) (20));
_lblnumberonballoon.setTypeface((android.graphics.Typeface)(parent.mostCurrent._main._typeface1.getObject()));
parent.mostCurrent._pnlballoon[_i].AddView((android.view.View)(_lblnumberonballoon.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.3),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.4),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.4),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.2),parent.mostCurrent.activityBA));
_lblnumberonballoon.setText(BA.ObjectToCharSequence(_i+1));
if (true) break;

case 36:
//if
this.state = 41;
// Only the balloon labelled 1 starts tappable as correct. The click handler moves tag 1 to the
// next balloon after each correct tap, which enforces counting in order.
if (_i==0) { 
this.state = 38;
}else {
this.state = 40;
}if (true) break;

case 38:
this.state = 41;
parent.mostCurrent._pnlballoon[_i].setTag((Object)(1));
 if (true) break;

case 40:
this.state = 41;
parent.mostCurrent._pnlballoon[_i].setTag((Object)(-1));
 if (true) break;

case 41:
this.state = 42;
_settextsize(_lblnumberonballoon,_lblnumberonballoon.getText());
 if (true) break;

case 42:
this.state = 45;
// Picks a random remaining slot value and removes it by value, because earlier removals have
// shifted positions. The balloon is placed at that slot with a fixed size of 14.1% by 34.2% of the
// screen.
_intrnd = (int)(BA.ObjectToNumber(_lstrandom.Get(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_lstrandom.getSize()))));
_lstrandom.RemoveAt(_lstrandom.IndexOf((Object)(_intrnd)));
parent.mostCurrent._pnltotal.AddView((android.view.View)(parent.mostCurrent._pnlballoon[_i].getObject()),(int)(BA.ObjectToNumber(parent.mostCurrent._lstx.Get(_intrnd))),(int)(BA.ObjectToNumber(parent.mostCurrent._lsty.Get(_intrnd))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14.1),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (34.2),parent.mostCurrent.activityBA));
if (true) break;

case 43:
this.state = -1;
// Pauses 500 ms after all balloons are placed. The sub ends when it resumes.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 46;
return;

case 44:
this.state = 43;
if ((this.step42 > 0 && _i <= this.limit42) || (this.step42 < 0 && _i >= this.limit42)) this.state = 16;
if (true) break;

case 45:
this.state = 44;
_i = ((int)(0 + _i + this.step42)) ;
if (true) break;

case 46:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static String  _globals() throws Exception{
// Runs on every creation before activity_create. It replaces every view wrapper and list and
// resets all counters and the mode to 0, so a recreated activity starts from mode 0 with a zero
// win streak.
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper();
_intselectedcolor = (int) (0);
mostCurrent._pnlballoon = new anywheresoftware.b4a.objects.PanelWrapper[(int) (10)];
{
int d0 = mostCurrent._pnlballoon.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pnlballoon[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
_intcorrectanswer = (int) (0);
_intcorrectanswercount = (int) (0);
_blbusy = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lblselectedballoon = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lstx = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lsty = new anywheresoftware.b4a.objects.collections.List();
_intgamemode = (int) (0);
mostCurrent._lstcolorsname = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstcolor = new anywheresoftware.b4a.objects.collections.List();
_intwincounter = (int) (0);
mostCurrent._pnlgift = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_intupdatecounter = (int) (0);
_intlevelcompleted = (int) (0);
_intlevelcompleteplayid = (int) (0);
_intclick = (int) (0);
_intcorrect = (int) (0);
_intwrong = (int) (0);
mostCurrent._mpguidevoice = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._ads = new com.weldelia.kiddosinpark.adshelper();
mostCurrent._interstitialadmob = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
return "";
}
public static String  _initadmobfullscreenbanner() throws Exception{
try {
// Creates the interstitial with the token from the starter module and starts loading it.
// _showadmobfullscreenbanner shows it only once it is ready.
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("616449542",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initadmobvideo() throws Exception{
try {
// Initializes the ad helper and requests a rewarded video. Rewards arrive through the RewardAd
// events on this class.
mostCurrent._ads._initialize(processBA);
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("616646149",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initads() throws Exception{
try {
// Ads are set up only when the starter flag allows them and an internet check passes. Any failure
// is logged with the exception message only.
if (mostCurrent._starter._blshowad) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showbannerads();
_initfullscreenbanners();
 };
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("615925259",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _initfullscreenbanners() throws Exception{
try {
_initadmobfullscreenbanner();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("616056331",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initsounds() throws Exception{
try {
// A SoundPool with at most five simultaneous streams, followed by five effects loaded from assets.
// An exception stops the remaining loads, and the ids not yet loaded stay 0.
mostCurrent._sp.Initialize((int) (5));
_intlevelcompleted = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\level_complete.mp3");
_intclick = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\click.mp3");
_intupdatecounter = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\positive_tone.mp3");
_intcorrect = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\correct_2.mp3");
_intwrong = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\wrong.mp3");
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("614942222",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initvideoads() throws Exception{
try {
_initadmobvideo();
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("616121867",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _interstitialadmob_adclosed() throws Exception{
// Loads the next interstitial as soon as one is closed, so a later show finds it ready.
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
return "";
}
public static String  _playguidesound(String _strsound) throws Exception{
try {
// The player is re-initialized on every call, before the mute check. The file path is the
// language-specific sounds folder followed by the given relative name.
mostCurrent._mpguidevoice.Initialize();
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._cpublic._getfilepath(mostCurrent.activityBA,mostCurrent._starter._intlanguage,"sounds")+_strsound);
mostCurrent._mpguidevoice.Play();
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("614876687",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static void  _playpositiveresponse() throws Exception{
ResumableSub_PlayPositiveResponse rsub = new ResumableSub_PlayPositiveResponse(null);
rsub.resume(processBA, null);
}
// Resumable sub with a try block: catchState holds the state to jump to when a step throws.
public static class ResumableSub_PlayPositiveResponse extends BA.ResumableSub {
public ResumableSub_PlayPositiveResponse(com.weldelia.kiddosinpark.airballoongame parent) {
this.parent = parent;
}
com.weldelia.kiddosinpark.airballoongame parent;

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
// Steps that throw inside the try jump to state 9, which logs the exception and ends the sub
// instead of propagating it.
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 9;
if (true) break;

case 4:
//if
this.state = 7;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent.mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),parent.mostCurrent._cpublic._getpositiveresponsefilename(parent.mostCurrent.activityBA));
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (100));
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
anywheresoftware.b4a.keywords.Common.LogImpl("615728649",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
if (true) break;
            }
        }
        catch (Exception e0) {
            // A catchState of 0 means no try block is active, so the exception propagates.
            // Otherwise the machine jumps to the catch state and records the exception for
            // LastException.
            if (this.catchState == 0)
                throw e0;
            else {
                this.state = this.catchState;
                processBA.setLastException(e0);
            }
        }
    }
}
}
public static void  _pnlballoon_click() throws Exception{
// Each tap starts its own state machine, so several taps can be waiting in their 3-second sleeps
// at the same time.
ResumableSub_pnlBalloon_Click rsub = new ResumableSub_pnlBalloon_Click(null);
rsub.resume(processBA, null);
}
// Resumable sub: handles a balloon tap, waits for the fly-away animation before checking for a win.
public static class ResumableSub_pnlBalloon_Click extends BA.ResumableSub {
public ResumableSub_pnlBalloon_Click(com.weldelia.kiddosinpark.airballoongame parent) {
this.parent = parent;
}
com.weldelia.kiddosinpark.airballoongame parent;
anywheresoftware.b4a.objects.PanelWrapper _osender = null;
int _inttag = 0;
flm.b4a.animationplus.AnimationPlusWrapper _animtranslate = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_osender = new anywheresoftware.b4a.objects.PanelWrapper();
_osender.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(parent.mostCurrent.activityBA)));
// The tag set by _fillgame decides the outcome: 1 means correct. Any other value plays the wrong
// sound and leaves the balloon in place.
_inttag = (int)(BA.ObjectToNumber(_osender.getTag()));
if (true) break;

case 1:
//if
this.state = 21;
if (_inttag==1) { 
this.state = 3;
}else {
this.state = 16;
}if (true) break;

case 3:
this.state = 4;
// Disables the balloon and slides it up one full screen height over 2 seconds. The animation keeps
// its end position, so the balloon stays off screen, and being disabled it cannot be counted
// twice.
_osender.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_animtranslate = new flm.b4a.animationplus.AnimationPlusWrapper();
_animtranslate.InitializeTranslate(parent.mostCurrent.activityBA,"",(float) (0),(float) (0),(float) (0),(float) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),parent.mostCurrent.activityBA)));
_animtranslate.SetInterpolator((int) (2));
_animtranslate.setDuration((long) (2000));
_animtranslate.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
_animtranslate.Start((android.view.View)(_osender.getObject()));
parent._intcorrectanswercount = (int) (parent._intcorrectanswercount+1);
if (true) break;

case 4:
//if
this.state = 7;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent.mostCurrent._sp.Play(parent._intcorrect,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 7:
//if
this.state = 14;
if (parent._intgamemode==2) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
//if
this.state = 13;
// In counting mode the next balloon in order becomes correct. Example: after the first correct tap
// the count is 1, so panel 1, labelled 2, gets tag 1. Nothing is tagged after the tenth tap.
if (parent._intcorrectanswercount<10) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
parent.mostCurrent._pnlballoon[parent._intcorrectanswercount].setTag((Object)(1));
if (true) break;

case 13:
this.state = 14;
if (true) break;

case 14:
this.state = 21;
parent._blbusy = anywheresoftware.b4a.keywords.Common.True;
// Waits 3 seconds so the balloon can leave the screen before _checkwin possibly clears the round.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (3000));
this.state = 22;
return;
case 22:
this.state = 21;
_checkwin();
 if (true) break;

case 16:
this.state = 17;
if (true) break;

case 17:
//if
this.state = 20;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
parent.mostCurrent._sp.Play(parent._intwrong,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 20:
this.state = 21;
 if (true) break;

case 21:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _replay() throws Exception{
int _i = 0;
int _loopstep = 0;
int _looplimit = 0;
{
final int step2 = 1;
// Detaches every balloon panel and its number label, so _fillgame can re-initialize and re-add the
// panels.
final int limit2 = (int) (mostCurrent._pnlballoon.length-1);
_loopstep = step2 > 0 ?  1 : -1;
_looplimit = limit2;
for (_i = (int) (0) ; (_loopstep > 0 && _i <= _looplimit) || (_loopstep < 0 && _i >= _looplimit); _i = ((int)(0 + _i + _loopstep)) ) {
mostCurrent._pnlballoon[_i].RemoveAllViews();
mostCurrent._pnlballoon[_i].RemoveView();
 }
};
// The mode advances before either branch runs. After a third win, the next round that btReplay
// starts therefore uses the new mode.
_changemod();
if (_intwincounter==3) { 
_creategiftpnl();
// When the reward panel appears there is a 1 in 2 chance of also showing a full-screen ad. No new
// round starts until the player taps replay.
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2))==0) { 
_showfullscreenbanner();};
 }else {
_fillgame();
 };
return "";
}
public static String  _rewardad_failedtoreceivead(String _message) throws Exception{
return "";
}
public static String  _rewardad_receivead() throws Exception{
return "";
}
public static String  _rewardad_rewarded(Object _rewarditem) throws Exception{
// Grants stars after a rewarded video, using the amount configured in the starter module.
mostCurrent._cpublic._savestar(mostCurrent.activityBA,mostCurrent._starter._rewarded_score);
return "";
}
public static String  _setselectedballoontext(int _intcolorval) throws Exception{
String _mpguidevoicefilename = "";
_mpguidevoicefilename = "";
// Each mode sets the target label and a guide clip path. Mode 0 shows the localized colour name in
// that colour, mode 1 shows the number in dark grey, and mode 2 shows a fixed counting prompt in
// Persian or English.
if (_intgamemode==0) { 
mostCurrent._lblselectedballoon.setText(BA.ObjectToCharSequence(mostCurrent._lstcolorsname.Get(_intcolorval)));
mostCurrent._lblselectedballoon.setTextColor((int)(BA.ObjectToNumber(mostCurrent._lstcolor.Get(_intcolorval))));
_mpguidevoicefilename = "guide\\ballon\\ballon_color_"+BA.NumberToString(_intcolorval)+".mp3";
 }else if(_intgamemode==1) { 
mostCurrent._lblselectedballoon.setText(BA.ObjectToCharSequence(_intcolorval));
mostCurrent._lblselectedballoon.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_mpguidevoicefilename = "guide\\ballon\\ballon_"+BA.NumberToString(_intcolorval)+".mp3";
 }else if(_intgamemode==2) { 
if (mostCurrent._localized._getlocalizedlang(mostCurrent.activityBA)==Double.parseDouble(mostCurrent._localized._localized_persian)) { 
mostCurrent._lblselectedballoon.setText(BA.ObjectToCharSequence("بیا از 1 تا 10 بشماریم"));
 }else {
mostCurrent._lblselectedballoon.setText(BA.ObjectToCharSequence("Let's count from 1 to 10"));
 };
_mpguidevoicefilename = "guide\\ballon\\ballon_count.mp3";
 };
// The text is fitted to the label before the clip plays. In an unknown mode the label keeps its
// text and the clip name stays empty.
_settextsize(mostCurrent._lblselectedballoon,mostCurrent._lblselectedballoon.getText());
_playguidesound(_mpguidevoicefilename);
return "";
}
// Fits the text into the label by binary-searching the text size.
public static String  _settextsize(anywheresoftware.b4a.objects.LabelWrapper _label,String _text) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
float _size = 0f;
int _bottomadjust = 0;
float _step = 0f;
_su = new anywheresoftware.b4a.objects.StringUtils();
// The extra height is the label's top and bottom padding. 15% of the height is subtracted only
// when the view is not a TextView.
_bottomadjust = mostCurrent._cpublic._getpaddingtop(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_label.getObject()))))+mostCurrent._cpublic._getpaddingbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_label.getObject()))))-((_label.getObjectOrNull() instanceof android.widget.TextView)?0:(int) (_label.getHeight()*(double)0.15));
_label.setText(BA.ObjectToCharSequence(_text));
// Starts at size 72 and uses the size read back as the first step. Each pass halves the step,
// measures, then shrinks the text if it is too tall or grows it otherwise. Example: with a first
// step of 72, the steps go 36, 18, 9 and so on until they fall to 0.5 or below. While the text
// still overflows, halving continues down to 0.01.
_label.setTextSize((float) (72));
_size = _label.getTextSize();
_step = _size;
float _textheight = _su.MeasureMultilineTextHeight(_label.getObject(),BA.ObjectToCharSequence(_text))+_bottomadjust;
while ((_step>0.5 || (_textheight>_label.getHeight() && _step>0.01))) {
_step = (float) (_step/(double)2);
_textheight = _su.MeasureMultilineTextHeight(_label.getObject(),BA.ObjectToCharSequence(_text))+_bottomadjust;
if (_textheight>_label.getHeight()) { 
_label.setTextSize((float) (_label.getTextSize()-_step));
 }else {
_label.setTextSize((float) (_label.getTextSize()+_step));
 };
 }
;
return "";
}
public static String  _showadmobbannerad(String _bannersize) throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper _vadmob = null;
int[] _infoarray = null;
try {
_vadmob = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
// The returned array gives left, top, width and height for the ad view, in the order AddView
// expects.
_infoarray = mostCurrent._cpublic._getadmobsize(mostCurrent.activityBA,_bannersize);
// The "center" size gets a smart banner; any other value gets the standard banner size.
switch (BA.switchObjectToInt(_bannersize,"center")) {
case 0: {
_vadmob.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_vadmob.SIZE_SMART_BANNER);
 break; }
default: {
_vadmob.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_vadmob.SIZE_BANNER);
 break; }
}
;
mostCurrent._activity.AddView((android.view.View)(_vadmob.getObject()),_infoarray[(int) (0)],_infoarray[(int) (1)],_infoarray[(int) (2)],_infoarray[(int) (3)]);
_vadmob.LoadAd();
 } 
       catch (Exception e37) {
			processBA.setLastException(e37);
anywheresoftware.b4a.keywords.Common.LogImpl("616318483",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadmobfullscreenbanner() throws Exception{
try {
// An interstitial is shown only once it is initialized and loaded. Otherwise nothing happens.
if (mostCurrent._interstitialadmob.IsInitialized() && mostCurrent._interstitialadmob.getReady()) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("616515078",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadmobvideo() throws Exception{
try {
// Shows a rewarded video if one is loaded. Otherwise it requests one, so a later call can show it.
if (mostCurrent._ads._isavailablerewardedvideoad()) { 
mostCurrent._ads._showrewardedvideoad();
 }else {
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("616711688",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showbannerads() throws Exception{
try {
// Banner display needs both the starter flag and a passing internet check. _initads has already
// checked both, and they are checked again here.
if (mostCurrent._starter._blshowad==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobbannerad("center");};
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("615990802",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showfullscreenbanner() throws Exception{
try {
// Called from _changemod and _replay. The ad is shown only when ads are enabled and an internet
// check passes.
if (mostCurrent._starter._blshowad==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobfullscreenbanner();};
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("616187408",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showvideo() throws Exception{
try {
// Follows the same gating as the other ad entry points before trying to show or fetch a rewarded
// video.
if (mostCurrent._starter._blshowad==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobvideo();};
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("616252943",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
}
