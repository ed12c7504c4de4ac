/*
 * Launcher activity of the park. It builds the main screen of game buttons, star count and toy
 * shelf, plays the looping music, and starts the chosen screen when a button is tapped. The
 * Android lifecycle is passed on to the event subs through processBA. onCreate waits for the first
 * layout, then afterFirstLayout runs process globals, activity globals, activity_create and
 * activity_resume in that order. Later pauses, resumes, keys, menu taps and permission results
 * become events too. The static subs reach views through mostCurrent, so they work only while an
 * instance is live.
 */
package com.weldelia.kiddosinpark;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The fields below that are static outlive each instance; the rest belong to one activity object.
 */
public class main extends Activity implements B4AActivity{
    /**
     * Set in onCreate and onResume and cleared in onPause unless dontPause is set. Posted work
     * compares against it to drop stale instances.
     */
    public static main mostCurrent;
	/**
	 * False until the current instance's layout is measured; WaitForLayout stops once it is true.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process, which receives it as the
	 * first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * Keeps initializeProcessGlobals to one run per process, whichever module calls it first.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    /**
     * Built in afterFirstLayout; it stays null until then, which onResume checks.
     */
    BA activityBA;
    anywheresoftware.b4a.objects.ActivityWrapper _activity;
    /**
     * Collected through addMenuItem during activity_create.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * A paused instance that is not finishing; the next onCreate finishes it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, a pause still raises activity_pause, but the activity stays running and current.
     */
    public static boolean dontPause;

@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA lives for the whole process, so only the first instance creates it and sets
		// the device scale.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinpark", "com.weldelia.kiddosinpark.main");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            // The density is recorded once per process for layout scaling.
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null && !equals(previousOne.get())) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
                p.finish();
                
            }
		}
        // The activity stays marked paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must be called before setContentView, or the window throws.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
            
        }
        // Cleared until afterFirstLayout stores the new activity BA, so no events reach the old
        // one.
        processBA.sharedProcessBA.activityBA = null;
		// The root layout starts with unknown size; WaitForLayout fills it in.
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for each new instance, so the wait runs again even after an earlier instance was
		// laid out.
		afterFirstLayout = false;
        // One waiter per instance; it looks at mostCurrent, not at the instance that posted it.
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, the wait is posted here. Otherwise wl is only
        // handed to the helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then fixes the layout params
	 * to the measured size, so later views get real dimensions. Once afterFirstLayout is true,
	 * further runs return at once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// With no current instance the wait ends here and is not posted again.
			if (mostCurrent == null)
				return;
			// A width of 0 means the first layout pass has not happened yet.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current during the wait, and only the current one
        // builds its BA.
        if (this != mostCurrent)
			return;
		// Built with the measured layout and processBA as its parent.
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinpark", "com.weldelia.kiddosinpark.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter before this activity's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        // "activity" is the prefix of the activity's own events.
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinpark.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters: process globals, then activity globals, then activity_create, which
        // uses what both set up. isFirst turns false only after the first create event.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        // The first-time flag is true for the first create in the process and false for any later
        // instance in the same process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity or replace this one, so resume is raised only
		// if this instance is still current.
		if (this != mostCurrent)
			return;
        // Create is followed at once by resume here; later resumes come from ResumeMessage.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11. Calling it by reflection rebuilds the menu
        // with items added during create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
	}
	/**
	 * Items are kept until onCreateOptionsMenu adds them. With no items, that method returns false
	 * and shows no menu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when its click sub exists. Reflection errors are
            // logged, and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// No items and no hook means no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {	
			// Items are added in the order addMenuItem received them.
			MenuItem mi = menu.add(bmi.title);
			// The icon is optional; an item without one shows only its title.
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is SHOW_AS_ACTION_IF_ROOM.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with BA.cul, and a click raises "<name>_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Only the home button is handled here; other items use the listeners set in
    // onCreateOptionsMenu.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored, and returning true always shows the menu.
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
       // The sub is looked up on every focus change; without it nothing is raised.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the event's sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * null until the first key event looks up the matching sub.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before any sub sees it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Whether activity_keypress exists is looked up on the first key press and cached for this
		// instance.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and up, the back key is handled in a posted message, and the key-down
			// callback returns true at once.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				// Posting lets activity_keypress run after onKeyDown has returned.
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and back before API 18, raise the event now and let its result
				// decide.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// Raised with the activity as sender and the key code as the only argument.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. A false result on back closes the activity;
			// any other key falls through to default handling.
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
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Looked up once per instance, like activity_keypress.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null or true result from activity_keyup consumes the key.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Keeps getIntent() returning the newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // No pause event is raised if afterFirstLayout never ran or if another instance is
        // current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
        // Any message box still showing is dismissed before the pause event.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the pause event is still raised, but the activity stays marked
        // running and current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            // Clearing it makes posted ResumeMessage and WaitForLayout runs for this instance
            // return without work.
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        // Cleared after the pause event, matching the reset in onResume and afterFirstLayout.
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance no longer needs finishing by the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // The instance becomes current again before the resume message is posted, so the message
        // passes its check.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting delays activity_resume until onResume has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Resume is raised in a posted message and dropped if another instance became current in the
     * meantime. The weak reference does not keep a destroyed activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// For example, an instance that paused after posting leaves mostCurrent null, and the
			// event is dropped.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// processBA gets the full result; the hook gets only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises globals, so _globals creates fresh view wrappers for the new instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
     for (int i = 0;i < permissions.length;i++) {
         Object[] o;
         // 0 is PackageManager.PERMISSION_GRANTED, and any other value reports false. One event is
         // raised per permission; an empty array raises none.
         if (grantResults[i] == 0)
             o = new Object[] {permissions[i], true};
         else
             o = new Object[] {permissions[i], false};
         // For example, permissions {"android.permission.CAMERA"} with result {-1} raise one event
         // with ("android.permission.CAMERA", false).
         processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
     }
     
}

public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface1 = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typefacelocalized = null;
/**
 * One player per process, so it survives activity instances; every pause stops it and every resume
 * plays it.
 */
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mpmusic = null;
public static String[] _sscreens = null;
public static String[] _seventnames = null;
public static String[] _snamespersian = null;
public static String[] _snamesenglish = null;
/**
 * Sound id from SoundPool Load, 0 until activity_create loads the click.
 */
public static int _intclick = 0;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltotal = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblstar = null;
/**
 * 16 buttons in the order of _sscreens: indexes 0 to 13 are games, 14 is awards and 15 is
 * settings.
 */
public anywheresoftware.b4a.objects.ButtonWrapper[] _btscreens = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svshelf = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
public b4a.example.dateutils _dateutils = null;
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
public com.weldelia.kiddosinpark.firebasemessaging _firebasemessaging = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// When the screen is off, nothing is built, as in the games.
if (mostCurrent._cpublic._isscreenon(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
// The fonts are loaded here once, so screens that do not load them still have them.
mostCurrent._cpublic._inittypeface(mostCurrent.activityBA);
// Screen width and height in pixels, used to size the decoded pictures.
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
// A pool of one stream, so a new click can cut off the one still playing.
mostCurrent._sp.Initialize((int) (1));
// Path inside the assets; _startscreen plays this sound.
_intclick = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\click.mp3");
// Built only when create gets this far; activity_resume checks _lblstar to know whether it did.
_createui();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Any failure while stopping is logged rather than thrown, so the pause always completes.
try {
if (_mpmusic.IsInitialized() && _mpmusic.IsPlaying()) { 
_mpmusic.Stop();};
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("60131073",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _activity_resume() throws Exception{
// Returns when activity_create built nothing, for example because the screen was off.
if (mostCurrent._lblstar.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
// The settings screen raises the flag when the language, sound or music changed there.
if (mostCurrent._setting._blsettingchanged==anywheresoftware.b4a.keywords.Common.True) { 
// Cleared first, so texts are redone once per change.
mostCurrent._setting._blsettingchanged = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._cpublic._inittypeface2(mostCurrent.activityBA);
_settexts();
 };
// The star count is read again on every resume.
mostCurrent._lblstar.setText(BA.ObjectToCharSequence(mostCurrent._cpublic._getstarcount(mostCurrent.activityBA)));
// Music starts again here after every pause stopped it.
_playmusic();
return "";
}
public static String  _btairballoon_click() throws Exception{
// The buttons are initialized with the names in _seventnames, so btAirBalloon's click lands here.
// Each of these handlers only passes its screen to _startscreen.
_startscreen(mostCurrent._airballoongame.getObject());
return "";
}
public static String  _btawards_click() throws Exception{
_startscreen(mostCurrent._awards.getObject());
return "";
}
public static String  _btbouncycastle_click() throws Exception{
_startscreen(mostCurrent._bouncycastlegame.getObject());
return "";
}
public static String  _btcarouselwheel_click() throws Exception{
_startscreen(mostCurrent._carouselwheelgame.getObject());
return "";
}
public static String  _btdonut_click() throws Exception{
_startscreen(mostCurrent._donutgame.getObject());
return "";
}
public static String  _btfindandtrace_click() throws Exception{
_startscreen(mostCurrent._findandtracegame.getObject());
return "";
}
public static String  _btfindball_click() throws Exception{
_startscreen(mostCurrent._findballgame.getObject());
return "";
}
public static String  _btfishing_click() throws Exception{
_startscreen(mostCurrent._fishinggame.getObject());
return "";
}
public static String  _bthammer_click() throws Exception{
_startscreen(mostCurrent._hammergame.getObject());
return "";
}
public static String  _bticecream_click() throws Exception{
_startscreen(mostCurrent._icecreamgame.getObject());
return "";
}
public static String  _btmatchpairs_click() throws Exception{
_startscreen(mostCurrent._matchpairsgame.getObject());
return "";
}
public static String  _btmerrygoround_click() throws Exception{
_startscreen(mostCurrent._merrygoroundgame.getObject());
return "";
}
public static String  _btphotobooth_click() throws Exception{
_startscreen(mostCurrent._photoboothgame.getObject());
return "";
}
public static String  _btsetting_click() throws Exception{
_startscreen(mostCurrent._setting.getObject());
return "";
}
public static String  _btshootingducks_click() throws Exception{
_startscreen(mostCurrent._shootingducksgame.getObject());
return "";
}
public static String  _bttrace_click() throws Exception{
_startscreen(mostCurrent._tracegame.getObject());
return "";
}
/**
 * The park: the star count at the top left, awards and settings at the top right, the 14 games in
 * two rows of 7 and the shelf of toys at the bottom. Each button's tag is the name of the screen
 * it starts.
 */
public static String  _createui() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imgstar = null;
int _i = 0;
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
// The background is decoded at about the screen size.
mostCurrent._pnltotal.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"main/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
// Covers the whole activity; every other view is added to this panel.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_imgstar = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgstar.Initialize(mostCurrent.activityBA,"");
_imgstar.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// The star is decoded at about a sixth of the width and a third of the height.
_imgstar.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"main/star.webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
mostCurrent._pnltotal.AddView((android.view.View)(_imgstar.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),mostCurrent.activityBA));
mostCurrent._lblstar.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblstar.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lblstar.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (51),(int) (105),(int) (29)));
mostCurrent._lblstar.setTextSize((float) (30));
mostCurrent._lblstar.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
// The count sits to the right of the star, from 9% to 23% of the width.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._lblstar.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),mostCurrent.activityBA));
{
final int step13 = 1;
final int limit13 = (int) (mostCurrent._btscreens.length-1);
_i = (int) (0) ;
for (;_i <= limit13 ;_i = _i + step13 ) {
// Button i raises events under _seventnames[i]; for example, index 0 raises btHammer_click.
mostCurrent._btscreens[_i].Initialize(mostCurrent.activityBA,_seventnames[_i]);
mostCurrent._btscreens[_i].setTag((Object)(_sscreens[_i]));
// The picture is main/bt_<screen>.webp; for example, main/bt_hammergame.webp for index 0.
mostCurrent._btscreens[_i].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"main/bt_"+_sscreens[_i]+".webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
mostCurrent._btscreens[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._btscreens[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btscreens[_i].setTextSize((float) (16));
// For example, at i=9 the column is 9%7 = 2, giving left 2+2*14 = 30%. The row is int(9/7) = 1,
// giving top 19+22 = 41%.
if (_i<14) { 
// games: columns 2%, 16%, 30%... of the width; rows at 19% and 41% of the height
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._btscreens[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2+(_i%7)*14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19+(int)(_i/(double)7)*22),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
 }else {
// awards and settings at the top right
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._btscreens[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66+(_i-14)*17),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
 };
 }
};
// Fills the bottom 37% of the screen from 63% down; _fillshelves sets its inner panel's height.
mostCurrent._svshelf.Initialize(mostCurrent.activityBA,(int) (0));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._svshelf.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (63),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (37),mostCurrent.activityBA));
// Texts need the buttons and label created above, and _fillshelves needs _lblstar.
_settexts();
_fillshelves();
return "";
}
/**
 * Rebuilds the shelf of owned toys, newest first, three toys on each shelf (as on the awards
 * screen); with no toy one empty shelf shows. Awards calls it when the player got a new toy. It
 * also refreshes the star count.
 */
public static String  _fillshelves() throws Exception{
anywheresoftware.b4a.objects.collections.List _lstawards = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _imgs = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgsh = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgtoy = null;
int _i = 0;
int _j = 0;
int _tmpy = 0;
int _awnumber = 0;
// Clears old shelves and toys, so a rebuild does not stack them.
mostCurrent._svshelf.getPanel().RemoveAllViews();
mostCurrent._lblstar.setText(BA.ObjectToCharSequence(mostCurrent._cpublic._getstarcount(mostCurrent.activityBA)));
_lstawards = new anywheresoftware.b4a.objects.collections.List();
_lstawards = mostCurrent._cpublic._getawards(mostCurrent.activityBA);
_imgs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// One shelf picture, shared by every shelf view.
_imgs.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"awards/shelf.webp",mostCurrent._lv.Width,(int) (mostCurrent._lv.Height/(double)8));
// j starts at -1, so the first shelf, drawn at i=0, gets index 0.
_j = (int) (-1);
_tmpy = 0;
{
final int step12 = 1;
// At least one pass runs, so an empty list still draws one shelf. For example, 7 toys give i from
// 0 to 6 and shelves j 0, 1 and 2.
final int limit12 = (int) (Math.max(_lstawards.getSize(),1)-1);
_i = (int) (0) ;
for (;_i <= limit12 ;_i = _i + step12 ) {
// A new shelf every three toys: shelf j at PerY(26) + j * PerY(36) in the scroll panel.
if (_i%3==0) { 
_j = _j+1;
// For example, shelf j=1 sits at 26%+36% = 62% of the screen height down the panel.
_tmpy = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (26),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (36),mostCurrent.activityBA)*_j);
_imgsh = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgsh.Initialize(mostCurrent.activityBA,"");
_imgsh.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgsh.setBitmap((android.graphics.Bitmap)(_imgs.getObject()));
mostCurrent._svshelf.getPanel().AddView((android.view.View)(_imgsh.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),_tmpy,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
 };
// With no toys, the single pass draws only the shelf.
if (_i<_lstawards.getSize()) { 
// Toy i goes on shelf i/3 in slot i%3. Its top is 22% above the shelf, so its 23% height overlaps
// the shelf by 1%.
_awnumber = (int) (BA.ObjectToNumber(_lstawards.Get(_i)));
_imgtoy = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgtoy.Initialize(mostCurrent.activityBA,"");
_imgtoy.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgtoy.setTag((Object)(_awnumber));
_imgtoy.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"awards/toys/"+BA.NumberToString(_awnumber)+".webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
// toys at PerX(24), PerX(43) and PerX(62), standing on the shelf
mostCurrent._svshelf.getPanel().AddView((android.view.View)(_imgtoy.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA)+(_i%3*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19),mostCurrent.activityBA))),(int) (_tmpy-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23),mostCurrent.activityBA));
 };
 }
};
// The panel ends 10% below the last shelf; for example, one shelf gives 26%+10% = 36% of the
// screen height.
mostCurrent._svshelf.getPanel().setHeight((int) (_tmpy+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)));
return "";
}
public static String  _globals() throws Exception{
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblstar = new anywheresoftware.b4a.objects.LabelWrapper();
// 16 buttons, matching the 16 entries of each name array; _createui loops over this length.
mostCurrent._btscreens = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (16)];
{
int d0 = mostCurrent._btscreens.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._btscreens[i0] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
;
mostCurrent._svshelf = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
return "";
}
/**
 * Plays the park's music in a loop unless music is muted in the settings.
 */
public static String  _playmusic() throws Exception{
try {
// When music is muted, the sub returns before touching the player.
if (mostCurrent._starter._music_mute==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return "";};
// The player is set up once per process and reused afterwards.
if (_mpmusic.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_mpmusic.Initialize();
_mpmusic.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\music.mp3");
_mpmusic.setLooping(anywheresoftware.b4a.keywords.Common.True);
 };
// Play is skipped while already playing, so a resume does not restart the track.
if (_mpmusic.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
_mpmusic.Play();};
 } 
       catch (Exception e10) {
			// Any failure is logged, and the screen carries on without music.
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("60655370",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * The screens the buttons start, in button order (14 games, then awards and settings), with each
 * button's event name and its name in the two localized languages.
 */
public static String  _process_globals() throws Exception{
_typeface1 = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_typefacelocalized = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_mpmusic = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
// The four arrays must keep the same length and order as _btscreens, because _createui and
// _settexts index them all with the same i.
_sscreens = new String[]{"hammergame","shootingducksgame","fishinggame","bouncycastlegame","airballoongame","icecreamgame","donutgame","merrygoroundgame","carouselwheelgame","tracegame","findandtracegame","findballgame","matchpairsgame","photoboothgame","awards","setting"};
_seventnames = new String[]{"btHammer","btShootingDucks","btFishing","btBouncyCastle","btAirBalloon","btIceCream","btDonut","btMerryGoRound","btCarouselWheel","btTrace","btFindAndTrace","btFindBall","btMatchPairs","btPhotoBooth","btAwards","btSetting"};
_snamespersian = new String[]{"چکش","شکار اردک","ماهیگیری","قلعه بادی","بالن","بستنی","دونات","اسب چرخان","چرخ و فلک","نقاشی","پیدا کن و بکش","توپ کجاست","جفت ها","عکاسی","جایزه ها","تنظیمات"};
_snamesenglish = new String[]{"Hammer","Ducks","Fishing","Bouncy castle","Air balloon","Ice cream","Donut","Merry-go-round","Ferris wheel","Trace","Find and trace","Find the ball","Match pairs","Photo booth","Awards","Settings"};
_intclick = 0;
return "";
}
/**
 * Button texts in the localized language with its font; the star count in the font of the
 * language chosen in the settings.
 */
public static String  _settexts() throws Exception{
int _i = 0;
{
final int step1 = 1;
final int limit1 = (int) (mostCurrent._btscreens.length-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
// The int language is compared with the parsed English code 1; any other value shows the Persian
// names.
if (mostCurrent._localized._getlocalizedlang(mostCurrent.activityBA)==Double.parseDouble(mostCurrent._localized._localized_english)) { 
mostCurrent._btscreens[_i].setText(BA.ObjectToCharSequence(_snamesenglish[_i]));
 }else {
mostCurrent._btscreens[_i].setText(BA.ObjectToCharSequence(_snamespersian[_i]));
 };
// Every button uses _typefacelocalized, whichever language is chosen.
mostCurrent._btscreens[_i].setTypeface((android.graphics.Typeface)(_typefacelocalized.getObject()));
 }
};
// The label's font is set separately from the buttons'.
mostCurrent._lblstar.setTypeface((android.graphics.Typeface)(_typeface1.getObject()));
return "";
}
public static String  _startscreen(Object _screen) throws Exception{
// _mute in starter silences only the click; the screen starts either way.
if (mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
// Left and right volume 1, priority 1, no loop, normal rate.
mostCurrent._sp.Play(_intclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_screen);
return "";
}

/**
 * Runs every module's process globals once per process, in the module order. starter calls it
 * before any activity exists, and every other activity calls it by reflection.
 */
public static void initializeProcessGlobals() {
    
    // The flag is set before the run, so a module that calls back in during it does not start a
    // second run.
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
merrygoroundgame._process_globals();
starter._process_globals();
airballoongame._process_globals();
bouncycastlegame._process_globals();
carouselwheelgame._process_globals();
donutgame._process_globals();
findandtracegame._process_globals();
findballgame._process_globals();
fishinggame._process_globals();
cpublic._process_globals();
localized._process_globals();
about._process_globals();
awardmachine._process_globals();
awards._process_globals();
hammergame._process_globals();
icecreamgame._process_globals();
matchpairsgame._process_globals();
messageboard._process_globals();
photoboothgame._process_globals();
setting._process_globals();
shootingducksgame._process_globals();
tracegame._process_globals();
firebasemessaging._process_globals();
		
        } catch (Exception e) {
			// A failure skips the remaining modules and is rethrown unchecked. The flag stays set,
			// so a later call does not retry.
			throw new RuntimeException(e);
		}
    }
}
}
