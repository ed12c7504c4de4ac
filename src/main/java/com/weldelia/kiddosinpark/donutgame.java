/*
 * Runs a memory pair-matching screen in which twelve flip cards hide six pairs of donut colors,
 * and a box beside the board collects each matched pair. The Android lifecycle methods drive the
 * B4A runtime, which raises named events that land in the static underscore subs. Those subs share
 * state through the fields of mostCurrent and through static counters. Control flows from a card
 * click (_fiv_flipclick) to _checkwin, then to _checktotalwin, then to _levelcomplete and
 * _checkgiftwin, and ends either by dealing a new round (_replaygame, _fillgame) or by showing the
 * level-complete overlay (_creategiftpnl). While a preview, a match check or an animation is
 * running, a full-screen panel is raised over the cards so that they cannot be touched.
 */
package com.weldelia.kiddosinpark;

import android.app.Activity;
import android.view.KeyEvent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import it.giuseppe.salvi.ICOSNewFlip3DView.FlipImageView;
import it.giuseppe.salvi.ICOSNewFlip3DView.ICOSNewFlip3DView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class donutgame extends Activity implements B4AActivity{
	/**
	 * The live instance of the activity, through which every static sub reaches its views and
	 * collections. onCreate and onResume set it, and onPause clears it unless dontPause is set, so
	 * code that runs after a pause sees null here.
	 */
	public static donutgame mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout and called afterFirstLayout. Each
	 * onCreate resets it to false, which stops a stale poll from running a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of this process has been raised, and is passed to
	 * activity_create as its FirstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * The runtime for the whole process. It is created on the first onCreate and reused by later
	 * instances to raise events and run hooks.
	 */
	public static BA processBA;
	/**
	 * The runtime for this instance, bound to layout. It stays null until afterFirstLayout runs,
	 * and onResume uses that to tell a create that is still in progress from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * onPause stores a weak reference here when the activity is not finishing. The next onCreate
     * finishes that instance if it is still alive and is not itself.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and does not mark
     * the runtime as paused.
     */
    public static boolean dontPause;
    public Common __c = null;
/**
 * The twelve flip cards created in _globals. An index into this array is a slot number, and the
 * same number indexes _pnlholder and is the key in _mpmatches and _mpimages.
 */
public ICOSNewFlip3DView[] _fiv = null;
/**
 * One holder panel per card. Its tag stores the slot index that _fillgame assigns (-1 before
 * that), and _fiv_flipclick reads the tag to learn which slot was picked.
 */
public PanelWrapper[] _pnlholder = null;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
public PanelWrapper _pnltotal = null;
/**
 * Slot indices of the cards flipped in the current turn. _checkwin acts only when it holds two,
 * and then clears it.
 */
public anywheresoftware.b4a.objects.collections.List _lstcheckwin = null;
/**
 * The card views flipped in the current turn, in the same order as _lstcheckwin, so that a
 * mismatch can turn exactly those cards face down again.
 */
public anywheresoftware.b4a.objects.collections.List _lstflippedfiv = null;
/**
 * Maps each slot to its partner slot in both directions. For example, a pair in slots 3 and 8 is
 * stored as 3→8 and 8→3, so the match test works whichever card the player picks first.
 */
public anywheresoftware.b4a.objects.collections.Map _mpmatches = null;
/**
 * A full-screen panel added before every other view. BringToFront lays it over the cards to absorb
 * touches, and SendToBack makes the cards touchable again.
 */
public PanelWrapper _pnlblocktouch = null;
public PanelWrapper _pnlbox = null;
/**
 * Maps a slot index to its face bitmap. _checkwin uses it to show the matched donut in the box.
 */
public anywheresoftware.b4a.objects.collections.Map _mpimages = null;
/**
 * The two image views inside the box panel, one for each card of a matched pair.
 */
public ImageViewWrapper[] _imgdonutinbox = null;
/**
 * The number of pairs matched in the current round. _replaygame resets it, and _checktotalwin ends
 * the round when it reaches 6.
 */
public static int _intcount = 0;
public ImageViewWrapper _imgwincounter = null;
/**
 * The number of rounds finished since the last gift. It selects the image stars/<n>.webp and goes
 * back to 0 once it reaches 5.
 */
public static int _intwincounter = 0;
public PanelWrapper _pnlgift = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
/**
 * Sound ids returned by SoundPool.Load in _initsounds. They stay 0 until that method has run.
 */
public static int _intupdatecounter = 0;
public static int _intlevelcompleted = 0;
/**
 * The stream id returned by playing the level-complete sound, kept so that the Exit and Replay
 * buttons can stop that sound.
 */
public static int _intlevelcompleteplayid = 0;
public static int _intclick = 0;
public static int _intappear = 0;
public static int _intflip = 0;
public static int _intwhooshin = 0;
public static int _intwhooshout = 0;
public static int _intcorrect = 0;
public static int _intwrong = 0;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mpguidevoice = null;
public adshelper _ads = null;
public AdViewWrapper.InterstitialAdWrapper _interstitialadmob = null;
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public merrygoroundgame _merrygoroundgame = null;
public starter _starter = null;
public airballoongame _airballoongame = null;
public bouncycastlegame _bouncycastlegame = null;
public carouselwheelgame _carouselwheelgame = null;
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
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinpark", "com.weldelia.kiddosinpark.donutgame");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (donutgame).");
				p.finish();
			}
		}
        // The runtime stays paused until afterFirstLayout has raised activity_create and switches
        // it back on.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Clears the shared activity runtime so that nothing keeps using the previous instance's
		// runtime before afterFirstLayout stores a new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here, with a 5 ms delay, only when startFromActivity returns
        // true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	 /**
	  * Polls every 5 ms until the layout has a non-zero width. It then pins the layout params to
	  * the measured size and runs afterFirstLayout once.
	  */
	 static class WaitForLayout implements Runnable {
		 public void run() {
			 if (afterFirstLayout)
				 return;
			 if (mostCurrent == null)
				 return;
			 
			 // A width of 0 means the layout has not been measured yet, so the poll re-posts
			 // itself and tries again.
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
	 /**
	  * Builds the activity runtime and wrapper, runs the process globals and then _globals (which
	  * create the arrays and wrappers that activity_create initializes), and raises
	  * activity_create followed by activity_resume. It returns early if another instance has
	  * become mostCurrent in the meantime.
	  */
	 private void afterFirstLayout() {
		 if (this != mostCurrent)
			 return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinpark", "com.weldelia.kiddosinpark.donutgame");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinpark.donutgame", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters here: the process globals in main run first, then _globals creates this
        // module's fields, and activity_create depends on both.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (donutgame) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again after activity_create: if another instance has become mostCurrent by now,
		// this instance skips the resume.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (donutgame) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection, and only on API 11 or later, so that
        // the menu is rebuilt from menuItems.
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
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // setShowAsAction is called through reflection, and only for items flagged
                    // addToBar.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This is the id that the code treats as the action bar home button. It raises
    // activity_actionbarhomeclick and consumes the selection.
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
    // A hook may change the menu here; the method always returns true so that the menu is shown.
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
       // The focus event is raised only when the program defines activity_windowfocuschanged.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Raises <eventName>_click with the item's title as the sender and always reports the click as
	 * handled.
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
     * Returns this module's class. _initadmobvideo and _showadmobvideo pass it to the ads helper,
     * which raises RewardAd events on it.
     */
    public static Class<?> getObject() {
		return donutgame.class;
	}
	/**
	 * Cached results of whether the key subs exist: null means not checked yet, and each is looked
	 * up once per instance.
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
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
		 * A null or true result from activity_keypress consumes the key. A false result finishes
		 * the activity for Back and passes any other key on to default handling.
		 */
		public boolean runDirectly(int keyCode) {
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
		// Stored so that getIntent returns the newest intent.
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
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (donutgame) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (donutgame) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Remembered only when the activity is not finishing, so that the next onCreate can finish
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
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds its activity weakly and does nothing if, by the time it runs, the activity is no
     * longer mostCurrent (for example, it was paused again).
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (donutgame) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The runtime receives the full result, while the hook receives only the request and
		// result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising "globals" runs _globals, which builds this module's arrays, collections and
	 * wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult for each permission, with granted set when its
        // result is 0 (PackageManager.PERMISSION_GRANTED).
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Calls main.initializeProcessGlobals through reflection, using the package name. Any failure is
 * rethrown as a RuntimeException, which aborts afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
    }
public static String  _activity_create(boolean _firsttime) throws Exception{
// When the screen is off the sub returns here, before any collection or view has been initialized.
if (mostCurrent._cpublic._isscreenon(mostCurrent.activityBA)==Common.False) { 
if (true) return "";};
mostCurrent._lv = Common.GetDeviceLayoutValues(mostCurrent.activityBA);
mostCurrent._cpublic._inittypeface(mostCurrent.activityBA);
mostCurrent._lstcheckwin.Initialize();
mostCurrent._lstflippedfiv.Initialize();
mostCurrent._mpmatches.Initialize();
mostCurrent._mpimages.Initialize();
mostCurrent._pnlblocktouch.Initialize(mostCurrent.activityBA,"pnlBlockTouch");
// The block panel is added before every other view so that it starts underneath them; it covers
// the cards only when raised with BringToFront.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlblocktouch.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Sounds are loaded before _createui because _createui ends in _fillgame, which plays the appear
// sound.
_initsounds();
_createui();
_playguidesound();
_initads();
return "";
}
/**
 * Stops the guide or response voice. A failure is logged and not thrown, so activity_pause always
 * returns.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try {
mostCurrent._mpguidevoice.Stop();
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("622937606",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _bannerad_failedtoreceivead(String _errormessage) throws Exception{
Common.LogImpl("624576003","BannerAd_FailedToReceiveAd:"+_errormessage,0);
return "";
}
/**
 * The Finish button in _creategiftpnl also raises this event. When sound is on it stops the
 * level-complete stream and plays a click; the activity then finishes even if the sound calls
 * fail.
 */
public static String  _btexit_click() throws Exception{
try {
if (Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Stop(_intlevelcompleteplayid);
mostCurrent._sp.Play(_intclick,1,1,(int) (1),(int) (0),1);
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("623986184",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent._activity.Finish();
return "";
}
/**
 * Clears the overlay's children and then detaches the overlay itself; _creategiftpnl
 * re-initializes the same wrapper the next time. The win counter and its star image go back to 0,
 * and a new round is dealt.
 */
public static String  _btreplay_click() throws Exception{
try {
if (Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Stop(_intlevelcompleteplayid);
mostCurrent._sp.Play(_intclick,1,1,(int) (1),(int) (0),1);
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("624051720",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent._pnlgift.RemoveAllViews();
mostCurrent._pnlgift.RemoveView();
_intwincounter = (int) (0);
_updatecounter();
_replaygame();
return "";
}
/**
 * Runs after _levelcomplete has incremented the counter. At 5 the counter resets and the overlay
 * and an interstitial are shown, but no round is dealt, so the board waits for the Replay button.
 * At 3, Rnd(0, 10) returns 0 to 9, so an ad shows in three cases out of ten before the replay. Any
 * other count replays straight away.
 */
public static String  _checkgiftwin() throws Exception{
if (_intwincounter==5) { 
_intwincounter = (int) (0);
_creategiftpnl();
_showfullscreenbanner();
 }else {
if (_intwincounter==3) { 
if (Common.Rnd((int) (0),(int) (10))<3) { 
_showfullscreenbanner();
 };
 };
_replaygame();
 };
return "";
}
public static void  _checktotalwin() throws Exception{
// Runs as a resumable sub because it may sleep before the level completes.
ResumableSub_CheckTotalWin rsub = new ResumableSub_CheckTotalWin(null);
rsub.resume(processBA, null);
}
/**
 * A state machine: each Common.Sleep stores the state to continue from and returns, and the
 * runtime calls resume again after the delay. parent is null, but every member reached through it
 * is static. Traces: with _intcount at 6 it goes 1, 3, 4, 6, sleeps 1000 ms, then 13 runs
 * _levelcomplete, then 7 and 8. With 3 it goes 1, 3, 4, 7, 8. With 7 or more it goes from 1
 * straight to 8.
 */
public static class ResumableSub_CheckTotalWin extends BA.ResumableSub {
public ResumableSub_CheckTotalWin(donutgame parent) {
this.parent = parent;
}
donutgame parent;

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
this.state = 8;
if (parent._intcount<7) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
if (parent._intcount==6) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1000));
this.state = 13;
return;
case 13:
this.state = 7;
_levelcomplete();
if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 9;
// empty the box and slide it back into view
parent.mostCurrent._imgdonutinbox[(int) (0)].setBitmap((android.graphics.Bitmap)(Common.Null));
parent.mostCurrent._imgdonutinbox[(int) (1)].setBitmap((android.graphics.Bitmap)(Common.Null));
// 78% is the position _createui gives the box; _checkwin had slid it to 100%, just past the right
// edge of the screen.
parent.mostCurrent._pnlbox.SetLayoutAnimated((int) (1000),Common.PerXToCurrent((float) (78),parent.mostCurrent.activityBA),parent.mostCurrent._pnlbox.getTop(),parent.mostCurrent._pnlbox.getWidth(),parent.mostCurrent._pnlbox.getHeight());
if (true) break;

case 9:
this.state = 12;
// The whoosh plays only when not muted; the slide back happens either way.
if (Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
parent.mostCurrent._sp.Play(_intwhooshin,1,1,(int) (1),(int) (0),1);
if (true) break;

case 12:
this.state = -1;
if (true) break;
        }
    }
}
}
/**
 * Called after each flip with the card that was flipped; it runs as a resumable sub because of its
 * sleeps.
 */
public static void  _checkwin(anywheresoftware.b4a.objects.ConcreteViewWrapper _osender) throws Exception{
ResumableSub_CheckWin rsub = new ResumableSub_CheckWin(null,_osender);
rsub.resume(processBA, null);
}
/**
 * With two picks that match, it waits 500 ms, hides both holders, shows the donut twice in the
 * box, plays the correct sound, waits 500 ms, slides the box out over 1000 ms, waits 1500 ms,
 * counts the pair and calls _checktotalwin. With two picks that do not match, it waits 1000 ms,
 * plays the wrong sound and flips both cards back. With one pick it only lowers the block panel.
 */
public static class ResumableSub_CheckWin extends BA.ResumableSub {
public ResumableSub_CheckWin(donutgame parent,anywheresoftware.b4a.objects.ConcreteViewWrapper _osender) {
this.parent = parent;
this._osender = _osender;
}
donutgame parent;
anywheresoftware.b4a.objects.ConcreteViewWrapper _osender;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpselected = null;
int _i = 0;
ICOSNewFlip3DView _fv = null;
int step7;
int limit7;
int step26;
int limit26;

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
this.state = 30;
if (parent.mostCurrent._lstcheckwin.getSize()==2) { 
this.state = 3;
}else {
this.state = 29;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 27;
// Compares the second pick with the partner of the first. If slots 3 and 8 are a pair, picking 3
// then 8 matches, while picking 3 then 5 does not. equals compares the boxed slot numbers.
if ((parent.mostCurrent._lstcheckwin.Get((int) (1))).equals(parent.mostCurrent._mpmatches.Get(parent.mostCurrent._lstcheckwin.Get((int) (0))))) { 
this.state = 6;
}else {
this.state = 19;
}if (true) break;

case 6:
this.state = 7;
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 31;
return;
case 31:
this.state = 7;
_bmpselected = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Takes the second slot's face bitmap; _fillgame stores the same bitmap for both slots of a pair.
_bmpselected = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.mostCurrent._mpimages.Get(parent.mostCurrent._lstcheckwin.Get((int) (1)))));
// Hiding the holders removes the matched cards from the board; _fillgame makes them visible again
// when it deals the next round.
parent.mostCurrent._pnlholder[(int)(BA.ObjectToNumber(parent.mostCurrent._lstcheckwin.Get((int) (0))))].setVisible(Common.False);
parent.mostCurrent._pnlholder[(int)(BA.ObjectToNumber(parent.mostCurrent._lstcheckwin.Get((int) (1))))].setVisible(Common.False);
if (true) break;

case 7:
this.state = 10;
step7 = 1;
limit7 = (int) (parent.mostCurrent._imgdonutinbox.length-1);
_i = (int) (0);
this.state = 32;
if (true) break;

case 32:
this.state = 10;
if ((step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7)) this.state = 9;
if (true) break;

case 9:
this.state = 33;
parent.mostCurrent._imgdonutinbox[_i].setBitmap((android.graphics.Bitmap)(_bmpselected.getObject()));
if (true) break;

case 33:
this.state = 32;
_i = _i + step7;
if (true) break;

case 10:
this.state = 13;
if (Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
parent.mostCurrent._sp.Play(parent._intcorrect,1,1,(int) (1),(int) (0),1);
if (true) break;

case 13:
this.state = 14;
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 34;
return;
case 34:
this.state = 14;
if (true) break;

case 14:
this.state = 17;
if (Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
parent.mostCurrent._sp.Play(parent._intwhooshout,1,1,(int) (1),(int) (0),1);
if (true) break;

case 17:
this.state = 27;
// Animates the box to 100% of the width, off the right edge, over 1000 ms. The following 1500 ms
// sleep outlasts the slide before the pair is counted.
parent.mostCurrent._pnlbox.SetLayoutAnimated((int) (1000),Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),parent.mostCurrent._pnlbox.getTop(),parent.mostCurrent._pnlbox.getWidth(),parent.mostCurrent._pnlbox.getHeight());
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1500));
this.state = 35;
return;
case 35:
this.state = 27;
parent._intcount = (int) (parent._intcount+1);
_checktotalwin();
if (true) break;

case 19:
this.state = 20;
// The second card stays face up for 1000 ms before the pair is turned back.
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1000));
this.state = 36;
return;
case 36:
this.state = 20;
if (true) break;

case 20:
this.state = 23;
if (Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
parent.mostCurrent._sp.Play(parent._intwrong,1,1,(int) (1),(int) (0),1);
if (true) break;

case 23:
this.state = 26;
step26 = 1;
limit26 = (int) (parent.mostCurrent._lstflippedfiv.getSize()-1);
_i = (int) (0);
this.state = 37;
if (true) break;

case 37:
this.state = 26;
if ((step26 > 0 && _i <= limit26) || (step26 < 0 && _i >= limit26)) this.state = 25;
if (true) break;

case 25:
this.state = 38;
// turn the wrongly matched cards face down again
_fv = new ICOSNewFlip3DView();
_fv = (ICOSNewFlip3DView) AbsObjectWrapper.ConvertToWrapper(new ICOSNewFlip3DView(), (FlipImageView)(parent.mostCurrent._lstflippedfiv.Get(_i)));
_fv.setFlipped(Common.False);
if (true) break;

case 38:
this.state = 37;
_i = _i + step26;
if (true) break;

case 26:
this.state = 27;
if (true) break;

case 27:
this.state = 30;
// Both lists are cleared whether or not the pair matched, keeping them aligned and empty for the
// next turn.
parent.mostCurrent._lstcheckwin.Clear();
parent.mostCurrent._lstflippedfiv.Clear();
 if (true) break;

case 29:
this.state = 30;
 if (true) break;

case 30:
this.state = -1;
// Every path, including a single pick, ends here and lowers the panel that _fiv_flipclick raised.
parent.mostCurrent._pnlblocktouch.SendToBack();
if (true) break;

            }
        }
    }
}
/**
 * Builds the level-complete overlay. It stores the stream id of the level-complete sound,
 * re-initializes _pnlgift with an almost transparent black (alpha 10) over the whole screen, and
 * places on it a localized background holding the star total and the Exit, Finish and Replay
 * buttons. Finish uses the btExit event, so it acts exactly like Exit.
 */
public static String  _creategiftpnl() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlbackgroundwin = null;
anywheresoftware.b4a.objects.LabelWrapper _lblscore = null;
anywheresoftware.b4a.objects.ButtonWrapper _btreplay = null;
anywheresoftware.b4a.objects.ButtonWrapper _btfinish = null;
anywheresoftware.b4a.objects.ButtonWrapper _btexit = null;

try {
if (Common.Not(mostCurrent._starter._mute)) { 
_intlevelcompleteplayid = (int) (mostCurrent._sp.Play(_intlevelcompleted,1,1,(int) (1),(int) (0),1));
 };
mostCurrent._pnlgift.Initialize(mostCurrent.activityBA,"ignore");
mostCurrent._pnlgift.setColor(Common.Colors.ARGB((int) (10),(int) (0),(int) (0),(int) (0)));
_pnlbackgroundwin = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbackgroundwin.Initialize(mostCurrent.activityBA,"");
// The background is loaded from the folder of the current language, sampled at half the screen
// width and the full height.
_pnlbackgroundwin.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"localized/"+mostCurrent._localized._getlocalizelangname(mostCurrent.activityBA)+"/level_completed.webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height).getObject()));
_lblscore = new anywheresoftware.b4a.objects.LabelWrapper();
_btreplay = new anywheresoftware.b4a.objects.ButtonWrapper();
_btfinish = new anywheresoftware.b4a.objects.ButtonWrapper();
_btexit = new anywheresoftware.b4a.objects.ButtonWrapper();
_btexit.Initialize(mostCurrent.activityBA,"btExit");
_btexit.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"levelcomplete/exit.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_lblscore.Initialize(mostCurrent.activityBA,"");
_lblscore.setTextColor(Common.Colors.Black);
_lblscore.setTypeface((android.graphics.Typeface)(mostCurrent._main._typefacelocalized.getObject()));
_lblscore.setGravity(Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL,Common.Gravity.CENTER_VERTICAL));
_lblscore.setTextSize((float) (20));
_btfinish.Initialize(mostCurrent.activityBA,"btExit");
_btfinish.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"levelcomplete/finish.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_btreplay.Initialize(mostCurrent.activityBA,"btReplay");
_btreplay.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"levelcomplete/replay.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
// The score label is positioned for Persian or for English; for any other language value it is
// never added to the panel.
if (mostCurrent._localized._getlocalizedlang(mostCurrent.activityBA)==(double)(Double.parseDouble(mostCurrent._localized._localized_persian))) { 
_pnlbackgroundwin.AddView((android.view.View)(_lblscore.getObject()),Common.PerXToCurrent((float) (8.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (45.3),mostCurrent.activityBA),Common.PerXToCurrent((float) (17.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (8.3),mostCurrent.activityBA));
 }else if(mostCurrent._localized._getlocalizedlang(mostCurrent.activityBA)==(double)(Double.parseDouble(mostCurrent._localized._localized_english))) { 
_pnlbackgroundwin.AddView((android.view.View)(_lblscore.getObject()),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),Common.PerYToCurrent((float) (45.3),mostCurrent.activityBA),Common.PerXToCurrent((float) (17.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (8.3),mostCurrent.activityBA));
 };
_pnlbackgroundwin.AddView((android.view.View)(_btexit.getObject()),Common.PerXToCurrent((float) (2.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (11.1),mostCurrent.activityBA),Common.PerXToCurrent((float) (3.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (6.7),mostCurrent.activityBA));
_pnlbackgroundwin.AddView((android.view.View)(_btfinish.getObject()),Common.PerXToCurrent((float) (19.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (55.7),mostCurrent.activityBA),Common.PerXToCurrent((float) (5.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
_pnlbackgroundwin.AddView((android.view.View)(_btreplay.getObject()),Common.PerXToCurrent((float) (28.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (55.7),mostCurrent.activityBA),Common.PerXToCurrent((float) (5.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
// The card fills 53.3% by 77.5% of the screen, starting at 23.3% from the left and 11.3% from the
// top.
mostCurrent._pnlgift.AddView((android.view.View)(_pnlbackgroundwin.getObject()),Common.PerXToCurrent((float) (23.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (11.3),mostCurrent.activityBA),Common.PerXToCurrent((float) (53.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (77.5),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlgift.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Adds 10 stars first, so the label shows the updated total formatted with no decimals.
mostCurrent._cpublic._savestar(mostCurrent.activityBA,(int) (10));
_lblscore.setText(BA.ObjectToCharSequence(Common.NumberFormat(mostCurrent._cpublic._getstarcount(mostCurrent.activityBA),(int) (0),(int) (0))));
} 
       catch (Exception e53) {
			processBA.setLastException(e53);
Common.LogImpl("623855161",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Builds the board: the background panel, twelve configured cards placed in holders on a grid, the
 * collecting box on the right and the win-counter image at the top left, and then deals the first
 * round.
 */
public static String  _createui() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpdonutback = null;
int _i = 0;
int _i2 = 0;
int _i3 = 0;

mostCurrent._pnlblocktouch.SendToBack();
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotal.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"donut_game/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_bmpdonutback = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// One card-back bitmap, sampled at a fifth of the width and a third of the height, is shared by
// all twelve cards.
_bmpdonutback.InitializeSample(Common.File.getDirAssets(),"donut_game/donut_back.webp",(int) (mostCurrent._lv.Width/(double)5),(int) (mostCurrent._lv.Height/(double)3));
{
final int step27 = 1;
final int limit27 = (int) (mostCurrent._fiv.length-1);
_i = (int) (0) ;
for (;_i <= limit27 ;_i = _i + step27 ) {
mostCurrent._fiv[_i].Initialize(mostCurrent.activityBA,"fiv");
mostCurrent._fiv[_i].setImageBitmap((android.graphics.Bitmap)(_bmpdonutback.getObject()));
mostCurrent._fiv[_i].setDrawingCacheEnabled(Common.True);
mostCurrent._fiv[_i].setDrawingCacheQuality(Common.True);
// Each flip animation lasts 700 ms and rotates around the X and Y axes only.
mostCurrent._fiv[_i].setDuration((int) (700));
mostCurrent._fiv[_i].setRotationXEnabled(Common.True);
mostCurrent._fiv[_i].setRotationYEnabled(Common.True);
mostCurrent._fiv[_i].setRotationZEnabled(Common.False);
mostCurrent._fiv[_i].setRotationReversed(Common.False);
 }
};
{
final int step33 = 1;
final int limit33 = (int) (mostCurrent._pnlholder.length-1);
_i = (int) (0) ;
for (;_i <= limit33 ;_i = _i + step33 ) {
mostCurrent._pnlholder[_i].Initialize(mostCurrent.activityBA,"");
// A tag of -1 marks a holder that has no slot yet; _fillgame replaces it with the holder's own
// index.
mostCurrent._pnlholder[_i].setTag((Object)(-1));
mostCurrent._pnlholder[_i].AddView((android.view.View)(mostCurrent._fiv[_i].getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (14.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (25.3),mostCurrent.activityBA));
 }
};
// lay out the card holders in a grid of 3 rows and 4 columns
_i2 = (int) (0);
{
final int step35 = 1;
final int limit35 = (int) (2);
_i = (int) (0) ;
for (;_i <= limit35 ;_i = _i + step35 ) {
{
final int step36 = 1;
final int limit36 = (int) (3);
_i3 = (int) (0) ;
for (;_i3 <= limit36 ;_i3 = _i3 + step36 ) {
// The holder index _i2 equals row*4 + col, x = 10.9% + col*16.5% and y = 11.9% + row*27.6%. For
// example, holder 6 (row 1, col 2) sits at x 43.9% and y 39.5%. The rightmost column ends at
// 74.9%, just left of the box at 78%. The 3 by 4 bounds must stay equal to the length of _fiv.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlholder[_i2].getObject()),(int) (Common.PerXToCurrent((float) (10.9),mostCurrent.activityBA)+_i3*Common.PerXToCurrent((float) (16.5),mostCurrent.activityBA)),(int) (Common.PerYToCurrent((float) (11.9),mostCurrent.activityBA)+_i*Common.PerYToCurrent((float) (27.6),mostCurrent.activityBA)),Common.PerXToCurrent((float) (14.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (25.3),mostCurrent.activityBA));
_i2 = (int) (_i2+1);
 }
};
 }
};
mostCurrent._pnlbox.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlbox.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"donut_game/box.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
{
final int step48 = 1;
final int limit48 = (int) (mostCurrent._imgdonutinbox.length-1);
_i = (int) (0) ;
for (;_i <= limit48 ;_i = _i + step48 ) {
mostCurrent._imgdonutinbox[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._imgdonutinbox[_i].setGravity(Common.Bit.Or(Common.Gravity.FILL,Common.Gravity.CENTER));
 }
};
mostCurrent._pnlbox.AddView((android.view.View)(mostCurrent._imgdonutinbox[(int) (0)].getObject()),Common.PerXToCurrent((float) (4.7),mostCurrent.activityBA),Common.PerYToCurrent((float) (17.4),mostCurrent.activityBA),Common.PerXToCurrent((float) (14.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (25.3),mostCurrent.activityBA));
mostCurrent._pnlbox.AddView((android.view.View)(mostCurrent._imgdonutinbox[(int) (1)].getObject()),Common.PerXToCurrent((float) (9.2),mostCurrent.activityBA),Common.PerYToCurrent((float) (41.7),mostCurrent.activityBA),Common.PerXToCurrent((float) (14.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (25.3),mostCurrent.activityBA));
// The box starts at 78% and is 22.01% wide, so it reaches the right edge; _checkwin and
// _checktotalwin slide it out from and back to this position.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlbox.getObject()),Common.PerXToCurrent((float) (78),mostCurrent.activityBA),Common.PerYToCurrent((float) (10.4),mostCurrent.activityBA),Common.PerXToCurrent((float) (22.01),mostCurrent.activityBA),Common.PerYToCurrent((float) (79.2),mostCurrent.activityBA));
try {
mostCurrent._imgwincounter.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgwincounter.setGravity(Common.Bit.Or(Common.Gravity.FILL,Common.Gravity.CENTER));
// Shows stars/<n>.webp for the current win counter; a failure to load it is logged and the board
// is still dealt.
mostCurrent._imgwincounter.setBitmap((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"stars/"+BA.NumberToString(_intwincounter)+".webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgwincounter.getObject()),Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (2.6),mostCurrent.activityBA),Common.PerXToCurrent((float) (8.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (13.8),mostCurrent.activityBA));
} 
       catch (Exception e78) {
			processBA.setLastException(e78);
Common.LogImpl("623068746",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
_fillgame();
return "";
}
public static  void _fillgame() throws Exception{
// Runs as a resumable sub because the preview sleeps.
ResumableSub_FillGame rsub = new ResumableSub_FillGame(null);
rsub.resume(processBA, null);
}
/**
 * Deals a round: it picks six colors, places each on two random free slots, records partners and
 * images, shows the holders, and then gives a timed preview of all the faces with touches blocked.
 * It is entered from _createui and from _replaygame.
 */
public static class ResumableSub_FillGame extends BA.ResumableSub {
public ResumableSub_FillGame(donutgame parent) {
this.parent = parent;
}
donutgame parent;
anywheresoftware.b4a.objects.collections.Map _mpselectedcolors = null;
int _length = 0;
anywheresoftware.b4a.objects.collections.List _lstorder = null;
int _i = 0;
int _intselectedcolor = 0;
int _intrnd1 = 0;
int _intorder = 0;
int _intrnd2 = 0;
int _intorder2 = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
int step10;
int limit10;
int step14;
int limit14;
int step40;
int limit40;
int step44;
int limit44;
int step49;
int limit49;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.mostCurrent._mpimages.Clear();
_mpselectedcolors = new anywheresoftware.b4a.objects.collections.Map();
_mpselectedcolors.Initialize();
if (true) break;

case 1:
// pick 6 distinct donut colors
this.state = 4;
if (_mpselectedcolors.getSize()<6) {
this.state = 3;
}
if (true) break;

case 3:
this.state = 1;
// Rnd(0, 11) yields 0 to 10. A repeated color overwrites the same key, so the loop keeps drawing
// until the map holds six distinct keys.
_mpselectedcolors.Put((Object)(Common.Rnd((int) (0),(int) (11))),(Object)(0));
 if (true) break;

case 4:
this.state = 5;
// _lstorder starts as the free slots 0 to 11; each pair removes two of them.
_length = parent.mostCurrent._fiv.length;
_lstorder = new anywheresoftware.b4a.objects.collections.List();
_lstorder.Initialize();
if (true) break;

case 5:
this.state = 8;
step10 = 1;
limit10 = (int) (_length-1);
_i = (int) (0);
this.state = 34;
if (true) break;

case 34:
this.state = 8;
if ((step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10)) this.state = 7;
if (true) break;

case 7:
this.state = 35;
_lstorder.Add((Object)(_i));
 if (true) break;

case 35:
this.state = 34;
_i = _i + step10;
if (true) break;

case 8:
this.state = 9;
parent.mostCurrent._mpmatches.Clear();
if (true) break;

case 9:
this.state = 12;
step14 = 1;
// With twelve cards the limit is 12/2 - 1 = 5, so six pairs fill every slot.
limit14 = (int) (_length/(double)2-1);
_i = (int) (0);
this.state = 36;
if (true) break;

case 36:
this.state = 12;
if ((step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14)) this.state = 11;
if (true) break;

case 11:
this.state = 37;
// place each selected color on two random free slots
_intselectedcolor = (int)(BA.ObjectToNumber(_mpselectedcolors.GetKeyAt(_i)));
_intrnd1 = Common.Rnd((int) (0),_lstorder.getSize());
_intorder = (int)(BA.ObjectToNumber(_lstorder.Get(_intrnd1)));
// The first slot is removed before the second draw, so the two slots always differ. For example,
// from twelve free slots an intrnd1 of 3 takes slot 3, and the second draw picks from the eleven
// that remain.
_lstorder.RemoveAt(_intrnd1);
_intrnd2 = Common.Rnd((int) (0),_lstorder.getSize());
_intorder2 = (int)(BA.ObjectToNumber(_lstorder.Get(_intrnd2)));
_lstorder.RemoveAt(_intrnd2);
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The face image is donut_game/<color>.webp, sampled at the same size as the card back.
_bmp.InitializeSample(Common.File.getDirAssets(),"donut_game/"+BA.NumberToString(_intselectedcolor)+".webp",(int) (parent.mostCurrent._lv.Width/(double)5),(int) (parent.mostCurrent._lv.Height/(double)3));
parent.mostCurrent._fiv[_intorder].setFlippedBitmap((android.graphics.Bitmap)(_bmp.getObject()));
parent.mostCurrent._fiv[_intorder2].setFlippedBitmap((android.graphics.Bitmap)(_bmp.getObject()));
parent.mostCurrent._pnlholder[_intorder].setTag((Object)(_intorder));
parent.mostCurrent._pnlholder[_intorder2].setTag((Object)(_intorder2));
// Holders hidden after a match in the previous round become visible again here.
parent.mostCurrent._pnlholder[_intorder2].setVisible(Common.True);
parent.mostCurrent._pnlholder[_intorder].setVisible(Common.True);
// Partners are stored in both directions so that _checkwin can look up either pick first.
parent.mostCurrent._mpmatches.Put((Object)(_intorder),(Object)(_intorder2));
parent.mostCurrent._mpmatches.Put((Object)(_intorder2),(Object)(_intorder));
parent.mostCurrent._mpimages.Put((Object)(_intorder),(Object)(_bmp.getObject()));
parent.mostCurrent._mpimages.Put((Object)(_intorder2),(Object)(_bmp.getObject()));
 if (true) break;

case 37:
this.state = 36;
_i = _i + step14;
if (true) break;

case 12:
this.state = 13;
// Touches are blocked for the whole preview and released in the final state.
parent.mostCurrent._pnlblocktouch.BringToFront();
if (true) break;

case 13:
this.state = 16;
if (Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
parent.mostCurrent._sp.Play(_intappear,1,1,(int) (1),(int) (0),1);
 if (true) break;

case 16:
this.state = 33;
// Only card 0 is checked. If it is face down, every card is flipped face up, shown for 4000 ms and
// flipped back. Otherwise the code waits 3000 ms and then turns every card face down.
if (parent.mostCurrent._fiv[(int) (0)].isFlipped()==Common.False) { 
this.state = 18;
}else {
this.state = 28;
}if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 22;
step40 = 1;
limit40 = (int) (parent.mostCurrent._fiv.length-1);
_i = (int) (0);
this.state = 38;
if (true) break;

case 38:
this.state = 22;
if ((step40 > 0 && _i <= limit40) || (step40 < 0 && _i >= limit40)) this.state = 21;
if (true) break;

case 21:
this.state = 39;
parent.mostCurrent._fiv[_i].setFlipped(Common.True);
 if (true) break;

case 39:
this.state = 38;
_i = _i + step40;
if (true) break;

case 22:
this.state = 23;
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (4000));
this.state = 40;
return;
case 40:
this.state = 23;
if (true) break;

case 23:
this.state = 26;
step44 = 1;
limit44 = (int) (parent.mostCurrent._fiv.length-1);
_i = (int) (0);
this.state = 41;
if (true) break;

case 41:
this.state = 26;
if ((step44 > 0 && _i <= limit44) || (step44 < 0 && _i >= limit44)) this.state = 25;
if (true) break;

case 25:
this.state = 42;
parent.mostCurrent._fiv[_i].setFlipped(Common.False);
 if (true) break;

case 42:
this.state = 41;
_i = _i + step44;
if (true) break;

case 26:
this.state = 33;
 if (true) break;

case 28:
this.state = 29;
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (3000));
this.state = 43;
return;
case 43:
this.state = 29;
if (true) break;

case 29:
this.state = 32;
step49 = 1;
limit49 = (int) (parent.mostCurrent._fiv.length-1);
_i = (int) (0);
this.state = 44;
if (true) break;

case 44:
this.state = 32;
if ((step49 > 0 && _i <= limit49) || (step49 < 0 && _i >= limit49)) this.state = 31;
if (true) break;

case 31:
this.state = 45;
parent.mostCurrent._fiv[_i].setFlipped(Common.False);
 if (true) break;

case 45:
this.state = 44;
_i = _i + step49;
if (true) break;

case 32:
this.state = 33;
 if (true) break;

case 33:
this.state = -1;
// The cards become touchable again once the preview is over.
parent.mostCurrent._pnlblocktouch.SendToBack();
if (true) break;

            }
        }
    }
}
/**
 * Handles a card click. It blocks further touches at once, plays the flip sound unless muted,
 * finds the holder through the view's parent to read the slot index, and records both the view and
 * the index before handing over to _checkwin.
 */
public static String  _fiv_flipclick() throws Exception{
ICOSNewFlip3DView _osender = null;
anywheresoftware.b4a.objects.PanelWrapper _parent = null;
int _intpicked = 0;

mostCurrent._pnlblocktouch.BringToFront();
if (Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intflip,1,1,(int) (1),(int) (0),1);
 };
_osender = new ICOSNewFlip3DView();
_osender = (ICOSNewFlip3DView) AbsObjectWrapper.ConvertToWrapper(new ICOSNewFlip3DView(), (FlipImageView)(Common.Sender(mostCurrent.activityBA)));
_parent = new anywheresoftware.b4a.objects.PanelWrapper();
_parent.Initialize(mostCurrent.activityBA,"");
_parent = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_getparent((anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_osender.getObject()))).getObject()));
// the holder panel's tag is the card's slot index
_intpicked = (int)(BA.ObjectToNumber(_parent.getTag()));
// The view and the slot index are appended together so that the two turn lists stay in step.
mostCurrent._lstflippedfiv.Add((Object)(_osender.getObject()));
mostCurrent._lstcheckwin.Add((Object)(_intpicked));
_checkwin((anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_osender.getObject())));
return "";
}
public static String  _fiv_flipend() throws Exception{
return "";
}
public static String  _fiv_flipstart() throws Exception{
return "";
}
/**
 * Calls getParent on the wrapped view through reflection and wraps the result; for a card this is
 * the holder panel that _createui added it to.
 */
public static anywheresoftware.b4a.objects.ConcreteViewWrapper  _getparent(anywheresoftware.b4a.objects.ConcreteViewWrapper _pn) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;

_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_pn.getObject());
return (anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_r.RunMethod("getParent")));
}
/**
 * Runs through the "globals" event on every create. It sizes the card array at 12, gives
 * _pnlholder the same length and creates 2 box images. It also resets the static counters and
 * sound ids, so _intcount and the win counter start from 0 each time the activity is created.
 */
public static String  _globals() throws Exception{
mostCurrent._fiv = new ICOSNewFlip3DView[(int) (12)];
{
int d0 = mostCurrent._fiv.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._fiv[i0] = new ICOSNewFlip3DView();
}
}
;
mostCurrent._pnlholder = new anywheresoftware.b4a.objects.PanelWrapper[mostCurrent._fiv.length];
{
int d0 = mostCurrent._pnlholder.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pnlholder[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lstcheckwin = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstflippedfiv = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._mpmatches = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._pnlblocktouch = new anywheresoftware.b4a.objects.PanelWrapper();
_intcount = (int) (0);
mostCurrent._pnlbox = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._mpimages = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._imgdonutinbox = new ImageViewWrapper[(int) (2)];
{
int d0 = mostCurrent._imgdonutinbox.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgdonutinbox[i0] = new ImageViewWrapper();
}
}
;
mostCurrent._imgwincounter = new ImageViewWrapper();
_intwincounter = (int) (0);
mostCurrent._pnlgift = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_intupdatecounter = 0;
_intlevelcompleted = 0;
_intlevelcompleteplayid = 0;
_intclick = 0;
_intappear = 0;
_intflip = 0;
_intwhooshin = 0;
_intwhooshout = 0;
_intcorrect = 0;
_intwrong = 0;
mostCurrent._mpguidevoice = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._ads = new adshelper();
mostCurrent._interstitialadmob = new AdViewWrapper.InterstitialAdWrapper();
return "";
}
public static String  _initadmobfullscreenbanner() throws Exception{
try {
// Uses the interstitial token from starter and starts loading the first ad straight away.
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
} 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("624641542",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initadmobvideo() throws Exception{
try {
// Initializes the ads helper and fetches a rewarded video; its events are raised under the
// RewardAd prefix on this module's class.
mostCurrent._ads._initialize(processBA);
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
} 
       catch (Exception e7) {
			processBA.setLastException(e7);
Common.LogImpl("624838149",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Adds the banner and prepares the interstitial only when ads are enabled and the internet check
 * passes; a rewarded video is not fetched here.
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
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("624117259",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _initfullscreenbanners() throws Exception{
try {
_initadmobfullscreenbanner();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
Common.LogImpl("624248331",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initsounds() throws Exception{
try {
// The pool plays at most 5 streams at once. All loads share one try block, so a failing load skips
// the remaining ones and leaves their ids at 0.
mostCurrent._sp.Initialize((int) (5));
_intlevelcompleted = (int) (mostCurrent._sp.Load(Common.File.getDirAssets(),"sound\\level_complete.mp3"));
_intclick = (int) (mostCurrent._sp.Load(Common.File.getDirAssets(),"sound\\click.mp3"));
_intupdatecounter = (int) (mostCurrent._sp.Load(Common.File.getDirAssets(),"sound\\positive_tone.mp3"));
_intappear = (int) (mostCurrent._sp.Load(Common.File.getDirAssets(),"sound\\appear.mp3"));
_intflip = (int) (mostCurrent._sp.Load(Common.File.getDirAssets(),"sound\\popup.mp3"));
_intwhooshin = (int) (mostCurrent._sp.Load(Common.File.getDirAssets(),"sound\\whoosh_in.mp3"));
_intwhooshout = (int) (mostCurrent._sp.Load(Common.File.getDirAssets(),"sound\\whoosh_out.mp3"));
_intcorrect = (int) (mostCurrent._sp.Load(Common.File.getDirAssets(),"sound\\correct_2.mp3"));
_intwrong = (int) (mostCurrent._sp.Load(Common.File.getDirAssets(),"sound\\wrong_2.wav"));
 } 
       catch (Exception e23) {
			processBA.setLastException(e23);
Common.LogImpl("622741011",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initvideoads() throws Exception{
try {
_initadmobvideo();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
Common.LogImpl("624313867",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _interstitialadmob_adclosed() throws Exception{
// The next interstitial is requested once one closes, so that a later _showadmobfullscreenbanner
// can find one ready.
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
return "";
}
public static String  _levelcomplete() throws Exception{
// The positive voice starts asynchronously, and the counter image is updated before the gift
// check, so the fifth round shows stars/5 until Replay redraws the image.
_playpositiveresponse();
// Each finished round adds 1 to the win counter before the gift check.
_intwincounter = (int) (_intwincounter+1);
if (Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intupdatecounter,1,1,(int) (1),(int) (0),1);
 };
_updatecounter();
_checkgiftwin();
return "";
}
public static  void _playguidesound() throws Exception{
// Runs as a resumable sub because it waits before playing.
ResumableSub_PlayGuideSound rsub = new ResumableSub_PlayGuideSound(null);
rsub.resume(processBA, null);
}
/**
 * Loads the guide voice for the starter's language and plays it 1000 ms later. catchState 9 marks
 * the try region: an exception thrown while it is set sends control to state 9, which logs it, and
 * catchState 0 afterwards lets exceptions propagate. The player is initialized even when muted,
 * and only loading and playing are skipped.
 */
public static class ResumableSub_PlayGuideSound extends BA.ResumableSub {
public ResumableSub_PlayGuideSound(donutgame parent) {
this.parent = parent;
}
donutgame parent;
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
if (Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_ssound = parent.mostCurrent._cpublic._getfilepath(parent.mostCurrent.activityBA,parent.mostCurrent._starter._intlanguage,"sounds")+"guide\\donut.mp3";
parent.mostCurrent._mpguidevoice.Load(Common.File.getDirAssets(),_ssound);
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1000));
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
Common.LogImpl("622806542",BA.ObjectToString(Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
        catch (Exception e) {
            // Outside the try region (catchState 0) the exception is rethrown; inside it, the sub
            // jumps to the logging state.
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                processBA.setLastException(e);}
        }
    }
}
}
/**
 * Plays a positive voice clip through the same player as the guide voice, which _playguidesound
 * must already have initialized during activity_create.
 */
public static  void _playpositiveresponse() throws Exception{
ResumableSub_PlayPositiveResponse rsub = new ResumableSub_PlayPositiveResponse(null);
rsub.resume(processBA, null);
}
/**
 * The file name comes from cpublic; the clip is played 100 ms after loading, and failures go to
 * state 9, which only logs them.
 */
public static class ResumableSub_PlayPositiveResponse extends BA.ResumableSub {
public ResumableSub_PlayPositiveResponse(donutgame parent) {
this.parent = parent;
}
donutgame parent;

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
if (Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent.mostCurrent._mpguidevoice.Load(Common.File.getDirAssets(),parent.mostCurrent._cpublic._getpositiveresponsefilename(parent.mostCurrent.activityBA));
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (100));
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
Common.LogImpl("623920649",BA.ObjectToString(Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
        catch (Exception e) {
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                processBA.setLastException(e);}
        }
    }
}
}
public static String  _pnlblocktouch_click() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Resets the pair count and both turn lists before dealing. The win counter is left alone, so
 * progress toward the gift carries across rounds.
 */
public static String  _replaygame() throws Exception{
_intcount = (int) (0);
mostCurrent._lstcheckwin.Clear();
mostCurrent._lstflippedfiv.Clear();
_fillgame();
return "";
}
public static String  _rewardad_failedtoreceivead(String _errormessage) throws Exception{
return "";
}
public static String  _rewardad_receivead() throws Exception{
return "";
}
public static String  _rewardad_rewarded(Object _reward) throws Exception{
// Adds the starter's rewarded score to the saved stars.
mostCurrent._cpublic._savestar(mostCurrent.activityBA,mostCurrent._starter._rewarded_score);
return "";
}
/**
 * For "center", switchObjectToInt returns 0 and a smart banner is created; any other size string
 * gets a standard banner. getadmobsize returns left, top, width and height, which are passed
 * straight to AddView. Failures are raised under the BannerAd prefix to
 * _bannerad_failedtoreceivead.
 */
public static String  _showadmobbannerad(String _ssize) throws Exception{
AdViewWrapper _adbanner = null;
int[] _parameters = null;

try {
_adbanner = new AdViewWrapper();
_parameters = mostCurrent._cpublic._getadmobsize(mostCurrent.activityBA,_ssize);
switch (BA.switchObjectToInt(_ssize,"center")) {
case 0:
_adbanner.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,AdViewWrapper.SIZE_SMART_BANNER);
 break;
default:
_adbanner.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,AdViewWrapper.SIZE_BANNER);
 break;
}
;
mostCurrent._activity.AddView((android.view.View)(_adbanner.getObject()),_parameters[(int) (0)],_parameters[(int) (1)],_parameters[(int) (2)],_parameters[(int) (3)]);
_adbanner.LoadAd();
} 
       catch (Exception e15) {
			processBA.setLastException(e15);
Common.LogImpl("624510483",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadmobfullscreenbanner() throws Exception{
try {
// An interstitial is shown only if one is initialized and loaded; otherwise the call does nothing.
if (mostCurrent._interstitialadmob.IsInitialized() && mostCurrent._interstitialadmob.getReady()) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
} 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("624707078",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadmobvideo() throws Exception{
try {
// When no video is ready, this call only fetches one; a later call shows it.
if (mostCurrent._ads._isavailablerewardedvideoad()) { 
mostCurrent._ads._showrewardedvideoad();
 }else {
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 };
} 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("624903688",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showbannerads() throws Exception{
try {
// The ad flag and the internet check are evaluated again on every call, not only once in _initads.
if (mostCurrent._starter._blshowad) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobbannerad("center");
 };
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("624182802",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showfullscreenbanner() throws Exception{
try {
// The same flag and internet checks guard the interstitial, which _checkgiftwin requests after the
// third or fifth round.
if (mostCurrent._starter._blshowad) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobfullscreenbanner();
 };
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("624379408",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showvideo() throws Exception{
try {
// Shows or fetches a rewarded video, under the same flag and internet checks as the other ad entry
// points.
if (mostCurrent._starter._blshowad) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobvideo();
 };
 };
} 
       catch (Exception e7) {
			processBA.setLastException(e7);
Common.LogImpl("624444943",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _updatecounter() throws Exception{
try {
// Reloads stars/<n>.webp for the current win counter (0 to 5), sampled at a sixth of the width and
// a quarter of the height; a failure is logged.
mostCurrent._imgwincounter.setBitmap((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"stars/"+BA.NumberToString(_intwincounter)+".webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
} 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("623724037",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
}
