/*
 * Runs a find-and-trace counting game. The player finds the numbers 1 to 10 in order, hidden on a
 * random background, and traces each one on an overlay where a drawing-similarity handler scores
 * the strokes. The Android lifecycle methods at the top create the BA contexts, wait for the first
 * layout and then raise the lowercase-named subs below: globals, activity_create, activity_resume
 * and activity_pause. activity_create loads the sounds, builds the views through _createui and
 * _fillgame, and sets up ads. After that, the static _intselectednumber drives the game: a
 * matching tap leads to _opentrace, a good score to _tracesuccess, and _checkwin then moves to the
 * next number or, at 11, to the level-complete panel. All game state sits in static fields reached
 * through mostCurrent, so the subs need the current instance to have finished afterFirstLayout.
 */
package com.weldelia.kiddosinpark;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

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
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import ir.torrovik.drawingsimilarity.ARDrawView;
import ir.torrovik.drawingsimilarity.ARDrawingHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class findandtracegame extends Activity implements B4AActivity{
	/**
	 * _intclick, _intlevelcompleted and _intupdatecounter hold load IDs returned by the
	 * SoundPoolWrapper in _initsounds. _intlevelcompleteplayid instead holds the stream ID from
	 * the last level-complete Play, so the exit and replay buttons can stop that sound.
	 */
	public static int _intclick;
	public static int _intlevelcompleted;
	public static int _intlevelcompleteplayid;
	/**
	 * Index of the background shown now, 0 or 1. _globals sets it to -1, so the first _fillgame
	 * may pick either background and every later fill must pick the other one.
	 */
	public static int _intselectedbg;
	/**
	 * Number the player must find next, from 1 to 10. _tracesuccess raises it by one, and the
	 * value 11 marks that all ten are done. _globals and _replaygame reset it to 1.
	 */
	public static int _intselectednumber;
	public static int _intupdatecounter;
	/**
	 * Instance whose views the static subs use. onCreate and onResume set it, and onPause clears
	 * it unless dontPause is set.
	 */
	public static findandtracegame mostCurrent;
	/**
	 * True once WaitForLayout has seen a non-zero width and handed over to afterFirstLayout. Each
	 * onCreate resets it.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag, then cleared after the first create in
	 * this process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built by the first onCreate and kept across instances. activityBA, by
	 * contrast, is rebuilt for each instance once its layout is known.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so a later onCreate can finish
     * it and leave a single live copy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but keeps the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached results of subExists for the two key subs, looked up on the first key event only.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    /**
     * The view and helper fields below are created fresh by _globals for each instance and filled
     * in by _createui and _inittracepanel.
     */
    public PanelWrapper _pnltotal = null;
    public LayoutValues _lv = null;
    public PanelWrapper _pnlbg = null;
    public PanelWrapper _pnltrace = null;
    public PanelWrapper _pnltraceinner = null;
    public ARDrawView _drawview = null;
    public ImageViewWrapper _iv = null;
    public LabelWrapper _lblquestion = null;
    public ARDrawingHandler _handle = null;
    public PanelWrapper _pnlgift = null;
    public SoundPoolWrapper _sp = null;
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
        super.onCreate(savedInstanceState);
        // Set before anything else, so WaitForLayout and afterFirstLayout can tell whether this
        // instance is still the current one.
        mostCurrent = this;
        // The first instance in the process builds processBA and loads the event subs by
        // reflection. A later instance instead finishes a paused instance left over from before,
        // if one is still reachable.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinpark", "com.weldelia.kiddosinpark.findandtracegame");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (findandtracegame).");
                p.finish();
            }
        }
        // Kept paused until afterFirstLayout has raised activity_create and activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // no title bar, fullscreen
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Clears the shared activity context until afterFirstLayout stores a weak reference to the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so that the layout poll runs again for this instance.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout poll is scheduled here with a 5 ms
        // delay.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false)) {
            BA.handler.postDelayed(wl, 5);
        }
    }

    /**
     * Polls every 5 ms until the root layout has a width, then pins its layout params to the
     * measured size and runs afterFirstLayout once. It stops without effect if an earlier poll
     * already finished or no instance is current.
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
            // Fixes the layout params to the measured size before the event subs start adding
            // views.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Builds this instance's BA, wraps the activity, runs the process and activity globals, then
     * raises activity_create followed by activity_resume. The mostCurrent check is made both at
     * entry and again after activity_create, so resume is not raised for an instance that is no
     * longer current.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinpark", "com.weldelia.kiddosinpark.findandtracegame");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinpark.findandtracegame", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, through main's static initializeProcessGlobals. The globals
        // event then runs _globals, which must precede activity_create because every sub uses the
        // wrappers it creates.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (findandtracegame) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (findandtracegame) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection, and any failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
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
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The Home button is enabled only when an activity_actionbarhomeclick sub exists.
            // Failures in these reflective calls are printed and ignored.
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
        // Returning false when there are no items means no menu is shown.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    // Items flagged addToBar are shown as action-bar actions through
                    // setShowAsAction, again called by reflection.
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each click raises the lowercased event name plus _click, with the item title as
            // sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar Home item is mapped to activity_actionbarhomeclick; every other item goes
        // to the platform default.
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
        // Raised only when a matching sub exists.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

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

    public static Class<?> getObject() {
        return findandtracegame.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before any sub is asked.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        // subExists is asked once per instance and the answer is cached.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // back key is handled asynchronously on newer devices
            if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
                // The key code is carried by the posted runnable, and the key is reported as
                // handled at once.
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys are handled immediately and fall through to the platform when the sub
                // returns false.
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
         * A null or true result from activity_keypress consumes the key. A false result for the
         * back key (code 4) finishes the activity here instead of passing the key on, and any
         * other key returns false.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == 4) {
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
            // As in runDirectly, a null or true result from activity_keyup consumes the key.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see it, then lets hooks react to it.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing is raised before afterFirstLayout has created _activity, or for an instance that
        // has been replaced.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        // Any open message box is dismissed before the pause event.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (findandtracegame) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (findandtracegame) Pause event (activity is not paused). **");
        // The pause sub's argument is the activity's isFinishing flag.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // Clearing mostCurrent marks that no instance is active; onResume sets it again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that may come back is remembered, so onCreate can finish it if a new
        // instance is created instead.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
        // mostCurrent is restored before anything is posted.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is still null on the first resume, whose activity_resume is raised by
        // afterFirstLayout instead. Later resumes are posted through ResumeMessage.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Raises activity_resume from the message queue only if the activity it was built for is still
     * mostCurrent. This is checked before and after marking processBA as running, so a resume
     * queued for an instance that was replaced or paused in the meantime is dropped.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        public void run() {
            findandtracegame mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (findandtracegame) Resume **");
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to processBA for dispatch, while hooks receive only the request and result
        // codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raising the globals event runs _globals below.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission. A grant result of 0 is
        // PERMISSION_GRANTED, so the second argument is true only for granted ones. The loop
        // indexes both arrays by the length of permissions.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Looks up the main class by package name and invokes its static
            // initializeProcessGlobals. Any failure is rethrown as a RuntimeException, which stops
            // afterFirstLayout.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Returns at once, with no UI built, when _isscreenon reports false. Otherwise the order matters:
 * the layout values are read by _createui for bitmap sizes, and the sound IDs are needed by later
 * taps.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
if (mostCurrent._cpublic._isscreenon(mostCurrent.activityBA)==Common.False) { 
if (true) return "";};
mostCurrent._lv = Common.GetDeviceLayoutValues(mostCurrent.activityBA);
mostCurrent._cpublic._inittypeface(mostCurrent.activityBA);
_initsounds();
_createui();
_initads();
return "";
}
/**
 * Stops the guide voice; any error from Stop is stored as the last exception and logged.
 */
public static String _activity_pause(boolean _userclosed) throws Exception{
try {
mostCurrent._mpguidevoice.Stop();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("625559046",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Nothing is refreshed on resume, because the game state stays in static fields.
 */
public static String _activity_resume() throws Exception{
return "";
}
/**
 * A failed banner is only logged; the game goes on without it.
 */
public static String _bannerad_failedtoreceivead(String _errormessage) throws Exception{
Common.LogImpl("627328515","BannerAd_FailedToReceiveAd:"+_errormessage,0);
return "";
}
/**
 * Serves both the exit and the finish button. When sound is on, it stops the level-complete stream
 * by its play ID and plays the click once (volume 1 on both sides, priority 1, no loop, normal
 * rate). Sound errors are logged and do not prevent finishing the activity.
 */
public static String _btexit_click() throws Exception{
try {
if (Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Stop(_intlevelcompleteplayid);
mostCurrent._sp.Play(_intclick,1,1,(int) (1),(int) (0),(float) (1));
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("626738696",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent._activity.Finish();
return "";
}
/**
 * Uses the same click handling as _btexit_click. It then removes the gift panel's children and the
 * panel itself before _replaygame rebuilds the board; _creategiftpnl initializes the panel again
 * on the next win.
 */
public static String _btreplay_click() throws Exception{
try {
if (Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Stop(_intlevelcompleteplayid);
mostCurrent._sp.Play(_intclick,1,1,(int) (1),(int) (0),(float) (1));
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("626804232",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent._pnlgift.RemoveAllViews();
mostCurrent._pnlgift.RemoveView();
_replaygame();
return "";
}
/**
 * Starts the resumable sub, which runs synchronously up to its first Sleep and then returns to the
 * caller.
 */
public static void  _checkwin() throws Exception{
ResumableSub_CheckWin rsub = new ResumableSub_CheckWin(null);
rsub.resume(processBA, null);
}
// Number 11 means all ten numbers are traced: wait a second, then show the level-complete panel
public static class ResumableSub_CheckWin extends BA.ResumableSub {
public ResumableSub_CheckWin(findandtracegame parent) {
this.parent = parent;
}
findandtracegame parent;

/**
 * A state machine in which each case does one step and picks the next state. Common.Sleep records
 * the resume target (17) and returns, and the framework calls resume again about 1000 ms later.
 * Example: after the tenth trace _intselectednumber is 11, so the path 1→3→17 shows the
 * level-complete panel; with 4 it goes 1→5→6→16 and loads number 4.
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
this.state = 16;
if (_intselectednumber==11) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 16;
Common.Sleep(mostCurrent.activityBA,this,1000);
this.state = 17;
return;
case 17:
this.state = 16;
_levelcomplete();
if (true) break;

case 5:
this.state = 6;
// The trace template is switched to the new number before the prompt and guide voice for it.
_setdrawviewimage();
_getnextnumber();
if (true) break;

case 6:
this.state = 15;
// State 8 is reached only when _intselectednumber is 6, that is, just after number 5 was traced.
if (_intselectednumber==6) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
if (true) break;

case 9:
this.state = 14;
// Rnd(0, 10) yields 0 to 9, so the values 0, 1 and 2 give a 3 in 10 chance of trying a full-screen
// ad.
if (Common.Rnd((int) (0),(int) (10))<3) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 14;
_showfullscreenbanner();
if (true) break;

case 14:
this.state = 15;
if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
this.state = -1;
if (true) break;
}
}
}
}
/**
 * Builds the level-complete overlay: a full-screen, nearly transparent panel using the ignore
 * click handler, holding a localized picture with exit, finish and replay buttons and a star-count
 * label. It calls _savestar with 10 before reading the star total for the label, then plays a
 * positive response. Any failure is logged, and whatever was added up to that point stays on
 * screen.
 */
public static String _creategiftpnl() throws Exception{
ButtonWrapper _btexit = null;
LabelWrapper _lblscorecaption = null;
ButtonWrapper _btfinish = null;
ButtonWrapper _btreplay = null;
PanelWrapper _pnltemp = null;
try {
if (Common.Not(mostCurrent._starter._mute)) { 
// The stream ID is kept so that exit or replay can stop this sound.
_intlevelcompleteplayid = (int) (mostCurrent._sp.Play(_intlevelcompleted,1,1,(int) (1),(int) (0),(float) (1)));
 };
mostCurrent._pnlgift.Initialize(mostCurrent.activityBA,"ignore");
mostCurrent._pnlgift.setColor(Colors.ARGB((int) (10),(int) (0),(int) (0),(int) (0)));
_pnltemp = new PanelWrapper();
_pnltemp.Initialize(mostCurrent.activityBA,"");
// LoadBitmapSample decodes the localized picture at a reduced sample size, aimed at half the
// screen width by the full height.
_pnltemp.SetBackgroundImageNew((Common.LoadBitmapSample(File.getDirAssets(),"localized/"+mostCurrent._localized._getlocalizelangname(mostCurrent.activityBA)+"/level_completed.webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height)).getObject());
_lblscorecaption = new LabelWrapper();
_btexit = new ButtonWrapper();
_btfinish = new ButtonWrapper();
_btreplay = new ButtonWrapper();
_btexit.Initialize(mostCurrent.activityBA,"btExit");
_btexit.SetBackgroundImageNew((Common.LoadBitmapSample(File.getDirAssets(),"levelcomplete/exit.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3))).getObject());
_lblscorecaption.Initialize(mostCurrent.activityBA,"");
_lblscorecaption.setTextColor(Colors.Black);
_lblscorecaption.setTypeface(mostCurrent._main._typefacelocalized.getObject());
_lblscorecaption.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
_lblscorecaption.setTextSize((float) (20));
// the finish button closes the activity like the exit button
_btfinish.Initialize(mostCurrent.activityBA,"btExit");
_btfinish.SetBackgroundImageNew((Common.LoadBitmapSample(File.getDirAssets(),"levelcomplete/finish.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3))).getObject());
_btreplay.Initialize(mostCurrent.activityBA,"btReplay");
_btreplay.SetBackgroundImageNew((Common.LoadBitmapSample(File.getDirAssets(),"levelcomplete/replay.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3))).getObject());
// The label position depends on the language, with separate X offsets for Persian and English. For
// any other language the label is never added, though its text is still set below.
if (mostCurrent._localized._getlocalizedlang(mostCurrent.activityBA)==(double)(Double.parseDouble(mostCurrent._localized._localized_persian))) { 
_pnltemp.AddView((android.view.View)(_lblscorecaption.getObject()),Common.PerXToCurrent((float) (8.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (45.3),mostCurrent.activityBA),Common.PerXToCurrent((float) (17.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (8.3),mostCurrent.activityBA));
 }else if(mostCurrent._localized._getlocalizedlang(mostCurrent.activityBA)==(double)(Double.parseDouble(mostCurrent._localized._localized_english))) { 
_pnltemp.AddView((android.view.View)(_lblscorecaption.getObject()),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),Common.PerYToCurrent((float) (45.3),mostCurrent.activityBA),Common.PerXToCurrent((float) (17.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (8.3),mostCurrent.activityBA));
 };
_pnltemp.AddView((android.view.View)(_btexit.getObject()),Common.PerXToCurrent((float) (2.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (11.1),mostCurrent.activityBA),Common.PerXToCurrent((float) (3.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (6.7),mostCurrent.activityBA));
_pnltemp.AddView((android.view.View)(_btfinish.getObject()),Common.PerXToCurrent((float) (19.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (55.7),mostCurrent.activityBA),Common.PerXToCurrent((float) (5.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
_pnltemp.AddView((android.view.View)(_btreplay.getObject()),Common.PerXToCurrent((float) (28.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (55.7),mostCurrent.activityBA),Common.PerXToCurrent((float) (5.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
mostCurrent._pnlgift.AddView((android.view.View)(_pnltemp.getObject()),Common.PerXToCurrent((float) (23.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (11.3),mostCurrent.activityBA),Common.PerXToCurrent((float) (53.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (77.5),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlgift.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The total is read only after this save, so the label is set from the count returned once the 10
// have been passed to _savestar.
mostCurrent._cpublic._savestar(mostCurrent.activityBA,(int) (10));
// NumberFormat with 0 minimum integers and 0 maximum fraction digits shows the count as a whole
// number.
_lblscorecaption.setText(BA.ObjectToCharSequence(Common.NumberFormat(mostCurrent._cpublic._getstarcount(mostCurrent.activityBA),(int) (0),(int) (0))));
_playpositiveresponse();
 } 
       catch (Exception e80) {
			processBA.setLastException(e80);
Common.LogImpl("626607673",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Builds the fixed view tree. _pnltotal fills the activity and holds the background panel, the
 * question holder at the bottom centre and the trace overlay. The overlay is added last, so it
 * draws above the hidden numbers that _fillgame later puts into _pnlbg.
 */
public static String _createui() throws Exception{
ImageViewWrapper _imgrestart = null;
PanelWrapper _pnltemp = null;
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlbg.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlbg.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_pnltemp = new PanelWrapper();
_pnltemp.Initialize(mostCurrent.activityBA,"");
_pnltemp.SetBackgroundImageNew((Common.LoadBitmapSample(File.getDirAssets(),"findtrace_game/number_holder.webp",(int) (mostCurrent._lv.Width),(int) (mostCurrent._lv.Height/(double)4))).getObject());
mostCurrent._pnltotal.AddView((android.view.View)(_pnltemp.getObject()),Common.PerXToCurrent((float) (27.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (84.4),mostCurrent.activityBA),Common.PerXToCurrent((float) (45),mostCurrent.activityBA),Common.PerYToCurrent((float) (14.4),mostCurrent.activityBA));
mostCurrent._lblquestion.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblquestion.setTextColor(Colors.Black);
mostCurrent._lblquestion.setGravity(Bit.Or(Gravity.CENTER_VERTICAL,Gravity.CENTER_HORIZONTAL));
mostCurrent._lblquestion.setTypeface(mostCurrent._main._typefacelocalized.getObject());
mostCurrent._lblquestion.setTextSize((float) (20));
_pnltemp.AddView((android.view.View)(mostCurrent._lblquestion.getObject()),Common.PerXToCurrent((float) (4),mostCurrent.activityBA),Common.PerYToCurrent((float) (2),mostCurrent.activityBA),Common.PerXToCurrent((float) (37),mostCurrent.activityBA),Common.PerYToCurrent((float) (10.4),mostCurrent.activityBA));
// The overlay uses the ignore event and a mostly opaque black, and stays hidden until _opentrace.
mostCurrent._pnltrace.Initialize(mostCurrent.activityBA,"ignore");
mostCurrent._pnltrace.setColor(Colors.ARGB((int) (200),(int) (0),(int) (0),(int) (0)));
mostCurrent._pnltrace.setVisible(Common.False);
mostCurrent._pnltraceinner.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltraceinner.SetBackgroundImageNew((Common.LoadBitmapSample(File.getDirAssets(),"findtrace_game/trace_holder.webp",mostCurrent._lv.Width,mostCurrent._lv.Height)).getObject());
_imgrestart = new ImageViewWrapper();
// The restart image raises imgRestart_click, which clears the strokes drawn so far.
_imgrestart.Initialize(mostCurrent.activityBA,"imgRestart");
_imgrestart.setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
_imgrestart.setBitmap((Common.LoadBitmapSample(File.getDirAssets(),"findtrace_game/btn_restart.webp",(int) (mostCurrent._lv.Width/(double)5),(int) (mostCurrent._lv.Height/(double)5))).getObject());
mostCurrent._pnltraceinner.AddView((android.view.View)(_imgrestart.getObject()),Common.PerXToCurrent((float) (32.2),mostCurrent.activityBA),Common.PerYToCurrent((float) (77.4),mostCurrent.activityBA),Common.PerXToCurrent((float) (4.6),mostCurrent.activityBA),Common.PerYToCurrent((float) (7.8),mostCurrent.activityBA));
mostCurrent._pnltrace.AddView((android.view.View)(mostCurrent._pnltraceinner.getObject()),Common.PerXToCurrent((float) (15.55),mostCurrent.activityBA),Common.PerYToCurrent((float) (6.75),mostCurrent.activityBA),Common.PerXToCurrent((float) (68.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (86.5),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnltrace.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Fills the board as the last step, once _pnlbg and _lblquestion exist.
_fillgame();
return "";
}
/**
 * Chooses a background, then places the numbers 1 to 10 on ten distinct spots from that
 * background's map and shows the first prompt. If the map holds fewer than 10 spots, nothing is
 * placed and no prompt appears.
 */
public static String _fillgame() throws Exception{
int _selectbg = 0;
anywheresoftware.b4a.objects.collections.Map _map = null;
int _i = 0;
hiddenitemclass[] _hidden = null;
hiddenitem _hidver = null;
// pick a background different from the previous one
_selectbg = Common.Rnd((int) (0),(int) (2));
// Only 0 and 1 are possible, so the loop retries until it gets the index not used last time; from
// the initial -1, either value is accepted at once.
while (_selectbg==_intselectedbg) {
_selectbg = Common.Rnd((int) (0),(int) (2));
 }
;
_intselectedbg = _selectbg;
mostCurrent._pnlbg.SetBackgroundImageNew((Common.LoadBitmapSample(File.getDirAssets(),"findtrace_game/bg_"+BA.NumberToString(_intselectedbg)+".webp",mostCurrent._lv.Width,mostCurrent._lv.Height)).getObject());
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
// The map is replaced by the one for the chosen background, and the empty map made just above is
// discarded.
_map = _getitemmap(_intselectedbg);
if (_map.getSize()>=10) { 
_hidden = new hiddenitemclass[(int) (10)];
{
int d0 = _hidden.length;
for (int i0 = 0;i0 < d0;i0++) {
_hidden[i0] = new hiddenitemclass();
}
}
;
// place numbers 1..10 on randomly chosen, distinct hiding spots
{
final int step5 = 1;
final int limit5 = (int) (9);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
// Picks a random position among the spots that remain; removing its key afterwards prevents reuse.
// Example with 14 spots: the first pick ranges over 0 to 13, and the tenth over the 5 that are
// left.
int _inti = Common.Rnd((int) (0),_map.getSize());
_hidver = (hiddenitem)(_map.GetValueAt(_inti));
// Each item receives the background panel, this class, the click event name, the spot's left, top,
// width, height, angle and colour, and the number i+1 it shows.
_hidden[_i]._initialize(mostCurrent.activityBA,mostCurrent._pnlbg,getObject(),"lblHiddenNumberClicked",_hidver._left,_hidver._top,_hidver._width,_hidver._height,_hidver._angle,_hidver._color,(int) (_i+1));
_map.Remove(_map.GetKeyAt(_inti));
 }
};
// _intselectednumber is 1 at this point, set by _globals or _replaygame.
_getnextnumber();
 };
return "";
}
/**
 * Returns a map from index keys to hiddenitem spots: 14 for background 0 and 12 for background 1.
 * Their percent-of-screen coordinates are converted to pixels for the current screen, and any
 * other id gives an empty map. Keys run from 0 to n-1, so positions and keys match only until
 * _fillgame starts removing entries, which is why it removes by GetKeyAt.
 */
public static anywheresoftware.b4a.objects.collections.Map  _getitemmap(int _levelid) throws Exception{
anywheresoftware.b4a.objects.collections.Map _newmap = null;
hiddenitem[] _hidde = null;
hiddenitem[] _hidde2 = null;
int _i = 0;
_newmap = new anywheresoftware.b4a.objects.collections.Map();
_newmap.Initialize();
// switchObjectToInt returns the position of the matching value, so id 0 selects case 0 and id 1
// selects case 1.
switch (BA.switchObjectToInt(_levelid,(int) (0),(int) (1))) {
case 0: {
_hidde = new hiddenitem[(int) (14)];
{
int d0 = _hidde.length;
for (int i0 = 0;i0 < d0;i0++) {
_hidde[i0] = new hiddenitem();
}
}
;
// Each spot holds left, top, width, height, a rotation angle and a colour, all passed on to the
// hidden number placed there.
_hidde[(int) (0)]._initialize(processBA,Common.PerXToCurrent((float) (8.2),mostCurrent.activityBA),Common.PerYToCurrent((float) (4.7),mostCurrent.activityBA),Common.PerXToCurrent((float) (5.6),mostCurrent.activityBA),Common.PerYToCurrent((float) (11),mostCurrent.activityBA),(int) (-24),(int) (267708964));
_hidde[(int) (0)]._initialize(processBA,Common.PerXToCurrent((float) (8.2),mostCurrent.activityBA),Common.PerYToCurrent((float) (4.7),mostCurrent.activityBA),Common.PerXToCurrent((float) (5.6),mostCurrent.activityBA),Common.PerYToCurrent((float) (11),mostCurrent.activityBA),(int) (-24),(int) (-11623859));
_hidde[(int) (1)]._initialize(processBA,Common.PerXToCurrent((float) (11.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (42.4),mostCurrent.activityBA),Common.PerXToCurrent((float) (4.1),mostCurrent.activityBA),Common.PerYToCurrent((float) (7.1),mostCurrent.activityBA),(int) (-13),(int) (-6523474));
_hidde[(int) (2)]._initialize(processBA,Common.PerXToCurrent((float) (26.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (25.7),mostCurrent.activityBA),Common.PerXToCurrent((float) (3.1),mostCurrent.activityBA),Common.PerYToCurrent((float) (6.5),mostCurrent.activityBA),(int) (16),(int) (-1181955));
_hidde[(int) (3)]._initialize(processBA,Common.PerXToCurrent((float) (1),mostCurrent.activityBA),Common.PerYToCurrent((float) (81),mostCurrent.activityBA),Common.PerXToCurrent((float) (2.7),mostCurrent.activityBA),Common.PerYToCurrent((float) (6.5),mostCurrent.activityBA),(int) (-30),(int) (-12487104));
_hidde[(int) (4)]._initialize(processBA,Common.PerXToCurrent((float) (56.1),mostCurrent.activityBA),Common.PerYToCurrent((float) (23.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (6.6),mostCurrent.activityBA),Common.PerYToCurrent((float) (12.9),mostCurrent.activityBA),(int) (10),(int) (-6760640));
_hidde[(int) (5)]._initialize(processBA,Common.PerXToCurrent((float) (80.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (29.9),mostCurrent.activityBA),Common.PerXToCurrent((float) (4.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (11.8),mostCurrent.activityBA),(int) (0),(int) (-5931411));
_hidde[(int) (6)]._initialize(processBA,Common.PerXToCurrent((float) (93.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (26.1),mostCurrent.activityBA),Common.PerXToCurrent((float) (2.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (4.9),mostCurrent.activityBA),(int) (-2),(int) (-257));
_hidde[(int) (7)]._initialize(processBA,Common.PerXToCurrent((float) (63.7),mostCurrent.activityBA),Common.PerYToCurrent((float) (75),mostCurrent.activityBA),Common.PerXToCurrent((float) (4.6),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),(int) (0),(int) (-4788374));
_hidde[(int) (8)]._initialize(processBA,Common.PerXToCurrent((float) (88.2),mostCurrent.activityBA),Common.PerYToCurrent((float) (84.6),mostCurrent.activityBA),Common.PerXToCurrent((float) (6.1),mostCurrent.activityBA),Common.PerYToCurrent((float) (10.8),mostCurrent.activityBA),(int) (-17),(int) (-6826431));
_hidde[(int) (9)]._initialize(processBA,Common.PerXToCurrent((float) (81.6),mostCurrent.activityBA),Common.PerYToCurrent((float) (1.3),mostCurrent.activityBA),Common.PerXToCurrent((float) (6.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (10.1),mostCurrent.activityBA),(int) (24),(int) (-14138351));
_hidde[(int) (10)]._initialize(processBA,Common.PerXToCurrent((float) (48.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (65.3),mostCurrent.activityBA),Common.PerXToCurrent((float) (3.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (10.4),mostCurrent.activityBA),(int) (-65),(int) (-790557));
_hidde[(int) (11)]._initialize(processBA,Common.PerXToCurrent((float) (45.2),mostCurrent.activityBA),Common.PerYToCurrent((float) (49.9),mostCurrent.activityBA),Common.PerXToCurrent((float) (4.1),mostCurrent.activityBA),Common.PerYToCurrent((float) (7.9),mostCurrent.activityBA),(int) (17),(int) (-12306125));
_hidde[(int) (12)]._initialize(processBA,Common.PerXToCurrent((float) (33.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (8.9),mostCurrent.activityBA),Common.PerXToCurrent((float) (3.6),mostCurrent.activityBA),Common.PerYToCurrent((float) (6.7),mostCurrent.activityBA),(int) (12),(int) (-11337792));
_hidde[(int) (13)]._initialize(processBA,Common.PerXToCurrent((float) (53.7),mostCurrent.activityBA),Common.PerYToCurrent((float) (5.1),mostCurrent.activityBA),Common.PerXToCurrent((float) (3.4),mostCurrent.activityBA),Common.PerYToCurrent((float) (6.1),mostCurrent.activityBA),(int) (-17),(int) (-11337792));
{
final int step27 = 1;
final int limit27 = (int) (13);
_i = (int) (0) ;
for (;_i <= limit27 ;_i = _i + step27 ) {
_newmap.Put((Object)(_i),(Object)(_hidde[_i]));
 }
};
 break; }
// The second background's spots are built the same way, and map keys run from 0 to 11.
case 1: {
_hidde2 = new hiddenitem[(int) (12)];
{
int d0 = _hidde2.length;
for (int i0 = 0;i0 < d0;i0++) {
_hidde2[i0] = new hiddenitem();
}
}
;
_hidde2[(int) (0)]._initialize(processBA,Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (3.2),mostCurrent.activityBA),Common.PerXToCurrent((float) (4.4),mostCurrent.activityBA),Common.PerYToCurrent((float) (6.8),mostCurrent.activityBA),(int) (-43),(int) (-7536670));
_hidde2[(int) (0)]._initialize(processBA,Common.PerXToCurrent((float) (22.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (8.6),mostCurrent.activityBA),Common.PerXToCurrent((float) (4.1),mostCurrent.activityBA),Common.PerYToCurrent((float) (6.8),mostCurrent.activityBA),(int) (16),(int) (-7536670));
_hidde2[(int) (1)]._initialize(processBA,Common.PerXToCurrent((float) (49.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (16.4),mostCurrent.activityBA),Common.PerXToCurrent((float) (4),mostCurrent.activityBA),Common.PerYToCurrent((float) (5.3),mostCurrent.activityBA),(int) (0),(int) (-458594));
_hidde2[(int) (2)]._initialize(processBA,Common.PerXToCurrent((float) (82.6),mostCurrent.activityBA),Common.PerYToCurrent((float) (22.9),mostCurrent.activityBA),Common.PerXToCurrent((float) (3.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (6.1),mostCurrent.activityBA),(int) (0),(int) (-1518849));
_hidde2[(int) (3)]._initialize(processBA,Common.PerXToCurrent((float) (91.2),mostCurrent.activityBA),Common.PerYToCurrent((float) (12.4),mostCurrent.activityBA),Common.PerXToCurrent((float) (2.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (4.9),mostCurrent.activityBA),(int) (0),(int) (-138295));
_hidde2[(int) (4)]._initialize(processBA,Common.PerXToCurrent((float) (8.1),mostCurrent.activityBA),Common.PerYToCurrent((float) (43.1),mostCurrent.activityBA),Common.PerXToCurrent((float) (4.1),mostCurrent.activityBA),Common.PerYToCurrent((float) (6.9),mostCurrent.activityBA),(int) (-35),(int) (-799));
_hidde2[(int) (5)]._initialize(processBA,Common.PerXToCurrent((float) (29),mostCurrent.activityBA),Common.PerYToCurrent((float) (66.4),mostCurrent.activityBA),Common.PerXToCurrent((float) (3.7),mostCurrent.activityBA),Common.PerYToCurrent((float) (7.9),mostCurrent.activityBA),(int) (-23),(int) (-3171344));
_hidde2[(int) (6)]._initialize(processBA,Common.PerXToCurrent((float) (41.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (43.9),mostCurrent.activityBA),Common.PerXToCurrent((float) (6.7),mostCurrent.activityBA),Common.PerYToCurrent((float) (11.8),mostCurrent.activityBA),(int) (-32),(int) (-7879190));
_hidde2[(int) (7)]._initialize(processBA,Common.PerXToCurrent((float) (60.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (65.4),mostCurrent.activityBA),Common.PerXToCurrent((float) (2.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (7.2),mostCurrent.activityBA),(int) (18),(int) (-7813142));
_hidde2[(int) (8)]._initialize(processBA,Common.PerXToCurrent((float) (75.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (62.4),mostCurrent.activityBA),Common.PerXToCurrent((float) (6.4),mostCurrent.activityBA),Common.PerYToCurrent((float) (10.6),mostCurrent.activityBA),(int) (15),(int) (-13660624));
_hidde2[(int) (9)]._initialize(processBA,Common.PerXToCurrent((float) (93.1),mostCurrent.activityBA),Common.PerYToCurrent((float) (32.2),mostCurrent.activityBA),Common.PerXToCurrent((float) (3.4),mostCurrent.activityBA),Common.PerYToCurrent((float) (7.2),mostCurrent.activityBA),(int) (0),(int) (-1338800));
_hidde2[(int) (10)]._initialize(processBA,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (79.2),mostCurrent.activityBA),Common.PerXToCurrent((float) (3.4),mostCurrent.activityBA),Common.PerYToCurrent((float) (5.4),mostCurrent.activityBA),(int) (24),(int) (-6822311));
_hidde2[(int) (11)]._initialize(processBA,Common.PerXToCurrent((float) (66.7),mostCurrent.activityBA),Common.PerYToCurrent((float) (37.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (3.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (8.1),mostCurrent.activityBA),(int) (54),(int) (-4610441));
{
final int step56 = 1;
final int limit56 = (int) (11);
_i = (int) (0) ;
for (;_i <= limit56 ;_i = _i + step56 ) {
_newmap.Put((Object)(_i),(Object)(_hidde2[_i]));
 }
};
 break; }
}
;
if (true) return _newmap;
return null;
}
/**
 * Sets the prompt for _intselectednumber in Persian when that is the localized language, and in
 * English for every other language. It then plays the matching guide voice.
 */
public static String _getnextnumber() throws Exception{
if (mostCurrent._localized._getlocalizedlang(mostCurrent.activityBA)==(double)(Double.parseDouble(mostCurrent._localized._localized_persian))) { 
mostCurrent._lblquestion.setText(BA.ObjectToCharSequence("\u0639\u062f\u062f "+BA.NumberToString(_intselectednumber)+" \u0631\u0627 \u067e\u06cc\u062f\u0627 \u06a9\u0646"));
 }else {
mostCurrent._lblquestion.setText(BA.ObjectToCharSequence("Find number "+BA.NumberToString(_intselectednumber)));
 };
_playguidesound();
return "";
}
/**
 * Runs once per activity instance before activity_create. It creates the view and helper wrappers
 * and resets the counters, so a recreated activity starts again at number 1 with no background
 * chosen.
 */
public static String _globals() throws Exception{
mostCurrent._pnltotal = new PanelWrapper();
mostCurrent._lv = new LayoutValues();
mostCurrent._pnlbg = new PanelWrapper();
_intselectednumber = (int) (1);
mostCurrent._pnltrace = new PanelWrapper();
mostCurrent._pnltraceinner = new PanelWrapper();
mostCurrent._drawview = new ir.torrovik.drawingsimilarity.ARDrawView();
mostCurrent._iv = new ImageViewWrapper();
mostCurrent._lblquestion = new LabelWrapper();
_intselectedbg = (int) (-1);
mostCurrent._handle = new ir.torrovik.drawingsimilarity.ARDrawingHandler();
mostCurrent._pnlgift = new PanelWrapper();
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_intupdatecounter = 0;
_intlevelcompleted = 0;
_intlevelcompleteplayid = 0;
_intclick = 0;
mostCurrent._mpguidevoice = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._ads = new adshelper();
mostCurrent._interstitialadmob = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
return "";
}
/**
 * Raised through the handle event prefix given to the handler in _inittracepanel. The test is
 * strictly greater than: 0.80 passes, while exactly 0.72 does not.
 */
public static String _handle_onsimilarityresult(float _similaritymetric) throws Exception{
// the drawing counts as traced once it is similar enough to the template
if (_similaritymetric>0.72) { 
_tracesuccess();};
return "";
}
/**
 * Gives the ignore event prefix, used by the gift and trace overlay panels, a click handler that
 * does nothing.
 */
public static String _ignore_click() throws Exception{
return "";
}
/**
 * Clears only the strokes; the template image for the current number stays in place.
 */
public static String _imgrestart_click() throws Exception{
try {
mostCurrent._drawview.clear();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
Common.LogImpl("626214404",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Creates the interstitial ad with the starter's token and starts loading it at once.
 * _showadmobfullscreenbanner later shows it only when it is ready.
 */
public static String _initadmobfullscreenbanner() throws Exception{
try {
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
Common.LogImpl("627394054",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Initializes the ads helper and asks it to fetch a rewarded video under the RewardAd event
 * prefix, which the _rewardad_ subs handle.
 */
public static String _initadmobvideo() throws Exception{
try {
mostCurrent._ads._initialize(processBA);
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
Common.LogImpl("627590661",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Ads are set up only when the starter's flag is on and the internet check passes. For errors,
 * only the exception message is logged.
 */
public static String _initads() throws Exception{
try {
if (mostCurrent._starter._blshowad) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showbannerads();
_initfullscreenbanners();
};
};
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("626869771",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Wraps the interstitial setup in its own try, so a failure there is logged here.
 */
public static String _initfullscreenbanners() throws Exception{
try {
_initadmobfullscreenbanner();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
Common.LogImpl("627000843",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Allows up to 5 simultaneous streams. The returned load IDs are what Play takes later; if loading
 * throws, the remaining IDs keep the 0 set by _globals.
 */
public static String _initsounds() throws Exception{
try {
mostCurrent._sp.Initialize((int) (5));
_intlevelcompleted = mostCurrent._sp.Load(File.getDirAssets(),"sound\\level_complete.mp3");
_intclick = mostCurrent._sp.Load(File.getDirAssets(),"sound\\click.mp3");
_intupdatecounter = mostCurrent._sp.Load(File.getDirAssets(),"sound\\positive_tone.mp3");
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("625427978",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Builds the tracing surface once, on the first _opentrace. The image view shows the current
 * number's template stretched with FIT_XY, the draw view sits over it, and the similarity handler
 * links the two under the handle event prefix. setupImage is called last, after the bitmap is in
 * place.
 */
public static String _inittracepanel() throws Exception{
try {
mostCurrent._drawview.Initialize(processBA);
mostCurrent._iv.Initialize(mostCurrent.activityBA,"f");
mostCurrent._pnltraceinner.AddView((android.view.View)(mostCurrent._iv.getObject()),Common.PerXToCurrent((float) (2.6),mostCurrent.activityBA),Common.PerYToCurrent((float) (6),mostCurrent.activityBA),Common.PerXToCurrent((float) (63.7),mostCurrent.activityBA),Common.PerYToCurrent((float) (74.7),mostCurrent.activityBA));
// the drawing surface lies exactly over the number image
mostCurrent._pnltraceinner.AddView((android.view.View)(mostCurrent._drawview.getObject()),mostCurrent._iv.getLeft(),(int) (mostCurrent._iv.getTop()),(int) (mostCurrent._iv.getWidth()),(int) (mostCurrent._iv.getHeight()));
// The template path is the language's numbers folder plus trace/<number>.webp; for number 3 that
// is trace/3.webp.
String _numberspath = mostCurrent._cpublic._getfilepath(mostCurrent.activityBA,mostCurrent._starter._intlanguage,"numbers");
// JavaObject calls the underlying ImageView's setScaleType with the static FIT_XY field, then
// setImageBitmap with the template.
JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),mostCurrent._iv.getObject());
JavaObject _scaletype = new JavaObject();
_scaletype.InitializeStatic("android.widget.ImageView.ScaleType");
_jo.RunMethod("setScaleType",new Object[]{_scaletype.GetField("FIT_XY")});
_jo.RunMethod("setImageBitmap",new Object[]{(Common.LoadBitmap(File.getDirAssets(),_numberspath+"trace/"+BA.NumberToString(_intselectednumber)+".webp")).getObject()});
mostCurrent._drawview.setPenColor(Colors.Black);
// The pen width is 3.5% of the screen width, so strokes scale with the device.
mostCurrent._drawview.setPenSize(Common.PerXToCurrent((float) (3.5),mostCurrent.activityBA));
mostCurrent._handle.Initialize(processBA,"handle",mostCurrent._iv.getObject(),mostCurrent._drawview.getObject());
mostCurrent._handle.setNegativePunishment(0.01f);
mostCurrent._handle.setTargetColor((int) (-2661));
mostCurrent._handle.setThreshold((int) (12));
mostCurrent._handle.setupImage();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("625755680",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String _initvideoads() throws Exception{
try {
_initadmobvideo();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
Common.LogImpl("627066379",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Loads the next interstitial as soon as one is closed, so a later show can find it ready.
 */
public static String _interstitialadmob_adclosed() throws Exception{
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
return "";
}
/**
 * Called with the number of a tapped hidden item. Only the number currently asked for opens the
 * trace overlay; every other tap does nothing.
 */
public static String _lblhiddennumberclicked(int _number) throws Exception{
if (_intselectednumber==_number) { 
_opentrace();};
return "";
}
/**
 * Shows the overlay before trying the full-screen ad.
 */
public static String _levelcomplete() throws Exception{
_creategiftpnl();
_showfullscreenbanner();
return "";
}
/**
 * Shows the overlay and builds the tracing views on first use only. Later numbers reuse them,
 * because _checkwin has already switched the template through _setdrawviewimage. When sound is on,
 * the general tracing guide is played.
 */
public static String _opentrace() throws Exception{
mostCurrent._pnltrace.setVisible(Common.True);
if (mostCurrent._drawview.IsInitialized()==Common.False) { 
_inittracepanel();};
if (Common.Not(mostCurrent._starter._mute)) { 
String _guidesoundpath = mostCurrent._cpublic._getfilepath(mostCurrent.activityBA,mostCurrent._starter._intlanguage,"sounds")+"guide\\findtrace.mp3";
mostCurrent._mpguidevoice.Load(File.getDirAssets(),_guidesoundpath);
mostCurrent._mpguidevoice.Play();
 };
return "";
}
/**
 * Initializes the media player again on every call, then loads guide/find/<number>.mp3 from the
 * language's sounds folder. When muted, loading and playing are skipped, but the player is still
 * initialized.
 */
public static String _playguidesound() throws Exception{
try {
mostCurrent._mpguidevoice.Initialize();
if (Common.Not(mostCurrent._starter._mute)) { 
String _guidesoundpath = mostCurrent._cpublic._getfilepath(mostCurrent.activityBA,mostCurrent._starter._intlanguage,"sounds")+"guide\\find\\"+BA.NumberToString(_intselectednumber)+".mp3";
mostCurrent._mpguidevoice.Load(File.getDirAssets(),_guidesoundpath);
mostCurrent._mpguidevoice.Play();
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("625362445",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Starts the resumable sub, which returns to the caller at its 100 ms Sleep.
 */
public static void  _playpositiveresponse() throws Exception{
ResumableSub_PlayPositiveResponse rsub = new ResumableSub_PlayPositiveResponse(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_PlayPositiveResponse extends BA.ResumableSub {
public ResumableSub_PlayPositiveResponse(findandtracegame parent) {
this.parent = parent;
}
findandtracegame parent;

/**
 * Loads the file named by _getpositiveresponsefilename into the guide player, waits 100 ms through
 * Sleep (state 11), then plays it. When muted, it skips straight to the end. catchState 9 sends
 * any exception from the try part to logging instead of the caller.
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
Common.Sleep(mostCurrent.activityBA,this,100);
this.state = 11;
return;
case 11:
this.state = 7;
mostCurrent._mpguidevoice.Play();
 if (true) break;

case 7:
this.state = 10;
;
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
Common.LogImpl("626673161",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
;
if (true) break;
}
}
catch (Exception e0) {
// an exception inside the Try block jumps to the catch state
if (catchState == 0)
    throw e0;
else {
    state = catchState;
processBA.setLastException(e0);}
}
}
}
}
/**
 * This activity declares no process globals.
 */
public static String _process_globals() throws Exception{
return "";
}
/**
 * Removes the hidden numbers from the background panel, restarts at 1, resets the trace template
 * and refills the board. Because of _fillgame's retry loop, the new round uses the other
 * background.
 */
public static String _replaygame() throws Exception{
mostCurrent._pnlbg.RemoveAllViews();
_intselectednumber = (int) (1);
_setdrawviewimage();
_fillgame();
return "";
}
/**
 * Ad load results need no action here.
 */
public static String _rewardad_failedtoreceivead(String _errormessage) throws Exception{
return "";
}
public static String _rewardad_receivead() throws Exception{
return "";
}
/**
 * A rewarded video grants the starter's _rewarded_score through _savestar.
 */
public static String _rewardad_rewarded(Object _rewarditem) throws Exception{
mostCurrent._cpublic._savestar(mostCurrent.activityBA,mostCurrent._starter._rewarded_score);
return "";
}
/**
 * Clears the previous strokes, loads the template for the current _intselectednumber and calls
 * setupImage again, so the handler works from the new bitmap. Any error is logged.
 */
public static String _setdrawviewimage() throws Exception{
try {
mostCurrent._drawview.clear();
String _numberspath = mostCurrent._cpublic._getfilepath(mostCurrent.activityBA,mostCurrent._starter._intlanguage,"numbers");
JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),mostCurrent._iv.getObject());
JavaObject _scaletype = new JavaObject();
_scaletype.InitializeStatic("android.widget.ImageView.ScaleType");
_jo.RunMethod("setScaleType",new Object[]{_scaletype.GetField("FIT_XY")});
_jo.RunMethod("setImageBitmap",new Object[]{(Common.LoadBitmap(File.getDirAssets(),_numberspath+"trace/"+BA.NumberToString(_intselectednumber)+".webp")).getObject()});
mostCurrent._handle.setupImage();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("625821201",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Builds a banner for the given position: "center" uses the smart banner size, and any other value
 * the standard size. The array from _getadmobsize is read as left, top, width and height for
 * AddView, and events use the BannerAd prefix.
 */
public static String _showadmobbannerad(String _adposition) throws Exception{
AdViewWrapper _admobbanner = null;
int[] _bannerpos = null;
try {
_admobbanner = new AdViewWrapper();
_bannerpos = mostCurrent._cpublic._getadmobsize(mostCurrent.activityBA,_adposition);
switch (BA.switchObjectToInt(_adposition,"center")) {
case 0: {
_admobbanner.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,AdViewWrapper.SIZE_SMART_BANNER);
 break; }
default: {
_admobbanner.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,AdViewWrapper.SIZE_BANNER);
 break; }
}
;
mostCurrent._activity.AddView((android.view.View)(_admobbanner.getObject()),_bannerpos[(int) (0)],_bannerpos[(int) (1)],_bannerpos[(int) (2)],_bannerpos[(int) (3)]);
_admobbanner.LoadAd();
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
Common.LogImpl("627262995",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows the interstitial only when it was initialized and has finished loading; otherwise nothing
 * happens.
 */
public static String _showadmobfullscreenbanner() throws Exception{
try {
if (mostCurrent._interstitialadmob.IsInitialized() && mostCurrent._interstitialadmob.getReady()) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("627459590",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows the rewarded video when one is available; otherwise it starts fetching one for a later
 * call.
 */
public static String _showadmobvideo() throws Exception{
try {
if (mostCurrent._ads._isavailablerewardedvideoad()==Common.True) { 
mostCurrent._ads._showrewardedvideoad();
 }else {
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
Common.LogImpl("627656200",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Same gate as _initads: the starter flag and an internet check, and only the "center" position is
 * used.
 */
public static String _showbannerads() throws Exception{
try {
if (mostCurrent._starter._blshowad) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobbannerad("center");
};
};
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("626935314",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Applies the starter flag and internet check before the interstitial is tried, so _checkwin and
 * _levelcomplete can call this freely.
 */
public static String _showfullscreenbanner() throws Exception{
try {
if (mostCurrent._starter._blshowad) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobfullscreenbanner();
};
};
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("627131920",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Gates the rewarded video with the same flag and internet check.
 */
public static String _showvideo() throws Exception{
try {
if (mostCurrent._starter._blshowad) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobvideo();
};
};
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("627197455",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Starts the resumable sub, which returns to the caller at its 2500 ms Sleep.
 */
public static void  _tracesuccess() throws Exception{
ResumableSub_TraceSuccess rsub = new ResumableSub_TraceSuccess(null);
rsub.resume(processBA, null);
}
// hides the trace panel, advances to the next number and checks for a win after a pause
public static class ResumableSub_TraceSuccess extends BA.ResumableSub {
public ResumableSub_TraceSuccess(findandtracegame parent) {
this.parent = parent;
}
findandtracegame parent;

/**
 * State 0 runs at once. The 2500 ms sleep gives the positive response time to play before state 2
 * calls _checkwin. Example: tracing number 10 raises the counter to 11, so _checkwin shows the
 * level-complete panel.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
mostCurrent._pnltrace.setVisible(Common.False);
_intselectednumber = (int) (_intselectednumber+1);
_playpositiveresponse();
Common.Sleep(mostCurrent.activityBA,this,2500);
this.state = 2;
return;
case 2:
this.state = 1;
_checkwin();
 if (true) break;

case 1:
this.state = -1;
;
if (true) break;
}
}
}
}
}
