/*
 * Runs a drag-and-drop game screen. Six figures, each built from a head and a body image, slide in
 * one at a time, and the player drops each one on its own cabin of a drawn wheel; once all six are
 * placed, the wheel panel turns once and a star is counted. The Android lifecycle methods pass
 * callbacks to processBA as named events, wait for the first layout, and then run _globals and
 * _activity_create, which load sounds, build the views through _createui and _fillgame, and start
 * the guide voice. Drag callbacks arrive at _after_dock and _onmove, and _checkwin either brings
 * the next figure through _appearshapes or starts the tmRotation timer. _tmrotation_tick counts
 * wins and hands over to _checkgiftwin, which replays the round or, after five wins, shows the
 * reward panel; almost all state is static or read through mostCurrent.
 */
package com.weldelia.kiddosinpark;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Implements B4AActivity so the runtime can add menu items to it; instances are reached mostly
 * through the static mostCurrent field rather than through direct references.
 */
public class carouselwheelgame extends Activity implements B4AActivity{
	/**
	 * Both flags are read once in onCreate: the title feature is dropped and the fullscreen window
	 * flag is set before setContentView, which Android requires for requestFeature calls.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is not the new instance, so an older screen does not linger behind
     * the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent set, and it logs that the activity is not really paused.
     */
    public static boolean dontPause;
	public static BA processBA;
	/**
	 * Every static sub below reads its views and wrappers through this field; it is set in
	 * onCreate and onResume and cleared in onPause, and the delayed runnables compare against it
	 * so that stale posts from an older instance do nothing.
	 */
	public static carouselwheelgame mostCurrent;
	/**
	 * Stays true until the first activity_create of the process has been raised, and is passed to
	 * that event as its first-time flag.
	 */
	static boolean isFirst = true;
    BALayout layout;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
    private static boolean processGlobalsRun = false;
    public static Class<?> getObject() {
		return carouselwheelgame.class;
	}
    /**
     * Null means not looked up yet; the first key event asks processBA.subExists once and later
     * events reuse the cached answer.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any event is raised or the default
        // handling runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, Back is reported as consumed at once and the keypress event is
			// posted to the handler, so it runs after this callback returns; other keys, and Back
			// on older APIs, run the event inline and fall through to the default handler when it
			// returns false.
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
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
	 * Raises activity_keypress for the code in kc, either later from the handler through run or
	 * inline through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
            // A null or true result counts as handled. A false result for Back finishes the
            // activity here, because the posted path has already told Android the key was
            // consumed, so the platform's own Back handling never runs for it.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same pattern as onKeyDown for key release, but always inline: a null or true result from
        // activity_keyup consumes the key.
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
	 public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this newest intent rather than the one that
		// first started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null until afterFirstLayout has run, so a pause during creation
        // raises no event.
        if (_activity == null)
            return;
		// Only the current instance reports a pause; a pause for an instance that a newer one has
		// already replaced is ignored.
		Activity act = mostCurrent;
        if (act == null || act != this)
            return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (carouselwheelgame) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (carouselwheelgame) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // In the normal path the process is marked paused and mostCurrent is cleared, so
        // ResumeMessage or WaitForLayout runnables still queued stop at their mostCurrent checks.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so a new instance created later
        // can finish it in onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears previousOne whichever instance is being destroyed, not only the one it points to.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
        super.onResume();
        // Set before the post below so ResumeMessage compares against this instance when it runs.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs after onResume
        	// returns; ResumeMessage holds only a weak reference and drops the event if another
        	// instance has become current in the meantime.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (carouselwheelgame) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume");
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// processBA receives the full result first; the hook then gets only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals sub, which is _globals below; it allocates fresh per-instance
		// wrappers and resets the static counters, so it must run before activity_create reads
		// them.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, passing the permission name
        // and true when its grant result is zero; the loop expects both arrays to have the same
        // length.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltotal = null;
/**
 * Six head images placed on the wheel panel and hidden until the figure with the same index docks;
 * the index equals the tag of _clsshape at that index.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imghead = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlwheel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgwheel = null;
/**
 * Six cabin panels on _pnlwheel; cabin i is also the drop target of _clsshape[i] through _rect[i].
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _pnlcabin = null;
/**
 * Six draggable figures built in FillGame from a head and a body image; each one's tag is its
 * index in this array.
 */
public com.weldelia.kiddosinpark.clsfloatingwindow[] _clsshape = null;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
/**
 * One docking rectangle per cabin, in _pnltotal coordinates, because the figures live in _pnltotal
 * while the cabins sit inside the shifted wheel panel.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper[] _rect = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmcls = null;
/**
 * Figures docked in the current round; CheckWin compares it with _imghead.length (6) to decide
 * when the wheel turns. It is reset by _globals and _replaygame.
 */
public static int _intdocked = 0;
/**
 * Indexes of figures that have not slid in yet this round; FillGame fills it with 0 to 5 and each
 * _appearshapes call removes one.
 */
public anywheresoftware.b4a.objects.collections.List _lstshapeappear = null;
/**
 * Per-tag flag, true from a figure's appearance until its first move, so its name sound plays once
 * per appearance.
 */
public static boolean[] _blonmoveenable = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgwincounter = null;
/**
 * Full wheel turns since the last reward; it selects the stars/<n>.webp image and triggers the
 * gift panel when it reaches 5.
 */
public static int _intwincounter = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgift = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
public static int _intupdatecounter = 0;
public static int _intlevelcompleted = 0;
/**
 * Stream id returned by Play for the level-complete sound, kept so the exit and replay buttons can
 * stop that sound.
 */
public static int _intlevelcompleteplayid = 0;
public static int _intclick = 0;
/**
 * Four load ids filled by _initsounds; _appearshapes plays one of them at random each time a
 * figure slides in.
 */
public static int[] _inteneter = null;
public static int _intstick = 0;
public static anywheresoftware.b4a.objects.Timer _tmrotation = null;
/**
 * Rotation of the wheel in degrees; _globals sets it to 1, each tick adds 2, and it is reset to 0
 * after a full turn.
 */
public static int _rotationangle = 0;
public static int _intcomplete = 0;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mpguidevoice = null;
public static boolean _blhintplayed = false;
/**
 * Load id of each position's name sound, set in FillGame and played by _onmove for the figure's
 * tag; nine slots are allocated, and indexes 0 to 5 are used here.
 */
public static int[] _intshapename = null;
public com.weldelia.kiddosinpark.adshelper _ads = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialadmob = null;
public b4a.example.dateutils _dateutils = null;
public com.weldelia.kiddosinpark.main _main = null;
public com.weldelia.kiddosinpark.merrygoroundgame _merrygoroundgame = null;
public com.weldelia.kiddosinpark.starter _starter = null;
public com.weldelia.kiddosinpark.airballoongame _airballoongame = null;
public com.weldelia.kiddosinpark.bouncycastlegame _bouncycastlegame = null;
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

public static void initializeProcessGlobals() {
             try {
                // Looks up the class named <package>.main by reflection and calls its static
                // initializeProcessGlobals; any failure, such as a missing class or method, is
                // rethrown unchecked, so creation stops there.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process builds processBA, loads the sub handlers and sets the
		// device scale from the display density; later instances reuse processBA and instead
		// finish the previous instance if it is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinpark", "com.weldelia.kiddosinpark.carouselwheelgame");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (carouselwheelgame).");
				p.finish();
			}
		}
        // The process counts as paused until afterFirstLayout raises create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
        	// requestFeature has to come before setContentView below, otherwise Android rejects
        	// it.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // The weak link to the activity BA is cleared so nothing reaches the previous instance's
        // BA until afterFirstLayout installs a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout poll for this creation runs afterFirstLayout again.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first poll is posted here, 5 ms later, only when StarterHelper.startFromActivity
        // returns true; the call also receives wl itself.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static boolean afterFirstLayout;
    static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			// A width of 0 means the layout has not been measured yet, so the poll repeats every 5
			// ms; once measured, the layout params are pinned to the measured height and width.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// The flag is set before the call so that any other queued poll returns at once, and
			// creation runs only once per instance.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while the layout poll waited; only the current
        // one builds its activity BA and raises create.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinpark", "com.weldelia.kiddosinpark.carouselwheelgame");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // ViewWrapper.lastId is reset at each creation, before any views are built.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinpark.carouselwheelgame", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The order matters: process globals first, then _globals for this instance, then
        // activity_create. The create sub reads the wrappers that _globals allocates, so swapping
        // these steps would give it nulls.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (carouselwheelgame) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent can change while activity_create runs, so the check is repeated and only the
		// current instance is marked resumed and gets activity_resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (carouselwheelgame) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, invalidateOptionsMenu is called by reflection so the menu is
        // rebuilt from items added during create; a failure is only printed.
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
		// The list is created lazily, so it stays null when no items are added and
		// onCreateOptionsMenu then returns false.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled, by reflection, only when an
            // activity_actionbarhomeclick sub exists to receive it; errors are printed and the
            // menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
       // Returning false when no items were added means no options menu is shown.
       if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items marked addToBar are passed to setShowAsAction by reflection, which
                    // exists only from API 11.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so a click raises <name>_click through
			// B4AMenuItemsClickListener.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id is routed to activity_actionbarhomeclick and reported as handled; every other
    // id goes to the default handling.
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
    // Always returns true so the menu is shown, whatever the hook did with it.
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
       // The focus change is raised only when a matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the sender of the <name>_click event.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

public static String  _activity_create(boolean _firsttime) throws Exception{
// Returns before building anything when _isscreenon reports false; otherwise the timer ticks every
// 10 ms into _tmrotation_tick. _initsounds must run before _createui, because FillGame loads name
// sounds into the pool that _initsounds initializes.
if (mostCurrent._cpublic._isscreenon(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) return "";
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
mostCurrent._cpublic._inittypeface(mostCurrent.activityBA);
_tmrotation.Initialize(processBA,"tmRotation",(long) (10));
mostCurrent._lstshapeappear.Initialize();
_initsounds();
_createui();
_playguidesound();
_initads();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Resources are released only when the user is closing the screen; on a plain pause the sound
// pool, guide voice and timer are kept for resume. Each release has its own try, so one failure
// does not skip the others.
if (_userclosed) { 
try {mostCurrent._sp.Release();} 
       catch (Exception e7) {
			processBA.setLastException(e7);Common.LogImpl("620905992",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);};
try {mostCurrent._mpguidevoice.Stop();} 
       catch (Exception e10) {
			processBA.setLastException(e10);Common.LogImpl("620905998",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);};
try {if (_tmrotation.IsInitialized()) { 
_tmrotation.setEnabled(anywheresoftware.b4a.keywords.Common.False);};} 
       catch (Exception e13) {
			processBA.setLastException(e13);Common.LogImpl("620906004",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);};
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _after_dock(com.weldelia.kiddosinpark.clsfloatingwindow _clsobj,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _where) throws Exception{
// The tag equals the figure's index, and figure i's only docking area is _rect[i], so the head
// revealed is the one on that figure's own cabin. The figure is closed and replaced by that head,
// the count rises, and CheckWin decides what comes next.
try {
final int _inttag = (int)(BA.ObjectToNumber(_clsobj._gettag()));
mostCurrent._imghead[_inttag].setVisible(anywheresoftware.b4a.keywords.Common.True);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._sp.Play(_intstick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
_intdocked = (int) (_intdocked+1);
_clsobj._close();
_checkwin();
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);Common.LogImpl("620578319",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _after_stick(com.weldelia.kiddosinpark.clsfloatingwindow _clsobj,int _ratio) throws Exception{
// Registered as the stick listener in FillGame; the empty body means that callback does nothing.
return "";
}
public static String  _after_undock(com.weldelia.kiddosinpark.clsfloatingwindow _clsobj) throws Exception{
// Registered as the undock listener in FillGame; with an empty body, _intdocked is never
// decremented.
return "";
}
public static String  _appearshapes() throws Exception{
try {
// Rnd returns a value from 0 up to size minus 1. Example: the list is [0,3,5] and Rnd gives 1, so
// figure 3 slides from 100%x to 81%x at 42%y over 1000 ms, its move flag is set, and the list
// becomes [0,5].
final int _rnd = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._lstshapeappear.getSize());
final int _intrnd0 = (int)(BA.ObjectToNumber(mostCurrent._lstshapeappear.Get(_rnd)));
// Width and height stay unchanged; the figure starts at 100%x, just beyond the right edge, where
// FillGame created it.
mostCurrent._clsshape[_intrnd0]._setlayoutanimated((int) (1000),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (81),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (42),mostCurrent.activityBA),mostCurrent._clsshape[_intrnd0]._getwidth(),mostCurrent._clsshape[_intrnd0]._getheight());
final int _inttag = (int)(BA.ObjectToNumber(mostCurrent._clsshape[_intrnd0]._gettag()));
_blonmoveenable[_inttag] = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._lstshapeappear.RemoveAt(_rnd);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)==anywheresoftware.b4a.keywords.Common.True) { 
// Picks one of the four passenger sounds at random each time a figure enters; no sound plays while
// muted.
mostCurrent._sp.Play(_inteneter[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_inteneter.length)],(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);Common.LogImpl("620316182",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _bannerad_failedtoreceivead(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("621954563","BannerAd_FailedToReceiveAd:"+_error,0);
return "";
}
public static String  _btexit_click() throws Exception{
// The gift panel's exit and finish buttons are both registered under btExit. The level-complete
// stream is stopped and a click plays, and Finish sits outside the try so it runs even when sound
// fails.
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._sp.Stop(_intlevelcompleteplayid);mostCurrent._sp.Play(_intclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);Common.LogImpl("621364744",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent._activity.Finish();
return "";
}
public static String  _btreplay_click() throws Exception{
// Removes the gift panel and its children, sets the star counter back to 0, shows stars/0.webp and
// starts a new round.
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._sp.Stop(_intlevelcompleteplayid);mostCurrent._sp.Play(_intclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);Common.LogImpl("621430280",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent._pnlgift.RemoveAllViews();
mostCurrent._pnlgift.RemoveView();
_intwincounter = (int) (0);
_updatecounter();
_replaygame();
return "";
}
public static String  _checkgiftwin() throws Exception{
// Runs after each full turn, with the counter already raised. At 5 the counter resets, the gift
// panel and an ad show, and no new round starts until the replay button. At 3, Rnd(0,10) gives 0
// to 9, so the ad shows 3 times in 10; then the round is replayed.
if (_intwincounter==5) { 
_intwincounter = (int) (0);
_creategiftpnl();
_showfullscreenbanner();
 }else {
if (_intwincounter==3 && anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (10))<3) { 
_showfullscreenbanner();};
_replaygame();
 };
return "";
}
public static void  _checkwin() throws Exception{
// parent is null here; every field read through parent below is static, so Java resolves it from
// the class without dereferencing the null reference.
ResumableSub_CheckWin rsub = new ResumableSub_CheckWin(null);
rsub.resume(processBA, null);
}
// Resumable sub: each case is one step, a Sleep returns and resumes at the stored state.
public static class ResumableSub_CheckWin extends BA.ResumableSub {
public ResumableSub_CheckWin(com.weldelia.kiddosinpark.carouselwheelgame parent) {
this.parent = parent;
}
com.weldelia.kiddosinpark.carouselwheelgame parent;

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
this.state = 10;
// Example: after the sixth dock _intdocked equals 6, so it waits 2 s, plays the completion sound
// unless muted, and starts the rotation timer; with fewer docks it waits 0.5 s and brings the next
// figure.
if (parent._intdocked==parent.mostCurrent._imghead.length) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
// Sleep schedules the resume and the method returns; after 2000 ms execution continues at state
// 11.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 11;
return;
case 11:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
mostCurrent._sp.Play(_intcomplete,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
if (true) break;

case 7:
this.state = 10;
// Turning on the 10 ms timer starts _tmrotation_tick, which turns the wheel until a full circle is
// done.
parent._tmrotation.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 12;
return;
case 12:
this.state = 10;
_appearshapes();
if (true) break;

case 10:
this.state = -1;
if (true) break;
}}
}
}
public static String  _creategiftpnl() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlmessage = null;
anywheresoftware.b4a.objects.LabelWrapper _lblmessage = null;
anywheresoftware.b4a.objects.ButtonWrapper _btreplay = null;
anywheresoftware.b4a.objects.ButtonWrapper _btfinish = null;
anywheresoftware.b4a.objects.ButtonWrapper _btexit = null;
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)==anywheresoftware.b4a.keywords.Common.True) { 
// The stream id is kept so the buttons can stop this sound; when muted nothing plays and the
// previous id stays.
_intlevelcompleteplayid = mostCurrent._sp.Play(_intlevelcompleted,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
// Full-screen overlay in black with alpha 10 of 255, so it is nearly transparent, holding the
// message panel.
mostCurrent._pnlgift.Initialize(mostCurrent.activityBA,"ignore");
mostCurrent._pnlgift.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (10),(int) (0),(int) (0),(int) (0)));
_pnlmessage = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmessage.Initialize(mostCurrent.activityBA,"");
// The background comes from the localized/<language>/ asset folder and is sampled to at most half
// the layout width.
_pnlmessage.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"localized/"+mostCurrent._localized._getlocalizelangname(mostCurrent.activityBA)+"/level_completed.webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height).getObject());
_lblmessage = new anywheresoftware.b4a.objects.LabelWrapper();
_btreplay = new anywheresoftware.b4a.objects.ButtonWrapper();
_btfinish = new anywheresoftware.b4a.objects.ButtonWrapper();
_btexit = new anywheresoftware.b4a.objects.ButtonWrapper();
_btexit.Initialize(mostCurrent.activityBA,"btExit");
_btexit.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"levelcomplete/exit.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject());
_lblmessage.Initialize(mostCurrent.activityBA,"");
_lblmessage.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblmessage.setTypeface((android.graphics.Typeface)(mostCurrent._main._typefacelocalized.getObject()));
_lblmessage.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lblmessage.setTextSize((float) (20));
// The finish button shares the btExit event name, so it also ends the activity.
_btfinish.Initialize(mostCurrent.activityBA,"btExit");
_btfinish.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"levelcomplete/finish.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject());
_btreplay.Initialize(mostCurrent.activityBA,"btReplay");
_btreplay.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"levelcomplete/replay.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject());
// The label is placed at 8.9%x for Persian and at 25%x for English, both at 45.3%y; for any other
// language value it is not added to the panel.
if (mostCurrent._localized._getlocalizedlang(mostCurrent.activityBA)==Double.parseDouble(mostCurrent._localized._localized_persian)) { 
_pnlmessage.AddView((android.view.View)(_lblmessage.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.3),mostCurrent.activityBA));
 }else if(mostCurrent._localized._getlocalizedlang(mostCurrent.activityBA)==Double.parseDouble(mostCurrent._localized._localized_english)) { 
_pnlmessage.AddView((android.view.View)(_lblmessage.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.3),mostCurrent.activityBA));
 };
_pnlmessage.AddView((android.view.View)(_btexit.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6.7),mostCurrent.activityBA));
_pnlmessage.AddView((android.view.View)(_btfinish.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
_pnlmessage.AddView((android.view.View)(_btreplay.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
// The message panel is 53.3%x wide at 23.3%x, so it leaves 23.4%x on the right and sits centred.
mostCurrent._pnlgift.AddView((android.view.View)(_pnlmessage.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (53.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (77.5),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlgift.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// _savestar is called with 10 before _getstarcount is read, so the label shows the count after
// this reward has been saved, formatted with no decimals.
mostCurrent._cpublic._savestar(mostCurrent.activityBA,(int) (10));
_lblmessage.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._cpublic._getstarcount(mostCurrent.activityBA),(int) (0),(int) (0))));
 } 
       catch (Exception e40) {
			processBA.setLastException(e40);Common.LogImpl("621233721",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _createui() throws Exception{
int _i = 0;
flm.b4a.animationplus.AnimationPlusWrapper _animmovecloud = null;
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
// The background is sampled at the full layout size and fills the whole activity.
mostCurrent._pnltotal.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"carouselwheel_game/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject());
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
final anywheresoftware.b4a.objects.ImageViewWrapper[] _clouds = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (3)];
final int _clouds_length =_clouds.length;
for (int _clouds_i = 0;_clouds_i < _clouds_length;_clouds_i++) {
_clouds[_clouds_i] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
{
final int step21 = 1;
final int limit21 = (int) (_clouds.length-1);
_i = 0 ;
// Builds cloud_0 to cloud_2. Each gets its own endless horizontal drift: the target offset is
// random within plus or minus 30%x (for a 1000 px wide screen, Rnd(-300,300)), and the duration is
// random between 3 and 80 seconds.
for (;_i <= limit21 ;_i = _i + step21 ) {
_clouds[_i].Initialize(mostCurrent.activityBA,"");
_clouds[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_clouds[_i].setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"carouselwheel_game/cloud_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject());
_animmovecloud = new flm.b4a.animationplus.AnimationPlusWrapper();
_animmovecloud.InitializeTranslate(mostCurrent.activityBA,"animMoveCloud",(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)))),(float) (0));
_animmovecloud.setDuration((long) (anywheresoftware.b4a.keywords.Common.Rnd((int) (3000),(int) (80000))));
_animmovecloud.setRepeatCount((int) (-1));
// 2 = reverse on each repeat
_animmovecloud.setRepeatMode((int) (2));
_animmovecloud.Start((android.view.View)(_clouds[_i].getObject()));
 }
};
// Each cloud keeps its own fixed slot and size; the animation moves it only around that slot.
mostCurrent._pnltotal.AddView((android.view.View)(_clouds[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (16.5),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(_clouds[(int) (1)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (58.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17.8),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(_clouds[(int) (2)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (83.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.8),mostCurrent.activityBA));
mostCurrent._pnlwheel.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgwheel.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgwheel.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// The wheel image is sampled to at most half the layout width and placed inside the wheel panel at
// 6.4%x, 22.2%y.
mostCurrent._imgwheel.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"carouselwheel_game/wheel.webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height).getObject());
mostCurrent._pnlwheel.AddView((android.view.View)(mostCurrent._imgwheel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (43.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (75.1),mostCurrent.activityBA));
// The wheel panel is 119.5%y tall and placed at -19.6%y, so its bottom lands at 99.9%y; this
// offset is why FillGame adds 19.6%y to cabin positions and subtracts it again for the docking
// rectangles.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlwheel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19.6),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (56.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (119.5),mostCurrent.activityBA));
try {
mostCurrent._imgwincounter.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgwincounter.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// The star image for the current count is inside a try, so a missing image file is only logged and
// building continues.
mostCurrent._imgwincounter.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"stars/"+BA.NumberToString(_intwincounter)+".webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)4)).getObject());
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgwincounter.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.8),mostCurrent.activityBA));
} 
       catch (Exception e55) {
			processBA.setLastException(e55);
anywheresoftware.b4a.keywords.Common.LogImpl("620185144",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// Runs last because it adds cabins to _pnlwheel and figures to _pnltotal, which must already be
// initialized and attached.
_fillgame();
return "";
}
public static String  _entering_dock(com.weldelia.kiddosinpark.clsfloatingwindow _clsobj,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _where) throws Exception{
return "";
}
public static void  _fillgame() throws Exception{
// Like the other resumable subs, it is started with a null parent and reaches only static fields
// through it.
ResumableSub_FillGame rsub = new ResumableSub_FillGame(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_FillGame extends BA.ResumableSub {
public ResumableSub_FillGame(com.weldelia.kiddosinpark.carouselwheelgame parent) {
this.parent = parent;
}
com.weldelia.kiddosinpark.carouselwheelgame parent;
anywheresoftware.b4a.objects.collections.Map _mpshape = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _lstx = null;
anywheresoftware.b4a.objects.collections.List _lsty = null;
int _intleft = 0;
int _intheight = 0;
int _intrnd = 0;
anywheresoftware.b4a.objects.ImageViewWrapper[] _img = null;
int _j = 0;
int step3;
int limit3;
int step11;
int limit11;
int step40;
int limit40;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try { 
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Builds a pool of picture numbers: the loop is inclusive, so keys 0 to 10 give 11 entries.
_mpshape = new anywheresoftware.b4a.objects.collections.Map();
_mpshape.Initialize();
if (true) break;

case 1:
this.state = 4;
this.step3 = 1;
this.limit3 = (int) (10);
_i = (int) (0) ;
this.state = 28;
if (true) break;

case 28:
this.state = 4;
if ((step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3)) this.state = 3;
if (true) break;

case 29:
this.state = 28;
_i = ((int)(0 + _i + step3)) ;
if (true) break;

case 3:
this.state = 29;
_mpshape.Put((Object)(_i),(Object)(0));
if (true) break;

case 4:
this.state = 5;
_lstx = new anywheresoftware.b4a.objects.collections.List();
_lsty = new anywheresoftware.b4a.objects.collections.List();
_lstx.Initialize();
_lsty.Initialize();
// Six x and six y cabin positions in screen percent; entry i belongs to cabin i, and each list
// needs at least _imghead.length entries.
_lstx.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)}));
_lsty.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (28.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (76.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (62.1),mostCurrent.activityBA)}));
if (true) break;

case 5:
this.state = 27;
this.step11 = 1;
this.limit11 = (int) (parent.mostCurrent._imghead.length-1);
_i = (int) (0) ;
this.state = 30;
if (true) break;

case 30:
this.state = 27;
if ((step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11)) this.state = 7;
if (true) break;

case 31:
this.state = 30;
_i = ((int)(0 + _i + step11)) ;
if (true) break;

case 7:
this.state = 8;
_intleft = (int)(BA.ObjectToNumber(_lstx.Get(_i)));
// _intheight adds 19.6%y to make up for the wheel panel's -19.6%y offset.
_intheight = (int) (BA.ObjectToNumber(_lsty.Get(_i))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19.6),mostCurrent.activityBA));
// Rnd picks a position, GetKeyAt turns it into a picture number, and Remove takes that number out,
// so the six cabins get six different pictures; by the sixth cabin only six of the 11 numbers
// remain.
_intrnd = (int)(BA.ObjectToNumber(_mpshape.GetKeyAt(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_mpshape.getSize()))));
_mpshape.Remove((Object)(_intrnd));
parent.mostCurrent._pnlcabin[_i].Initialize(mostCurrent.activityBA,"");
parent.mostCurrent._pnlcabin[_i].SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"carouselwheel_game/cabin_"+BA.NumberToString(_intrnd)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject());
// Example for cabin 0: its top within the wheel panel is 28.5 + 19.6 - 15.8 = 32.3%y, at 2.7%x,
// with a size of 12.7%x by 31.7%y.
parent.mostCurrent._pnlwheel.AddView((android.view.View)(parent.mostCurrent._pnlcabin[_i].getObject()),_intleft,(int) (_intheight-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15.8),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (31.7),mostCurrent.activityBA));
if (true) break;

case 8:
this.state = 11;
// Head wrappers are initialized only once; on replay they are reused after _replaygame removed
// them from the panel.
if (parent.mostCurrent._imghead[_i].IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
parent.mostCurrent._imghead[_i].Initialize(mostCurrent.activityBA,"");
if (true) break;

case 11:
this.state = 12;
parent.mostCurrent._imghead[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._imghead[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
parent.mostCurrent._imghead[_i].setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"carouselwheel_game/head_"+BA.NumberToString(_intrnd)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject());
parent.mostCurrent._pnlwheel.AddView((android.view.View)(parent.mostCurrent._imghead[_i].getObject()),(int) (_intleft+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.4),mostCurrent.activityBA)),(int) (_intheight-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.4),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
// Converts the cabin to _pnltotal coordinates by subtracting the 19.6%y offset. Cabin 0 gives top
// 12.7%y, bottom 44.4%y, left 2.7%x and right 15.4%x; x needs no shift because the wheel panel
// sits at 0%x.
parent.mostCurrent._rect[_i].Initialize(parent.mostCurrent._pnlcabin[_i].getLeft(),(int) (parent.mostCurrent._pnlcabin[_i].getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19.6),mostCurrent.activityBA)),(int) (parent.mostCurrent._pnlcabin[_i].getLeft()+parent.mostCurrent._pnlcabin[_i].getWidth()),(int) (parent.mostCurrent._pnlcabin[_i].getTop()+parent.mostCurrent._pnlcabin[_i].getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19.6),mostCurrent.activityBA)));
parent.mostCurrent._bmcls.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"carouselwheel_game/body_"+BA.NumberToString(_intrnd)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
// The figure is created in _pnltotal at 100%x, 42%y with a size of 10%x by 31.1%y, and this class
// is passed as the target for its listener subs.
parent.mostCurrent._clsshape[_i]._initialize(mostCurrent.activityBA,mostCurrent._pnltotal,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (42),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (31.1),mostCurrent.activityBA)),(Object)(carouselwheelgame.getObject()));
parent.mostCurrent._clsshape[_i]._enabletitlebar(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._clsshape[_i]._stillvisible = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA);
parent.mostCurrent._clsshape[_i]._touchslop = (int) (0);
// Listeners are given as sub names; the figure's callbacks arrive at _after_stick, _entering_dock,
// _after_dock, _after_undock and _onmove below.
parent.mostCurrent._clsshape[_i]._setonsticklistener("After_Stick");
parent.mostCurrent._clsshape[_i]._setonenterdockarealistener("Entering_Dock");
parent.mostCurrent._clsshape[_i]._setondocklistener("After_Dock");
parent.mostCurrent._clsshape[_i]._setonundocklistener("After_Undock");
parent.mostCurrent._clsshape[_i]._setonmovelistener("OnMove");
// The tag is the index i; every callback uses it to index _imghead, _blonmoveenable and
// _intshapename.
parent.mostCurrent._clsshape[_i]._settag((Object)(_i));
parent.mostCurrent._clsshape[_i]._adddockingarea(parent.mostCurrent._rect[_i]);
// Two image views per figure: index 0 is the head, 10%x by 20%y at the top, and index 1 is the
// body at 18.5%y, 12.6%y high, so 18.5 + 12.6 = 31.1%y matches the figure's height.
_img = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (2)];
{
int d1 = _img.length;
for (int i1 = 0;i1 < d1;i1++) {
_img[i1] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
if (true) break;

case 12:
this.state = 21;
this.step40 = 1;
this.limit40 = (int) (_img.length-1);
_j = (int) (0) ;
this.state = 32;
if (true) break;

case 32:
this.state = 21;
if ((step40 > 0 && _j <= limit40) || (step40 < 0 && _j >= limit40)) this.state = 14;
if (true) break;

case 33:
this.state = 32;
_j = ((int)(0 + _j + step40)) ;
if (true) break;

case 14:
this.state = 15;
_img[_j].Initialize(mostCurrent.activityBA,"");
_img[_j].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
if (true) break;

case 15:
this.state = 20;
if (_j==0) { 
this.state = 17;
}else {
this.state = 19;
}if (true) break;

case 17:
this.state = 20;
_img[_j].setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"carouselwheel_game/head_"+BA.NumberToString(_intrnd)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject());
parent.mostCurrent._clsshape[_i]._addview((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_img[_j].getObject()))),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 19:
this.state = 20;
_img[_j].setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"carouselwheel_game/body_"+BA.NumberToString(_intrnd)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject());
parent.mostCurrent._clsshape[_i]._addview((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_img[_j].getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 20:
this.state = 33;
if (true) break;

case 21:
this.state = 26;
// The name sound is loaded under catch state 25, so a failed load is logged and the loop still
// reaches state 26 and advances.
this.catchState = 25;
this.state = 23;
if (true) break;

case 23:
this.state = 26;
this.catchState = 25;
// The sound file uses the same picture number as the images, from the language's sound folder, so
// the name heard matches the figure.
_intshapename[_i] = parent.mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._cpublic._getfilepath(mostCurrent.activityBA,mostCurrent._starter._intlanguage,"sounds")+"shapes\\"+BA.NumberToString(_intrnd)+".mp3");
if (true) break;

case 25:
this.state = 26;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("620250714",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 26:
this.state = 31;
this.catchState = 0;
// Cleared so that moving a figure before it has appeared plays no name sound.
_blonmoveenable[_i] = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 27:
this.state = -1;
// After every cabin is built, all six indexes are queued, and the first figure slides in after a
// 1.5 s pause.
parent.mostCurrent._lstshapeappear.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5)}));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1500));
this.state = 34;
return;
case 34:
this.state = -1;
_appearshapes();
if (true) break;
        }
    } 
       catch (Exception e40) {
			// With catchState 0 there is no active try, so the exception is rethrown; otherwise
			// the loop jumps to the catch step and the exception is recorded first.
			if (catchState == 0)  {
				throw e40;
			}
			else  {
				state = catchState;
				processBA.setLastException(e40);
			}
		};
}
}
}
public static String  _globals() throws Exception{
// Runs at each creation. The head, cabin, figure and rectangle arrays all have 6 entries and must
// stay equal, since loops bound by one array index the others.
_rotationangle = (int) (1);
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imghead = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (6)];
{
int d1 = mostCurrent._imghead.length;
for (int i1 = 0;i1 < d1;i1++) {
mostCurrent._imghead[i1] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
mostCurrent._pnlwheel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgwheel = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnlcabin = new anywheresoftware.b4a.objects.PanelWrapper[(int) (6)];
{
int d1 = mostCurrent._pnlcabin.length;
for (int i1 = 0;i1 < d1;i1++) {
mostCurrent._pnlcabin[i1] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
mostCurrent._clsshape = new com.weldelia.kiddosinpark.clsfloatingwindow[(int) (6)];
{
int d1 = mostCurrent._clsshape.length;
for (int i1 = 0;i1 < d1;i1++) {
mostCurrent._clsshape[i1] = new com.weldelia.kiddosinpark.clsfloatingwindow();
}
}
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._rect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper[(int) (6)];
{
int d1 = mostCurrent._rect.length;
for (int i1 = 0;i1 < d1;i1++) {
mostCurrent._rect[i1] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
}
}
mostCurrent._bmcls = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_intdocked = (int) (0);
mostCurrent._lstshapeappear = new anywheresoftware.b4a.objects.collections.List();
_blonmoveenable = new boolean[(int) (6)];
mostCurrent._imgwincounter = new anywheresoftware.b4a.objects.ImageViewWrapper();
_intwincounter = (int) (0);
mostCurrent._pnlgift = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_intupdatecounter = (int) (0);
_intlevelcompleted = (int) (0);
_intlevelcompleteplayid = (int) (0);
_intclick = (int) (0);
_inteneter = new int[(int) (4)];
_intstick = (int) (0);
_intcomplete = (int) (0);
mostCurrent._mpguidevoice = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
// Reset here, so the guide voice plays once for each creation of the activity.
_blhintplayed = anywheresoftware.b4a.keywords.Common.False;
_intshapename = new int[(int) (9)];
mostCurrent._ads = new com.weldelia.kiddosinpark.adshelper();
mostCurrent._interstitialadmob = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
return "";
}
public static String  _initadmobfullscreenbanner() throws Exception{
try {
// The interstitialAdmob event prefix routes ad events to subs such as _interstitialadmob_adclosed.
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);Common.LogImpl("622020102",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initadmobvideo() throws Exception{
try {
// Rewarded video goes through adshelper with the RewardAd prefix, so results reach the _rewardad_*
// subs; the subs that call this do not appear in this class.
mostCurrent._ads._initialize(processBA);
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);Common.LogImpl("622216709",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initads() throws Exception{
try {
// Ads are set up only when the starter flag allows them and _checkforinternet succeeds: the banner
// is shown first, then the interstitial is preloaded.
if (mostCurrent._starter._blshowad) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showbannerads();
_initfullscreenbanners();
 };
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);Common.LogImpl("621495819",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _initfullscreenbanners() throws Exception{
try {
_initadmobfullscreenbanner();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);Common.LogImpl("621626891",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initsounds() throws Exception{
int _i = 0;
try {
// Initialize(5) allows up to five sounds to play at once; each Load returns the id that is later
// passed to Play.
mostCurrent._sp.Initialize((int) (5));
_intlevelcompleted = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\level_complete.mp3");
_intclick = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\click.mp3");
_intupdatecounter = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\positive_tone.mp3");
{
final int step5 = 1;
final int limit5 = (int) (_inteneter.length-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
// Loads passenger_0 to passenger_3 into the four slots of _inteneter.
_inteneter[_i] = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\passenger_"+BA.NumberToString(_i)+".mp3");
 }
};
_intstick = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\tiny_click.mp3");
_intcomplete = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\level_complete2.mp3");
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);Common.LogImpl("620119572",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initvideoads() throws Exception{
try {
_initadmobvideo();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);Common.LogImpl("621692427",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _interstitialadmob_adclosed() throws Exception{
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
return "";
}
public static String  _onmove(com.weldelia.kiddosinpark.clsfloatingwindow _clsobj) throws Exception{
try {
final int _inttag = (int)(BA.ObjectToNumber(_clsobj._gettag()));
// Only the first move after a figure appears plays its name sound; the flag is cleared at once, so
// later drags are silent until _appearshapes sets it again.
if (_blonmoveenable[_inttag]==anywheresoftware.b4a.keywords.Common.True) { 
_blonmoveenable[_inttag] = anywheresoftware.b4a.keywords.Common.False;
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._sp.Play(_intshapename[_inttag],(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);Common.LogImpl("620512784",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);Common.LogImpl("620512791",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static void  _playguidesound() throws Exception{
// Started with a null parent like the other resumable subs.
ResumableSub_PlayGuideSound rsub = new ResumableSub_PlayGuideSound(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_PlayGuideSound extends BA.ResumableSub {
public ResumableSub_PlayGuideSound(com.weldelia.kiddosinpark.carouselwheelgame parent) {
this.parent = parent;
}
com.weldelia.kiddosinpark.carouselwheelgame parent;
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
this.state = 16;
this.catchState = 15;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 15;
if (true) break;

case 4:
this.state = 9;
// Returns at once if the guide has already played for this creation.
if (_blhintplayed==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
if (true) return ;
if (true) break;

case 9:
this.state = 10;
_blhintplayed = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._mpguidevoice.Initialize();
if (true) break;

case 10:
this.state = 13;
// When muted the player is still initialized, but nothing is loaded or played.
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
_ssound = parent.mostCurrent._cpublic._getfilepath(parent.mostCurrent.activityBA,parent.mostCurrent._starter._intlanguage,"sounds")+"guide\\carouselwheel.mp3";
parent.mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_ssound);
// The guide file is loaded, then played after a 1 s wait.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1000));
this.state = 17;
return;
case 17:
this.state = 13;
parent.mostCurrent._mpguidevoice.Play();
if (true) break;

case 13:
this.state = 16;
if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("620054034",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
if (true) break;

case 16:
this.state = -1;
this.catchState = 0;
if (true) break;
        }
    } 
       catch (Exception e17) {
			if (catchState == 0)  {
				throw e17;
			}
			else  {
				state = catchState;
				processBA.setLastException(e17);
			}
		};
}
}
}
public static void  _playpositiveresponse() throws Exception{
// Reuses _mpguidevoice, which PlayGuideSound initializes at creation, so it relies on that sub
// having run first.
ResumableSub_PlayPositiveResponse rsub = new ResumableSub_PlayPositiveResponse(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_PlayPositiveResponse extends BA.ResumableSub {
public ResumableSub_PlayPositiveResponse(com.weldelia.kiddosinpark.carouselwheelgame parent) {
this.parent = parent;
}
com.weldelia.kiddosinpark.carouselwheelgame parent;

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
if (true) break;

case 4:
this.state = 7;
if (parent.mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The praise file name comes from _getpositiveresponsefilename; loading it replaces whatever the
// player held, and it plays after a 100 ms wait.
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
anywheresoftware.b4a.keywords.Common.LogImpl("621299209",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
if (true) break;
        }
    } 
       catch (Exception e11) {
			if (catchState == 0)  {
				throw e11;
			}
			else  {
				state = catchState;
				processBA.setLastException(e11);
			}
		};
}
}
}
public static String  _process_globals() throws Exception{
// The timer is created per process, not per instance, and _activity_create initializes it again at
// each creation.
_tmrotation = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static String  _replaygame() throws Exception{
int _i = 0;
// Resets the dock count, then detaches each head and cabin, removes each figure's docking areas
// and closes each figure before FillGame rebuilds them with new random pictures.
_intdocked = (int) (0);
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._imghead.length-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
mostCurrent._imghead[_i].RemoveView();
mostCurrent._clsshape[_i]._removedockingareas();
mostCurrent._clsshape[_i]._close();
mostCurrent._pnlcabin[_i].RemoveView();
 }
};
_fillgame();
return "";
}
public static String  _rewardad_failedtoreceivead(String _error) throws Exception{
return "";
}
public static String  _rewardad_receivead() throws Exception{
return "";
}
public static String  _rewardad_rewarded(Object _type) throws Exception{
// A completed rewarded video passes _rewarded_score from the starter to _savestar.
mostCurrent._cpublic._savestar(mostCurrent.activityBA,mostCurrent._starter._rewarded_score);
return "";
}
public static String  _setrotation(anywheresoftware.b4a.objects.ConcreteViewWrapper _view,float _angel) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
// JavaObject wraps the view so View.setRotation can be called with the angle in degrees.
_jo = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _view.getObject()));
_jo.RunMethod("setRotation",new Object[]{(Object)(_angel)});
return "";
}
public static String  _showadmobbannerad(String _alignment) throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper _adbview1 = null;
int[] _loc = null;
try {
_adbview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
// _getadmobsize returns left, top, width and height for the alignment, used directly as the ad's
// bounds.
_loc = mostCurrent._cpublic._getadmobsize(mostCurrent.activityBA,_alignment);
// "center" matches case 0 and gets a smart banner; any other alignment gets a standard banner.
switch (BA.switchObjectToInt(_alignment,"center")) {
case 0:
_adbview1.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_adbview1.SIZE_SMART_BANNER);
 break;
default:
_adbview1.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_adbview1.SIZE_BANNER);
 break;
}
;
mostCurrent._activity.AddView((android.view.View)(_adbview1.getObject()),_loc[(int) (0)],_loc[(int) (1)],_loc[(int) (2)],_loc[(int) (3)]);
_adbview1.LoadAd();
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);Common.LogImpl("621889043",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadmobfullscreenbanner() throws Exception{
try {
// Shows only when the ad is initialized and already loaded; otherwise nothing happens here, and
// the reload after closing is done in _interstitialadmob_adclosed.
if (mostCurrent._interstitialadmob.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._interstitialadmob.getReady()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);Common.LogImpl("622085638",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadmobvideo() throws Exception{
try {
// Shows an available rewarded video, otherwise only starts fetching one for a later call.
if (mostCurrent._ads._isavailablerewardedvideoad()) { 
mostCurrent._ads._showrewardedvideoad();
 }else {
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);Common.LogImpl("622282248",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showbannerads() throws Exception{
try {
if (mostCurrent._starter._blshowad) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobbannerad("center");
 };
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);Common.LogImpl("621561362",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showfullscreenbanner() throws Exception{
try {
if (mostCurrent._starter._blshowad) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobfullscreenbanner();
 };
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);Common.LogImpl("621757968",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showvideo() throws Exception{
try {
if (mostCurrent._starter._blshowad) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobvideo();
 };
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);Common.LogImpl("621823503",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static void  _tmrotation_tick() throws Exception{
// Runs every 10 ms while the timer is enabled; each tick starts a new resumable sub with a null
// parent.
ResumableSub_tmRotation_Tick rsub = new ResumableSub_tmRotation_Tick(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_tmRotation_Tick extends BA.ResumableSub {
public ResumableSub_tmRotation_Tick(com.weldelia.kiddosinpark.carouselwheelgame parent) {
this.parent = parent;
}
com.weldelia.kiddosinpark.carouselwheelgame parent;
int _i = 0;
int step3;
int limit3;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Example: starting from 0, the angles are 2, 4, up to 360, which takes 180 ticks; the first turn
// starts at 1, giving 3 to 361, which also takes 180 ticks, so one turn lasts at least 1.8 s.
_rotationangle = (int) (_rotationangle+2);
_setrotation((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._pnlwheel.getObject()))),(float) (_rotationangle));
if (true) break;

case 1:
this.state = 4;
this.step3 = 1;
this.limit3 = (int) (parent.mostCurrent._pnlcabin.length-1);
_i = (int) (0) ;
this.state = 12;
if (true) break;

case 12:
this.state = 4;
if ((step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3)) this.state = 3;
if (true) break;

case 13:
this.state = 12;
_i = ((int)(0 + _i + step3)) ;
if (true) break;

case 3:
this.state = 13;
// Cabins and heads are turned by the negative angle, so they stay upright while the wheel panel
// turns.
_setrotation((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._pnlcabin[_i].getObject()))),(float) (_rotationangle*-1));
_setrotation((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._imghead[_i].getObject()))),(float) (_rotationangle*-1));
if (true) break;

case 4:
this.state = 11;
// After a full circle the timer stops and the angle resets, so no further ticks run during the 1 s
// sleep; then praise plays and the win count rises.
if (_rotationangle>=360) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._tmrotation.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_rotationangle = (int) (0);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 14;
return;
case 14:
this.state = 7;
_playpositiveresponse();
_intwincounter = (int) (_intwincounter+1);
if (true) break;

case 7:
this.state = 10;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
mostCurrent._sp.Play(_intupdatecounter,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
if (true) break;

case 10:
this.state = 11;
// The star image is refreshed before _checkgiftwin, so at five wins it shows stars/5.webp until
// the replay button resets it.
_updatecounter();
_checkgiftwin();
if (true) break;

case 11:
this.state = -1;
if (true) break;
        }
    }
}
}
public static String  _updatecounter() throws Exception{
try {
// Loads stars/<count>.webp sampled to a sixth of the layout width; any loading error is logged and
// the old image stays.
mostCurrent._imgwincounter.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"stars/"+BA.NumberToString(_intwincounter)+".webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)4)).getObject());
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);Common.LogImpl("621037061",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
}
