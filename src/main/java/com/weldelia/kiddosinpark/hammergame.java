/*
 * Runs a whack-a-mole style game as an Android activity driven by the B4A runtime. The lifecycle
 * methods forward to processBA, which raises the underscore-prefixed subs by event name.
 * _activity_create loads the bitmaps and builds seven holes with rings, a fifteen-bar countdown
 * and a score label, then starts a one-second timer. _makehititem pops a cow, tomato or bomb out
 * of a random free hole; a cow's CorrectItemClicked counts toward 10, where _checkwin shows the
 * completion panel, while a tomato or bomb gets a hammer swing and a splash. Each timer tick hides
 * one bar, and once all are hidden the next tick ends the round with the lost panel. Static state
 * (_blendgame, _intcorrectanswer, _intseconds, the timer) is shared by every sub and reset by
 * _replaygame.
 */
package com.weldelia.kiddosinpark;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import flm.b4a.animationplus.AnimationPlusWrapper;

import java.lang.ref.WeakReference;

/**
 * Most game logic lives in static subs that reach the views through mostCurrent, so they depend on
 * an instance being current when they run.
 */
public class hammergame extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set; WaitForLayout,
	 * ResumeMessage and every static sub read views through it.
	 */
	public static hammergame mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a non-zero layout width. It is reset to false in each
	 * onCreate so the wait runs again for the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised; it is passed to _activity_create as
	 * its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BALayout layout;
	/**
	 * Process-wide runtime shared by every instance. It is created only on the first onCreate and
	 * is used to raise events and run hooks.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to this activity's layout, created in afterFirstLayout. It is
	 * null until then, and onResume relies on that to skip posting a resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing, so that a later onCreate can finish
     * it; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause, but it keeps mostCurrent and does not mark
     * the process paused.
     */
    public static boolean dontPause;
/**
 * Caches the lookups of whether activity_keypress and activity_keyup handlers exist; null means
 * the lookup has not been done yet.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;

    // Class and package names handed to the B4A runtime, which looks classes up by them.
    private static final String CLASS_NAME = hammergame.class.getName();
    /**
     * For example, "com.weldelia.kiddosinpark.hammergame" gives "com.weldelia.kiddosinpark".
     */
    private static final String PACKAGE_NAME = CLASS_NAME.substring(0, CLASS_NAME.lastIndexOf('.'));
	
public Common __c = null;
public PanelWrapper _pnltotal = null;
public LayoutValues _lv = null;
/**
 * Seven hole panels indexed by place number 0 to 6. The entries of _lstemptyplaces and an item's
 * position index into this array and into _imgring.
 */
public PanelWrapper[] _pnlholes = null;
/**
 * Two frames each, passed as whole arrays to hititemsclass. The tomato and bomb entries are both
 * loaded from the same index-0 asset.
 */
public CanvasWrapper.BitmapWrapper[] _bmpcow = null;
public CanvasWrapper.BitmapWrapper[] _bmptomato = null;
public CanvasWrapper.BitmapWrapper[] _bmpbomb = null;
/**
 * Three frames each, shown one after another by _showsplash through the three _imgsplash views.
 */
public CanvasWrapper.BitmapWrapper[] _bmptomatosplash = null;
public CanvasWrapper.BitmapWrapper[] _bmpbombsplash = null;
public PanelWrapper _pnlsplash = null;
public ImageViewWrapper[] _imgsplash = null;
/**
 * Free hole indices: _getrndplace takes one out and _addplace puts one back. _fillgame and
 * _replaygame refill the list with 0..6.
 */
public List _lstemptyplaces = null;
/**
 * Live items are held as keys, each with the value 1, so that _removeallitems can delete every one
 * at the end of a round.
 */
public Map _mpitems = null;
public ImageViewWrapper[] _imgring = null;
public ImageViewWrapper _imghammer = null;
public AnimationPlusWrapper _animhammer = null;
/**
 * Fifteen countdown bars; _tmtimer_tick hides one per second, starting from index 0.
 */
public PanelWrapper[] _pnltimercountdown = null;
/**
 * One-second timer, created in _process_globals and initialized in _activity_create; it is started
 * and stopped only through _settimerenable.
 */
public static Timer _tmtimer = null;
/**
 * Number of bars hidden so far, from 0 to 15; once it reaches 15, the following tick ends the
 * round.
 */
public static int _intseconds = 0;
/**
 * Cows hit in the current round; reaching 10 wins.
 */
public static int _intcorrectanswer = 0;
/**
 * True once the round is won or lost. Item spawns, both click handlers, _checkwin and the timer
 * restart in _activity_resume all check it.
 */
public static boolean _blendgame = false;
public LabelWrapper _lblcatched = null;
public PanelWrapper _pnlgift = null;
public SoundPoolWrapper _sp = null;
public static int _intupdatecounter = 0;
public static int _intlevelcompleted = 0;
/**
 * Stream id of the last completion or lost sound, kept so that the exit and replay buttons can
 * stop it.
 */
public static int _intlevelcompleteplayid = 0;
/**
 * Sound ids returned by _sp.Load in _initsounds; each is 0 until then.
 */
public static int _intclick = 0;
public static int _intlevellost = 0;
public static int _intappear = 0;
public static int _intstick = 0;
public static int _intstickenter = 0;
public static int _inthit = 0;
public static int _intwrong = 0;
public static int _intsquish = 0;
public static int _intbomb = 0;
public MediaPlayerWrapper _mpguidevoice = null;
public MediaPlayerWrapper _mediaplayertimer = null;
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
public icecreamgame _icecreamgame = null;
public matchpairsgame _matchpairsgame = null;
public messageboard _messageboard = null;
public photoboothgame _photoboothgame = null;
public setting _setting = null;
public shootingducksgame _shootingducksgame = null;
public tracegame _tracegame = null;
public firebasemessaging _firebasemessaging = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first instance in the process builds processBA and sets the device scale. Later
        // instances reuse it and instead finish any earlier instance still held in previousOne.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, PACKAGE_NAME, CLASS_NAME);
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            // The p != this check keeps the instance being created from finishing itself.
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (hammergame).");
                p.finish();
            }
        }
        // The process stays paused until afterFirstLayout or ResumeMessage calls
        // setActivityPaused(false).
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature before setContentView, so the no-title and full-screen
        // window setup has to come first.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the link to the old activity runtime; afterFirstLayout sets a new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so that WaitForLayout starts waiting afresh for this instance's layout.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first WaitForLayout check is posted 5 ms later only when startFromActivity returns
        // true; wl is also handed to that call.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

 /**
  * Polls every 5 ms until the root layout has been measured, then pins its size and continues
  * creation.
  */
 static class WaitForLayout implements Runnable {
	 public void run() {
		 // Guards against running twice and against an instance that has already paused, where
		 // mostCurrent is null.
		 if (afterFirstLayout)
			 return;
		 if (mostCurrent == null)
			 return;
		 
		 // A width of 0 means the layout is not done yet. For example, a layout first measured on
		 // the third poll continues about 15 ms after onCreate.
		 if (mostCurrent.layout.getWidth() == 0) {
			 BA.handler.postDelayed(this, 5);
		 }
		 else {
			 // Pins the root layout to its measured size in pixels.
			 mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			 mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			 afterFirstLayout = true;
			 mostCurrent.afterFirstLayout();
		 }
	 }
}
    /**
     * Finishes creation once sizes are known: it builds activityBA, runs the globals, then raises
     * activity_create and activity_resume.
     */
    private void afterFirstLayout() {
        // A newer instance may have become current during the wait; in that case this one does
        // nothing.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, PACKAGE_NAME, CLASS_NAME);
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, CLASS_NAME, processBA, activityBA, _activity,
                    Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run first (through main), then this activity's globals, so that _globals
        // has created fresh wrappers before activity_create uses them.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (hammergame) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared after the create event so the next instance reports a non-first create.
        isFirst = false;
        // Checked again because mostCurrent may change while activity_create runs.
        if (this != mostCurrent)
            return;
        // Resume is raised here straight after create. The real onResume ran before activityBA
        // existed and so posted nothing.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (hammergame) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11. It is called through reflection so the menu is
        // rebuilt with any items added during create.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
 /**
  * Collects items for onCreateOptionsMenu; the list is created on first use.
  */
 public void addMenuItem(B4AMenuItem item) {
	 if (menuItems == null)
		 menuItems = new java.util.ArrayList<B4AMenuItem>();
	 menuItems.add(item);
 }
 @Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
	try {
       // Enables the action bar home button only when an activity_actionbarhomeclick handler
       // exists. The reflection fails on platforms without ActionBar, and that exception is only
       // printed.
       if (processBA.subExists("activity_actionbarhomeclick")) {
           Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                getClass().getMethod("getActionBar").invoke(this), true);
           }
	}
     catch (Exception e) {
    	 e.printStackTrace();
     }
     // A hook that returns true takes over the menu entirely.
     if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
     	 return true;
    // With no items added, no menu is shown.
    if (menuItems == null)
		return false;
    for (B4AMenuItem mi : menuItems) {
		android.view.MenuItem menuItem = menu.add(mi.title);
		if (mi.drawable != null)
			menuItem.setIcon(mi.drawable);
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
                if (mi.addToBar) {
				// The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
				android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                }
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
		// Each item raises its event name in lower case plus _click; for example, an event name of
		// Save raises save_click.
		menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
	}
	
	
	return true;
}   @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // 16908332 is android.R.id.home, the action bar home button.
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
       // The event is raised only when a handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the menu item's event with its title as sender, and always consumes the click.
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
    /**
     * Passed to hititemsclass._initialize and to the rewarded-ad fetch, together with an event
     * name such as CorrectItemClicked or RewardAd.
     */
    public static Class<?> getObject() {
		return hammergame.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Hooks get the key first; after that, the keypress handler lookup is done once and
        // cached.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Back on API 18 and above is consumed at once and handled on a later message. The
			// delayed handler finishes the activity itself if the key is not consumed there.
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key. A false result on back finishes the activity,
		 * and any other false result lets the system handle the key.
		 */
		public boolean runDirectly(int keyCode) {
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
        // For key-up, a null or true result from activity_keyup consumes the key; otherwise the
        // default handling runs.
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
		// Stores the new intent so that later getIntent calls see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null if the activity pauses before afterFirstLayout has run, so there
        // is nothing to pause.
        if (_activity == null)
            return;
        // A pause of an instance that is no longer current is ignored.
        if (this != mostCurrent)
			return;
		// Closes any open message box before the pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (hammergame) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
		    BA.LogInfo("** Activity (hammergame) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as UserClosed; _activity_pause deletes the items
        // only when that is true.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent here is what makes WaitForLayout and ResumeMessage skip this
        // instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is paused but still alive is remembered, so the next onCreate can
        // finish it.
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
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Delivers activity_resume on a later message, and only if the same instance is still current
     * by then.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            hammergame current = mostCurrent;
			// Another instance may have become current between posting and running.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (hammergame) Resume **");
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Forwarded to the runtime first, then to the hooks with only the request code and result
		// code.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals to create fresh wrappers for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
	for (int i = 0;i < permissions.length;i++) {
		// 0 is PackageManager.PERMISSION_GRANTED, so each permission is reported with a granted
		// flag. One event is raised per permission; two permissions raise
		// activity_permissionresult twice.
		Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
	}
		
}

public static void initializeProcessGlobals() {
    try {
        // Looks up the package's main class by name and runs its process globals. Any failure,
        // including a missing class, is rethrown unchecked and aborts creation.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * Builds the whole round in this order: bitmaps, UI, countdown, timer, sounds, guide voice and
 * ads.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
// With the screen off, this returns before building any views, bitmaps, timer or sounds.
if (mostCurrent._cpublic._isscreenon(mostCurrent.activityBA)==Common.False) { 
if (true) return "";
 };
mostCurrent._cpublic._inittypeface(mostCurrent.activityBA);
mostCurrent._lv = Common.GetDeviceLayoutValues(mostCurrent.activityBA);
// Only prepared here; _settimerenable starts it later.
_tmtimer.Initialize(processBA,"tmTimer",(long)(1000));
{
final int step5 = 1;
// Each loop takes its bound from one array but indexes several, so the cow, tomato and bomb arrays
// must keep the same length (2), and the two splash arrays and _imgsplash the same length (3).
final int limit5 = (int) (mostCurrent._bmptomato.length-1);
for (_i = 0 ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
// Sampled to about a quarter of the screen width and a third of its height; a 1920x1080 layout
// gives 480x360. Cow frames use the loop index, while tomato and bomb always use file 0.
mostCurrent._bmpcow[_i].InitializeSample(File.getDirAssets(),"hammer_game/item_cow_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)3));
mostCurrent._bmptomato[_i].InitializeSample(File.getDirAssets(),"hammer_game/item_tomato_"+BA.NumberToString(0)+".webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)3));
mostCurrent._bmpbomb[_i].InitializeSample(File.getDirAssets(),"hammer_game/item_bomb_"+BA.NumberToString(0)+".webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)3));
 }
};
{
final int step10 = 1;
final int limit10 = (int) (mostCurrent._bmptomatosplash.length-1);
for (_i = 0 ; (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10)) ) {
// Splash frames are sampled at half width and full height; the _imgsplash views get no event name.
mostCurrent._bmptomatosplash[_i].InitializeSample(File.getDirAssets(),"hammer_game/tomato_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height);
mostCurrent._bmpbombsplash[_i].InitializeSample(File.getDirAssets(),"hammer_game/bomb_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height);
mostCurrent._imgsplash[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._imgsplash[_i].setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
 }
};
mostCurrent._lstemptyplaces.Initialize();
mostCurrent._mpitems.Initialize();
// _createui also runs _fillgame, which spawns the first items. _fillpnltimer must run before the
// first tick, because each tick hides one of its bars.
_createui();
_fillpnltimer();
// _mediaplayertimer is not initialized yet, so this call only starts the timer. The clock clip
// starts from the activity_resume raised right after create, which calls _settimerenable again.
_settimerenable(Common.True);
_initsounds();
_playguidesound();
_initads();
return "";
}
/**
 * Items are deleted only when the user closes the screen; a plain pause keeps them on the board.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Each step has its own try, so a failure is logged and the remaining steps still run.
try { 
if (_userclosed) { 
_removeallitems();
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
Common.LogImpl("658064902",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
// The timer and its ticking clip stop on every pause and start again in _activity_resume while the round runs.
_settimerenable(Common.False);
try { 
mostCurrent._mpguidevoice.Stop();
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
Common.LogImpl("658064913",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _activity_resume() throws Exception{
// After a win or a loss, the timer stays off until the round is replayed.
if (_blendgame==Common.False) { 
_settimerenable(Common.True);};
return "";
}
/**
 * The value 1 is a placeholder; only the keys are read.
 */
public static String  _additem(hititemsclass _item) throws Exception{
mostCurrent._mpitems.Put((Object)(_item),(Object)(1));
return "";
}
/**
 * Appends without a duplicate check; _getrndplace chooses among whatever entries the list holds.
 */
public static String  _addplace(int _place) throws Exception{
mostCurrent._lstemptyplaces.Add((Object)(_place));
return "";
}
public static String  _animhammer_animationend() throws Exception{
// Moves the hammer below the visible area once its swing ends; its left edge stays where the last
// hit put it.
mostCurrent._imghammer.setTop(Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
public static String  _bannerad_failedtoreceivead(String _s) throws Exception{
Common.LogImpl("659113475","BannerAd_FailedToReceiveAd:"+_s,0);
return "";
}
/**
 * Stops the completion or lost sound by its stored stream id, plays the click unless muted, then
 * closes the screen. The back-to-main button raises this same event.
 */
public static String  _btexit_click() throws Exception{
try { 
if (Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Stop(_intlevelcompleteplayid);
mostCurrent._sp.Play(_intclick,1,1,1,(int) (0),1);
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("658523656",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent._activity.Finish();
return "";
}
/**
 * Removes the end panel and restarts the round. A failure while removing the panel is logged, and
 * the restart still goes ahead.
 */
public static String  _btreplay_click() throws Exception{
try { 
if (Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Stop(_intlevelcompleteplayid);
mostCurrent._sp.Play(_intclick,1,1,1,(int) (0),1);
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("658589192",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
try { 
mostCurrent._pnlgift.RemoveAllViews();
mostCurrent._pnlgift.RemoveView();
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
Common.LogImpl("658589199",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
_blendgame = Common.False;
_replaygame();
return "";
}
/**
 * Ends the round on exactly 10 hits. It stops the timer, schedules the completion panel (which has
 * its own 2 s delay), deletes the remaining items and tries an interstitial ad.
 */
public static String  _checkwin() throws Exception{
// If the round already ended, for example because the timer ran out during the 1 s wait in
// CorrectItemClicked, no win is recorded.
if (_blendgame) { 
if (true) return "";};
// CorrectItemClicked stops counting at 10, so the count never passes 10 and this equality check
// cannot be skipped over.
if (_intcorrectanswer==10) { 
_blendgame = Common.True;
_settimerenable(Common.False);
_creategiftpnl();
_removeallitems();
_showfullscreenbanner();
 };
return "";
}
/**
 * Runs as a resumable sub so the hammer move and swing can wait without blocking the UI thread.
 */
public static void  _correctitemclicked(hititemsclass _item) throws Exception{
ResumableSub_CorrectItemClicked rsub = new ResumableSub_CorrectItemClicked(null,_item);
rsub.resume(processBA, null);
}
// Each ResumableSub below is a state machine; a Sleep stores the next state and returns until resumed.
public static class ResumableSub_CorrectItemClicked extends BA.ResumableSub {
public ResumableSub_CorrectItemClicked(hammergame parent,hititemsclass _item) {
this.parent = parent;
this._item = _item;
}
hammergame parent;
hititemsclass _item;

/**
 * Stops if the round has ended or 10 cows were already counted. Otherwise it counts the hit,
 * slides the hammer over the hole in 100 ms, waits, plays the hit sound unless muted, swings,
 * waits 1 s and then checks for a win.
 */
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
this.state = 6;
if (_blendgame) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
// A hit that arrives after the tenth but before _checkwin runs is ignored here, which keeps the
// count at 10.
if (_intcorrectanswer==10) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
return;

case 12:
this.state = 13;
_updatecount();
// The hammer goes to the hole's left edge, 9.9% of the screen height above the hole's top. For
// hole 0, with its top at 26.5%, the hammer's top lands at 16.6%.
mostCurrent._imghammer.SetLayoutAnimated((int) (100),mostCurrent._pnlholes[_item._getposition()].getLeft(),(int) (mostCurrent._pnlholes[_item._getposition()].getTop()-Common.PerYToCurrent((float) (9.9),mostCurrent.activityBA)),mostCurrent._imghammer.getWidth(),mostCurrent._imghammer.getHeight());
Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 17;
return;
case 17:
this.state = 13;
if (true) break;

case 13:
this.state = 16;
if (Common.Not(mostCurrent._starter._mute)) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
mostCurrent._sp.Play(_inthit,1,1,1,(int) (0),1);
if (true) break;

case 16:
this.state = -1;
mostCurrent._animhammer.Start(mostCurrent._imghammer.getObject());
// The 1 s wait outlasts the 700 ms swing before a win can clear the board.
Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 18;
return;
case 18:
this.state = -1;
_checkwin();
if (true) break;

            }
        }
    }
}
public static void  _creategiftpnl() throws Exception{
ResumableSub_CreateGiftPnl rsub = new ResumableSub_CreateGiftPnl(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_CreateGiftPnl extends BA.ResumableSub {
public ResumableSub_CreateGiftPnl(hammergame parent) {
this.parent = parent;
}
hammergame parent;
PanelWrapper _pnlgiftinner = null;
LabelWrapper _lbltotalstarcount = null;
ButtonWrapper _btreplay = null;
ButtonWrapper _btbacktomain = null;
ButtonWrapper _btexit = null;

/**
 * Waits 2 s, then plays the completion sound and builds the overlay with the star count and the
 * exit, finish and replay buttons. It then awards 10 stars and plays a voice response. Any failure
 * after the wait jumps to state 15, where it is logged.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 17;
return;
case 17:
this.state = 1;
if (true) break;

case 1:
this.state = 16;
// catchState names the state to jump to if the code throws, and 0 means rethrow; the catch block
// at the end applies it.
this.catchState = 15;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 15;
if (true) break;

case 4:
this.state = 7;
if (Common.Not(mostCurrent._starter._mute)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// Keeps the stream id so the buttons can stop this sound.
_intlevelcompleteplayid = mostCurrent._sp.Play(_intlevelcompleted,1,1,1,(int) (0),1);
 if (true) break;

case 7:
this.state = 8;
// The overlay's ignore event leads to the empty _ignore_click. An alpha of 10 out of 255 keeps the
// dimming almost transparent.
mostCurrent._pnlgift.Initialize(mostCurrent.activityBA,"ignore");
mostCurrent._pnlgift.setColor(Colors.ARGB((int) (10),(int) (0),(int) (0),(int) (0)));
_pnlgiftinner = new PanelWrapper();
_pnlgiftinner.Initialize(mostCurrent.activityBA,"");
// The background comes from the language folder returned by _getlocalizelangname, sampled at half
// width and full height.
_pnlgiftinner.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"localized/"+mostCurrent._localized._getlocalizelangname(mostCurrent.activityBA)+"/level_completed.webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height).getObject()));
_lbltotalstarcount = new LabelWrapper();
_btreplay = new ButtonWrapper();
_btbacktomain = new ButtonWrapper();
_btexit = new ButtonWrapper();
_btexit.Initialize(mostCurrent.activityBA,"btExit");
_btexit.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"levelcomplete/exit.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_lbltotalstarcount.Initialize(mostCurrent.activityBA,"");
_lbltotalstarcount.setTextColor(Colors.Black);
_lbltotalstarcount.setTypeface((android.graphics.Typeface)(mostCurrent._main._typefacelocalized.getObject()));
_lbltotalstarcount.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
_lbltotalstarcount.setTextSize((float) (20));
// The finish button raises btExit too, so it also closes the screen.
_btbacktomain.Initialize(mostCurrent.activityBA,"btExit");
_btbacktomain.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"levelcomplete/finish.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_btreplay.Initialize(mostCurrent.activityBA,"btReplay");
_btreplay.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"levelcomplete/replay.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
if (true) break;

case 8:
this.state = 13;
// Where the star label goes depends on the language: Persian places it 8.9% from the left and
// English at 25%. Any other language leaves the label unplaced, though its text is still set
// further down.
if (mostCurrent._localized._getlocalizedlang(mostCurrent.activityBA)==Double.parseDouble(mostCurrent._localized._localized_persian)) {
this.state = 10;
}else if (mostCurrent._localized._getlocalizedlang(mostCurrent.activityBA)==Double.parseDouble(mostCurrent._localized._localized_english)) {
this.state = 12;
}
if (true) break;

case 10:
this.state = 13;
_pnlgiftinner.AddView((android.view.View)(_lbltotalstarcount.getObject()),Common.PerXToCurrent((float) (8.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (45.3),mostCurrent.activityBA),Common.PerXToCurrent((float) (17.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (8.3),mostCurrent.activityBA));
 if (true) break;

case 12:
this.state = 13;
_pnlgiftinner.AddView((android.view.View)(_lbltotalstarcount.getObject()),Common.PerXToCurrent(25f,mostCurrent.activityBA),Common.PerYToCurrent((float) (45.3),mostCurrent.activityBA),Common.PerXToCurrent((float) (17.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (8.3),mostCurrent.activityBA));
 if (true) break;

case 13:
this.state = 16;
// Child positions are percentages of the whole screen, measured inside the inner panel. The inner
// panel itself sits at 23.3%, 11.3% and spans 53.3% by 77.5%.
_pnlgiftinner.AddView((android.view.View)(_btexit.getObject()),Common.PerXToCurrent((float) (2.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (11.1),mostCurrent.activityBA),Common.PerXToCurrent((float) (3.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (6.7),mostCurrent.activityBA));
_pnlgiftinner.AddView((android.view.View)(_btbacktomain.getObject()),Common.PerXToCurrent((float) (19.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (55.7),mostCurrent.activityBA),Common.PerXToCurrent((float) (5.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
_pnlgiftinner.AddView((android.view.View)(_btreplay.getObject()),Common.PerXToCurrent((float) (28.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (55.7),mostCurrent.activityBA),Common.PerXToCurrent((float) (5.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
mostCurrent._pnlgift.AddView((android.view.View)(_pnlgiftinner.getObject()),Common.PerXToCurrent((float) (23.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (11.3),mostCurrent.activityBA),Common.PerXToCurrent((float) (53.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (77.5),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlgift.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Stars are saved before the total is read, so the label includes this round's 10.
mostCurrent._cpublic._savestar(mostCurrent.activityBA,(int) (10));
// NumberFormat with 0 and 0 shows a whole number with no decimals, for example 130.
_lbltotalstarcount.setText(BA.ObjectToCharSequence(Common.NumberFormat(mostCurrent._cpublic._getstarcount(mostCurrent.activityBA),(int) (0),(int) (0))));
_playpositiveresponse();
 if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
Common.LogImpl("658392638",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 16:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
        catch (Exception e) {
            // With catchState 0 the exception propagates. Otherwise execution continues at the
            // catch state, with the exception recorded for LastException.
            if (catchState == 0) throw e;state = catchState;processBA.setLastException(e);}
    }
}
}
public static void  _createlostpnl() throws Exception{
ResumableSub_CreateLostPnl rsub = new ResumableSub_CreateLostPnl(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_CreateLostPnl extends BA.ResumableSub {
public ResumableSub_CreateLostPnl(hammergame parent) {
this.parent = parent;
}
hammergame parent;
PanelWrapper _pnlgiftinner = null;
ButtonWrapper _btreplay = null;
ButtonWrapper _btbacktomain = null;
ButtonWrapper _btexit = null;

/**
 * Same flow as the completion panel, but with the lost sound and image, no star label and no stars
 * awarded; it is also shown after a 2 s wait.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 11;
return;
case 11:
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
if (Common.Not(mostCurrent._starter._mute)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// Stored in the same field, so the exit and replay buttons stop this sound too.
_intlevelcompleteplayid = mostCurrent._sp.Play(_intlevellost,1,1,1,(int) (0),1);
 if (true) break;

case 7:
this.state = 10;
mostCurrent._pnlgift.Initialize(mostCurrent.activityBA,"ignore");
mostCurrent._pnlgift.setColor(Colors.ARGB((int) (10),(int) (0),(int) (0),(int) (0)));
_pnlgiftinner = new PanelWrapper();
_pnlgiftinner.Initialize(mostCurrent.activityBA,"");
_pnlgiftinner.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"localized/"+mostCurrent._localized._getlocalizelangname(mostCurrent.activityBA)+"/level_lost.webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height).getObject()));
_btreplay = new ButtonWrapper();
_btbacktomain = new ButtonWrapper();
_btexit = new ButtonWrapper();
_btexit.Initialize(mostCurrent.activityBA,"btExit");
_btexit.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"levelcomplete/exit.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_btbacktomain.Initialize(mostCurrent.activityBA,"btExit");
_btbacktomain.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"levelcomplete/finish.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_btreplay.Initialize(mostCurrent.activityBA,"btReplay");
_btreplay.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"levelcomplete/replay.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_pnlgiftinner.AddView((android.view.View)(_btexit.getObject()),Common.PerXToCurrent((float) (2.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (11.1),mostCurrent.activityBA),Common.PerXToCurrent((float) (3.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (6.7),mostCurrent.activityBA));
_pnlgiftinner.AddView((android.view.View)(_btbacktomain.getObject()),Common.PerXToCurrent((float) (19.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (55.7),mostCurrent.activityBA),Common.PerXToCurrent((float) (5.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
_pnlgiftinner.AddView((android.view.View)(_btreplay.getObject()),Common.PerXToCurrent((float) (28.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (55.7),mostCurrent.activityBA),Common.PerXToCurrent((float) (5.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
mostCurrent._pnlgift.AddView((android.view.View)(_pnlgiftinner.getObject()),Common.PerXToCurrent((float) (23.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (11.3),mostCurrent.activityBA),Common.PerXToCurrent((float) (53.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (77.5),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlgift.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
Common.LogImpl("658327082",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
        catch (Exception e) {
            if (catchState == 0) throw e;state = catchState;processBA.setLastException(e);}
    }
}
}
/**
 * Builds the playfield: the background panel, the off-screen hammer, a splash layer behind the
 * holes and the swing animation, then hands on to _fillgame.
 */
public static String  _createui() throws Exception{
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotal.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"hammer_game/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._imghammer.Initialize(mostCurrent.activityBA,"");
mostCurrent._imghammer.setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
mostCurrent._imghammer.setBitmap((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"hammer_game/hammer.webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
// the hammer starts off-screen and is moved onto a hole when an item is hit
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imghammer.getObject()),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA),Common.PerXToCurrent((float) (12.7),mostCurrent.activityBA),Common.PerYToCurrent((float) (21.5),mostCurrent.activityBA));
mostCurrent._pnlsplash.Initialize(mostCurrent.activityBA,"ignore");
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlsplash.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Sent to the back so splashes sit under the holes until _showsplash brings the layer forward.
mostCurrent._pnlsplash.SendToBack();
// Rotates the hammer about its center from 0 to 10 degrees over 700 ms; the end event moves it
// off-screen again.
mostCurrent._animhammer.InitializeRotateCenter(mostCurrent.activityBA,"animHammer",(float) (0),(float) (10),(android.view.View)(mostCurrent._imghammer.getObject()));
mostCurrent._animhammer.setDuration((long) (700));
mostCurrent._animhammer.SetInterpolator((int) (7));
_fillgame();
return "";
}
public static void  _fillgame() throws Exception{
ResumableSub_FillGame rsub = new ResumableSub_FillGame(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_FillGame extends BA.ResumableSub {
public ResumableSub_FillGame(hammergame parent) {
this.parent = parent;
}
hammergame parent;
int _i = 0;
CanvasWrapper.BitmapWrapper _bmpring = null;
int step10;
int limit10;
int step15;
int limit15;

/**
 * Creates and places the seven holes, resets the free list to 0..6 and places a ring over each
 * hole. It then spawns one item at once and a second one after 500 to 999 ms.
 */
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
step10 = 1;
// In the loop state machine, state 9 tests the bound, 3 runs the body, 10 increments, and 4 comes
// after the loop.
limit10 = (int) (mostCurrent._pnlholes.length-1);
_i = 0 ;
this.state = 9;
if (true) break;

case 3:
this.state = 10;
mostCurrent._pnlholes[_i].Initialize(mostCurrent.activityBA,"pnlHoles");
 if (true) break;

case 4:
this.state = 5;
// Hole positions are fixed percentages, and every hole is 11.5% by 7.4%. Index order: 0 top left,
// 1 top right, 2 right, 3 bottom right, 4 bottom left, 5 left, 6 middle.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlholes[(int) (0)].getObject()),Common.PerXToCurrent((float) (38),mostCurrent.activityBA),Common.PerYToCurrent((float) (26.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (11.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (7.4),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlholes[(int) (1)].getObject()),Common.PerXToCurrent((float) (69.6),mostCurrent.activityBA),Common.PerYToCurrent((float) (26.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (11.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (7.4),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlholes[(int) (2)].getObject()),Common.PerXToCurrent((float) (84),mostCurrent.activityBA),Common.PerYToCurrent((float) (42.6),mostCurrent.activityBA),Common.PerXToCurrent((float) (11.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (7.4),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlholes[(int) (3)].getObject()),Common.PerXToCurrent((float) (69.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (59.6),mostCurrent.activityBA),Common.PerXToCurrent((float) (11.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (7.4),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlholes[(int) (4)].getObject()),Common.PerXToCurrent((float) (38),mostCurrent.activityBA),Common.PerYToCurrent((float) (59.7),mostCurrent.activityBA),Common.PerXToCurrent((float) (11.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (7.4),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlholes[(int) (5)].getObject()),Common.PerXToCurrent((float) (22),mostCurrent.activityBA),Common.PerYToCurrent((float) (42.6),mostCurrent.activityBA),Common.PerXToCurrent((float) (11.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (7.4),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlholes[(int) (6)].getObject()),Common.PerXToCurrent((float) (53.1),mostCurrent.activityBA),Common.PerYToCurrent((float) (42.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (11.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (7.4),mostCurrent.activityBA));
mostCurrent._lstemptyplaces.Clear();
mostCurrent._lstemptyplaces.AddAll(Common.ArrayToList(new int[]{(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6)}));
_bmpring = new CanvasWrapper.BitmapWrapper();
// One bitmap is shared by all seven ring views.
_bmpring.InitializeSample(File.getDirAssets(),"hammer_game/ring.webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4));
if (true) break;

case 5:
this.state = 8;
step15 = 1;
limit15 = (int) (mostCurrent._pnlholes.length-1);
_i = 0 ;
this.state = 11;
if (true) break;

case 7:
this.state = 12;
mostCurrent._imgring[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._imgring[_i].setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
mostCurrent._imgring[_i].setBitmap((android.graphics.Bitmap)(_bmpring.getObject()));
 if (true) break;

case 8:
this.state = -1;
// Each ring is 18.9% wide and centered horizontally on its hole. Hole 0 spans 38 to 49.5, centre
// 43.75, and its ring centre is 34.25 + 9.45 = 43.7. Each ring's top is 3.7% below its hole's top,
// and the rings are added after the holes.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgring[(int) (0)].getObject()),Common.PerXToCurrent((float) (34.25),mostCurrent.activityBA),Common.PerYToCurrent((float) (30.2),mostCurrent.activityBA),Common.PerXToCurrent((float) (18.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (7.8),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgring[(int) (1)].getObject()),Common.PerXToCurrent((float) (65.65),mostCurrent.activityBA),Common.PerYToCurrent((float) (30.2),mostCurrent.activityBA),Common.PerXToCurrent((float) (18.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (7.8),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgring[(int) (2)].getObject()),Common.PerXToCurrent((float) (80.6),mostCurrent.activityBA),Common.PerYToCurrent((float) (46.7),mostCurrent.activityBA),Common.PerXToCurrent((float) (18.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (7.8),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgring[(int) (3)].getObject()),Common.PerXToCurrent((float) (65.45),mostCurrent.activityBA),Common.PerYToCurrent((float) (63.55),mostCurrent.activityBA),Common.PerXToCurrent((float) (18.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (7.8),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgring[(int) (4)].getObject()),Common.PerXToCurrent((float) (34.25),mostCurrent.activityBA),Common.PerYToCurrent((float) (63.6),mostCurrent.activityBA),Common.PerXToCurrent((float) (18.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (7.8),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgring[(int) (5)].getObject()),Common.PerXToCurrent((float) (18.4),mostCurrent.activityBA),Common.PerYToCurrent((float) (46.75),mostCurrent.activityBA),Common.PerXToCurrent((float) (18.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (7.8),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgring[(int) (6)].getObject()),Common.PerXToCurrent((float) (49.55),mostCurrent.activityBA),Common.PerYToCurrent((float) (46.75),mostCurrent.activityBA),Common.PerXToCurrent((float) (18.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (7.8),mostCurrent.activityBA));
_makehititem();
// Rnd's upper bound is exclusive, so the wait is 500 to 999 ms.
Common.Sleep(mostCurrent.activityBA,this,Common.Rnd((int) (500),(int) (1000)));
this.state = 13;
return;
case 13:
this.state = -1;
_makehititem();
if (true) break;

case 9:
this.state = 4;
if ((step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10)) this.state = 3;
if (true) break;

case 10:
this.state = 9;
_i = ((int)(0 + _i + step10));
if (true) break;

case 11:
this.state = 8;
if ((step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15)) this.state = 7;
if (true) break;

case 12:
this.state = 11;
_i = ((int)(0 + _i + step15));
if (true) break;
}
}
}
}
/**
 * Builds the timer strip: a panel with 15 colored bars stacked from top to bottom, and the n/10
 * score label near its bottom.
 */
public static String  _fillpnltimer() throws Exception{
PanelWrapper _pnl = null;
int _i = 0;
_pnl = new PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"pnlTimer");
_pnl.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"shootingducks_game/timer.webp",(int) (mostCurrent._lv.Width/(double)5),mostCurrent._lv.Height).getObject()));
mostCurrent._activity.AddView((android.view.View)(_pnl.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),Common.PerYToCurrent((float) (4.6),mostCurrent.activityBA),Common.PerXToCurrent((float) (9),mostCurrent.activityBA),Common.PerYToCurrent((float) (76.9),mostCurrent.activityBA));
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._pnltimercountdown.length-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
mostCurrent._pnltimercountdown[_i].Initialize(mostCurrent.activityBA,"");
// Three bars per color band from index 0 downward: green, yellow, amber, orange, red. Bars are
// hidden from index 0, so the green ones vanish first.
if (_i<3) { 
mostCurrent._pnltimercountdown[_i].setColor(Colors.RGB((int) (100),(int) (220),(int) (24)));
 }else if(_i<6) { 
mostCurrent._pnltimercountdown[_i].setColor(Colors.RGB((int) (238),(int) (255),(int) (65)));
 }else if(_i<9) { 
mostCurrent._pnltimercountdown[_i].setColor(Colors.RGB((int) (254),(int) (192),(int) (9)));
 }else if(_i<12) { 
mostCurrent._pnltimercountdown[_i].setColor(Colors.RGB((int) (253),(int) (111),(int) (3)));
 }else if(_i<15) { 
mostCurrent._pnltimercountdown[_i].setColor(Colors.RGB((int) (246),(int) (0),(int) (87)));
 }
// Bar i sits at 2.7% + i x 3.9% of the screen height inside the panel. Bar 14 starts at 57.3% and
// ends at 60.5%, just above the label at 61.5%.
_pnl.AddView((android.view.View)(mostCurrent._pnltimercountdown[_i].getObject()),Common.PerXToCurrent((float) (3.25),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (2.7),mostCurrent.activityBA)+Common.PerYToCurrent((float) (3.9),mostCurrent.activityBA)*_i),Common.PerXToCurrent((float) (2.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (3.2),mostCurrent.activityBA));
 }
};
mostCurrent._lblcatched.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblcatched.setTextColor(Colors.Black);
// Text size scales with screen height: 12% of the height times 300, divided by 1000 dip. At 1080
// px high and density 3 this gives 129 x 300 / 3000 = 12.9.
mostCurrent._lblcatched.setTextSize((float) ((double)(Common.PerYToCurrent((float) (12),mostCurrent.activityBA)*300)/(double)Common.DipToCurrent((int) (1000))));
mostCurrent._lblcatched.setTypeface((android.graphics.Typeface)(mostCurrent._main._typeface1.getObject()));
mostCurrent._lblcatched.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
mostCurrent._lblcatched.setText(BA.ObjectToCharSequence("0/10"));
_pnl.AddView((android.view.View)(mostCurrent._lblcatched.getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),Common.PerYToCurrent((float) (61.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (9),mostCurrent.activityBA),Common.PerYToCurrent((float) (15.4),mostCurrent.activityBA));
return "";
}
/**
 * Rnd's upper bound is exclusive, so the index always lies within the list. For example, with the
 * free list [0,2,5] and Rnd returning 1, place 2 is returned and [0,5] is left.
 */
public static int  _getrndplace() throws Exception{
int _i = 0;
int _value = 0;
// returns a random free hole and marks it as taken, or -1 if none is free
if (mostCurrent._lstemptyplaces.getSize()==0) { 
_value = (int) (-1);
 }else {
_i = Common.Rnd((int) (0),mostCurrent._lstemptyplaces.getSize());
_value = (int)(BA.ObjectToNumber(mostCurrent._lstemptyplaces.Get(_i)));
_removeplace(_value);
 };
return _value;
}
/**
 * Runs on each activity create through the globals event, creating fresh wrappers and resetting
 * the count, seconds and ended flag; the process-wide _tmtimer is left alone. The array sizes here
 * shape the game: 7 holes and rings, 2 frames per item, 3 splash frames and 15 bars.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltotal = new PanelWrapper();
mostCurrent._lv = new LayoutValues();
mostCurrent._pnlholes = new PanelWrapper[(int) (7)];
{
int d0 = mostCurrent._pnlholes.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pnlholes[i0] = new PanelWrapper();
}
}
;
mostCurrent._bmpcow = new CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = mostCurrent._bmpcow.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmpcow[i0] = new CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._bmptomato = new CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = mostCurrent._bmptomato.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmptomato[i0] = new CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._bmpbomb = new CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = mostCurrent._bmpbomb.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmpbomb[i0] = new CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._bmptomatosplash = new CanvasWrapper.BitmapWrapper[(int) (3)];
{
int d0 = mostCurrent._bmptomatosplash.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmptomatosplash[i0] = new CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._bmpbombsplash = new CanvasWrapper.BitmapWrapper[(int) (3)];
{
int d0 = mostCurrent._bmpbombsplash.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmpbombsplash[i0] = new CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._pnlsplash = new PanelWrapper();
mostCurrent._imgsplash = new ImageViewWrapper[(int) (3)];
{
int d0 = mostCurrent._imgsplash.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgsplash[i0] = new ImageViewWrapper();
}
}
;
mostCurrent._lstemptyplaces = new List();
mostCurrent._mpitems = new Map();
_intcorrectanswer = 0;
mostCurrent._imgring = new ImageViewWrapper[(int) (7)];
{
int d0 = mostCurrent._imgring.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgring[i0] = new ImageViewWrapper();
}
}
;
mostCurrent._imghammer = new ImageViewWrapper();
mostCurrent._animhammer = new AnimationPlusWrapper();
mostCurrent._pnltimercountdown = new PanelWrapper[(int) (15)];
{
int d0 = mostCurrent._pnltimercountdown.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pnltimercountdown[i0] = new PanelWrapper();
}
}
;
_intseconds = 0;
_blendgame = false;
mostCurrent._lblcatched = new LabelWrapper();
mostCurrent._pnlgift = new PanelWrapper();
mostCurrent._sp = new SoundPoolWrapper();
_intupdatecounter = 0;
_intlevelcompleted = 0;
_intlevelcompleteplayid = 0;
_intclick = 0;
_intlevellost = 0;
_intappear = 0;
_intstick = 0;
_intstickenter = 0;
_inthit = 0;
_intwrong = 0;
_intsquish = 0;
_intbomb = 0;
mostCurrent._mpguidevoice = new MediaPlayerWrapper();
mostCurrent._mediaplayertimer = new MediaPlayerWrapper();
mostCurrent._ads = new adshelper();
mostCurrent._interstitialadmob = new AdViewWrapper.InterstitialAdWrapper();
return "";
}
public static String  _ignore_click() throws Exception{
return "";
}
/**
 * Loads an interstitial once at startup; _interstitialadmob_adclosed loads the next one.
 */
public static String  _initadmobfullscreenbanner() throws Exception{
try { 
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
Common.LogImpl("659179014",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initadmobvideo() throws Exception{
try { 
// Fetches a rewarded video with RewardAd as the event prefix, matching the _rewardad_ handlers
// below.
mostCurrent._ads._initialize(processBA);
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("659375621",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Ads are set up only when enabled in starter and a connection is found. Otherwise the
 * interstitial stays uninitialized, and _showadmobfullscreenbanner then does nothing.
 */
public static String  _initads() throws Exception{
try { 
if (mostCurrent._starter._blshowad) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showbannerads();
_initfullscreenbanners();
 };
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
Common.LogImpl("658654731",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _initfullscreenbanners() throws Exception{
try { 
_initadmobfullscreenbanner();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("658785803",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Loads every sound id into a pool of up to 5 streams, plus a looping clock clip. A failure
 * partway leaves the later ids at the 0 set by _globals and is only logged.
 */
public static String  _initsounds() throws Exception{
try { 
mostCurrent._sp.Initialize((int) (5));
_intlevelcompleted = mostCurrent._sp.Load(File.getDirAssets(),"sound\\level_complete.mp3");
_intclick = mostCurrent._sp.Load(File.getDirAssets(),"sound\\click.mp3");
_intupdatecounter = mostCurrent._sp.Load(File.getDirAssets(),"sound\\positive_tone.mp3");
_intlevellost = mostCurrent._sp.Load(File.getDirAssets(),"sound\\fail.mp3");
_inthit = mostCurrent._sp.Load(File.getDirAssets(),"sound\\hammer.mp3");
_intwrong = mostCurrent._sp.Load(File.getDirAssets(),"sound\\wrong_2.wav");
_intsquish = mostCurrent._sp.Load(File.getDirAssets(),"sound\\squish.mp3");
_intbomb = mostCurrent._sp.Load(File.getDirAssets(),"sound\\exploding.mp3");
mostCurrent._mediaplayertimer.Initialize();
mostCurrent._mediaplayertimer.Load(File.getDirAssets(),"sound\\clock_cartoon.mp3");
mostCurrent._mediaplayertimer.setLooping(Common.True);
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
Common.LogImpl("656754198",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initvideoads() throws Exception{
try { 
_initadmobvideo();
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("658851339",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _interstitialadmob_adclosed() throws Exception{
// Preloads the next interstitial as soon as one is closed.
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
return "";
}
public static void  _makehititem() throws Exception{
ResumableSub_MakeHitItem rsub = new ResumableSub_MakeHitItem(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_MakeHitItem extends BA.ResumableSub {
public ResumableSub_MakeHitItem(hammergame parent) {
this.parent = parent;
}
hammergame parent;
int _rndplace = 0;
int _intitemtype = 0;
int _intduration = 0;
int _intleft = 0;
int _inttop = 0;
int _intwidth = 0;
int _intheight = 0;
hititemsclass _item = null;
int _intrndwrong = 0;

/**
 * Spawns one item. After 100 ms it takes a free hole, or gives up if none is free, then picks a
 * type and lifetime, sizes the item for its hole and brings that hole's ring to the front.
 */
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
this.state = 6;
if (_blendgame) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 25;
return;
case 25:
this.state = 7;
// The round may have ended during the Sleep.
if (_blendgame) return;
_rndplace = _getrndplace();
if (true) break;

case 7:
this.state = 12;
// All seven holes are busy, so no item is spawned this time.
if (_rndplace==-1) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
return;

case 12:
this.state = 13;
// Rnd(0,10) gives 0 to 9. Values 0 to 6 make a cow (7 in 10), and 7 to 9 a wrong item, split
// evenly between tomato and bomb by Rnd(0,2).
_intitemtype = Common.Rnd((int) (0),(int) (10));
// A lifetime of 2000 to 2999 ms, passed to the item.
_intduration = Common.Rnd((int) (2000),(int) (3000));
// These hole bounds are replaced in every branch below.
_intleft = mostCurrent._pnlholes[_rndplace].getLeft();
_inttop = mostCurrent._pnlholes[_rndplace].getTop();
_intwidth = mostCurrent._pnlholes[_rndplace].getWidth();
_intheight = mostCurrent._pnlholes[_rndplace].getHeight();
_item = new hititemsclass();
if (true) break;

case 13:
this.state = 24;
if (_intitemtype<=6) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 24;
// A cow rises well above its hole. For hole 0 (38%, 26.5%) it spans 37.3% to 50.6% across and
// 10.2% to 36% down, so its lower part lies under the ring at 30.2% to 38%.
_intleft = (int) (mostCurrent._pnlholes[_rndplace].getLeft()-Common.PerXToCurrent((float) (0.7),mostCurrent.activityBA));
_inttop = (int) (mostCurrent._pnlholes[_rndplace].getTop()-Common.PerYToCurrent((float) (16.3),mostCurrent.activityBA));
_intwidth = Common.PerXToCurrent((float) (13.3),mostCurrent.activityBA);
_intheight = Common.PerYToCurrent((float) (25.8),mostCurrent.activityBA);
// Type 1 marks a cow, and the item raises CorrectItemClicked on this class.
_item._initialize(mostCurrent.activityBA,mostCurrent._pnltotal,hammergame.getObject(),"CorrectItemClicked",_intleft,_inttop,_intwidth,_intheight,_intduration,mostCurrent._bmpcow,_rndplace,(int) (1));
 if (true) break;

case 17:
this.state = 18;
_intrndwrong = Common.Rnd((int) (0),(int) (2));
if (true) break;

case 18:
this.state = 23;
switch (BA.switchObjectToInt(_intrndwrong,(int) (0),(int) (1))) {
case 0: {
this.state = 20;
if (true) break;
}
case 1: {
this.state = 22;
if (true) break;
}
}
if (true) break;

case 20:
this.state = 23;
_intleft = (int) (mostCurrent._pnlholes[_rndplace].getLeft()+Common.PerXToCurrent((float) (0.7),mostCurrent.activityBA));
_inttop = (int) (mostCurrent._pnlholes[_rndplace].getTop()-Common.PerYToCurrent((float) (7.1),mostCurrent.activityBA));
_intwidth = Common.PerXToCurrent((float) (10.3),mostCurrent.activityBA);
_intheight = Common.PerYToCurrent((float) (16.7),mostCurrent.activityBA);
// Type 2 is the tomato; _showsplash uses it to choose the tomato splash and sound.
_item._initialize(mostCurrent.activityBA,mostCurrent._pnltotal,hammergame.getObject(),"WrongItemClicked",_intleft,_inttop,_intwidth,_intheight,_intduration,mostCurrent._bmptomato,_rndplace,(int) (2));
 if (true) break;

case 22:
this.state = 23;
_intleft = (int) (mostCurrent._pnlholes[_rndplace].getLeft()+Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
_inttop = (int) (mostCurrent._pnlholes[_rndplace].getTop()-Common.PerYToCurrent((float) (11.5),mostCurrent.activityBA));
_intwidth = Common.PerXToCurrent((float) (10.2),mostCurrent.activityBA);
_intheight = Common.PerYToCurrent((float) (22.2),mostCurrent.activityBA);
// Type 3 is the bomb; _showsplash treats every type other than 2 this way.
_item._initialize(mostCurrent.activityBA,mostCurrent._pnltotal,hammergame.getObject(),"WrongItemClicked",_intleft,_inttop,_intwidth,_intheight,_intduration,mostCurrent._bmpbomb,_rndplace,(int) (3));
 if (true) break;

case 23:
this.state = 24;
 if (true) break;

case 24:
this.state = -1;
// The ring is brought in front of the new item, so the item appears to come out of the hole.
mostCurrent._imgring[_rndplace].BringToFront();
if (true) break;

            }
        }
    }
}
public static void  _playguidesound() throws Exception{
ResumableSub_PlayGuideSound rsub = new ResumableSub_PlayGuideSound(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_PlayGuideSound extends BA.ResumableSub {
public ResumableSub_PlayGuideSound(hammergame parent) {
this.parent = parent;
}
hammergame parent;
String _ssound = "";

/**
 * Initializes the guide player. Unless muted, it loads the language's hammer guide clip, waits 1 s
 * and plays it; errors are logged at state 9.
 */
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
mostCurrent._mpguidevoice.Initialize();
if (true) break;

case 4:
this.state = 7;
if (Common.Not(mostCurrent._starter._mute)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_ssound = mostCurrent._cpublic._getfilepath(mostCurrent.activityBA,mostCurrent._starter._intlanguage,"sounds")+"guide\\hammer.mp3";
mostCurrent._mpguidevoice.Load(File.getDirAssets(),_ssound);
Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 11;
return;
case 11:
this.state = 7;
mostCurrent._mpguidevoice.Play();
 if (true) break;

case 7:
this.state = 10;
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
Common.LogImpl("656819727",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
        catch (Exception e) {
            if (catchState == 0) throw e;state = catchState;processBA.setLastException(e);}
    }
}
}
public static void  _playpositiveresponse() throws Exception{
ResumableSub_PlayPositiveResponse rsub = new ResumableSub_PlayPositiveResponse(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_PlayPositiveResponse extends BA.ResumableSub {
public ResumableSub_PlayPositiveResponse(hammergame parent) {
this.parent = parent;
}
hammergame parent;

/**
 * Unless muted, loads a positive voice clip and plays it 100 ms later. It reuses _mpguidevoice,
 * which _playguidesound initialized during create.
 */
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
if (Common.Not(mostCurrent._starter._mute)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
mostCurrent._mpguidevoice.Load(File.getDirAssets(),mostCurrent._cpublic._getpositiveresponsefilename(mostCurrent.activityBA));
Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 11;
return;
case 11:
this.state = 7;
mostCurrent._mpguidevoice.Play();
 if (true) break;

case 7:
this.state = 10;
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
Common.LogImpl("658458121",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
        catch (Exception e) {
            if (catchState == 0) throw e;state = catchState;processBA.setLastException(e);}
    }
}
}
public static String  _process_globals() throws Exception{
// Created once per process, so the timer object outlives activity instances.
_tmtimer = new Timer();
return "";
}
/**
 * Deletes every live item, then empties the map; the item count is read once, before the loop
 * starts.
 */
public static String  _removeallitems() throws Exception{
int _i = 0;
hititemsclass _item = null;
{
final int step1 = 1;
final int limit1 = (int) (mostCurrent._mpitems.getSize()-1);
for (_i = 0 ; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1)) ) {
_item = new hititemsclass();
_item = (hititemsclass)(mostCurrent._mpitems.GetKeyAt(_i));
_item._delete();
 }
};
mostCurrent._mpitems.Clear();
return "";
}
public static String  _removeitem(hititemsclass _item) throws Exception{
mostCurrent._mpitems.Remove((Object)(_item));
return "";
}
/**
 * Removes by value, not by position: IndexOf finds where the place number sits.
 */
public static String  _removeplace(int _place) throws Exception{
mostCurrent._lstemptyplaces.RemoveAt(mostCurrent._lstemptyplaces.IndexOf((Object)(_place)));
return "";
}
public static void  _replaygame() throws Exception{
ResumableSub_ReplayGame rsub = new ResumableSub_ReplayGame(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_ReplayGame extends BA.ResumableSub {
public ResumableSub_ReplayGame(hammergame parent) {
this.parent = parent;
}
hammergame parent;
int _i = 0;
int step13;
int limit13;

/**
 * Resets the counters, shows all bars again, refills the free holes and spawns two items as
 * _fillgame does. The timer starts only after the second spawn.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Stopped first so that no tick runs while the state is being reset.
_settimerenable(Common.False);
_intseconds = (int) (0);
_intcorrectanswer = (int) (0);
_blendgame = Common.False;
if (true) break;

case 1:
this.state = 4;
step13 = 1;
limit13 = (int) (mostCurrent._pnltimercountdown.length-1);
_i = (int) (0) ;
this.state = 5;
if (true) break;

case 3:
this.state = 6;
// Every bar is shown again, undoing the ticks of the previous round.
mostCurrent._pnltimercountdown[_i].setVisible(Common.True);
 if (true) break;

case 4:
this.state = -1;
mostCurrent._lblcatched.setText(BA.ObjectToCharSequence(BA.NumberToString(_intcorrectanswer)+"/"+BA.NumberToString(10)));
_blendgame = Common.False;
mostCurrent._lstemptyplaces.Clear();
mostCurrent._lstemptyplaces.AddAll(Common.ArrayToList(new int[]{(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6)}));
_makehititem();
Common.Sleep(mostCurrent.activityBA,this,Common.Rnd((int) (500),(int) (1000)));
this.state = 7;
return;
case 7:
this.state = -1;
_makehititem();
// The countdown restarts 500 to 999 ms after the replay, together with the second item.
_settimerenable(Common.True);
 if (true) break;

case 5:
this.state = 4;
if ((step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13)) this.state = 3;
if (true) break;

case 6:
this.state = 5;
_i = ((int)(0 + _i + step13));
if (true) break;
}
}
}
}
public static String  _rewardad_failedtoreceivead(String _reason) throws Exception{
return "";
}
public static String  _rewardad_receivead() throws Exception{
return "";
}
public static String  _rewardad_rewarded(Object _reward) throws Exception{
// Awards the starter's rewarded score as stars.
mostCurrent._cpublic._savestar(mostCurrent.activityBA,mostCurrent._starter._rewarded_score);
return "";
}
/**
 * Switches the timer and its looping clock clip together. The clip plays only when neither music
 * nor sound is muted and the player is initialized. On stop it is paused and rewound, so the next
 * start plays from the beginning.
 */
public static String  _settimerenable(boolean _value) throws Exception{
try { 
// Enabled being equal to not value means the timer is in the opposite state, for example enabled
// while value is false, so it is flipped.
if (_tmtimer.getEnabled()==Common.Not(_value)) { 
_tmtimer.setEnabled(_value);};
if (Common.Not(mostCurrent._starter._music_mute)==Common.True && Common.Not(mostCurrent._starter._mute)==Common.True) { 
if (mostCurrent._mediaplayertimer.IsInitialized()) { 
if (_value) { 
if (Common.Not(mostCurrent._mediaplayertimer.IsPlaying())) { 
mostCurrent._mediaplayertimer.Play();};
 }else {
mostCurrent._mediaplayertimer.Pause();
mostCurrent._mediaplayertimer.setPosition((int) (0));
 };
 };
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
Common.LogImpl("658130457",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Adds a banner in the rectangle _getadmobsize returns for the position, read as left, top, width
 * and height. The center position uses a smart banner, any other a standard one.
 */
public static String  _showadmobbannerad(String _position) throws Exception{
AdViewWrapper _ad = null;
int[] _bannersize = null;
try { 
_ad = new AdViewWrapper();
_bannersize = mostCurrent._cpublic._getadmobsize(mostCurrent.activityBA,_position);
switch (BA.switchObjectToInt(_position,"center")) {
case 0: {
_ad.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,AdViewWrapper.SIZE_SMART_BANNER);
 break; }
default: {
_ad.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,AdViewWrapper.SIZE_BANNER);
 break; }
}
;
mostCurrent._activity.AddView((android.view.View)(_ad.getObject()),_bannersize[(int) (0)],_bannersize[(int) (1)],_bannersize[(int) (2)],_bannersize[(int) (3)]);
_ad.LoadAd();
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
Common.LogImpl("659047955",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows the interstitial only if it was set up and has finished loading; otherwise the win passes
 * without an ad.
 */
public static String  _showadmobfullscreenbanner() throws Exception{
try { 
if (mostCurrent._interstitialadmob.IsInitialized()) { 
if (mostCurrent._interstitialadmob.getReady()) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
Common.LogImpl("659244550",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows a rewarded video if one is ready; otherwise it starts fetching one.
 */
public static String  _showadmobvideo() throws Exception{
try { 
if (mostCurrent._ads._isavailablerewardedvideoad()) { 
mostCurrent._ads._showrewardedvideoad();}
else {
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("659441160",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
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
       catch (Exception e8) {
			processBA.setLastException(e8);
Common.LogImpl("658720274",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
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
       catch (Exception e8) {
			processBA.setLastException(e8);
Common.LogImpl("658916880",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static void  _showsplash(int _left,int _top,int _itemtype) throws Exception{
ResumableSub_ShowSplash rsub = new ResumableSub_ShowSplash(null,_left,_top,_itemtype);
rsub.resume(processBA, null);
}
public static class ResumableSub_ShowSplash extends BA.ResumableSub {
public ResumableSub_ShowSplash(hammergame parent,int _left,int _top,int _itemtype) {
this.parent = parent;
this._left = _left;
this._top = _top;
this._itemtype = _itemtype;
}
hammergame parent;
int _left;
int _top;
int _itemtype;
int _i = 0;
int step7;
int limit7;
int step16;
int limit16;

/**
 * Brings the splash layer above the holes and plays the squish sound for a tomato or the explosion
 * sound otherwise, unless muted. It then adds the three frames 100 ms apart, holds for 1 s, sends
 * the layer back and clears it.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Clears any frames a previous splash left and lifts the layer above the holes and items.
mostCurrent._pnlsplash.RemoveAllViews();
mostCurrent._pnlsplash.BringToFront();
if (true) break;

case 1:
this.state = 20;
// item type 2 is the tomato, anything else the bomb
if (_itemtype==2) { 
this.state = 3;
}else {
this.state = 12;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
if (Common.Not(mostCurrent._starter._mute)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
mostCurrent._sp.Play(_intsquish,1,1,1,(int) (0),1);
if (true) break;

case 7:
this.state = 10;
step7 = 1;
limit7 = (int) (mostCurrent._imgsplash.length-1);
_i = 0 ;
this.state = 21;
if (true) break;

case 9:
this.state = 22;
mostCurrent._imgsplash[_i].setBitmap((android.graphics.Bitmap)(mostCurrent._bmptomatosplash[_i].getObject()));
// A splash still running from an earlier tap may hold this frame; it is taken off before it is added again.
mostCurrent._imgsplash[_i].RemoveView();
// Each frame is 85.4% by 98.8% of the screen at the same spot, and later frames are added on top
// of earlier ones.
mostCurrent._pnlsplash.AddView((android.view.View)(mostCurrent._imgsplash[_i].getObject()),_left,_top,Common.PerXToCurrent((float) (85.4),mostCurrent.activityBA),Common.PerYToCurrent((float) (98.8),mostCurrent.activityBA));
Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 23;
return;
case 23:
this.state = 22;
if (true) break;

case 10:
this.state = 20;
if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 16;
if (Common.Not(mostCurrent._starter._mute)) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
mostCurrent._sp.Play(_intbomb,1,1,1,(int) (0),1);
if (true) break;

case 16:
this.state = 19;
step16 = 1;
limit16 = (int) (mostCurrent._imgsplash.length-1);
_i = 0 ;
this.state = 24;
if (true) break;

case 18:
this.state = 25;
mostCurrent._imgsplash[_i].setBitmap((android.graphics.Bitmap)(mostCurrent._bmpbombsplash[_i].getObject()));
mostCurrent._imgsplash[_i].RemoveView();
mostCurrent._pnlsplash.AddView((android.view.View)(mostCurrent._imgsplash[_i].getObject()),_left,_top,Common.PerXToCurrent((float) (85.4),mostCurrent.activityBA),Common.PerYToCurrent((float) (98.8),mostCurrent.activityBA));
Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 26;
return;
case 26:
this.state = 25;
if (true) break;

case 19:
this.state = 20;
if (true) break;

case 20:
this.state = -1;
// The whole splash takes about 300 ms of frames plus this 1 s hold.
Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 27;
return;
case 27:
this.state = -1;
mostCurrent._pnlsplash.SendToBack();
mostCurrent._pnlsplash.RemoveAllViews();
if (true) break;

case 21:
this.state = 10;
if ((step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7)) this.state = 9;
if (true) break;

case 22:
this.state = 21;
_i = ((int)(0 + _i + step7));
if (true) break;

case 24:
this.state = 19;
if ((step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16)) this.state = 18;
if (true) break;

case 25:
this.state = 24;
_i = ((int)(0 + _i + step16));
if (true) break;
}
}
}
}
public static String  _showvideo() throws Exception{
try { 
if (mostCurrent._starter._blshowad) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobvideo();
 };
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
Common.LogImpl("658982415",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * With 15 bars, ticks 1 to 15 hide bars 0 to 14 and tick 16 ends the round, so a round lasts about
 * 16 s.
 */
public static String  _tmtimer_tick() throws Exception{
// each tick hides one countdown bar; when all are gone the round is lost
if (_intseconds<mostCurrent._pnltimercountdown.length) { 
mostCurrent._pnltimercountdown[_intseconds].setVisible(Common.False);
_intseconds = (int) (_intseconds+1);
 }else {
// Ends the round as lost: sets the ended flag, stops the timer and deletes the items; the lost
// panel appears 2 s later.
_blendgame = Common.True;
_settimerenable(Common.False);
_removeallitems();
_createlostpnl();
 };
return "";
}
public static String  _updatecount() throws Exception{
// The label shows hits out of 10, for example 3/10 after the third cow.
_intcorrectanswer = (int) (_intcorrectanswer+1);
mostCurrent._lblcatched.setText(BA.ObjectToCharSequence(BA.NumberToString(_intcorrectanswer)+"/"+BA.NumberToString(10)));
return "";
}
public static void  _wrongitemclicked(hititemsclass _item) throws Exception{
ResumableSub_WrongItemClicked rsub = new ResumableSub_WrongItemClicked(null,_item);
rsub.resume(processBA, null);
}
public static class ResumableSub_WrongItemClicked extends BA.ResumableSub {
public ResumableSub_WrongItemClicked(hammergame parent,hititemsclass _item) {
this.parent = parent;
this._item = _item;
}
hammergame parent;
hititemsclass _item;

/**
 * Slides the hammer over the hole, plays the wrong sound unless muted and swings. 100 ms later it
 * shows the splash for the item's type; the count is not changed.
 */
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
this.state = 6;
if (_blendgame) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
mostCurrent._imghammer.SetLayoutAnimated((int) (100),mostCurrent._pnlholes[_item._getposition()].getLeft(),(int) (mostCurrent._pnlholes[_item._getposition()].getTop()-Common.PerYToCurrent((float) (9.9),mostCurrent.activityBA)),mostCurrent._imghammer.getWidth(),mostCurrent._imghammer.getHeight());
Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 11;
return;
case 11:
this.state = 7;
if (true) break;

case 7:
this.state = 10;
if (Common.Not(mostCurrent._starter._mute)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
mostCurrent._sp.Play(_intwrong,1,1,1,(int) (0),1);
if (true) break;

case 10:
this.state = -1;
mostCurrent._animhammer.Start(mostCurrent._imghammer.getObject());
Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 12;
return;
case 12:
this.state = -1;
// The splash's top-left corner is 46% of the width left of the hole and 47.1% of the height above
// it. For hole 2 at 84%, 42.6% that gives 38%, -4.5%.
_showsplash((int) (mostCurrent._pnlholes[_item._getposition()].getLeft()-Common.PerXToCurrent((float) (46),mostCurrent.activityBA)),(int) (mostCurrent._pnlholes[_item._getposition()].getTop()-Common.PerYToCurrent((float) (47.1),mostCurrent.activityBA)),_item._getitemtype());
if (true) break;

            }
        }
    }
}
}
