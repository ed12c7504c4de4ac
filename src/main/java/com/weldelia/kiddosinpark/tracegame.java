/*
 * Runs the tracing game screen: three rows each show a randomly chosen pattern with a drawing
 * surface laid over it, and one similarity handler per row reports how closely the child's tracing
 * matches that pattern. The Android lifecycle methods forward to a BA event dispatcher, which
 * calls the underscore-named static subs such as _globals, _activity_create and the handleN
 * results by their names. Those subs share state through static fields and through mostCurrent,
 * the live instance, so they only work between afterFirstLayout and the next pause. A round ends
 * when all three rows pass. Every third win shows a reward panel that adds stars and may show an
 * interstitial ad; any other win refills the board with new patterns.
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
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class tracegame extends Activity implements B4AActivity{
	 
	/**
	 * Instance the static subs act on. It is set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set. The posted runnables compare against it, so a post for a replaced
	 * instance does nothing.
	 */
	public static tracegame mostCurrent;
	/**
	 * True once WaitForLayout has seen a measured layout. onCreate resets it, so each new instance
	 * waits for its own layout before its creation events run.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as the firsttime argument of activity_create and cleared after the first creation, so
	 * it stays false for the rest of the process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide dispatcher, built by the first onCreate only and reused by later instances.
	 * activityBA is rebuilt for each instance in afterFirstLayout.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes it if it
     * is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    public anywheresoftware.b4a.keywords.Common __c = null;
	/**
	 * Cached answers to whether activity_keypress and activity_keyup subs exist, looked up on the
	 * first key event only.
	 */
	private Boolean onKeySubExist = null, onKeyUpSubExist = null;
public LayoutValues _lv = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpdelete = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmptick = null;
/**
 * _intclick, _intcorrect and _intlevelcompleted hold SoundPool sound ids from _initsounds; they
 * stay 0 if loading fails.
 */
public static int _intclick = 0;
public static int _intcorrect = 0;
public static int[] _intcardsname = null;
/**
 * Stream id of the last level-complete sound, kept so the replay and exit buttons can stop it
 * before playing their click.
 */
public static int _intlevelcompleteplayid = 0;
public static int _intlevelcompleted = 0;
/**
 * Wins since the last reward panel; _checkgiftwin shows the panel and resets this to 0 when it
 * reaches 3.
 */
public static int _intwincounter = 0;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mpguidevoice = null;
/**
 * Parallel arrays of three, created in _globals. Index i pairs a drawing surface, its handler, its
 * pattern image, its two side images, its mark image and _blisdrawn[i].
 */
public ir.torrovik.drawingsimilarity.ARDrawView[] _drawview = null;
public ir.torrovik.drawingsimilarity.ARDrawingHandler[] _handle = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imgdrawview = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgwincounter = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgift = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltotal = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imggroup1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imggroup2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imgtick = null;
/**
 * Score a tracing must exceed to count, set to 0.5 in _globals; a result of exactly 0.5 fails.
 */
public static float _tolorence = 0f;
/**
 * Per-row pass flags. Once a row is true, later passing results for it are ignored until
 * _replaygame clears them.
 */
public static boolean _blisdrawn[] = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
public adshelper _ads = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialadmob = null;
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
public com.weldelia.kiddosinpark.firebasemessaging _firebasemessaging = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in a process builds processBA and sets the device scale. A later
		// creation reuses it and finishes an older paused copy of this screen instead of keeping
		// both alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinpark", "com.weldelia.kiddosinpark.tracegame");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (tracegame).");
				p.finish();
			}
		}
        // Events count as paused until afterFirstLayout finishes creation and clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window features must be requested before setContentView, so the no-title and fullscreen
        // settings are applied here, ahead of the layout.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the link to the previous instance's activity BA; afterFirstLayout stores a weak
        // link to the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout runs its setup for this instance even if an earlier instance
		// already completed it.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout check is posted here only when the starter helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}

	// Polls until the layout has a size, then runs the first-layout setup once.
	static class WaitForLayout implements Runnable {
		public void run() {
			// A post left over after setup, or one that fires while no instance is current, does
			// nothing.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the layout has not been measured yet, so the check is retried
			// every 5 ms until it has.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params at the measured size before any views are added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	private void afterFirstLayout() {
        // Setup is skipped when a newer instance became current while the layout was pending.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinpark", "com.weldelia.kiddosinpark.tracegame");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for this instance's views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell-mode runtime only: SHELL is raised on the first creation and CREATE on every
        // creation, then the activity wrapper is rebound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinpark.tracegame", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run before this module's globals, and both run before activity_create,
        // because _activity_create reads fields that _globals creates.
        initializeProcessGlobals();
        initializeGlobals();
        
        BA.LogInfo("** Activity (tracegame) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have led to another instance becoming current; if so, resume is not
		// raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (tracegame) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection and only on API 11 and above; any
        // failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

public static void initializeProcessGlobals() {
             try {
                // Delegates to the main module's initializeProcessGlobals by reflection. Any
                // failure, including a missing class or method, becomes a RuntimeException that
                // stops creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
public static String  _activity_click() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// When _isscreenon reports false, creation stops here, and no sounds, views, guide voice or ads
// are set up.
if (mostCurrent._cpublic._isscreenon(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
mostCurrent._cpublic._inittypeface(mostCurrent.activityBA);
// Layout values must be read before _createui, which sizes every bitmap sample from _lv.Width and
// _lv.Height.
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
// Sounds are loaded before the UI so the ids exist by the time any button or tracing result plays
// one.
_initsounds();
_createui();
_playguidesound();
_initads();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
try {
// Stops the guide voice when the screen pauses; any error is logged and the pause continues.
mostCurrent._mpguidevoice.Stop();
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("676349446",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _bannerad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("677201411","BannerAd_FailedToReceiveAd:"+_errorcode,0);
return "";
}
public static String  _btexit_click() throws Exception{
try {
// When sound is on, any level-complete sound is stopped before the click plays. Sound errors are
// only logged, so the screen still closes below.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Stop(_intlevelcompleteplayid);
mostCurrent._sp.Play(_intclick,1,1,(int) (1),(int) (0),1);
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("676611592",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// Both the exit and finish buttons of the reward panel raise btExit, so both end this screen.
mostCurrent._activity.Finish();
return "";
}
public static String  _btreplay_click() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Stop(_intlevelcompleteplayid);
mostCurrent._sp.Play(_intclick,1,1,(int) (1),(int) (0),1);
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("676677128",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// Detaches the reward panel and its children; _creategiftpnl re-initializes the same wrapper for
// the next reward.
mostCurrent._pnlgift.RemoveAllViews();
mostCurrent._pnlgift.RemoveView();
// The counter is already 0 after a reward and is set again here before a fresh round starts.
_intwincounter = (int) (0);
_replaygame();
return "";
}
public static String  _checkgiftwin() throws Exception{
// Example: with the counter at 2, a third win makes it 3, so the reward panel and an interstitial
// are shown and the counter goes back to 0. With the counter at 1 the board just refills with new
// patterns.
if (_intwincounter==3) { 
_intwincounter = (int) (0);
_creategiftpnl();
_showfullscreenbanner();
 }else {
_replaygame();
 };
return "";
}
public static String  _checksimilarityresult(int _index,float _percentage) throws Exception{
// Called with the handler's score for row _index. A score above _tolorence passes; any other score
// marks the row with the delete bitmap.
if (_percentage>_tolorence) { 
// A row that already passed is not rewarded twice, so the correct sound and the win check run once
// per row per round.
if (_blisdrawn[_index]==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return "";};
_blisdrawn[_index] = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._imgtick[_index].setBitmap((android.graphics.Bitmap)(mostCurrent._bmptick.getObject()));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intcorrect,1,1,(int) (1),(int) (0),1);
 };
// Every pass checks whether all three rows are now done.
_checkwin();
 }else {
// A failing score swaps the mark to the delete bitmap but leaves _blisdrawn unchanged, so a row
// that passed earlier still counts as done.
mostCurrent._imgtick[_index].setBitmap((android.graphics.Bitmap)(mostCurrent._bmpdelete.getObject()));
 };
return "";
}
public static String  _checkwin() throws Exception{
// Indices 0 to 2 are fixed here, so the row arrays need at least three entries, and rows beyond
// the third do not affect the win.
if (_blisdrawn[(int) (0)] && _blisdrawn[(int) (1)] && _blisdrawn[(int) (2)]) { 
_levelcomplete();
 };
return "";
}
public static String  _creategiftpnl() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlgiftlevel = null;
anywheresoftware.b4a.objects.LabelWrapper _lblscore = null;
anywheresoftware.b4a.objects.ButtonWrapper _btreplay = null;
anywheresoftware.b4a.objects.ButtonWrapper _btfinish = null;
anywheresoftware.b4a.objects.ButtonWrapper _btexit = null;
try {
// The stream id is stored only when sound is on; otherwise the previous id, 0 at the start, stays
// for the buttons to stop.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
_intlevelcompleteplayid = (int) (mostCurrent._sp.Play(_intlevelcompleted,1,1,(int) (1),(int) (0),1));
 };
// The full-screen overlay gets the event name ignore, whose empty click sub receives taps on it
// instead of the game underneath.
mostCurrent._pnlgift.Initialize(mostCurrent.activityBA,"ignore");
// An alpha of 10 out of 255 gives an almost transparent dark tint.
mostCurrent._pnlgift.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (10),(int) (0),(int) (0),(int) (0)));
_pnlgiftlevel = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlgiftlevel.Initialize(mostCurrent.activityBA,"");
// The background is loaded from a folder named after the current language and sampled at half the
// screen width and the full height.
_pnlgiftlevel.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"localized/"+mostCurrent._localized._getlocalizelangname(mostCurrent.activityBA)+"/level_completed.webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height).getObject()));
_lblscore = new anywheresoftware.b4a.objects.LabelWrapper();
_btreplay = new anywheresoftware.b4a.objects.ButtonWrapper();
_btfinish = new anywheresoftware.b4a.objects.ButtonWrapper();
_btexit = new anywheresoftware.b4a.objects.ButtonWrapper();
_btexit.Initialize(mostCurrent.activityBA,"btExit");
_btexit.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"levelcomplete/exit.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_lblscore.Initialize(mostCurrent.activityBA,"");
_lblscore.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblscore.setTypeface((android.graphics.Typeface)(mostCurrent._main._typefacelocalized.getObject()));
_lblscore.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lblscore.setTextSize((float) (20));
// The finish button shares the btExit event name with the exit button.
_btfinish.Initialize(mostCurrent.activityBA,"btExit");
_btfinish.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"levelcomplete/finish.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_btreplay.Initialize(mostCurrent.activityBA,"btReplay");
_btreplay.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"levelcomplete/replay.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
// Only two language codes place the score label. For any other language the label is never added
// to the panel, though its text is still set below.
if (mostCurrent._localized._getlocalizedlang(mostCurrent.activityBA)==Double.parseDouble(mostCurrent._localized._localized_persian)) { 
// Child positions are percentages of the activity size, not of the inner panel, but they are
// measured from the inner panel's corner. For example, the English label sits 25% of the screen
// width in from the panel's left edge.
_pnlgiftlevel.AddView((android.view.View)(_lblscore.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.3),mostCurrent.activityBA));
 }else if(mostCurrent._localized._getlocalizedlang(mostCurrent.activityBA)==Double.parseDouble(mostCurrent._localized._localized_english)) { 
_pnlgiftlevel.AddView((android.view.View)(_lblscore.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.3),mostCurrent.activityBA));
 };
_pnlgiftlevel.AddView((android.view.View)(_btexit.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6.7),mostCurrent.activityBA));
_pnlgiftlevel.AddView((android.view.View)(_btfinish.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
_pnlgiftlevel.AddView((android.view.View)(_btreplay.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
// The inner panel covers 23.3% to 76.6% of the width and 11.3% to 88.8% of the height.
mostCurrent._pnlgift.AddView((android.view.View)(_pnlgiftlevel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (53.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (77.5),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlgift.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Ten stars are saved before the count is read back, so the label already includes this reward.
mostCurrent._cpublic._savestar(mostCurrent.activityBA,(int) (10));
// NumberFormat with no minimum integer digits and no fraction digits shows the count as a whole
// number.
_lblscore.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._cpublic._getstarcount(mostCurrent.activityBA),(int) (0),(int) (0))));
 } 
       catch (Exception e75) {
			processBA.setLastException(e75);
anywheresoftware.b4a.keywords.Common.LogImpl("676480569",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _createui() throws Exception{
int _i = 0;
// The background panel fills the activity, and every game view is added inside it.
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotal.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"trace_game/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The tick and delete bitmaps are sampled once at a fifth of the screen size and shared by all
// three mark images.
mostCurrent._bmptick.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"trace_game/tick.webp",(int) (mostCurrent._lv.Width/(double)5),(int) (mostCurrent._lv.Height/(double)5));
mostCurrent._bmpdelete.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"trace_game/delete.webp",(int) (mostCurrent._lv.Width/(double)5),(int) (mostCurrent._lv.Height/(double)5));
{
final int step18 = 1;
// One loop sets up all three columns, so _imggroup2 and _imgtick must be at least as long as
// _imggroup1.
final int limit18 = (int) (mostCurrent._imggroup1.length-1);
for (_i = (int) (0) ; (step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18); _i = ((int)(0 + _i + step18)) ) {
mostCurrent._imggroup1[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._imggroup1[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imggroup2[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._imggroup2[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// Mark images raise imgTick clicks and carry their row index as tag, which _imgtick_click reads
// back.
mostCurrent._imgtick[_i].Initialize(mostCurrent.activityBA,"imgTick");
mostCurrent._imgtick[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgtick[_i].setTag((Object)(_i));
// Rows are 33.5% of the height apart. Side images start at 4.6%, 38.1% and 71.6% down and are
// 23.8% tall, with the left image at 0.2% of the width and the right one at 85.6%.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imggroup1[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4.6),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (33.5),mostCurrent.activityBA)*_i,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23.8),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imggroup2[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4.6),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (33.5),mostCurrent.activityBA)*_i,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23.8),mostCurrent.activityBA));
// The mark sits over the right image, at 89.8% across and at 11.3%, 44.8% and 78.3% down.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgtick[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (89.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.3),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (33.5),mostCurrent.activityBA)*_i,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.3),mostCurrent.activityBA));
 }
};
// Drawing surfaces are added last, so they lie above the side images.
_initdrawview();
return "";
}
public static String  _globals() throws Exception{
// Runs from initializeGlobals before activity_create and gives every wrapper a fresh object for
// this instance. The arrays of three set the row count that the loops elsewhere follow.
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._drawview = new ir.torrovik.drawingsimilarity.ARDrawView[(int) (3)];
{
int d0 = mostCurrent._drawview.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._drawview[i0] = new ir.torrovik.drawingsimilarity.ARDrawView();
}
}
;
mostCurrent._imgdrawview = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (3)];
{
int d0 = mostCurrent._imgdrawview.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgdrawview[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._handle = new ir.torrovik.drawingsimilarity.ARDrawingHandler[(int) (3)];
{
int d0 = mostCurrent._handle.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._handle[i0] = new ir.torrovik.drawingsimilarity.ARDrawingHandler();
}
}
;
// All rows start as not passed.
_blisdrawn = new boolean[(int) (3)];
;
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imggroup1 = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (3)];
{
int d0 = mostCurrent._imggroup1.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imggroup1[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._imggroup2 = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (3)];
{
int d0 = mostCurrent._imggroup2.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imggroup2[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
// Pass threshold used by _checksimilarityresult.
_tolorence = (float) (0.5);
mostCurrent._mpguidevoice = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._imgtick = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (3)];
{
int d0 = mostCurrent._imgtick.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgtick[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._bmptick = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpdelete = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._imgwincounter = new anywheresoftware.b4a.objects.ImageViewWrapper();
_intwincounter = (int) (0);
mostCurrent._pnlgift = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_intlevelcompleted = (int) (0);
_intlevelcompleteplayid = (int) (0);
_intclick = (int) (0);
_intcorrect = (int) (0);
mostCurrent._mpguidevoice = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_intcardsname = new int[(int) (9)];
;
mostCurrent._ads = new com.weldelia.kiddosinpark.adshelper();
mostCurrent._interstitialadmob = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
return "";
}
public static String  _handle0_onsimilarityresult(float _percentage) throws Exception{
// Each handler raises events under its own prefix, handle plus its index from _initdrawview, so
// this sub maps handle0 to row 0.
_checksimilarityresult((int) (0),_percentage);
return "";
}
public static String  _handle1_onsimilarityresult(float _percentage) throws Exception{
_checksimilarityresult((int) (1),_percentage);
return "";
}
public static String  _handle2_onsimilarityresult(float _percentage) throws Exception{
_checksimilarityresult((int) (2),_percentage);
return "";
}
public static String  _ignore_click() throws Exception{
return "";
}
public static String  _imgtick_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
int _index = 0;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Sender is the mark image that was tapped; its tag holds the row index set in _createui.
_img.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_index = 0;
_index = (int)(BA.ObjectToNumber(_img.getTag()));
// A tap on the mark of an unfinished row clears that drawing.
if (_blisdrawn[_index]==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._drawview[_index].clear();
// Removing the bitmap also hides a delete mark left by a failed attempt.
_img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
return "";
}
public static String  _initadmobfullscreenbanner() throws Exception{
try {
// Uses the interstitial ad unit from the starter module; _showadmobfullscreenbanner shows the
// loaded ad later, once it is ready.
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("677266950",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initadmobvideo() throws Exception{
try {
mostCurrent._ads._initialize(processBA);
// Passes this class as the target for RewardAd events such as _rewardad_rewarded.
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,com.weldelia.kiddosinpark.tracegame.getObject(),"RewardAd");
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("677463557",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initads() throws Exception{
try {
// Ads are set up only when the starter flag allows them and the device is online. Otherwise no
// banner is added and the interstitial stays uninitialized, which _showadmobfullscreenbanner
// checks before showing.
if (mostCurrent._starter._blshowad) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showbannerads();
_initfullscreenbanners();
 };
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("676742667",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _initdrawview() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnltemp = null;
int _i = 0;
_pnltemp = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltemp.Initialize(mostCurrent.activityBA,"");
// A transparent full-screen panel holds the three pattern images and drawing surfaces, above the
// side images added earlier.
mostCurrent._pnltotal.AddView((android.view.View)(_pnltemp.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._imgdrawview.length-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
mostCurrent._drawview[_i].Initialize(processBA);
mostCurrent._drawview[_i].setPenColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The pen width is 10 dip, converted to pixels for the current screen.
mostCurrent._drawview[_i].setPenSize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._imgdrawview[_i].Initialize(mostCurrent.activityBA,"f");
// Each pattern row is a third of the height, starting at 0%, 33.3% and 66.6% down, and spans 13.9%
// to 85.3% of the width, between the side images.
_pnltemp.AddView((android.view.View)(mostCurrent._imgdrawview[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.9),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (33.3),mostCurrent.activityBA)*_i),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (71.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (33.3),mostCurrent.activityBA));
// The drawing surface lies exactly over its pattern image.
_pnltemp.AddView((android.view.View)(mostCurrent._drawview[_i].getObject()),mostCurrent._imgdrawview[_i].getLeft(),mostCurrent._imgdrawview[_i].getTop(),mostCurrent._imgdrawview[_i].getWidth(),mostCurrent._imgdrawview[_i].getHeight());
// Each handler gets the event prefix handle plus its index, which routes its results to
// _handle0_onsimilarityresult and the other two subs. It is bound to the pattern image and the
// drawing surface of the same row.
mostCurrent._handle[_i].Initialize(processBA,"handle"+BA.NumberToString(_i),mostCurrent._imgdrawview[_i].getObject(),mostCurrent._drawview[_i].getObject());
// All three rows use the same scoring settings.
mostCurrent._handle[_i].setNegativePunishment((float) (0.01));
mostCurrent._handle[_i].setTargetColor((int) (0xffcdf8b1));
mostCurrent._handle[_i].setThreshold((int) (12));
 }
};
// Patterns are assigned only after the handlers are bound, because _setimagetodraw calls
// setupImage on each handler.
_setimagetodraw();
return "";
}
public static String  _initfullscreenbanners() throws Exception{
try {
_initadmobfullscreenbanner();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("676873739",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initsounds() throws Exception{
try {
// Up to five streams may play at once. Each Load returns the id that is later passed to Play.
mostCurrent._sp.Initialize((int) (5));
_intlevelcompleted = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\level_complete.mp3");
_intclick = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\click.mp3");
_intcorrect = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\correct.mp3");
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("675300878",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initvideoads() throws Exception{
try {
_initadmobvideo();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("676939275",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _interstitialadmob_adclosed() throws Exception{
// The next interstitial loads as soon as one is closed, so a later reward can show another.
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
return "";
}
public static void  _levelcomplete() throws Exception{
// Returns as soon as the resumable sub reaches its Sleep; the rest runs a second later.
ResumableSub_LevelComplete rsub = new ResumableSub_LevelComplete(null);
rsub.resume(processBA, null);
}
/**
 * State 0 starts a one-second Sleep that later calls resume again in state 1, and state -1 marks
 * the sequence as finished.
 */
public static class ResumableSub_LevelComplete extends BA.ResumableSub {
public ResumableSub_LevelComplete(com.weldelia.kiddosinpark.tracegame parent) {
this.parent = parent;
}
com.weldelia.kiddosinpark.tracegame parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// Sleep keeps this object and returns; resume is called again after 1000 ms with the state set to
// 1.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 1;
return;
case 1:
this.state = -1;
// During the pause all three rows have already passed, so further handler results return early
// without causing a second win.
_playpositiveresponse();
// The win is counted before _checkgiftwin decides between the reward panel and a new round.
_intwincounter = (int) (_intwincounter+1);
_checkgiftwin();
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
 * Plays the spoken instructions as a state machine. catchState 9 sends any exception raised in
 * states 3 to 11 to the logging state, and state 10 ends the sequence.
 */
public static class ResumableSub_PlayGuideSound extends BA.ResumableSub {
public ResumableSub_PlayGuideSound(com.weldelia.kiddosinpark.tracegame parent) {
this.parent = parent;
}
com.weldelia.kiddosinpark.tracegame parent;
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
// The player is initialized before the mute check, so _playpositiveresponse can later load into it
// even when the guide voice was muted.
mostCurrent._mpguidevoice.Initialize();
if (true) break;

case 4:
this.state = 7;
// When sound is muted, control goes straight to state 7, and nothing is loaded or played.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The path starts with the language folder that _getfilepath returns for the starter module's
// current language.
_ssound = mostCurrent._cpublic._getfilepath(mostCurrent.activityBA,mostCurrent._starter._intlanguage,"sounds")+"guide\\trace.mp3";
mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_ssound);
// Waits a second before playing; resume comes back in state 11.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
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

// Reached through the catch block below, which sets the last exception before the jump, so the log
// line can read it.
case 9:
this.state = 10;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("675431950",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
;
if (true) break;

            }
        } catch (Exception e) {
            // A catchState of 0 means the failing state lies outside the protected region, so the
            // exception goes on to the caller.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
        }
    }
}
public static void  _playpositiveresponse() throws Exception{
ResumableSub_PlayPositiveResponse rsub = new ResumableSub_PlayPositiveResponse(null);
rsub.resume(processBA, null);
}
/**
 * Plays a praise clip on the shared guide-voice player, which the guide sound sequence must
 * already have initialized.
 */
public static class ResumableSub_PlayPositiveResponse extends BA.ResumableSub {
public ResumableSub_PlayPositiveResponse(com.weldelia.kiddosinpark.tracegame parent) {
this.parent = parent;
}
com.weldelia.kiddosinpark.tracegame parent;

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
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The clip's file name comes from _getpositiveresponsefilename and replaces whatever the player
// held before.
mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._cpublic._getpositiveresponsefilename(mostCurrent.activityBA));
// Pauses 100 ms between loading and playing; resume returns in state 11.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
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
anywheresoftware.b4a.keywords.Common.LogImpl("676546057",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
;
if (true) break;

            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
        }
    }
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _replaygame() throws Exception{
int _i = 0;
{
final int step1 = 1;
final int limit1 = (int) (mostCurrent._drawview.length-1);
// Resets every row by clearing its tracing, its pass flag and its mark, then picks new patterns.
for (_i = (int) (0) ; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1)) ) {
mostCurrent._drawview[_i].clear();
_blisdrawn[_i] = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._imgtick[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 }
};
_setimagetodraw();
return "";
}
public static String  _rewardad_failedtoreceivead(String _errorcode) throws Exception{
return "";
}
public static String  _rewardad_receivead() throws Exception{
return "";
}
public static String  _rewardad_rewarded(Object _params) throws Exception{
// A finished rewarded video saves the starter module's reward score as stars.
mostCurrent._cpublic._savestar(mostCurrent.activityBA,mostCurrent._starter._rewarded_score);
return "";
}
public static String  _setimagetodraw() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mp = null;
int _i = 0;
int _number = 0;
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp.Initialize();
// Pick three different pattern numbers at random.
while (_mp.getSize()<3) {
// Rnd(0, 7) gives 0 to 6. A repeated number only overwrites its own key, so the loop ends once
// three distinct numbers exist. Example: draws of 4, 4, 1 and 6 leave the keys 4, 1 and 6.
_mp.Put((Object)(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (7))),(Object)(1));
 }
;
try {
_i = 0;
_number = 0;
{
final int step6 = 1;
final int limit6 = (int) (mostCurrent._imgdrawview.length-1);
for (_i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
// GetKeyAt follows insertion order, so with the keys 4, 1 and 6, row 0 gets pattern 4, row 1 gets
// pattern 1 and row 2 gets pattern 6.
_number = (int)(BA.ObjectToNumber(_mp.GetKeyAt(_i)));
final JavaObject _jo = new JavaObject();
// The scale type and bitmap are set through JavaObject on the underlying ImageView; FIT_XY
// stretches the pattern to fill its row exactly.
_jo.setObject((Object)(mostCurrent._imgdrawview[_i].getObject()));
final JavaObject _scaletype = new JavaObject();
_scaletype.InitializeStatic("android.widget.ImageView.ScaleType");
_jo.RunMethod("setScaleType",new Object[]{_scaletype.GetField("FIT_XY")});
_jo.RunMethod("setImageBitmap",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"trace_game/pattern_"+BA.NumberToString(_number)+".webp").getObject())});
// setupImage is called after the bitmap changes each round, on the handler bound to this image
// view in _initdrawview.
mostCurrent._handle[_i].setupImage();
// The side images use the same number, a_N on the left and b_N on the right, each sampled at a
// quarter of the screen.
mostCurrent._imggroup1[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"trace_game/a_"+BA.NumberToString(_number)+".webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
mostCurrent._imggroup2[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"trace_game/b_"+BA.NumberToString(_number)+".webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
 }
};
 } 
       catch (Exception e14) {
			// An error stops the loop at that row and is only logged; rows after it keep what they
			// showed before.
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("675563037",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadmobbannerad(String _alignment) throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper _ad = null;
int[] _size = null;
try {
_ad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
// _getadmobsize returns the left, top, width and height for the alignment, which AddView below
// uses in that order.
_size = mostCurrent._cpublic._getadmobsize(mostCurrent.activityBA,_alignment);
// switchObjectToInt returns 0 when the alignment equals center, which gives a smart banner; any
// other value gets a standard banner.
switch (BA.switchObjectToInt(_alignment,"center")) {
case 0: {
_ad.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_SMART_BANNER);
 break; }
default: {
_ad.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_BANNER);
 break; }
}
;
mostCurrent._activity.AddView((android.view.View)(_ad.getObject()),_size[(int) (0)],_size[(int) (1)],_size[(int) (2)],_size[(int) (3)]);
_ad.LoadAd();
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("677135891",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadmobfullscreenbanner() throws Exception{
try {
// The ad is shown only when _initads initialized an interstitial and it has finished loading;
// otherwise the reward goes on without an ad.
if (mostCurrent._interstitialadmob.IsInitialized() && mostCurrent._interstitialadmob.getReady()) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("677332486",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadmobvideo() throws Exception{
try {
// If no rewarded video is ready, a new one is requested and nothing is shown now.
if (mostCurrent._ads._isavailablerewardedvideoad()) { 
mostCurrent._ads._showrewardedvideoad();
 }else {
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,com.weldelia.kiddosinpark.tracegame.getObject(),"RewardAd");
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("677529096",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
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
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("676808210",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showfullscreenbanner() throws Exception{
try {
if ((mostCurrent._starter._blshowad==anywheresoftware.b4a.keywords.Common.True) && (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True)) { 
_showadmobfullscreenbanner();
return "";
};
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("677004816",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showvideo() throws Exception{
try {
if (mostCurrent._starter._blshowad==anywheresoftware.b4a.keywords.Common.True && mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
_showadmobvideo();
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("677070351",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}

/**
 * onResume posts this, so activity_resume is raised from the message loop and only if the same
 * instance is still current when it runs.
 */
private static class ResumeMessage implements Runnable {
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity> (activity);
	}
	
	@Override
	public void run() {
        Activity a = activity.get();
		if (mostCurrent == null || mostCurrent != a)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (tracegame) Resume **");
        if (a != mostCurrent)
                return;
		processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
	}
}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to the BA first, then to any registered onactivityresult hook.
		processBA.onActivityResult(requestCode, resultCode, data);
            processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals and recreates this instance's wrappers and
		// arrays.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult event per permission. The flag is true when the
        // grant result is 0, the platform's granted value, and the two arrays are read in parallel
        // by index.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
	
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The menu item's title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public void onNewIntent(Intent intent) {
		  super.onNewIntent(intent);
		  this.setIntent(intent);
		  processBA.runHook("onnewintent", this, new Object[] {intent});
	 }
    @Override 
	 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only if a matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
        // Items are collected here and added to the menu later in onCreateOptionsMenu.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection, and only when an
            // activity_actionbarhomeclick sub exists to receive the click.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);			
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
            // Event names are lowercased with BA's locale to match the sub naming.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button arrives as android.R.id.home and is turned into the
    // activity_actionbarhomeclick event.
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
	/**
	 * This class is handed to the ads helper as the target for its events.
	 */
	public static Class<?> getObject() {
		return tracegame.class;
	}
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, the back key is consumed at once and the keypress event runs
			// from a later handler post.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled at once, and a key goes on to the default handling only
				// when the sub returned false.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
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
			// A null result counts as handled, the same as true.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A false result for the back key finishes the activity; a false result for any other
			// key lets the system handle it.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
	public void onPause() {
		super.onPause();
        // Nothing is paused when creation never reached afterFirstLayout, or when a newer instance
        // is current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (tracegame) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (tracegame) Pause event (activity is not paused). **");
        if (mostCurrent != null)
      	    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Kept only when the activity will come back, so a later onCreate can finish this
        // instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance is no longer one that onCreate needs to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        // Becomes the instance the static subs act on before anything else runs.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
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
}
