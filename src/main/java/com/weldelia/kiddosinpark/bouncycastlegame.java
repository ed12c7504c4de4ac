/*
 * Runs a drag-and-drop shape puzzle on a bouncy-castle background. Nine outline images sit at
 * fixed spots, and nine draggable pieces are released three at a time after a stick slides in,
 * wiggles and slides back out. Docking each piece into its own outline advances a shared count,
 * and nine docks end the round. Android lifecycle callbacks are passed to processBA as named
 * events such as activity_create and activity_pause, which reach the matching underscore methods.
 * Those methods share static counters and the fields of mostCurrent, so they must only run while
 * an instance is current. The main flow is _activity_create, then _createui, then _fillgame, then
 * the stick animations, then _appearshapes, then _after_dock, then _checkwin, and finally
 * _levelcomplete or the next group.
 */
package com.weldelia.kiddosinpark;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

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
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import flm.b4a.animationplus.AnimationPlusWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity that the B4A runtime drives through the B4AActivity interface; for example, the runtime
 * adds menu entries through addMenuItem.
 */
public class bouncycastlegame extends Activity implements B4AActivity{
	/**
	 * The instance in front. It is set in onCreate and onResume and cleared in onPause unless
	 * dontPause is set. Every static game method dereferences it, so they fail if it is null.
	 */
	public static bouncycastlegame mostCurrent;
	/**
	 * Guard so that WaitForLayout calls afterFirstLayout once per creation; onCreate resets it to
	 * false.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised in this process, and is passed on
	 * as that event's first-time flag.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Process-wide event dispatcher. It is created on the first onCreate only and reused by later
	 * instances of this activity.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;

/**
 * Lazily cached result of processBA.subExists for the key handler. Null means it has not been
 * looked up yet, so the lookup happens on the first key press only.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;

public Common __c = null;
public PanelWrapper _pnltotal = null;
/**
 * Outline targets, one per slot. Index i here matches _clsshape[i], _rect[i], _blonmoveenable[i]
 * and _intshapename[i].
 */
public ImageViewWrapper[] _imgshape = null;
public PanelWrapper _pnlcastle = null;
/**
 * SoundPool ids of the spoken shape names, indexed by slot and filled in _fillgame.
 */
public static int[] _intshapename;
/**
 * Draggable pieces. Each piece's tag is its slot index, and the dock and move handlers use that
 * tag to find the matching outline and flags.
 */
public clsfloatingwindow[] _clsshape = null;
public LayoutValues _lv = null;
/**
 * Docking rectangle of each slot, equal to the bounds of that slot's outline view.
 */
public CanvasWrapper.RectWrapper[] _rect = null;
/**
 * Number of pieces docked in the current round, from 0 to 9. _enternextshapes and _checkwin branch
 * on it, and _replaygame resets it.
 */
public static int _intdocked;
/**
 * A single drawable that is re-initialized with each piece's bitmap just before it is handed to
 * that piece.
 */
public BitmapDrawable _bmcls = null;
/**
 * Slot indexes whose pieces have not yet been shown. _fillgame fills it with 0..8 and each
 * _appearshapes call removes three.
 */
public List _lstshapeappear = null;
/**
 * Per-slot flag meaning the shape name is spoken on the next move. _appearshapes sets it and
 * _onmove clears it.
 */
public static boolean[] _blonmoveenable;
public ImageViewWrapper _imgstick = null;
public ImageViewWrapper _imgwincounter = null;
/**
 * Stars shown toward the gift. It grows by 2 per finished round, is drawn as stars/<n>.webp, and
 * is reset once it reaches 6 or more.
 */
public static int _intwincounter;
public PanelWrapper _pnlgift = null;
public SoundPoolWrapper _sp = null;
public static int _intupdatecounter;
public static int _intlevelcompleted;
/**
 * Stream id returned when the level-complete sound starts, kept so the exit and replay buttons can
 * stop that sound.
 */
public static int _intlevelcompleteplayid;
/**
 * The ids here and below are SoundPool sample ids set by _initsounds; until then they are 0.
 */
public static int _intclick;
public static int _intstick;
public static int _intstickenter;
public MediaPlayerWrapper _mpguidevoice = null;
public static int _intappear;
public adshelper _ads = null;
public AdViewWrapper.InterstitialAdWrapper _interstitialadmob = null;
public dateutils _dateutils = null;
public main _main = null;
public merrygoroundgame _merrygoroundgame = null;
public starter _starter = null;
public airballoongame _airballoongame = null;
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
public photoboothgame _photoboothgame = null;
public setting _setting = null;
public shootingducksgame _shootingducksgame = null;
public tracegame _tracegame = null;
public firebasemessaging _firebasemessaging = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When this is the first creation in the process, build processBA, load this class's event
        // methods and record the screen density. Otherwise, finish any older instance that is
        // still alive so only one copy remains.
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinpark", "com.weldelia.kiddosinpark.bouncycastlegame");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (bouncycastlegame).");
				p.finish();
			}
		}
        // Marked paused until the layout has been measured and activity_create has run in
        // afterFirstLayout.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature has to come before setContentView, otherwise Android throws; together
        // these give a full-screen window with no title.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the reference to any earlier activity BA so nothing uses it before
        // afterFirstLayout creates a new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // wl is handed to the starter helper so it can run wl later. When the call returns true,
        // the layout poll is posted here after 5 ms instead.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}

	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins its layout params to
	 * the measured size and continues creation once. It stops quietly if creation already
	 * continued or no instance is current.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	private void afterFirstLayout() {
        // An instance replaced while it waited for layout does nothing.
        if (this != mostCurrent)
			return;
		// Per-activity BA bound to the root layout. processBA keeps only a weak reference to it.
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinpark", "com.weldelia.kiddosinpark.bouncycastlegame");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime is notified of the creation and the activity wrapper is
        // re-bound before the events below are raised.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinpark.bouncycastlegame", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals and then globals must run before activity_create, because _globals
        // allocates every field that _activity_create and _createui use.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (bouncycastlegame) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Raising activity_create can lead to this instance being replaced, so the resume steps
		// are skipped for a stale instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (bouncycastlegame) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and above so the menu is rebuilt
        // from the items added during create.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Collects menu items in order, creating the list on first use. onCreateOptionsMenu turns them
	 * into real menu entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only if a handler for its click exists;
            // reflection failures are printed and ignored.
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
		// Returning false when no items were added means no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are placed in the action bar when there is room; on
                    // older APIs the flag is skipped.
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime's locale, so a click raises
			// <name>_click in lower case.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises activity_actionbarhomeclick and reports the selection as handled.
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
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

	/**
	 * Raises <event>_click on the UI thread with the item title as the sender, and always reports
	 * the click as consumed.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

    /**
     * Class passed to the floating windows and to adshelper as the target that receives their
     * named events.
     */
    public static Class<?> getObject() {
		return bouncycastlegame.class;
	}

    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any handler runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// With a key handler present, Back on API 18 and above is deferred with post and
			// consumed at once, so the handler runs after the current key dispatch. Other keys run
			// the handler inline and fall through to the default when it returns false.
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
	 * Runs the key handler. A null or true result counts as consumed. A false result for Back
	 * finishes the activity, and a false result for any other key is passed on. When Back is
	 * deferred, only the finish matters, because the return value is dropped.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the new intent rather than the launching
		// one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}

    @Override
	public void onPause() {
		super.onPause();
        // Does nothing if creation never reached afterFirstLayout (_activity is still null) or if
        // a newer instance has already taken over.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        // isFinishing is passed as UserClosed, so a finish or a Back exit reads true, while
        // leaving for another screen reads false.
        if (!dontPause)
            BA.LogInfo("** Activity (bouncycastlegame) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (bouncycastlegame) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // Unless dontPause is set, the process is marked paused and mostCurrent is cleared, which
        // stops every static game method from touching this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered so that a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// previousOne is cleared so a destroyed instance is never finished again.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}

    @Override
	public void onResume() {
		super.onResume();
        // On the first resume activityBA is still null, and afterFirstLayout raises
        // activity_resume itself. Later resumes post a ResumeMessage so the event fires after
        // onResume returns.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}

    /**
     * Raises activity_resume only if the instance it was posted for is still current. That is
     * checked before and after clearing the paused flag.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            bouncycastlegame mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (bouncycastlegame) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
		}
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The result goes to processBA first. The hook receives only the request and result codes,
		// not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

	private static void initializeGlobals() {
		// Raises "globals", which reaches _globals and allocates this instance's fields.
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult event per permission. A grant result of 0
        // (PackageManager.PERMISSION_GRANTED) is reported as true.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

public static void initializeProcessGlobals() {
		try {
	        // Calls initializeProcessGlobals on the app's main class by reflection. Any failure is
	        // rethrown unchecked, which aborts creation.
	        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
}

public static String _activity_create(boolean _firsttime) throws Exception{
// With the screen off, nothing is built. The order below matters: layout values size the bitmaps
// in _createui, the list must be initialized before _fillgame adds to it, and the SoundPool must
// exist before _fillgame loads shape names into it.
if (!cpublic._isscreenon(mostCurrent.activityBA)) {
return "";
}
mostCurrent._lv = Common.GetDeviceLayoutValues(mostCurrent.activityBA);
cpublic._inittypeface(mostCurrent.activityBA);
mostCurrent._lstshapeappear.Initialize();
_initsounds();
_createui();
_playguidesound();
_initads();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
try {
// Stops the guide or praise voice; errors such as an uninitialized player are logged and ignored.
mostCurrent._mpguidevoice.Stop();
 }
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("617825798",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Hides the docked piece's outline, counts the dock, locks the piece, plays the stick click unless
 * muted, then checks the round. For example, the third dock makes _intdocked 3, and _checkwin then
 * brings the stick in for the next group.
 */
public static String  _after_dock(clsfloatingwindow _window,CanvasWrapper.RectWrapper _dockingarea) throws Exception{
int _inttag = 0;
try {
_inttag = (int)(BA.ObjectToNumber(_window._gettag()));
mostCurrent._imgshape[_inttag].setVisible(false);
_intdocked = (int) (_intdocked+1);
_window._setenablemove(false);
if (Common.Not(starter._mute)) {
mostCurrent._sp.Play(_intstick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
_checkwin();
 }
       catch (Exception e11) {
			processBA.setLastException(e11);
Common.LogImpl("618087952",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Registered with every piece in _fillgame; it has no effect.
 */
public static String  _after_stick(clsfloatingwindow _window,int _dockingareaid) throws Exception{
return "";
}
public static String  _after_undock(clsfloatingwindow _window) throws Exception{
return "";
}
/**
 * Raised when the stick's rotation wiggle from _animsticktranslate_animationend finishes. It
 * starts the state machine below, which reveals the next group and slides the stick away.
 */
public static void  _animstick_animationend() throws Exception{
ResumableSub_animStick_AnimationEnd rsub = new ResumableSub_animStick_AnimationEnd(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_animStick_AnimationEnd extends BA.ResumableSub {
public ResumableSub_animStick_AnimationEnd(bouncycastlegame parent) {
this.parent = parent;
}
bouncycastlegame parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The state machine steps from state to state. Sleep saves this object and returns, and the
    // runtime later calls resume again, here continuing at state 2.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_appearshapes();
// Slide the stick back out of the screen.
mostCurrent._imgstick.SetLayoutAnimated((int) (500),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._imgstick.getTop(),mostCurrent._imgstick.getWidth(),mostCurrent._imgstick.getHeight());
// The stick leaves during this 500 ms wait, and the sub then ends.
Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 2;
return;
case 2:
this.state = -1;
break;

            }
        }
    }
}
/**
 * A translate animation moves only the drawing, not the view, so the view is placed at 85% (its
 * start at 100% minus the 15% slide) to stay where the slide ended. It then wiggles by 10 degrees
 * for 210 ms, repeating four more times, and raises animStick_AnimationEnd when done.
 */
public static String  _animsticktranslate_animationend() throws Exception{
AnimationPlusWrapper _animation = null;
mostCurrent._imgstick.setLeft(Common.PerXToCurrent((float) (85),mostCurrent.activityBA));
_animation = new AnimationPlusWrapper();
_animation.InitializeRotateCenter(mostCurrent.activityBA,"animStick",(float) (10),(float) (0),mostCurrent._imgstick.getObject());
_animation.setDuration((long) (210));
_animation.setRepeatMode((int) (2));
_animation.setRepeatCount((int) (4));
_animation.Start(mostCurrent._imgstick.getObject());
if (Common.Not(starter._mute)) {
mostCurrent._sp.Play(_intstickenter,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
return "";
}
public static String  _appearshapes() throws Exception{
int _intcounter = 0;
int _intid = 0;
int _inttag = 0;
try {
// Runs only at the start of a group (0, 3 or 6 docked). Each of the three passes needs an unused
// slot, and the list of nine allows exactly three groups.
if (_enternextshapes()) {
{
final int step1 = 1;
final int limit1 = (int) (2);
_intcounter = (int) (0) ;
for (;(step1 > 0 && _intcounter <= limit1) || (step1 < 0 && _intcounter >= limit1) ;_intcounter = ((int)(0 + _intcounter + step1))  ) {
// Rnd excludes its upper bound, so this is a valid index into the remaining list. Removing the
// index afterwards keeps a slot from appearing twice.
_intid = Common.Rnd((int) (0),mostCurrent._lstshapeappear.getSize());
_inttag = (int)(BA.ObjectToNumber(mostCurrent._lstshapeappear.Get(_intid)));
// Pieces line up along the top at x = 30% + 15% × counter, giving 30%, 45% and 60% of the width,
// at y = 3.5%.
mostCurrent._clsshape[_inttag]._move(Common.PerXToCurrent((float) (30),mostCurrent.activityBA)+Common.PerXToCurrent((float) (15),mostCurrent.activityBA)*_intcounter,Common.PerYToCurrent((float) (3.5),mostCurrent.activityBA),false);
mostCurrent._clsshape[_inttag]._setvisibleanimated(true,(int) (500));
_blonmoveenable[(int)(BA.ObjectToNumber(mostCurrent._clsshape[_inttag]._gettag()))] = true;
mostCurrent._lstshapeappear.RemoveAt(_intid);
 }
};
if (Common.Not(starter._mute)) {
mostCurrent._sp.Play(_intappear,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
 };
 }
       catch (Exception e24) {
			processBA.setLastException(e24);
Common.LogImpl("617694748",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _bannerad_failedtoreceivead(String _errorid) throws Exception{
Common.LogImpl("619267587","BannerAd_FailedToReceiveAd:"+_errorid,0);
return "";
}
/**
 * Both the exit and the finish buttons raise this event. Sounds are touched only when not muted,
 * but the activity always finishes.
 */
public static String  _btexit_click() throws Exception{
try {
if (Common.Not(starter._mute)) {
mostCurrent._sp.Stop(_intlevelcompleteplayid);
mostCurrent._sp.Play(_intclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
 }
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("618677768",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent._activity.Finish();
return "";
}
public static String  _btreplay_click() throws Exception{
try {
if (Common.Not(starter._mute)) {
mostCurrent._sp.Stop(_intlevelcompleteplayid);
mostCurrent._sp.Play(_intclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
 }
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("618743304",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
// Removes the gift overlay and its contents, shows zero stars again, and starts a new round.
mostCurrent._pnlgift.RemoveAllViews();
mostCurrent._pnlgift.RemoveView();
_intwincounter = (int) (0);
_updatecounter();
_replaygame();
return "";
}
public static String  _checkgiftwin() throws Exception{
int _irnd = 0;
// Below six stars the next round starts at once. Rounds add 2 each, so 2 and 4 replay, and the
// third round reaches 6. That resets the counter, opens the gift panel and tries to show an
// interstitial.
if (_intwincounter<6) {
if (_intwincounter==1) {
_irnd = Common.Rnd((int) (0),(int) (10));
if (_irnd<3) {
_showfullscreenbanner();};
 };
_replaygame();
 }else {
_intwincounter = (int) (0);
_creategiftpnl();
_showfullscreenbanner();
 };
return "";
}

/**
 * Starts the state machine below. It waits before acting so the last dock's sound and visuals can
 * settle.
 */
public static void  _checkwin() throws Exception{
ResumableSub_CheckWin rsub = new ResumableSub_CheckWin(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_CheckWin extends BA.ResumableSub {
public ResumableSub_CheckWin(bouncycastlegame parent) {
this.parent = parent;
}
bouncycastlegame parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 10;
// Nine docks finish the round after a 2 s pause. Otherwise, at 3 or 6 docks the stick returns
// after 0.5 s to release the next group, and any other count does nothing.
if (_intdocked==9) {
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 10;
Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 11;
return;
case 11:
this.state = 10;
_levelcomplete();
break;

case 5:
this.state = 6;
break;

case 6:
this.state = 9;
if (_enternextshapes()) {
this.state = 8;
}
break;

case 8:
this.state = 9;
Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 12;
return;
case 12:
this.state = 9;
_movestick();
break;

case 9:
this.state = 10;
break;

case 10:
this.state = -1;
break;

            }
        }
    }
}
/**
 * Builds the level-complete overlay: a full-screen, almost transparent panel holding a localized
 * picture with exit, finish and replay buttons and a star-count label. It also saves 10 stars. An
 * error midway is logged and leaves the panel partly built.
 */
public static String  _creategiftpnl() throws Exception{
String _sback = "";
PanelWrapper _pnlmain = null;
LabelWrapper _lblcounter = null;
ButtonWrapper _btreplay = null;
ButtonWrapper _btfinish = null;
ButtonWrapper _btexit = null;
try {
if (Common.Not(starter._mute)) {
// The stream id is kept so the buttons can stop this sound.
_intlevelcompleteplayid = mostCurrent._sp.Play(_intlevelcompleted,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
mostCurrent._pnlgift.Initialize(mostCurrent.activityBA,"ignore");
mostCurrent._pnlgift.setColor(Colors.ARGB((int) (10),(int) (0),(int) (0),(int) (0)));
_pnlmain = new PanelWrapper();
_pnlmain.Initialize(mostCurrent.activityBA,"");
// The background image is chosen by language folder under localized/.
_sback = "localized/"+localized._getlocalizelangname(mostCurrent.activityBA)+"/level_completed.webp";
_pnlmain.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),_sback,(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height).getObject());
_lblcounter = new LabelWrapper();
_btreplay = new ButtonWrapper();
_btfinish = new ButtonWrapper();
_btexit = new ButtonWrapper();
_btexit.Initialize(mostCurrent.activityBA,"btExit");
_btexit.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"levelcomplete/exit.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject());
_lblcounter.Initialize(mostCurrent.activityBA,"");
_lblcounter.setTextColor(Colors.Black);
_lblcounter.setTypeface(main._typefacelocalized.getObject());
_lblcounter.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
_lblcounter.setTextSize((float) (20));
// The finish button uses the btExit event name, so it closes the activity just like the exit
// button.
_btfinish.Initialize(mostCurrent.activityBA,"btExit");
_btfinish.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"levelcomplete/finish.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject());
_btreplay.Initialize(mostCurrent.activityBA,"btReplay");
_btreplay.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"levelcomplete/replay.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject());
// The star counter sits at a different spot for each language layout.
if (localized._getlocalizedlang(mostCurrent.activityBA)==(double)(Double.parseDouble(localized._localized_persian))) {
_pnlmain.AddView(_lblcounter.getObject(),Common.PerXToCurrent((float) (8.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (45.3),mostCurrent.activityBA),Common.PerXToCurrent((float) (17.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (8.3),mostCurrent.activityBA));
 }else if(localized._getlocalizedlang(mostCurrent.activityBA)==(double)(Double.parseDouble(localized._localized_english))) {
_pnlmain.AddView(_lblcounter.getObject(),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),Common.PerYToCurrent((float) (45.3),mostCurrent.activityBA),Common.PerXToCurrent((float) (17.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (8.3),mostCurrent.activityBA));
 };
_pnlmain.AddView(_btexit.getObject(),Common.PerXToCurrent((float) (2.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (11.1),mostCurrent.activityBA),Common.PerXToCurrent((float) (3.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (6.7),mostCurrent.activityBA));
_pnlmain.AddView(_btfinish.getObject(),Common.PerXToCurrent((float) (19.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (55.7),mostCurrent.activityBA),Common.PerXToCurrent((float) (5.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
_pnlmain.AddView(_btreplay.getObject(),Common.PerXToCurrent((float) (28.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (55.7),mostCurrent.activityBA),Common.PerXToCurrent((float) (5.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
// The inner panel covers the middle 53.3% of the width and 77.5% of the height; the outer panel
// covers the whole screen above the game.
mostCurrent._pnlgift.AddView(_pnlmain.getObject(),Common.PerXToCurrent((float) (23.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (11.3),mostCurrent.activityBA),Common.PerXToCurrent((float) (53.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (77.5),mostCurrent.activityBA));
mostCurrent._activity.AddView(mostCurrent._pnlgift.getObject(),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Ten stars are saved before the label is filled, so the displayed total already includes this
// award. For any language other than the two checked above, the label is never added.
cpublic._savestar(mostCurrent.activityBA,(int) (10));
_lblcounter.setText(BA.ObjectToCharSequence(Common.NumberFormat(cpublic._getstarcount(mostCurrent.activityBA),(int) (0),(int) (0))));
 }
       catch (Exception e44) {
			processBA.setLastException(e44);
Common.LogImpl("618546745",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Builds the static scene and then starts the first round with _fillgame. Views are added back to
 * front: background, clouds, castle and stick inside _pnltotal, and then the star counter directly
 * on the activity, above all of them.
 */
public static String  _createui() throws Exception{
int _icounter = 0;
AnimationPlusWrapper _animation = null;
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotal.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"bouncycastle_game/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject());
mostCurrent._activity.AddView(mostCurrent._pnltotal.getObject(),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
final ImageViewWrapper[] _imgcloud = new ImageViewWrapper[(int) (2)];
{
int d0 = _imgcloud.length;
for (int i0 = 0;i0 < d0;i0++) {
_imgcloud[i0] = new ImageViewWrapper();
}
}
;
{
final int step6 = 1;
final int limit6 = 1;
_icounter = (int) (0) ;
// Runs for clouds 0 and 1; each gets its own bitmap cloud_<i>.webp and its own endless animation.
for (;(step6 > 0 && _icounter <= limit6) || (step6 < 0 && _icounter >= limit6) ;_icounter = ((int)(0 + _icounter + step6))  ) {
_imgcloud[_icounter].Initialize(mostCurrent.activityBA,"");
_imgcloud[_icounter].setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
_imgcloud[_icounter].setBitmap(Common.LoadBitmapSample(File.getDirAssets(),"bouncycastle_game/cloud_"+BA.NumberToString(_icounter)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject());
_animation = new AnimationPlusWrapper();
// Clouds drift back and forth endlessly, the second one in the opposite direction.
_animation.InitializeTranslate(mostCurrent.activityBA,"animMoveCloud",(float) (0),(float) (0),(float) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (200),mostCurrent.activityBA)*_icounter),(float) (0));
// Rnd excludes its upper bound, so each cloud takes 30000 to 39999 ms per pass. Repeat count -1
// means forever, and each pass reverses the last.
_animation.setDuration((long) (Common.Rnd((int) (30000),(int) (40000))));
_animation.setRepeatCount((int) (-1));
_animation.setRepeatMode((int) (2));
_animation.Start(_imgcloud[_icounter].getObject());
 }
};
mostCurrent._pnltotal.AddView(_imgcloud[(int) (0)].getObject(),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),Common.PerYToCurrent((float) (8),mostCurrent.activityBA),Common.PerXToCurrent((float) (19.1),mostCurrent.activityBA),Common.PerYToCurrent((float) (21.7),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView(_imgcloud[(int) (1)].getObject(),Common.PerXToCurrent((float) (72.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (3.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (21.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (22.8),mostCurrent.activityBA));
mostCurrent._pnlcastle.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlcastle.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"bouncycastle_game/castle.webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height).getObject());
mostCurrent._imgstick.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgstick.setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
mostCurrent._imgstick.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),"bouncycastle_game/stick.webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height).getObject());
// The castle is added after the clouds so it is drawn over them.
mostCurrent._pnltotal.AddView(mostCurrent._pnlcastle.getObject(),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The stick starts just past the right edge, at x = 100%, and _movestick slides it 15% into view.
mostCurrent._pnltotal.AddView(mostCurrent._imgstick.getObject(),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (27.2),mostCurrent.activityBA),Common.PerXToCurrent((float) (32.4),mostCurrent.activityBA),Common.PerYToCurrent((float) (68.9),mostCurrent.activityBA));
try {
mostCurrent._imgwincounter.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgwincounter.setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
// The star image is chosen by the current count, for example stars/0.webp at the start. Load
// errors are logged and the rest of the scene is still built.
mostCurrent._imgwincounter.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),"stars/"+BA.NumberToString(_intwincounter)+".webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)4)).getObject());
mostCurrent._activity.AddView(mostCurrent._imgwincounter.getObject(),Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (2.6),mostCurrent.activityBA),Common.PerXToCurrent((float) (8.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (13.8),mostCurrent.activityBA));
 }
       catch (Exception e38) {
			processBA.setLastException(e38);
Common.LogImpl("617301553",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
_fillgame();
return "";
}
public static String  _entering_dock(clsfloatingwindow _window,CanvasWrapper.RectWrapper _dockingarea) throws Exception{
return "";
}
/**
 * _fillgame and _checkwin use this to decide whether to bring the stick in, and _appearshapes uses
 * it as a guard. At 9 docks it returns false, so the final dock leads only to level completion.
 */
public static boolean  _enternextshapes() throws Exception{
// A new group of three shapes appears at the start and after every three docked shapes.
if (_intdocked==0 || _intdocked==3 || _intdocked==6) {
return true;
 }else {
return false;
 }
}
/**
 * Starts the round set-up state machine. It runs synchronously up to its 1 s Sleep and finishes
 * later.
 */
public static void  _fillgame() throws Exception{
ResumableSub_FillGame rsub = new ResumableSub_FillGame(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_FillGame extends BA.ResumableSub {
public ResumableSub_FillGame(bouncycastlegame parent) {
this.parent = parent;
}
bouncycastlegame parent;
Map _shapemap = null;
int _icounter = 0;
List _xposition = null;
List _yposition = null;
int _irndshape = 0;
int step3;
int limit3;
int step11;
int limit11;
int step43;
int limit43;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Loops are written as states: one state tests the bound, one runs the body and one
    // increments. An exception goes to catchState when that is nonzero, and otherwise propagates.
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Map keys 0..12 act as a pool of shape ids. Each slot below takes a random key and removes it, so
// the nine slots get nine different shapes and four ids stay unused each round.
_shapemap = new Map();
_shapemap.Initialize();
break;

case 1:
// Shape ids 0 to 12 are available; nine of them are picked at random below.
this.state = 4;
this.step3 = 1;
this.limit3 = (int) (12);
_icounter = (int) (0) ;
this.state = 26;
break;

case 26:
this.state = 4;
if ((step3 > 0 && _icounter <= limit3) || (step3 < 0 && _icounter >= limit3)) this.state = 3;
break;

case 27:
this.state = 26;
_icounter = ((int)(0 + _icounter + step3)) ;
break;

case 3:
this.state = 27;
_shapemap.Put((Object)(_icounter),(Object)(0));
break;

case 4:
this.state = 5;
_xposition = new List();
_yposition = new List();
_xposition.Initialize();
_yposition.Initialize();
// Nine fixed outline positions in screen percentages; entry i of each list is the top-left corner
// of slot i.
_xposition.AddAll(Common.ArrayToList(new double[]{(double)(Common.PerXToCurrent((float) (12.1),mostCurrent.activityBA)),(double)(Common.PerXToCurrent((float) (26.4),mostCurrent.activityBA)),(double)(Common.PerXToCurrent((float) (45.2),mostCurrent.activityBA)),(double)(Common.PerXToCurrent((float) (64),mostCurrent.activityBA)),(double)(Common.PerXToCurrent((float) (77.9),mostCurrent.activityBA)),(double)(Common.PerXToCurrent((float) (36.2),mostCurrent.activityBA)),(double)(Common.PerXToCurrent((float) (25.9),mostCurrent.activityBA)),(double)(Common.PerXToCurrent((float) (56.7),mostCurrent.activityBA)),(double)(Common.PerXToCurrent((float) (64.1),mostCurrent.activityBA))}));
_yposition.AddAll(Common.ArrayToList(new double[]{(double)(Common.PerYToCurrent((float) (50.3),mostCurrent.activityBA)),(double)(Common.PerYToCurrent((float) (25.4),mostCurrent.activityBA)),(double)(Common.PerYToCurrent((float) (26.1),mostCurrent.activityBA)),(double)(Common.PerYToCurrent((float) (25.4),mostCurrent.activityBA)),(double)(Common.PerYToCurrent((float) (49.3),mostCurrent.activityBA)),(double)(Common.PerYToCurrent((float) (46),mostCurrent.activityBA)),(double)(Common.PerYToCurrent((float) (65.4),mostCurrent.activityBA)),(double)(Common.PerYToCurrent((float) (46),mostCurrent.activityBA)),(double)(Common.PerYToCurrent((float) (65.4),mostCurrent.activityBA))}));
break;

case 5:
this.state = 18;
this.step11 = 1;
this.limit11 = (int) (mostCurrent._imgshape.length-1);
_icounter = (int) (0) ;
this.state = 28;
break;

case 28:
this.state = 18;
if ((step11 > 0 && _icounter <= limit11) || (step11 < 0 && _icounter >= limit11)) this.state = 7;
break;

case 29:
this.state = 28;
_icounter = ((int)(0 + _icounter + step11)) ;
break;

case 7:
this.state = 8;
// GetKeyAt with a random index in 0..size-1 picks uniformly among the ids still in the pool.
_irndshape = (int)(BA.ObjectToNumber(_shapemap.GetKeyAt(Common.Rnd((int) (0),_shapemap.getSize()))));
_shapemap.Remove((Object)(_irndshape));
break;

case 8:
this.state = 11;
// On replay the outline views were only detached, so they are re-added without being initialized
// again.
if (!mostCurrent._imgshape[_icounter].IsInitialized()) {
this.state = 10;
}
break;

case 10:
this.state = 11;
mostCurrent._imgshape[_icounter].Initialize(mostCurrent.activityBA,"");
break;

case 11:
this.state = 12;
mostCurrent._imgshape[_icounter].setVisible(false);
mostCurrent._imgshape[_icounter].setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
mostCurrent._imgshape[_icounter].setBitmap(Common.LoadBitmapSample(File.getDirAssets(),"bouncycastle_game/shape_empty_"+BA.NumberToString(_irndshape)+".webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height).getObject());
// All outlines share one size, 9.7% by 13.6% of the screen, which is also the size of each piece.
mostCurrent._pnltotal.AddView(mostCurrent._imgshape[_icounter].getObject(),(int)(BA.ObjectToNumber(_xposition.Get(_icounter))),(int)(BA.ObjectToNumber(_yposition.Get(_icounter))),Common.PerXToCurrent((float) (9.7),mostCurrent.activityBA),Common.PerYToCurrent((float) (13.6),mostCurrent.activityBA));
// The docking rectangle is read from the view just placed, so it equals that outline's bounds.
mostCurrent._rect[_icounter].Initialize(mostCurrent._imgshape[_icounter].getLeft(),mostCurrent._imgshape[_icounter].getTop(),(int) (mostCurrent._imgshape[_icounter].getLeft()+mostCurrent._imgshape[_icounter].getWidth()),(int) (mostCurrent._imgshape[_icounter].getTop()+mostCurrent._imgshape[_icounter].getHeight()));
mostCurrent._bmcls.Initialize(Common.LoadBitmapSample(File.getDirAssets(),"bouncycastle_game/shape_"+BA.NumberToString(_irndshape)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject());
// Each piece starts centred horizontally and 15% above the top edge, off screen, until
// _appearshapes moves it into the row.
mostCurrent._clsshape[_icounter]._initialize(mostCurrent.activityBA,mostCurrent._pnltotal,Common.PerXToCurrent((float) (50),mostCurrent.activityBA),-Common.PerYToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (9.7),mostCurrent.activityBA),Common.PerYToCurrent((float) (13.6),mostCurrent.activityBA),bouncycastlegame.getObject());
mostCurrent._clsshape[_icounter]._enabletitlebar(false);
mostCurrent._clsshape[_icounter]._stillvisible = Common.PerXToCurrent((float) (5),mostCurrent.activityBA);
mostCurrent._clsshape[_icounter]._touchslop = (int) (0);
mostCurrent._clsshape[_icounter]._setonsticklistener("After_Stick");
mostCurrent._clsshape[_icounter]._setonenterdockarealistener("Entering_Dock");
mostCurrent._clsshape[_icounter]._setondocklistener("After_Dock");
mostCurrent._clsshape[_icounter]._setonundocklistener("After_Undock");
mostCurrent._clsshape[_icounter]._setonmovelistener("OnMove");
mostCurrent._clsshape[_icounter]._setbackground(mostCurrent._bmcls.getObject());
mostCurrent._clsshape[_icounter]._settag((Object)(_icounter));
// Each piece gets only its own slot's rectangle, so it can dock only into the outline of the same
// shape.
mostCurrent._clsshape[_icounter]._adddockingarea(mostCurrent._rect[_icounter]);
// The piece is hidden at once and the name flag is cleared until the piece's group appears.
mostCurrent._clsshape[_icounter]._setvisibleanimated(false,(int) (0));
_blonmoveenable[_icounter] = false;
break;

case 12:
this.state = 17;
this.catchState = 16;
this.state = 14;
break;

case 14:
this.state = 17;
this.catchState = 16;
// The spoken name comes from the language's sound folder. A load failure goes to state 16, is
// logged, and the loop continues with the next slot.
_intshapename[_icounter] = mostCurrent._sp.Load(File.getDirAssets(),cpublic._getfilepath(mostCurrent.activityBA,starter._intlanguage,"sounds")+"shapes\\"+BA.NumberToString(_irndshape)+".mp3");
break;

case 16:
this.state = 17;
this.catchState = 0;
Common.LogImpl("617367095",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
break;

case 17:
this.state = 29;
this.catchState = 0;
break;

case 18:
this.state = 21;
this.step43 = 1;
this.limit43 = (int) (mostCurrent._imgshape.length-1);
_icounter = (int) (0) ;
this.state = 30;
break;

case 30:
this.state = 21;
if ((step43 > 0 && _icounter <= limit43) || (step43 < 0 && _icounter >= limit43)) this.state = 20;
break;

case 31:
this.state = 30;
_icounter = ((int)(0 + _icounter + step43)) ;
break;

case 20:
this.state = 31;
// After all nine slots are built, the outlines fade in together over 500 ms.
mostCurrent._imgshape[_icounter].SetVisibleAnimated((int) (500),true);
break;

case 21:
this.state = 22;
// Refills the slots available to appear. After a finished round the list is empty, because three
// groups removed all nine entries.
mostCurrent._lstshapeappear.AddAll(Common.ArrayToList(new int[]{(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8)}));
Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 32;
return;
case 32:
this.state = 22;
break;

case 22:
this.state = 25;
// _intdocked is 0 here, having been reset by _globals or _replaygame, so the stick comes in for
// the first group after the 1 s pause.
if (_enternextshapes()) {
this.state = 24;
}
break;

case 24:
this.state = 25;
_movestick();
break;

case 25:
this.state = -1;
break;

            }
        }
        catch (Exception e) {
            // No catch state is set outside the guarded sound load, so other errors reach the
            // caller of resume.
            if (this.catchState == 0) throw e;
            else {
        	    this.state = this.catchState;
        	    processBA.setLastException(e);
            }}
    }
}
}
/**
 * Allocates this instance's views, wrappers and arrays and zeroes the counters. It runs on every
 * creation, so a recreated activity also restarts the star count and the docked count. The arrays
 * are sized 9 to match the nine positions in _fillgame.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltotal = new PanelWrapper();
mostCurrent._imgshape = new ImageViewWrapper[(int) (9)];
{
int d0 = mostCurrent._imgshape.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgshape[i0] = new ImageViewWrapper();
}
}
;
mostCurrent._pnlcastle = new PanelWrapper();
mostCurrent._clsshape = new clsfloatingwindow[(int) (9)];
{
int d0 = mostCurrent._clsshape.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._clsshape[i0] = new clsfloatingwindow();
}
}
;
mostCurrent._lv = new LayoutValues();
mostCurrent._rect = new CanvasWrapper.RectWrapper[(int) (9)];
{
int d0 = mostCurrent._rect.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._rect[i0] = new CanvasWrapper.RectWrapper();
}
}
;
mostCurrent._bmcls = new BitmapDrawable();
_intdocked = (int) (0);
mostCurrent._lstshapeappear = new List();
_blonmoveenable = new boolean[(int) (9)];
mostCurrent._imgstick = new ImageViewWrapper();
mostCurrent._imgwincounter = new ImageViewWrapper();
_intwincounter = (int) (0);
mostCurrent._pnlgift = new PanelWrapper();
mostCurrent._sp = new SoundPoolWrapper();
_intupdatecounter = 0;
_intlevelcompleted = 0;
_intlevelcompleteplayid = 0;
_intclick = 0;
_intappear = 0;
_intstick = 0;
_intstickenter = 0;
mostCurrent._mpguidevoice = new MediaPlayerWrapper();
_intshapename = new int[(int) (9)];
mostCurrent._ads = new adshelper();
mostCurrent._interstitialadmob = new AdViewWrapper.InterstitialAdWrapper();
return "";
}
public static String  _initadmobfullscreenbanner() throws Exception{
try {
// The event prefix interstitialAdmob routes the ad's closed event to _interstitialadmob_adclosed.
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 }
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("619333126",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initadmobvideo() throws Exception{
try {
// The rewarded-video events use the RewardAd prefix and reach the _rewardad_ handlers in this
// class.
mostCurrent._ads._initialize(processBA);
mostCurrent._ads._fetchrewardedvideoad(starter._admobvideo,bouncycastlegame.getObject(),"RewardAd");
 }
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("619529733",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initads() throws Exception{
try {
// Ads are set up only when starter enables them and cpublic reports an internet connection. Only
// the banner and the interstitial are prepared here.
if (starter._blshowad) {
if (cpublic._checkforinternet(mostCurrent.activityBA)) {
_showbannerads();
_initfullscreenbanners();
 };
 };
 }
       catch (Exception e8) {
			processBA.setLastException(e8);
Common.LogImpl("618808843",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _initfullscreenbanners() throws Exception{
try {
_initadmobfullscreenbanner();
 }
       catch (Exception e4) {
			processBA.setLastException(e4);
Common.LogImpl("618939915",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initsounds() throws Exception{
try {
// The SoundPool plays at most 5 streams at once. If one load throws, the ids after it stay 0.
mostCurrent._sp.Initialize((int) (5));
_intlevelcompleted = mostCurrent._sp.Load(File.getDirAssets(),"sound\\level_complete.mp3");
_intclick = mostCurrent._sp.Load(File.getDirAssets(),"sound\\click.mp3");
_intupdatecounter = mostCurrent._sp.Load(File.getDirAssets(),"sound\\positive_tone.mp3");
_intstick = mostCurrent._sp.Load(File.getDirAssets(),"sound\\tiny_click.mp3");
_intappear = mostCurrent._sp.Load(File.getDirAssets(),"sound\\appear.mp3");
_intstickenter = mostCurrent._sp.Load(File.getDirAssets(),"sound\\stick_enter.mp3");
 }
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("617170448",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initvideoads() throws Exception{
try {
_initadmobvideo();
 }
       catch (Exception e4) {
			processBA.setLastException(e4);
Common.LogImpl("619005451",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _interstitialadmob_adclosed() throws Exception{
// Loads the next interstitial right after one closes, so one can be ready for the next gift.
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
return "";
}
/**
 * Plays a spoken praise, adds two stars, plays the counter tone unless muted, and redraws the
 * stars before _checkgiftwin runs. At 6 stars, stars/6.webp stays visible behind the gift panel
 * until replay redraws zero.
 */
public static String  _levelcomplete() throws Exception{
_playpositiveresponse();
_intwincounter = (int) (_intwincounter+2);
if (Common.Not(starter._mute)) {
mostCurrent._sp.Play(_intupdatecounter,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
_updatecounter();
_checkgiftwin();
return "";
}
/**
 * Slides the stick left by 15% of the width in 500 ms. The animStickTranslate end event then pins
 * it there and starts the wiggle that releases the next group.
 */
public static String  _movestick() throws Exception{
AnimationPlusWrapper _animation = null;
_animation = new AnimationPlusWrapper();
_animation.InitializeTranslate(mostCurrent.activityBA,"animStickTranslate",(float) (0),(float) (0),(float) (-Common.PerXToCurrent((float) (15),mostCurrent.activityBA)),(float) (0));
_animation.setDuration((long) (500));
_animation.Start(mostCurrent._imgstick.getObject());
return "";
}
/**
 * The piece's tag is its slot index, which selects both the flag and the name sound.
 */
public static String  _onmove(clsfloatingwindow _floatwin) throws Exception{
int _inttag = 0;
try {
_inttag = (int)(BA.ObjectToNumber(_floatwin._gettag()));
// The shape name is spoken only on the first move after it appears.
if (_blonmoveenable[_inttag]) {
// The flag is cleared before playing, so later move events from the same drag stay silent.
_blonmoveenable[_inttag] = false;
try {
if (Common.Not(starter._mute)) {
mostCurrent._sp.Play(_intshapename[_inttag],(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
 }
       catch (Exception e7) {
			processBA.setLastException(e7);
Common.LogImpl("618022416",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
 };
 }
       catch (Exception e12) {
			processBA.setLastException(e12);
Common.LogImpl("618022421",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Starts the state machine below, which initializes the shared media player and then plays the
 * spoken instruction for this game.
 */
public static void  _playguidesound() throws Exception{
ResumableSub_PlayGuideSound rsub = new ResumableSub_PlayGuideSound(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_PlayGuideSound extends BA.ResumableSub {
public ResumableSub_PlayGuideSound(bouncycastlegame parent) {
this.parent = parent;
}
bouncycastlegame parent;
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
_ssound = "";
break;

case 1:
this.state = 10;
this.catchState = 9;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 9;
// The player is initialized even when muted, because _activity_pause and _playpositiveresponse
// later use it.
mostCurrent._mpguidevoice.Initialize();
break;

case 4:
this.state = 7;
if (Common.Not(starter._mute)) {
this.state = 6;
}
break;

case 6:
this.state = 7;
// The instruction comes from the current language's sounds folder. It plays 1 s after loading, and
// any error is logged through state 9.
_ssound = cpublic._getfilepath(mostCurrent.activityBA,starter._intlanguage,"sounds")+"guide\\bouncycastle.mp3";
mostCurrent._mpguidevoice.Load(File.getDirAssets(),_ssound);
Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 11;
return;
case 11:
this.state = 7;
mostCurrent._mpguidevoice.Play();
break;

case 7:
this.state = 10;
break;

case 9:
this.state = 10;
this.catchState = 0;
Common.LogImpl("617235984",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
break;

case 10:
this.state = -1;
this.catchState = 0;
break;

            }
        }
        catch (Exception e) {
            if (this.catchState == 0) throw e;
            else {
        	    this.state = this.catchState;
        	    processBA.setLastException(e);
            }}
    }
}
}
/**
 * Starts the state machine below, which plays a praise clip through the same player as the
 * instruction.
 */
public static void  _playpositiveresponse() throws Exception{
ResumableSub_PlayPositiveResponse rsub = new ResumableSub_PlayPositiveResponse(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_PlayPositiveResponse extends BA.ResumableSub {
public ResumableSub_PlayPositiveResponse(bouncycastlegame parent) {
this.parent = parent;
}
bouncycastlegame parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 10;
this.catchState = 9;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 9;
break;

case 4:
this.state = 7;
if (Common.Not(starter._mute)) {
this.state = 6;
}
break;

case 6:
this.state = 7;
// Loading the praise clip replaces the instruction clip. Playback starts 100 ms later, and errors
// are logged through state 9.
mostCurrent._mpguidevoice.Load(File.getDirAssets(),cpublic._getpositiveresponsefilename(mostCurrent.activityBA));
Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 11;
return;
case 11:
this.state = 7;
mostCurrent._mpguidevoice.Play();
break;

case 7:
this.state = 10;
break;

case 9:
this.state = 10;
this.catchState = 0;
Common.LogImpl("618612233",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
break;

case 10:
this.state = -1;
this.catchState = 0;
break;

            }
        }
        catch (Exception e) {
            if (this.catchState == 0) throw e;
            else {
        	    this.state = this.catchState;
        	    processBA.setLastException(e);
            }}
    }
}
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _replaygame() throws Exception{
int _intcounter = 0;
// Resets the dock count, then detaches every outline and closes every piece along with its docking
// area, before _fillgame rebuilds all nine slots.
_intdocked = (int) (0);
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._imgshape.length-1);
_intcounter = (int) (0) ;
for (;(step2 > 0 && _intcounter <= limit2) || (step2 < 0 && _intcounter >= limit2) ;_intcounter = ((int)(0 + _intcounter + step2))  ) {
mostCurrent._imgshape[_intcounter].RemoveView();
mostCurrent._clsshape[_intcounter]._removedockingareas();
mostCurrent._clsshape[_intcounter]._close();
 }
};
_fillgame();
return "";
}
public static String  _rewardad_failedtoreceivead(String _errorid) throws Exception{
return "";
}
public static String  _rewardad_receivead() throws Exception{
return "";
}
public static String  _rewardad_rewarded(Object _type) throws Exception{
// A completed rewarded video adds the reward score from starter to the saved stars.
cpublic._savestar(mostCurrent.activityBA,starter._rewarded_score);
return "";
}
public static String  _showadmobbannerad(String _position) throws Exception{
AdViewWrapper _bannerad1 = null;
int[] _ar = null;
try {
_bannerad1 = new AdViewWrapper();
// cpublic supplies the banner bounds for the position as left, top, width and height, used
// directly as AddView arguments.
_ar = cpublic._getadmobsize(mostCurrent.activityBA,_position);
// The position "center" gets a smart banner and any other position gets a standard banner.
switch (BA.switchObjectToInt(_position,"center")) {
case 0:
_bannerad1.Initialize2(mostCurrent.activityBA,"BannerAd",starter._admobbannertoken,AdViewWrapper.SIZE_SMART_BANNER);
 break;
default:
_bannerad1.Initialize2(mostCurrent.activityBA,"BannerAd",starter._admobbannertoken,AdViewWrapper.SIZE_BANNER);
 break;
}
;
mostCurrent._activity.AddView(_bannerad1.getObject(),_ar[(int) (0)],_ar[(int) (1)],_ar[(int) (2)],_ar[(int) (3)]);
_bannerad1.LoadAd();
 }
       catch (Exception e38) {
			processBA.setLastException(e38);
Common.LogImpl("619202067",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadmobfullscreenbanner() throws Exception{
try {
// An interstitial is shown only once it is initialized and loaded; otherwise the call does
// nothing.
if (mostCurrent._interstitialadmob.IsInitialized() && mostCurrent._interstitialadmob.getReady()) {
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
 }
       catch (Exception e4) {
			processBA.setLastException(e4);
Common.LogImpl("619398662",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadmobvideo() throws Exception{
try {
// Shows a loaded rewarded video; if none is ready, it starts fetching one for a later call.
if (mostCurrent._ads._isavailablerewardedvideoad()) {
mostCurrent._ads._showrewardedvideoad();
 }else {
mostCurrent._ads._fetchrewardedvideoad(starter._admobvideo,bouncycastlegame.getObject(),"RewardAd");
 };
 }
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("619595272",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showbannerads() throws Exception{
try {
// The banner goes in the centre position only when ads are enabled and the device is online.
if (starter._blshowad) {
if (cpublic._checkforinternet(mostCurrent.activityBA)) {
_showadmobbannerad("center");
 };
 };
 }
       catch (Exception e8) {
			processBA.setLastException(e8);
Common.LogImpl("618874386",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showfullscreenbanner() throws Exception{
try {
// Same ad-enabled and online checks as for banners before trying to show the interstitial.
if (starter._blshowad) {
if (cpublic._checkforinternet(mostCurrent.activityBA)) {
_showadmobfullscreenbanner();
 };
 };
 }
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("619070992",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showvideo() throws Exception{
try {
// The rewarded video is attempted only when ads are enabled and the device is online.
if (starter._blshowad) {
if (cpublic._checkforinternet(mostCurrent.activityBA)) {
_showadmobvideo();
 };
 };
 }
       catch (Exception e10) {
			processBA.setLastException(e10);
Common.LogImpl("619136527",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _updatecounter() throws Exception{
try {
// Each star count needs its own asset, stars/<count>.webp. If loading fails, the error is logged
// and the previous image stays.
mostCurrent._imgwincounter.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),"stars/"+BA.NumberToString(_intwincounter)+".webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)4)).getObject());
 }
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("618415621",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
}
