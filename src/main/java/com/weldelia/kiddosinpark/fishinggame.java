/*
 * Runs a fishing mini-game screen in which the Android lifecycle methods at the top forward to a
 * shared BA runtime, and that runtime calls _globals and then _activity_create once the first
 * layout is measured. Seven fish sit over seven fixed holes, and a draggable rod reports its
 * position through _onmove. A fish under the hook is caught, and it is then dropped into the bin.
 * When all seven are in the bin, _checkwin adds a star to the round counter, and every fifth round
 * shows a reward panel while the other rounds restart at once through _replaygame. Game state
 * lives in static fields and on the instance reached through mostCurrent, so most game methods
 * only work while mostCurrent points at the activity being shown.
 */
package com.weldelia.kiddosinpark;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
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
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class fishinggame extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen. It is set in onCreate and onResume and cleared
	 * in onPause unless dontPause is set, and every static game method reaches its views through
	 * it.
	 */
	public static fishinggame mostCurrent;
	/**
	 * Static flag that onCreate resets and WaitForLayout sets, so afterFirstLayout runs only once
	 * per creation even if the polling runnable fires again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create event of the process, so the FirstTime argument
	 * is true only once per process and not once per instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, kept so that the next onCreate
     * can finish it and leave only one live instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and leaves the runtime
     * marked as running.
     */
    public static boolean dontPause;
    /**
     * Process-wide runtime that survives instance recreation; activityBA is rebuilt for each
     * instance on top of it.
     */
    public static BA processBA;

    /**
     * Null means the lookup has not happened yet; after the first key event it caches whether an
     * activity_keypress handler exists, so later events skip the lookup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The process runtime is built only on the first creation in the process and loads the
        // event subs of this class; later creations reuse it.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinpark", "com.weldelia.kiddosinpark.fishinggame");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (fishinggame).");
				p.finish();
			}
		}
        // The runtime stays marked as paused until afterFirstLayout raises the resume event, so
        // events are not treated as live before the views exist.
        processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// Drops the previous instance's activity runtime so that nothing reaches it while the new
		// one is still waiting for layout.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout size is unknown until Android measures it, so WaitForLayout polls every 5 ms;
        // when startFromActivity returns true the polling starts here at once.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending, and in that
        // case the stale instance does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinpark", "com.weldelia.kiddosinpark.fishinggame");

        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance will create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinpark.fishinggame", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run before activity globals, and _globals must run before
        // activity_create because _activity_create and _createui use the wrapper objects it
        // allocates.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (fishinggame) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// mostCurrent is checked again because activity_create can finish or replace this instance
		// before resume is raised.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (fishinggame) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called through reflection to
        // rebuild the menu from the items added during create.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on first use, so onCreateOptionsMenu returns false and shows no menu
		// when no item was ever added.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists, and failures of the reflective call are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu, and the stored items are then not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is Android's show-if-room action flag, and it is applied
				        // only to items marked addToBar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
            // The event name is lowercased with the runtime's culture so that the raised
            // eventName_click matches the lowercase sub names.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }

		return true;
	}
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Only the home button is handled here; every other item uses its own click listener.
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
       // The event is raised only when a handler exists, which avoids a sub lookup on each focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    	private final String eventName;
    	public B4AMenuItemsClickListener(String eventName) {
    		this.eventName = eventName;
    	}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the event sender, so a handler can tell which item was
			// clicked.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
    }
    /**
     * Returns the class used as the event target when fish, the rod and ads are given this module.
     */
    public static Class<?> getObject() {
		return fishinggame.class;
	}
    /**
     * Raises activity_keypress either at once through runDirectly or later from the handler queue
     * through run, where kc holds the key code.
     */
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A handler returning true, or no value at all, consumes the key; a false result for
			// Back finishes the activity, and for any other key it lets the default handling run.
			if (res == null || res == true)
				return true;
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}

    }
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// the back key is handled on a later message on newer devices
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			if (new HandleKeyDelayed().runDirectly(keyCode))
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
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
		// Replaces the stored intent so that later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause before the first layout
        // raises no event.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (fishinggame) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (fishinggame) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // Only a real pause clears mostCurrent; with dontPause the instance stays current and the
        // runtime stays active.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered so that a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// The reference is cleared once the instance is gone, so no later onCreate acts on it.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted to the handler rather than raised here, and ResumeMessage
        	// checks the instance again when it runs.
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
		@Override
		public void run() {
			fishinggame current = mostCurrent;
			// The message is dropped when another instance has become current or this one was
			// paused in the meantime, which the weak reference identity check detects.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (fishinggame) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The runtime receives the full result with its data, while the hook receives only the
		// request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised for each permission, and a grant result of
        // 0 (Android's granted value) is passed as true.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }

    }

public Common __c = null;
public PanelWrapper _pnlholder = null;
public PanelWrapper _pnltotal = null;
public LayoutValues _lv = null;
public PanelWrapper[] _pnlholes = null;
public fishclass[] _fish = null;
public clsfloatingwindow _clsrod = null;
/**
 * Guard that makes _onmove return at once while a catch is in progress; it is set before
 * _catchfish and cleared inside it.
 */
public static boolean _blonmoveevent = false;
/**
 * Hook state used by _onmove, where 0 means the hook is empty and looks for a fish and 1 means a
 * fish hangs on it and the bin is the target.
 */
public static int _introdmod = 0;
public BitmapDrawable _bmprod = null;
/**
 * Two rod images with a hanging fish, one per fish kind, indexed by the fish's tag, so that tag
 * must be 0 or 1.
 */
public BitmapDrawable[] _bmpfishonrod = null;
/**
 * Three frames of the first fish kind; frame 2 doubles as that fish's picture in the bin.
 */
public CanvasWrapper.BitmapWrapper[] _bmpfish1 = null;
public CanvasWrapper.BitmapWrapper[] _bmpfish2 = null;
public PanelWrapper _pnlbin = null;
/**
 * Fish caught in the current round. It is raised at the catch, compared with _fish.length in
 * _checkwin, and reset by _replaygame.
 */
public static int _intwincount = 0;
/**
 * Grows by one on every timer tick and is only reset by _globals, so the fish turn further on each
 * tick rather than swinging back.
 */
public static int _rotationangle = 0;
public ImageViewWrapper[] _imgfishinbin = null;
public static Timer _tmrotation = null;
/**
 * Index of the fish on the hook, which picks the bin image to reveal when it is dropped.
 */
public static int _intfishonhook = 0;
public ImageViewWrapper _imgwincounter = null;
/**
 * Rounds completed toward the gift, from 0 to 5; it selects the stars image, so the assets stars/0
 * to stars/5 are needed.
 */
public static int _intwincounter = 0;
public PanelWrapper _pnlgift = null;
public SoundPoolWrapper _sp = null;
public static int _intupdatecounter = 0;
public static int _intlevelcompleted = 0;
/**
 * Stream id returned by SoundPool Play for the level-complete sound, kept so that the gift buttons
 * can stop that sound.
 */
public static int _intlevelcompleteplayid = 0;
public static int _intclick = 0;
public static int _intstick = 0;
public static int _intopenmouth = 0;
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
/**
 * Builds the whole game when the screen is on. If the screen is off, it returns with no views,
 * timer or sounds, and it does not retry on resume.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (!cpublic._isscreenon(mostCurrent.activityBA)) {
return "";
}
// Layout values are read first because every bitmap size below divides _lv.Width and _lv.Height.
mostCurrent._lv = Common.GetDeviceLayoutValues(mostCurrent.activityBA);
cpublic._inittypeface(mostCurrent.activityBA);
// The timer must be initialised before _createui because _createui leads through _fillgame to
// _addfishes, which enables it; the timer ticks every 50 ms.
_tmrotation.Initialize(processBA,"tmRotation",(long)(50));
_initsounds();
_createui();
_playguidesound();
_initads();
return "";
}
/**
 * A user close tears down the fish and stops the timer, while any pause stops the guide voice, and
 * each step's failure is only logged.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) {
try {
_removeallitems();
 }
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("631064070",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
if (_tmrotation.IsInitialized()) {
_tmrotation.setEnabled(false);
 };
 };
try {
// The guide player may be unloaded or already stopped, so its errors are caught and logged.
mostCurrent._mpguidevoice.Stop();
 }
       catch (Exception e64) {
			processBA.setLastException(e64);
Common.LogImpl("631064086",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Places one fish over each hole, with hole and fish matched by index, picks its kind at random,
 * sets the matching bin picture and then starts the timer.
 */
public static String  _addfishes() throws Exception{
int _i = 0;
int _temp = 0;
int _initialleft = 0;
int _initialtop = 0;
int _width = 0;
int _height = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._fish.length-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
// A random value from 2000 up to 4999 is passed to the fish as its last setting before the
// bitmaps.
_temp = Common.Rnd((int) (2000),(int) (5000));
// The fish box starts 2.1% of the activity width left of the hole and 6.25% of its height above
// it, and it is larger than the 10.9% by 18.6% hole. On a 1000 px wide screen hole 0 sits at 64
// px, so its fish starts at 43 px and is 152 px wide.
_initialleft = (int) (mostCurrent._pnlholes[_i].getLeft()-Common.PerXToCurrent((float) (2.1),mostCurrent.activityBA));
_initialtop = (int) (mostCurrent._pnlholes[_i].getTop()-Common.PerYToCurrent((float) (6.25),mostCurrent.activityBA));
_width = Common.PerXToCurrent((float) (15.2),mostCurrent.activityBA);
_height = Common.PerYToCurrent((float) (26),mostCurrent.activityBA);
// each hole gets one of the two fish kinds at random
if (Common.Rnd((int) (0),(int) (2))==0) {
mostCurrent._fish[_i]._initialize(mostCurrent.activityBA,mostCurrent._pnlholder,getObject(),"ItemClicked",_initialleft,_initialtop,_width,_height,_temp,mostCurrent._bmpfish1,(int) (0));
// The bin picture is set now but stays hidden until this fish is dropped in the bin.
mostCurrent._imgfishinbin[_i].setBitmap(mostCurrent._bmpfish1[(int) (2)].getObject());
 }else {
mostCurrent._fish[_i]._initialize(mostCurrent.activityBA,mostCurrent._pnlholder,getObject(),"ItemClicked",_initialleft,_initialtop,_width,_height,_temp,mostCurrent._bmpfish2,(int) (1));
mostCurrent._imgfishinbin[_i].setBitmap(mostCurrent._bmpfish2[(int) (2)].getObject());
 };
 }
};
// Enabling the timer restarts the rotation of all fish in _tmrotation_tick.
_tmrotation.setEnabled(true);
return "";
}
public static String  _bannerad_failedtoreceivead(String _errorcode) throws Exception{
Common.LogImpl("632702467","BannerAd_FailedToReceiveAd:"+_errorcode,0);
return "";
}
/**
 * Exit stops the level-complete sound and plays a click when sound is on, then finishes the
 * activity even if the sound calls fail.
 */
public static String  _btexit_click() throws Exception{
try {
if (Common.Not(starter._mute)) {
// Stopping uses the stream id saved in _creategiftpnl; when sound is muted that sound was never
// started.
mostCurrent._sp.Stop(_intlevelcompleteplayid);
mostCurrent._sp.Play(_intclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
 }
       catch (Exception e12) {
			processBA.setLastException(e12);
Common.LogImpl("632112648",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent._activity.Finish();
return "";
}
/**
 * Replay removes the gift overlay, resets the round counter and its stars image, and starts a new
 * round.
 */
public static String  _btreplay_click() throws Exception{
try {
if (Common.Not(starter._mute)) {
mostCurrent._sp.Stop(_intlevelcompleteplayid);
mostCurrent._sp.Play(_intclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
 }
       catch (Exception e9) {
			processBA.setLastException(e9);
Common.LogImpl("632178184",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent._pnlgift.RemoveAllViews();
// The gift panel's children are cleared and the panel is detached, so _creategiftpnl can
// initialise and add it again after the next five rounds.
mostCurrent._pnlgift.RemoveView();
_intwincounter = (int) (0);
_updatecounter();
_replaygame();
return "";
}
/**
 * Marks the fish at the index as caught, switches the rod image to the matching fish, and records
 * which bin picture to reveal later.
 */
public static String  _catchfish(int _index) throws Exception{
if (Common.Not(starter._mute)) {
mostCurrent._sp.Play(_intstick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
mostCurrent._fish[_index]._catched();
_introdmod = (int) (1);
// The rod image is chosen by the caught fish's tag, so a fish of the second kind shows the second
// rod image.
mostCurrent._clsrod._setbackground((android.graphics.drawable.Drawable)(mostCurrent._bmpfishonrod[mostCurrent._fish[_index]._gettag()].getObject()));
_intfishonhook = _index;
// Clearing the guard here means _onmove reacts again on the next move event.
_blonmoveevent = false;
// The catch is counted when the fish is hooked, not when it is dropped, so by the seventh drop the
// count already equals seven.
_intwincount = (int) (_intwincount+1);
return "";
}
/**
 * Called after each round. When _intwincounter reaches 5, it resets the counter and shows the gift
 * panel and an interstitial ad with no new round started. Any other count starts the next round at
 * once.
 */
public static String  _checkgiftwin() throws Exception{
int _intmaxwin = 0;
_intmaxwin = (int) (5);
int _intadmaxwin = 0;
_intadmaxwin = (int) (3);
if (_intwincounter==_intmaxwin) {
_intwincounter = (int) (0);
_creategiftpnl();
_showfullscreenbanner();
 }else {
// At exactly 3 rounds an ad is also tried with a chance of 3 in 10, since Rnd(0,10) yields 0 to 9
// and only 0, 1 and 2 pass.
if (_intwincounter==_intadmaxwin && Common.Rnd((int) (0),(int) (10))<3) {
_showfullscreenbanner();
 };
_replaygame();
 };
return "";
}
/**
 * Starts the round-end check as a resumable sub with no parent instance; it works only through
 * static fields and mostCurrent.
 */
public static void  _checkwin() throws Exception{
ResumableSub_CheckWin rsub = new ResumableSub_CheckWin(null);
rsub.resume(processBA, null);
}
/**
 * Flow of the round-end check: if every fish is in the bin, it stops the timer, removes the fish,
 * starts the praise sound, waits one second and then completes the level.
 */
public static class ResumableSub_CheckWin extends BA.ResumableSub {
public ResumableSub_CheckWin(fishinggame parent) {
this.parent = parent;
}
fishinggame parent;

// state machine: 3 runs once all fish are caught, 5 continues after the sleep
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
this.state = 4;
// The round ends only when the caught count equals the number of fish, seven as allocated in
// _globals.
if (fishinggame._intwincount==fishinggame.mostCurrent._fish.length) {
this.state = 3;
}
break;

case 3:
this.state = 4;
fishinggame._tmrotation.setEnabled(false);
fishinggame._removeallitems();
fishinggame._playpositiveresponse();
// Sleep schedules a later resume and returns, so the code for state 5 runs on a later message of
// the handler queue.
Common.Sleep(fishinggame.mostCurrent.activityBA,this,(int) (1000));
this.state = 5;
return;
case 5:
this.state = 4;
fishinggame._levelcomplete();
break;

case 4:
this.state = -1;
break;

            }
        }
    }
}public static String  _creategiftpnl() throws Exception{
// Builds the reward overlay: a dim full-screen panel holding a localized level-complete image, a
// label with the total star count and three buttons. It also adds 10 stars to the saved total.
LabelWrapper _lblmessage = null;
ButtonWrapper _btreplay = null;
ButtonWrapper _btfinish = null;
ButtonWrapper _btexit = null;
PanelWrapper _pnlback = null;
try {
if (Common.Not(starter._mute)) {
// The stream id is stored so that the exit and replay buttons can stop this sound.
_intlevelcompleteplayid = (int) (mostCurrent._sp.Play(_intlevelcompleted,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1)));
 };
// The panel is initialised again on each use, which works together with its removal in
// _btreplay_click.
mostCurrent._pnlgift.Initialize(mostCurrent.activityBA,"ignore");
// An alpha of 10 out of 255 gives a barely visible black tint over the full screen.
mostCurrent._pnlgift.setColor(Colors.ARGB((int) (10),(int) (0),(int) (0),(int) (0)));
_pnlback = new PanelWrapper();
_pnlback.Initialize(mostCurrent.activityBA,"");
// The background image path depends on the current language, and it is sampled at half the screen
// width and the full height.
_pnlback.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"localized/"+localized._getlocalizelangname(mostCurrent.activityBA)+"/level_completed.webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height).getObject());
_lblmessage = new LabelWrapper();
_btreplay = new ButtonWrapper();
_btfinish = new ButtonWrapper();
_btexit = new ButtonWrapper();
_btexit.Initialize(mostCurrent.activityBA,"btExit");
_btexit.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"levelcomplete/exit.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject());
_lblmessage.Initialize(mostCurrent.activityBA,"");
_lblmessage.setTextColor(Colors.Black);
_lblmessage.setTypeface(main._typefacelocalized.getObject());
_lblmessage.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
_lblmessage.setTextSize((float) (20));
// The finish button uses the btExit event name, so it runs _btexit_click and behaves exactly like
// the exit button.
_btfinish.Initialize(mostCurrent.activityBA,"btExit");
_btfinish.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"levelcomplete/finish.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject());
_btreplay.Initialize(mostCurrent.activityBA,"btReplay");
_btreplay.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"levelcomplete/replay.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject());
// the star count label is placed according to the layout of the localized image
if (localized._getlocalizedlang(mostCurrent.activityBA)==Double.parseDouble(localized._localized_persian)) {
_pnlback.AddView((View)(_lblmessage.getObject()),Common.PerXToCurrent((float) (8.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (45.3),mostCurrent.activityBA),Common.PerXToCurrent((float) (17.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (8.3),mostCurrent.activityBA));
 }else if(localized._getlocalizedlang(mostCurrent.activityBA)==Double.parseDouble(localized._localized_english)) {
_pnlback.AddView((View)(_lblmessage.getObject()),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),Common.PerYToCurrent((float) (45.3),mostCurrent.activityBA),Common.PerXToCurrent((float) (17.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (8.3),mostCurrent.activityBA));
 };
// When the language is neither Persian nor English, the label is never added, so the star count
// does not appear.
_pnlback.AddView((View)(_btexit.getObject()),Common.PerXToCurrent((float) (2.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (11.1),mostCurrent.activityBA),Common.PerXToCurrent((float) (3.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (6.7),mostCurrent.activityBA));
_pnlback.AddView((View)(_btfinish.getObject()),Common.PerXToCurrent((float) (19.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (55.7),mostCurrent.activityBA),Common.PerXToCurrent((float) (5.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
_pnlback.AddView((View)(_btreplay.getObject()),Common.PerXToCurrent((float) (28.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (55.7),mostCurrent.activityBA),Common.PerXToCurrent((float) (5.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
// Percentages are of the activity size, so the inner panel covers 53.3% by 77.5% of the screen,
// starting at 23.3% and 11.3%.
mostCurrent._pnlgift.AddView((View)(_pnlback.getObject()),Common.PerXToCurrent((float) (23.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (11.3),mostCurrent.activityBA),Common.PerXToCurrent((float) (53.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (77.5),mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(mostCurrent._pnlgift.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Stars are saved before the count is read, so the label already includes the 10 just awarded.
cpublic._savestar(mostCurrent.activityBA,(int) (10));
// The count is formatted with zero minimum integer digits and zero fraction digits.
_lblmessage.setText(BA.ObjectToCharSequence(Common.NumberFormat(cpublic._getstarcount(mostCurrent.activityBA),(int) (0),(int) (0))));
 }
       catch (Exception e76) {
			processBA.setLastException(e76);
Common.LogImpl("631981624",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Loads the fish frames and the rod images, then adds the background panel and the stars image,
 * and hands over to _fillgame to place holes, rod, bin and fish.
 */
public static String  _createui() throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._bmpfish1.length-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
// Frame files are named by kind and index, so with three frames per kind the assets fish_0_0 to
// fish_0_2 and fish_1_0 to fish_1_2 are read.
mostCurrent._bmpfish1[_i].InitializeSample(File.getDirAssets(),"fishing_game/fish_0_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)3));
mostCurrent._bmpfish2[_i].InitializeSample(File.getDirAssets(),"fishing_game/fish_1_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)3));
 }
};
// The plain rod image is shown when the hook is empty and is restored after each drop.
mostCurrent._bmprod.Initialize(Common.LoadBitmapSample(File.getDirAssets(),"fishing_game/rod_0.webp",(int) (mostCurrent._lv.Width/(double)3),mostCurrent._lv.Height).getObject());
{
final int step11 = 1;
final int limit11 = (int) (mostCurrent._bmpfishonrod.length-1);
_i = (int) (0) ;
for (;_i <= limit11 ;_i = _i + step11 ) {
// Files rod_1_0 and rod_1_1 match the two fish kinds by index.
mostCurrent._bmpfishonrod[_i].Initialize(Common.LoadBitmapSample(File.getDirAssets(),"fishing_game/rod_1_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)2)).getObject());
mostCurrent._bmpfishonrod[_i].Initialize(Common.LoadBitmapSample(File.getDirAssets(),"fishing_game/rod_1_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)2)).getObject());
 }
};
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"pnlTotal");
mostCurrent._pnltotal.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"fishing_game/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject());
// The background panel fills the screen, and the holder, rod and bin are added to it so that they
// share its coordinates.
mostCurrent._activity.AddView((View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
try {
mostCurrent._imgwincounter.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgwincounter.setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
// Shows the stars image for the current round count; a load failure is only logged and the game
// continues without it.
mostCurrent._imgwincounter.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),"stars/"+BA.NumberToString(_intwincounter)+".webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)4)).getObject());
mostCurrent._activity.AddView((View)(mostCurrent._imgwincounter.getObject()),Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (2.6),mostCurrent.activityBA),Common.PerXToCurrent((float) (8.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (13.8),mostCurrent.activityBA));
 }
       catch (Exception e22) {
			processBA.setLastException(e22);
Common.LogImpl("631129628",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
_fillgame();
return "";
}
/**
 * Lays out the pond holder, the seven holes, the draggable rod and the bin with its seven hidden
 * fish pictures, then places the fish.
 */
public static String  _fillgame() throws Exception{
int _i = 0;
mostCurrent._pnlholder.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlholder.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"fishing_game/circle.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject());
// The holder sits 21.2% from the left of the background; holes and fish are its children, which is
// why _onmove subtracts its position.
mostCurrent._pnltotal.AddView((View)(mostCurrent._pnlholder.getObject()),Common.PerXToCurrent((float) (21.2),mostCurrent.activityBA),Common.PerYToCurrent((float) (1),mostCurrent.activityBA),Common.PerXToCurrent((float) (57.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (97.3),mostCurrent.activityBA));
{
final int step6 = 1;
final int limit6 = (int) (mostCurrent._pnlholes.length-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
mostCurrent._pnlholes[_i].Initialize(mostCurrent.activityBA,"");
 }
};
// Hole positions are relative to the holder but are measured as percentages of the whole activity,
// and each hole is 10.9% wide and 18.6% high.
mostCurrent._pnlholder.AddView((View)(mostCurrent._pnlholes[(int) (0)].getObject()),Common.PerXToCurrent((float) (6.4),mostCurrent.activityBA),Common.PerYToCurrent((float) (27.9),mostCurrent.activityBA),Common.PerXToCurrent((float) (10.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (18.6),mostCurrent.activityBA));
mostCurrent._pnlholder.AddView((View)(mostCurrent._pnlholes[(int) (1)].getObject()),Common.PerXToCurrent((float) (21.4),mostCurrent.activityBA),Common.PerYToCurrent((float) (9.3),mostCurrent.activityBA),Common.PerXToCurrent((float) (10.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (18.6),mostCurrent.activityBA));
mostCurrent._pnlholder.AddView((View)(mostCurrent._pnlholes[(int) (2)].getObject()),Common.PerXToCurrent((float) (38.7),mostCurrent.activityBA),Common.PerYToCurrent((float) (22.1),mostCurrent.activityBA),Common.PerXToCurrent((float) (10.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (18.6),mostCurrent.activityBA));
mostCurrent._pnlholder.AddView((View)(mostCurrent._pnlholes[(int) (3)].getObject()),Common.PerXToCurrent((float) (40.6),mostCurrent.activityBA),Common.PerYToCurrent((float) (53.3),mostCurrent.activityBA),Common.PerXToCurrent((float) (10.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (18.6),mostCurrent.activityBA));
mostCurrent._pnlholder.AddView((View)(mostCurrent._pnlholes[(int) (4)].getObject()),Common.PerXToCurrent((float) (25.7),mostCurrent.activityBA),Common.PerYToCurrent((float) (71.9),mostCurrent.activityBA),Common.PerXToCurrent((float) (10.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (18.6),mostCurrent.activityBA));
mostCurrent._pnlholder.AddView((View)(mostCurrent._pnlholes[(int) (5)].getObject()),Common.PerXToCurrent((float) (8.6),mostCurrent.activityBA),Common.PerYToCurrent((float) (59),mostCurrent.activityBA),Common.PerXToCurrent((float) (10.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (18.6),mostCurrent.activityBA));
mostCurrent._pnlholder.AddView((View)(mostCurrent._pnlholes[(int) (6)].getObject()),Common.PerXToCurrent((float) (23.6),mostCurrent.activityBA),Common.PerYToCurrent((float) (40.6),mostCurrent.activityBA),Common.PerXToCurrent((float) (10.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (18.6),mostCurrent.activityBA));
// The rod is created inside the background panel at 90% and 50%, so its reported left and top are
// in the same coordinates as the holder and the bin.
mostCurrent._clsrod._initialize(mostCurrent.activityBA,mostCurrent._pnltotal,Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (50),mostCurrent.activityBA),Common.PerXToCurrent((float) (22.4),mostCurrent.activityBA),Common.PerYToCurrent((float) (21.3),mostCurrent.activityBA),getObject());
mostCurrent._clsrod._enabletitlebar(false);
// Keeps 5% of the screen width of the rod on screen, and a touch slop of 0 makes every finger
// movement count as a drag.
mostCurrent._clsrod._stillvisible = Common.PerXToCurrent((float) (5),mostCurrent.activityBA);
mostCurrent._clsrod._touchslop = (int) (0);
mostCurrent._clsrod._setonsticklistener("After_Stick");
mostCurrent._clsrod._setonenterdockarealistener("Entering_Dock");
mostCurrent._clsrod._setondocklistener("After_Dock");
mostCurrent._clsrod._setonundocklistener("After_Undock");
// _onmove is the handler that drives catching and dropping fish.
mostCurrent._clsrod._setonmovelistener("OnMove");
mostCurrent._clsrod._setbackground((android.graphics.drawable.Drawable)(mostCurrent._bmprod.getObject()));
mostCurrent._pnlbin.Initialize(mostCurrent.activityBA,"");
// The bin area covers the left 12% and the bottom 29% of the screen; a drop counts only when the
// hook point falls inside it.
mostCurrent._pnltotal.AddView((View)(mostCurrent._pnlbin.getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),Common.PerYToCurrent((float) (71),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerYToCurrent((float) (29),mostCurrent.activityBA));
{
final int step34 = 1;
final int limit34 = (int) (mostCurrent._imgfishinbin.length-1);
_i = (int) (0) ;
for (;_i <= limit34 ;_i = _i + step34 ) {
mostCurrent._imgfishinbin[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._imgfishinbin[_i].setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
mostCurrent._imgfishinbin[_i].setVisible(false);
 }
};
// The seven bin pictures overlap at fixed spots with fixed angles, and each is shown as its fish
// is dropped, so they build up a pile.
mostCurrent._pnltotal.AddView((View)(mostCurrent._imgfishinbin[(int) (0)].getObject()),Common.PerXToCurrent((float) (0.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (68.9),mostCurrent.activityBA),Common.PerXToCurrent((float) (10.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (13.9),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((View)(mostCurrent._imgfishinbin[(int) (1)].getObject()),Common.PerXToCurrent((float) (6),mostCurrent.activityBA),Common.PerYToCurrent((float) (89.7),mostCurrent.activityBA),Common.PerXToCurrent((float) (10.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (13.9),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((View)(mostCurrent._imgfishinbin[(int) (2)].getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),Common.PerYToCurrent((float) (78.8),mostCurrent.activityBA),Common.PerXToCurrent((float) (10.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (13.9),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((View)(mostCurrent._imgfishinbin[(int) (3)].getObject()),Common.PerXToCurrent((float) (7.2),mostCurrent.activityBA),Common.PerYToCurrent((float) (85.4),mostCurrent.activityBA),Common.PerXToCurrent((float) (10.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (13.9),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((View)(mostCurrent._imgfishinbin[(int) (4)].getObject()),(int) (-Common.PerXToCurrent((float) (1.2),mostCurrent.activityBA)),Common.PerYToCurrent((float) (86),mostCurrent.activityBA),Common.PerXToCurrent((float) (10.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (13.9),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((View)(mostCurrent._imgfishinbin[(int) (5)].getObject()),Common.PerXToCurrent((float) (5.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (75.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (10.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (13.9),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((View)(mostCurrent._imgfishinbin[(int) (6)].getObject()),Common.PerXToCurrent((float) (4.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (79.7),mostCurrent.activityBA),Common.PerXToCurrent((float) (10.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (13.9),mostCurrent.activityBA));
_setrotation((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._imgfishinbin[(int) (0)].getObject())),(float) (0));
_setrotation((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._imgfishinbin[(int) (1)].getObject())),(float) (19));
_setrotation((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._imgfishinbin[(int) (2)].getObject())),(float) (22));
_setrotation((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._imgfishinbin[(int) (3)].getObject())),(float) (94));
_setrotation((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._imgfishinbin[(int) (4)].getObject())),(float) (-22));
_setrotation((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._imgfishinbin[(int) (5)].getObject())),(float) (50));
_setrotation((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._imgfishinbin[(int) (6)].getObject())),(float) (-16));
// Fish are added last so that they are drawn above the holes in the holder.
_addfishes();
return "";
}
/**
 * Allocates the per-instance wrappers and resets the round state. Holes, fish and bin pictures
 * must all have 7 entries because the code matches them by index and _fillgame places exactly
 * seven of each.
 */
public static String  _globals() throws Exception{
mostCurrent._pnlholder = new PanelWrapper();
mostCurrent._pnltotal = new PanelWrapper();
mostCurrent._lv = new LayoutValues();
mostCurrent._pnlholes = new PanelWrapper[(int) (7)];
for (int i = 0;i < mostCurrent._pnlholes.length;i++) {
mostCurrent._pnlholes[i] = new PanelWrapper();
}
mostCurrent._fish = new fishclass[(int) (7)];
for (int i = 0;i < mostCurrent._fish.length;i++) {
mostCurrent._fish[i] = new fishclass();
}
mostCurrent._clsrod = new clsfloatingwindow();
_blonmoveevent = false;
_introdmod = (int) (0);
mostCurrent._bmprod = new BitmapDrawable();
mostCurrent._bmpfishonrod = new BitmapDrawable[(int) (2)];
for (int i = 0;i < mostCurrent._bmpfishonrod.length;i++) {
mostCurrent._bmpfishonrod[i] = new BitmapDrawable();
}
mostCurrent._bmpfish1 = new CanvasWrapper.BitmapWrapper[(int) (3)];
for (int i = 0;i < mostCurrent._bmpfish1.length;i++) {
mostCurrent._bmpfish1[i] = new CanvasWrapper.BitmapWrapper();
}
mostCurrent._bmpfish2 = new CanvasWrapper.BitmapWrapper[(int) (3)];
for (int i = 0;i < mostCurrent._bmpfish2.length;i++) {
mostCurrent._bmpfish2[i] = new CanvasWrapper.BitmapWrapper();
}
mostCurrent._pnlbin = new PanelWrapper();
_intwincount = (int) (0);
// The angle restarts at 1 only here, so a replayed round keeps turning from where the last one
// stopped.
_rotationangle = (int) (1);
mostCurrent._imgfishinbin = new ImageViewWrapper[(int) (7)];
for (int i = 0;i < mostCurrent._imgfishinbin.length;i++) {
mostCurrent._imgfishinbin[i] = new ImageViewWrapper();
}
_intfishonhook = 0;
mostCurrent._imgwincounter = new ImageViewWrapper();
_intwincounter = 0;
mostCurrent._pnlgift = new PanelWrapper();
mostCurrent._sp = new SoundPoolWrapper();
_intupdatecounter = 0;
_intlevelcompleted = 0;
_intlevelcompleteplayid = 0;
_intclick = 0;
_intstick = 0;
_intopenmouth = 0;
mostCurrent._mpguidevoice = new MediaPlayerWrapper();
mostCurrent._ads = new adshelper();
// The interstitial wrapper is only allocated here; _initadmobfullscreenbanner initialises and
// loads it.
mostCurrent._interstitialadmob = new AdViewWrapper.InterstitialAdWrapper();
return "";
}
/**
 * Creates the interstitial with its event prefix so that the closed event reaches
 * _interstitialadmob_adclosed, and starts loading an ad at once.
 */
public static String  _initadmobfullscreenbanner() throws Exception{
try {
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 }
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("632768006",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Sets up the ads helper and requests a rewarded video whose events use the RewardAd prefix.
 */
public static String  _initadmobvideo() throws Exception{
try {
mostCurrent._ads._initialize(processBA);
mostCurrent._ads._fetchrewardedvideoad(starter._admobvideo,getObject(),"RewardAd");
 }
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("632964613",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Ads are set up only when ads are enabled and an internet check passes; otherwise nothing is
 * loaded and the show methods find no ready ad.
 */
public static String  _initads() throws Exception{
try {
if (starter._blshowad) {
if (cpublic._checkforinternet(mostCurrent.activityBA)) {
_showbannerads();
_initfullscreenbanners();
 };
 };
 }
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("632243723",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _initfullscreenbanners() throws Exception{
try {
_initadmobfullscreenbanner();
 }
       catch (Exception e3) {
			processBA.setLastException(e3);
Common.LogImpl("632374795",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Loads the five effects into one SoundPool and keeps each returned sound id for later Play calls.
 */
public static String  _initsounds() throws Exception{
try {
// The pool plays at most 5 streams at the same time.
mostCurrent._sp.Initialize((int) (5));
_intlevelcompleted = mostCurrent._sp.Load(File.getDirAssets(),"sound\\level_complete.mp3");
_intclick = mostCurrent._sp.Load(File.getDirAssets(),"sound\\click.mp3");
_intupdatecounter = mostCurrent._sp.Load(File.getDirAssets(),"sound\\positive_tone.mp3");
_intstick = mostCurrent._sp.Load(File.getDirAssets(),"sound\\tiny_click.mp3");
_intopenmouth = mostCurrent._sp.Load(File.getDirAssets(),"sound\\popup.mp3");
 }
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("630801932",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Wraps the rewarded video setup so that any failure is only logged.
 */
public static String  _initvideoads() throws Exception{
try {
_initadmobvideo();
 }
       catch (Exception e3) {
			processBA.setLastException(e3);
Common.LogImpl("632440331",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * After an interstitial closes, a new one is loaded so that one can be ready for the next show.
 */
public static String  _interstitialadmob_adclosed() throws Exception{
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
return "";
}
/**
 * Counts the finished round, plays the counter tone when not muted, refreshes the stars image, and
 * then lets _checkgiftwin choose between the gift and the next round.
 */
public static String  _levelcomplete() throws Exception{
_intwincounter = (int) (_intwincounter+1);
if (Common.Not(starter._mute)) {
mostCurrent._sp.Play(_intupdatecounter,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
_updatecounter();
_checkgiftwin();
return "";
}
/**
 * Called on each rod move. With an empty hook it tests the hook point against every hole; with a
 * fish on the hook it tests the point against the bin.
 */
public static String  _onmove(clsfloatingwindow _cls) throws Exception{
int _i = 0;
int _itop = 0;
int _ileft = 0;
// Set while _catchfish runs, so a move that arrives during a catch is ignored.
if (_blonmoveevent) {
return "";}
if (_introdmod==0) {
// hook position relative to the holder panel
_ileft = (int) (_cls._getleft()+Common.PerXToCurrent((float) (1),mostCurrent.activityBA)-mostCurrent._pnlholder.getLeft());
// The hook point is 1% of the width right of the rod's left edge and 18.5% of the height below its
// top. Subtracting the holder's offset puts it in the holes' coordinates.
_itop = (int) (_cls._gettop()+Common.PerYToCurrent((float) (18.5),mostCurrent.activityBA));
_itop = (int) (_itop-mostCurrent._pnlholder.getTop());
try {
{
final int step10 = 1;
final int limit10 = (int) (mostCurrent._pnlholes.length-1);
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
// The comparisons are strict, so a point exactly on a hole's edge does not count as over it.
if (mostCurrent._pnlholes[_i].getLeft()<_ileft && _ileft<mostCurrent._pnlholes[_i].getLeft()+mostCurrent._pnlholes[_i].getWidth() && mostCurrent._pnlholes[_i].getTop()<_itop && _itop<mostCurrent._pnlholes[_i].getTop()+mostCurrent._pnlholes[_i].getHeight()) {
// Only a fish whose _intmode is 1 can be caught; holes whose fish is in any other mode are passed
// over.
if (mostCurrent._fish[_i]._intmode==1) {
_blonmoveevent = true;
_catchfish(_i);
 };
 };
 }
};
 }
       catch (Exception e20) {
			processBA.setLastException(e20);
Common.LogImpl("631326236",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
 }else if(_introdmod==1) {
// a fish is on the hook: drop it once the hook is over the bin
_ileft = (int) (_cls._getleft()+Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
// The bin is a direct child of the background panel, just like the rod, so here the hook point
// needs no offset.
_itop = (int) (_cls._gettop()+Common.PerYToCurrent((float) (18.5),mostCurrent.activityBA));
if (mostCurrent._pnlbin.getLeft()<_ileft && _ileft<mostCurrent._pnlbin.getLeft()+mostCurrent._pnlbin.getWidth() && mostCurrent._pnlbin.getTop()<_itop && _itop<mostCurrent._pnlbin.getTop()+mostCurrent._pnlbin.getHeight()) {
// The hook is reset before the round check, so the rod can pick up the next fish straight away.
_introdmod = (int) (0);
mostCurrent._clsrod._setbackground((android.graphics.drawable.Drawable)(mostCurrent._bmprod.getObject()));
mostCurrent._imgfishinbin[_intfishonhook].setVisible(true);
mostCurrent._imgfishinbin[_intfishonhook].BringToFront();
// _checkwin runs after every drop and ends the round only once all fish have been caught.
_checkwin();
 };
 };
return "";
}
/**
 * Plays the spoken instructions for the current language one second after the activity is created,
 * unless sound is muted.
 */
public static void  _playguidesound() throws Exception{
ResumableSub_PlayGuideSound rsub = new ResumableSub_PlayGuideSound(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_PlayGuideSound extends BA.ResumableSub {
public ResumableSub_PlayGuideSound(fishinggame parent) {
this.parent = parent;
}
fishinggame parent;
String _ssound = "";

// state machine: 9 is the catch block, 11 continues after the sleep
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
// From here on, exceptions go to state 9, which only logs them, so a missing voice file never
// stops the game.
this.catchState = 9;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 9;
// The media player is initialised on each run, even when muted, and _playpositiveresponse depends
// on it being initialised here.
fishinggame.mostCurrent._mpguidevoice.Initialize();
break;

case 4:
this.state = 7;
if (Common.Not(starter._mute)) {
this.state = 6;
}
break;

case 6:
this.state = 7;
// The voice path is built from the language setting, so each language needs its own guide file.
_ssound = cpublic._getfilepath(fishinggame.mostCurrent.activityBA,starter._intlanguage,"sounds")+"guide\\fishing.mp3";
fishinggame.mostCurrent._mpguidevoice.Load(File.getDirAssets(),_ssound);
// The one-second pause happens after loading and before playing; the sub resumes in state 11.
Common.Sleep(fishinggame.mostCurrent.activityBA,this,(int) (1000));
this.state = 11;
return;
case 11:
this.state = 7;
fishinggame.mostCurrent._mpguidevoice.Play();
break;

case 7:
this.state = 10;
break;

case 9:
this.state = 10;
this.catchState = 0;
Common.LogImpl("630867471",BA.ObjectToString(Common.LastException(fishinggame.mostCurrent.activityBA)),0);
break;

case 10:
this.state = -1;
this.catchState = 0;
break;

            }
        }
        catch (Exception e) {
            // A catchState of 0 means no try block is active, so the exception is passed on to the
            // caller.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            fishinggame.processBA.setLastException(e);
        }
        }
    }
}public static String  _playopensound() throws Exception{
// Plays the pop-up effect unless sound is muted.
if (Common.Not(starter._mute)) {
mostCurrent._sp.Play(_intopenmouth,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
return "";
}
/**
 * Plays a praise clip through the guide voice player after a 100 ms pause, unless sound is muted.
 */
public static void  _playpositiveresponse() throws Exception{
ResumableSub_PlayPositiveResponse rsub = new ResumableSub_PlayPositiveResponse(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_PlayPositiveResponse extends BA.ResumableSub {
public ResumableSub_PlayPositiveResponse(fishinggame parent) {
this.parent = parent;
}
fishinggame parent;

// state machine: 9 is the catch block, 11 continues after the sleep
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
// The player is not initialised here, so _playguidesound must have run earlier on this instance.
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
// The clip file is chosen by cpublic, and it replaces whatever the guide player held before.
fishinggame.mostCurrent._mpguidevoice.Load(File.getDirAssets(),cpublic._getpositiveresponsefilename(fishinggame.mostCurrent.activityBA));
Common.Sleep(fishinggame.mostCurrent.activityBA,this,(int) (100));
this.state = 11;
return;
case 11:
this.state = 7;
fishinggame.mostCurrent._mpguidevoice.Play();
break;

case 7:
this.state = 10;
break;

case 9:
this.state = 10;
this.catchState = 0;
Common.LogImpl("632047113",BA.ObjectToString(Common.LastException(fishinggame.mostCurrent.activityBA)),0);
break;

case 10:
this.state = -1;
this.catchState = 0;
break;

            }
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            fishinggame.processBA.setLastException(e);
        }
        }
    }
}public static String  _process_globals() throws Exception{
// The timer is created once per process and is then shared by every instance; _activity_create
// initialises it again for each instance.
_tmrotation = new Timer();
return "";
}
/**
 * Lets every fish run its own removal, which _checkwin uses before a round ends and
 * _activity_pause uses when the user closes the activity.
 */
public static String  _removeallitems() throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._fish.length-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
mostCurrent._fish[_i]._itemremoved();
 }
};
return "";
}
/**
 * Resets the hook and the catch count, hides every bin picture and places a new random set of
 * fish; the star counter is left unchanged.
 */
public static String  _replaygame() throws Exception{
int _i = 0;
_introdmod = (int) (0);
_intwincount = (int) (0);
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._imgfishinbin.length-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
mostCurrent._imgfishinbin[_i].setVisible(false);
 }
};
_addfishes();
return "";
}
public static String  _rewardad_failedtoreceivead(String _errormessage) throws Exception{
return "";
}
public static String  _rewardad_receivead() throws Exception{
return "";
}
/**
 * A finished rewarded video adds starter._rewarded_score to the saved stars.
 */
public static String  _rewardad_rewarded(Object _ar) throws Exception{
cpublic._savestar(mostCurrent.activityBA,starter._rewarded_score);
return "";
}
/**
 * Rotates any view through reflection by calling Android's View.setRotation, with degrees turning
 * around the view's pivot.
 */
public static String  _setrotation(ConcreteViewWrapper _vw,float _degree) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _vw.getObject());
// The float argument is boxed as a Float, which the reflective lookup matches to
// setRotation(float).
_jo.RunMethod("setRotation",new Object[]{(Object)(_degree)});
return "";
}
/**
 * Adds a banner ad to the activity. The position is chosen by the argument and filled from the
 * four values [left, top, width, height] that cpublic returns.
 */
public static String  _showadmobbannerad(String _s) throws Exception{
AdViewWrapper _ad = null;
int[] _size = null;
try {
_ad = new AdViewWrapper();
_size = cpublic._getadmobsize(mostCurrent.activityBA,_s);
// Only the value center gets the smart banner size; any other value gets a standard banner.
switch (BA.switchObjectToInt(_s,"center")) {
case 0:
_ad.Initialize2(mostCurrent.activityBA,"BannerAd",starter._admobbannertoken,AdViewWrapper.SIZE_SMART_BANNER);
 break;
 default:
_ad.Initialize2(mostCurrent.activityBA,"BannerAd",starter._admobbannertoken,AdViewWrapper.SIZE_BANNER);
 break;
}
;
mostCurrent._activity.AddView((View)(_ad.getObject()),_size[(int) (0)],_size[(int) (1)],_size[(int) (2)],_size[(int) (3)]);
_ad.LoadAd();
 }
       catch (Exception e15) {
			processBA.setLastException(e15);
Common.LogImpl("632636947",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadmobfullscreenbanner() throws Exception{
try {
// Shows the interstitial only if it was initialised and has finished loading; otherwise the call
// does nothing and no ad is requested.
if (mostCurrent._interstitialadmob.IsInitialized()) {
if (mostCurrent._interstitialadmob.getReady()) {
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
 };
 }
       catch (Exception e7) {
			processBA.setLastException(e7);
Common.LogImpl("632833542",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows a rewarded video when one is loaded; otherwise it starts a new fetch, so the user has to
 * ask again later.
 */
public static String  _showadmobvideo() throws Exception{
try {
if (mostCurrent._ads._isavailablerewardedvideoad()) {
mostCurrent._ads._showrewardedvideoad();
 }else {
mostCurrent._ads._fetchrewardedvideoad(starter._admobvideo,getObject(),"RewardAd");
 };
 }
       catch (Exception e9) {
			processBA.setLastException(e9);
Common.LogImpl("633030152",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Checks the ad setting and the internet connection again before adding the banner, even when
 * called from _initads, which already did so.
 */
public static String  _showbannerads() throws Exception{
try {
if (starter._blshowad) {
if (cpublic._checkforinternet(mostCurrent.activityBA)) {
_showadmobbannerad("center");
 };
 };
 }
       catch (Exception e7) {
			processBA.setLastException(e7);
Common.LogImpl("632309266",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * The gift win and the third-round chance both come through here, so no interstitial is shown when
 * ads are off or there is no internet.
 */
public static String  _showfullscreenbanner() throws Exception{
try {
if (starter._blshowad) {
if (cpublic._checkforinternet(mostCurrent.activityBA)) {
_showadmobfullscreenbanner();
 };
 };
 }
       catch (Exception e7) {
			processBA.setLastException(e7);
Common.LogImpl("632505872",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows a rewarded video under the same ad and internet checks.
 */
public static String  _showvideo() throws Exception{
try {
if (starter._blshowad) {
if (cpublic._checkforinternet(mostCurrent.activityBA)) {
_showadmobvideo();
 };
 };
 }
       catch (Exception e7) {
			processBA.setLastException(e7);
Common.LogImpl("632571407",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * On each 50 ms tick the angle grows by one, and even-indexed fish turn clockwise while
 * odd-indexed fish turn counter-clockwise. After 20 ticks, one second, fish 0 stands at 21 degrees
 * and fish 1 at -21.
 */
public static String  _tmrotation_tick() throws Exception{
int _i = 0;
int _isign = 0;
_rotationangle = (int) (_rotationangle+1);
_isign = (int) (-1);
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._fish.length-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
// neighbouring fish wiggle in opposite directions
_isign = (int) (_isign*-1);
// _isign starts at -1 and flips before each use, so fish 0 gets the positive angle.
_setrotation(mostCurrent._fish[_i]._asview(),(float) (_rotationangle*_isign));
 }
};
return "";
}
/**
 * Replaces the stars image with the one for the current round count and sizes it at a sixth of the
 * width and a quarter of the height; a failed load is only logged.
 */
public static String  _updatecounter() throws Exception{
try {
mostCurrent._imgwincounter.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),"stars/"+BA.NumberToString(_intwincounter)+".webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)4)).getObject());
 }
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("631850501",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Posted from onCreate; it keeps reposting itself every 5 ms until the layout has a width, then
 * continues creation through afterFirstLayout.
 */
static class WaitForLayout implements Runnable{
	@Override
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;

		// A width of 0 means Android has not measured the layout yet.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// The measured size is written into the layout params so that the root layout keeps this
		// size from now on.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		// The flag is set before the call, so any later run of this runnable returns at once.
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
/**
 * Runs the process globals of the package's main class through reflection, and any failure there
 * is rethrown as a RuntimeException that stops the creation.
 */
public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
}
