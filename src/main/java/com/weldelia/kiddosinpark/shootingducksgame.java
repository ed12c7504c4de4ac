/*
 * Runs a timed shooting game in a full-screen Android activity: items cross four water rows, and a
 * touch on the background turns the gun toward the touch point and fires. The Activity subclass
 * drives the BA runtime life cycle. activity_create loads bitmaps and builds the scene, the timer
 * bars, the sounds and the ads. activity_resume starts spawning through AddObject and starts the
 * countdown through tmTimer. Round state lives in static fields that every handler shares:
 * _intcount counts scored hits passed to _explode, _intseconds counts countdown ticks, and
 * _blendgame stops spawning and explosions once ten hits win or the bars run out, which raises a
 * result panel that offers replay.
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
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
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
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import flm.b4a.animationplus.AnimationDrawable;
import flm.b4a.animationplus.AnimationPlusWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static handlers below reach views and wrappers through mostCurrent rather than through an
 * instance, so they act on whichever instance the life cycle methods last marked as current.
 */
public class shootingducksgame extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume. onPause clears it unless dontPause is set, so a handler that
	 * runs after a real pause sees null here.
	 */
	public static shootingducksgame mostCurrent;
	/**
	 * Set once the root layout has a measured size. WaitForLayout checks it so that
	 * afterFirstLayout runs once for each created instance, and onCreate resets it to false for a
	 * new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until activity_create has been raised once in this process. It is passed to that event
	 * as the first-time flag and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate and reused by later instances. Timers, event
	 * dispatch and resumable subs in this class all run through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA built in afterFirstLayout. It stays null until then, and onResume uses that
	 * null to tell that creation is still pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;

    /**
     * Weak reference to an instance that paused without finishing, so that the next onCreate can
     * finish it and no two instances stay alive.
     */
    public static WeakReference<Activity> previousOne = null;
    /**
     * When true, onPause still raises activity_pause but keeps the activity marked running and
     * leaves mostCurrent in place.
     */
    public static boolean dontPause;
        public Common __c = null;
public PanelWrapper _pnltotal = null;
public LayoutValues _lv = null;
public ImageViewWrapper _imggun = null;
public ImageViewWrapper _imgsmoke = null;
/**
 * Four smoke frames. Indices 0 to 2 come from numbered assets and index 3 from a separate image;
 * _animsmoke plays them in that order.
 */
public CanvasWrapper.BitmapWrapper[] _bmpsmoke = null;
public AnimationDrawable _animsmoke = null;
/**
 * Four full-screen panels, one per water row. Each spawned item goes into a randomly chosen panel,
 * and clearing all four removes every item in flight.
 */
public PanelWrapper[] _pnldockholder = null;
public CanvasWrapper.BitmapWrapper[] _bmppop = null;
public LabelWrapper _lblcatched = null;
/**
 * Fifteen countdown bars. Each tmTimer tick hides the next one, so the visible bars stand for the
 * seconds left.
 */
public PanelWrapper[] _pnltimercountdown = null;
/**
 * Countdown ticks taken so far, which is also the index of the next bar to hide. When it reaches
 * the bar count, the next tick ends the round as lost.
 */
public static int _intseconds = 0;
/**
 * True once the round is won or lost. While it is set, AddObject and explode return at once and
 * activity_resume restarts neither timer.
 */
public static boolean _blendgame = false;
/**
 * Hits on items whose tag is not 1 in the current round. Ten of them win the round.
 */
public static int _intcount = 0;
public PanelWrapper _pnlgift = null;
public CanvasWrapper.BitmapWrapper[] _bmpduck = null;
public CanvasWrapper.BitmapWrapper[] _bmpbomb = null;
public ImageViewWrapper[] _imgcloud = null;
/**
 * Cloud tags in click order. Each tap adds one, and the end of each drop animation removes the
 * front one.
 */
public List _lstcloudclick = null;
public SoundPoolWrapper _sp = null;
public static int _intupdatecounter = 0;
public static int _intlevelcompleted = 0;
/**
 * Stream id of the level completed or level lost sound that played last. The exit and replay
 * buttons use it to stop that sound.
 */
public static int _intlevelcompleteplayid = 0;
public static int _intclick = 0;
public static int _intlevellost = 0;
/**
 * Two gun sound ids; each shot picks one of them at random.
 */
public static int[] _intshoot = null;
public static int _intwrong = 0;
public static int _intduck = 0;
public static int _intbomb = 0;
public static int _inttoing = 0;
public MediaPlayerWrapper _mpguidevoice = null;
/**
 * Countdown timer with a 1000 ms interval; each tick hides one bar.
 */
public static Timer _tmtimer = null;
public MediaPlayerWrapper _mediaplayertimer = null;
/**
 * Spawn timer with a 3000 ms interval; each tick starts another AddObject run.
 */
public static Timer _tmtimerinterval = null;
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
public photoboothgame _photoboothgame = null;
public setting _setting = null;
public tracegame _tracegame = null;
public firebasemessaging _firebasemessaging = null;

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Assigned before anything else so that WaitForLayout, which works on mostCurrent, finds this
    // instance.
    mostCurrent = this;
    // The BA is created only on the first onCreate in the process. Later instances reuse it and
    // take the branch below instead, which finishes an older paused instance that is still alive.
    if (processBA == null) {
        processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinpark", "com.weldelia.kiddosinpark.shootingducksgame");
        processBA.loadHtSubs(this.getClass());
        // Stored globally so that the layout can convert dip values for this screen density.
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
    }
    else if (previousOne != null) {
        Activity p = previousOne.get();
        if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (shootingducksgame).");
            p.finish();
        }
    }
    // The activity stays marked paused until afterFirstLayout has raised activity_create and marks
    // it running.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
    // Android accepts a window feature request only before setContentView, so the title removal
    // and the full-screen flags are applied here, ahead of the content.
    getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
    getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
            android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
    // The shared reference to the activity BA is dropped until afterFirstLayout stores one for
    // this instance.
    processBA.sharedProcessBA.activityBA = null;
    layout = new BALayout(this);
    setContentView(layout);
    // Reset so that the WaitForLayout below runs afterFirstLayout again for this new instance.
    afterFirstLayout = false;
    WaitForLayout wl = new WaitForLayout();
    // The layout wait is posted from here only when the starter helper returns true.
    if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
        BA.handler.postDelayed(wl, 5);
}
public static Class<?> getObject() {
    return shootingducksgame.class;
}
/**
 * Invokes the main module's initializeProcessGlobals by reflection on the package name. Any
 * failure is rethrown unchecked and stops activity creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            
       }
/**
 * Builds the whole scene, but only when cpublic reports the screen as on; otherwise it returns
 * before any bitmap, timer or view is set up. The spawn timer gets 30*100 = 3000 ms and the
 * countdown 100*10 = 1000 ms. Only tmTimer is turned on here, through _settimerenable. The spawn
 * timer waits for activity_resume, which afterFirstLayout raises straight after this event.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (mostCurrent._cpublic._isscreenon(mostCurrent.activityBA)==Common.False) { 
if (true) return "";};
mostCurrent._cpublic._inittypeface(mostCurrent.activityBA);
mostCurrent._lv = Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_tmtimerinterval.Initialize(processBA,"tmTimerInterval",(long) (30*100));
_tmtimer.Initialize(processBA,"tmTimer",(long) (100*10));
{
final int step9 = 1;
// One loop fills both the duck and the bomb bitmaps, so _bmpbomb must be at least as long as
// _bmpduck; _globals gives each two slots. Bitmaps are sampled at a quarter of the screen width
// and height.
final int limit9 = (int) (mostCurrent._bmpduck.length-1);
for (int _i = (int) (0) ; (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9) ; _i = ((int)(0 + _i + step9)) ) {
mostCurrent._bmpduck[_i].InitializeSample(Common.File.getDirAssets(),"shootingducks_game/duck_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4));
mostCurrent._bmpbomb[_i].InitializeSample(Common.File.getDirAssets(),"shootingducks_game/bomb_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4));
 }
};
{
final int step15 = 1;
final int limit15 = (int) (mostCurrent._bmppop.length-1);
for (int _i = (int) (0) ; (step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15) ; _i = ((int)(0 + _i + step15)) ) {
// The three pop frames are sampled at a quarter of the width and a third of the height, the same
// bounds used for the smoke.
mostCurrent._bmppop[_i].InitializeSample(Common.File.getDirAssets(),"shootingducks_game/pop/explode_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)3));
 }
};
// the last smoke frame is loaded separately below
{
final int step18 = 1;
// The bound of length minus 2 stops at index 2 of the four smoke slots, leaving slot 3 for the
// separate image.
final int limit18 = (int) (mostCurrent._bmpsmoke.length-2);
for (int _i = (int) (0) ; (step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18) ; _i = ((int)(0 + _i + step18)) ) {
mostCurrent._bmpsmoke[_i].InitializeSample(Common.File.getDirAssets(),"shootingducks_game/smoke/"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)3));
 }
};
mostCurrent._bmpsmoke[(int) (3)].InitializeSample(Common.File.getDirAssets(),"shootingducks_game/empty_explode.webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)3));
// Frames of 100, 200, 100 and 100 ms make one puff of 500 ms. Because it is one-shot it stops on
// its last frame, and _shoot replays it with Stop then Start on every shot.
mostCurrent._animsmoke.Initialize();
mostCurrent._animsmoke.AddFrame(mostCurrent._bmpsmoke[(int) (0)].getObject(),(int) (100));
mostCurrent._animsmoke.AddFrame(mostCurrent._bmpsmoke[(int) (1)].getObject(),(int) (200));
mostCurrent._animsmoke.AddFrame(mostCurrent._bmpsmoke[(int) (2)].getObject(),(int) (100));
mostCurrent._animsmoke.AddFrame(mostCurrent._bmpsmoke[(int) (3)].getObject(),(int) (100));
mostCurrent._animsmoke.setOneShot(Common.True);
// Must be initialized before the first cloud tap, since _imgcloud_click adds to it.
mostCurrent._lstcloudclick.Initialize();
// Order matters. _createui builds the gun, the smoke view and the dock holders that shots and
// spawns use, and _fillpnltimer builds the bars and the label before the countdown starts.
// _settimerenable runs before _initsounds, so the clock music is not yet initialized and is
// skipped on this call; the music starts on the activity_resume call.
_createui();
_fillpnltimer();
_settimerenable(Common.True);
_initsounds();
_playguidesound();
_initads();
return "";
}
/**
 * Each of the three steps has its own try, so a failure in one still lets the others stop the
 * spawn timer, the countdown, the clock music and the guide voice. Clearing the dock holders drops
 * every item in flight, so a resumed round starts with fresh spawns.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try {
if (_tmtimerinterval.IsInitialized() && _tmtimerinterval.getEnabled()) { 
_tmtimerinterval.setEnabled(Common.False);};
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._pnldockholder.length-1);
for (int _i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ; _i = ((int)(0 + _i + step2)) ) {
mostCurrent._pnldockholder[_i].RemoveAllViews();
 }
};
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
Common.LogImpl("672613903",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
try {
_settimerenable(Common.False);
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
Common.LogImpl("672613911",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
try {
mostCurrent._mpguidevoice.Stop();
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
Common.LogImpl("672613918",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Does nothing once the round has ended, which leaves the result panel in place with neither timer
 * running. Otherwise it turns the spawn timer back on and spawns a batch at once instead of
 * waiting 3000 ms for the first tick. It then restarts the countdown and the clock music.
 */
public static String  _activity_resume() throws Exception{
if (_blendgame==Common.False) { 
try {
if (_tmtimerinterval.IsInitialized() && Common.Not(_tmtimerinterval.getEnabled())) { 
_tmtimerinterval.setEnabled(Common.True);};
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("672548361",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
_addobject();
_settimerenable(Common.True);
 };
return "";
}
/**
 * Starts a resumable run. The call returns at the run's first Sleep, and the remaining spawns
 * continue on later messages.
 */
public static void  _addobject() throws Exception{
ResumableSub_AddObject rsub = new ResumableSub_AddObject(null);
rsub.resume(processBA, null);
}
/**
 * State machine for one spawn run of three items, one per second. Locals are kept as fields so
 * that they survive each Sleep, and catchState sends exceptions raised inside the try region to
 * the logging state.
 */
public static class ResumableSub_AddObject extends BA.ResumableSub {
public ResumableSub_AddObject(shootingducksgame parent) {
this.parent = parent;
}
shootingducksgame parent;
duckclass _item = null;
int _i = 0;
int _intrndholder = 0;
List _lstheight = null;
int step6;
int limit6;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs the case for the current state. Break moves on to the state just set; return
    // either suspends until Sleep calls resume again or ends the run at state -1.
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
if (true) break;

case 1:
//if
this.state = 6;
// A round that is already won or lost spawns nothing.
if (_blendgame==Common.True) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 6;
if (true) return ;
if (true) break;

case 6:
//C
this.state = 7;
// one spawn height per water row
_lstheight = new List();
_lstheight.Initialize();
// Holds four heights, one per dock holder. The item built for holder n receives entry n, since the
// same random index selects both.
_lstheight.AddAll(Common.ArrayToList(new int[]{Common.PerYToCurrent((float) (23.2),mostCurrent.activityBA),Common.PerYToCurrent((float) (37.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (52.2),mostCurrent.activityBA),Common.PerYToCurrent((float) (67.6),mostCurrent.activityBA)}));
if (true) break;

case 7:
//Try
this.state = 34;
this.catchState = 33;
this.state = 9;
if (true) break;

case 9:
//C
this.state = 10;
this.catchState = 33;
if (true) break;

case 10:
//for
this.state = 31;
this.step6 = 1;
// A limit of 2 with step 1 gives i = 0, 1, 2, so there are three items per run.
this.limit6 = (int) (2);
_i = (int) (0) ;
this.state = 35;
if (true) break;

case 12:
//C
this.state = 13;
_item = new duckclass();
// Rnd excludes its upper bound, so this yields a holder index from 0 to 3, matching the four
// entries of _lstheight.
_intrndholder = Common.Rnd((int) (0),mostCurrent._pnldockholder.length);
if (true) break;

case 13:
//if
this.state = 30;
// Rnd(0, 3) is 0 in one case out of three, which builds a bomb; the other two cases build a duck.
if (Common.Rnd((int) (0),(int) (3))==0) { 
this.state = 15;
}else {
this.state = 23;
}if (true) break;

case 15:
//C
this.state = 16;
if (true) break;

case 16:
//if
this.state = 21;
// Rnd(0, 2) chooses the direction. A result of 1 passes the horizontal values -10 % and 120 % of
// the width with bomb bitmap 0; a result of 0 passes 110 % and -120 % with bitmap 1.
if (Common.Rnd((int) (0),(int) (2))==1) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
//C
this.state = 21;
// The random value of 6000 to 9999 ms differs for every item. The final argument 1 is the tag
// value that _explode treats as a bomb.
_item._initialize(mostCurrent.activityBA,mostCurrent._pnldockholder[_intrndholder],shootingducksgame.getObject(),-Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (120),mostCurrent.activityBA),(int)(BA.ObjectToNumber(_lstheight.Get(_intrndholder))),(int) (0),Common.Rnd((int) (6000),(int) (10000)),Common.PerXToCurrent((float) (11.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (24.2),mostCurrent.activityBA),mostCurrent._bmpbomb[(int) (0)],(int) (1));
if (true) break;

case 20:
//C
this.state = 21;
_item._initialize(mostCurrent.activityBA,mostCurrent._pnldockholder[_intrndholder],shootingducksgame.getObject(),Common.PerXToCurrent((float) (110),mostCurrent.activityBA),-Common.PerXToCurrent((float) (120),mostCurrent.activityBA),(int)(BA.ObjectToNumber(_lstheight.Get(_intrndholder))),(int) (0),Common.Rnd((int) (6000),(int) (10000)),Common.PerXToCurrent((float) (11.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (24.2),mostCurrent.activityBA),mostCurrent._bmpbomb[(int) (1)],(int) (1));
if (true) break;

case 21:
//C
this.state = 30;
;
if (true) break;

case 23:
//C
this.state = 24;
if (true) break;

case 24:
//if
this.state = 29;
if (Common.Rnd((int) (0),(int) (2))==1) { 
this.state = 26;
}else {
this.state = 28;
}if (true) break;

case 26:
//C
this.state = 29;
// Ducks are passed tag 2. _explode scores any tag other than 1.
_item._initialize(mostCurrent.activityBA,mostCurrent._pnldockholder[_intrndholder],shootingducksgame.getObject(),-Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (120),mostCurrent.activityBA),(int)(BA.ObjectToNumber(_lstheight.Get(_intrndholder))),(int) (0),Common.Rnd((int) (6000),(int) (10000)),Common.PerXToCurrent((float) (11.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (24.2),mostCurrent.activityBA),mostCurrent._bmpduck[(int) (0)],(int) (2));
if (true) break;

case 28:
//C
this.state = 29;
// This is the mirror of the previous branch: it starts on the right with duck bitmap 1.
_item._initialize(mostCurrent.activityBA,mostCurrent._pnldockholder[_intrndholder],shootingducksgame.getObject(),Common.PerXToCurrent((float) (110),mostCurrent.activityBA),-Common.PerXToCurrent((float) (120),mostCurrent.activityBA),(int)(BA.ObjectToNumber(_lstheight.Get(_intrndholder))),(int) (0),Common.Rnd((int) (6000),(int) (10000)),Common.PerXToCurrent((float) (11.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (24.2),mostCurrent.activityBA),mostCurrent._bmpduck[(int) (1)],(int) (2));
if (true) break;

case 29:
//C
this.state = 30;
;
if (true) break;

case 30:
//C
this.state = 36;
;
// Starts the item, then sleeps 1000 ms before the next one. A run therefore spreads its three
// spawns over about three seconds, the same as the spawn timer's interval.
_item._startanim();
Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 37;
return;
case 37:
//C
this.state = 36;
;
 if (true) break;

case 31:
//C
this.state = 34;
;
if (true) break;

case 33:
//C
this.state = 34;
this.catchState = 0;
Common.LogImpl("672220723",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 34:
//C
this.state = -1;
this.catchState = 0;
;
 if (true) break;

case 35:
//C
this.state = 31;
// Loop test: the run goes back to state 12 while i is within the limit, and otherwise leaves
// through state 31 and ends.
if (this.step6 > 0 && _i <= this.limit6 || this.step6 < 0 && _i >= this.limit6) this.state = 12;
if (true) break;

case 36:
//C
this.state = 35;
_i = ((int)(0 + _i + this.step6)) ;
if (true) break;
}
        } catch (Exception e) {
            // With no try region active the exception escapes from resume. Inside a region it is
            // stored as the last exception and the loop jumps to the logging state.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Runs when a tapped cloud's drop animation ends. The lift left the cloud's layout top at -30 % of
 * the height while the persisted translation drew it back in place. Setting top to 0 and starting
 * a new bobbing translation restores its real position. Tags come off the front of the queue,
 * which matches tap order because every bounce uses the same 500 ms lift and 1200 ms drop.
 */
public static String  _animcloudbounce_animationend() throws Exception{
int _inttag = 0;
AnimationPlusWrapper _animmovecloudv = null;
try {
// the oldest clicked cloud finishes its bounce first
_inttag = (int) (BA.ObjectToNumber(mostCurrent._lstcloudclick.Get((int) (0))));
mostCurrent._lstcloudclick.RemoveAt((int) (0));
mostCurrent._imgcloud[_inttag].setTop((int) (0));
_animmovecloudv = new AnimationPlusWrapper();
// Rnd(10, 15) * 1 dip * -1 gives a lift of 10 to 14 dip. Repeat count -1 repeats forever and
// repeat mode 2 reverses each pass, so the cloud bobs up and down with a random period of 2000 to
// 4999 ms.
_animmovecloudv.InitializeTranslate(mostCurrent.activityBA,"animMoveCloudV",(float) (0),(float) (0),(float) (0),(float) (Common.Rnd((int) (10),(int) (15))*Common.DipToCurrent((int) (1))*-1));
_animmovecloudv.setDuration((long) (Common.Rnd((int) (2000),(int) (5000))));
_animmovecloudv.setRepeatCount((int) (-1));
_animmovecloudv.setRepeatMode((int) (2));
_animmovecloudv.Start((View)(mostCurrent._imgcloud[_inttag].getObject()));
} 
       catch (Exception e16) {
			processBA.setLastException(e16);
Common.LogImpl("671761938",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
};
return "";
}
/**
 * Only logs the error code; no retry happens here.
 */
public static String  _bannerad_failedtoreceivead(String _errorcode) throws Exception{
Common.LogImpl("673596931","BannerAd_FailedToReceiveAd:"+_errorcode,0);
return "";
}
/**
 * Stops the result sound by its stored stream id before playing the click, so the two do not
 * overlap. The sound step has its own try, so the activity finishes even if it fails. The result
 * panels' back-to-main button raises this same event.
 */
public static String  _btexit_click() throws Exception{
try {
if (Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Stop(_intlevelcompleteplayid);
mostCurrent._sp.Play(_intclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
} 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("673007112",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
};
mostCurrent._activity.Finish();
return "";
}
/**
 * Removes the result panel's children and then the panel itself before ReplayGame resets the round
 * and starts spawning again.
 */
public static String  _btreplay_click() throws Exception{
try {
if (Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Stop(_intlevelcompleteplayid);
mostCurrent._sp.Play(_intclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
} 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("673072648",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
};
mostCurrent._pnlgift.RemoveAllViews();
mostCurrent._pnlgift.RemoveView();
_replaygame();
return "";
}
/**
 * Runs after each scored hit. A count of exactly ten ends the round, stops the countdown and the
 * music, schedules the completed panel and asks for the interstitial at once. Once _blendgame is
 * set, _explode returns early, so the count stays at ten until a replay resets it.
 */
public static String  _checkwin() throws Exception{
if (_intcount==10) { 
_blendgame = Common.True;
_settimerenable(Common.False);
_creategiftpnl();
_showfullscreenbanner();
 };
return "";
}
/**
 * Starts the completed-panel run. The panel appears 2000 ms later, when the first Sleep returns.
 */
public static void  _creategiftpnl() throws Exception{
ResumableSub_CreateGiftPnl rsub = new ResumableSub_CreateGiftPnl(null);
rsub.resume(processBA, null);
}
/**
 * Resumable run that waits, plays the completed sound, builds the result panel with the star total
 * and awards ten stars.
 */
public static class ResumableSub_CreateGiftPnl extends BA.ResumableSub {
public ResumableSub_CreateGiftPnl(shootingducksgame parent) {
this.parent = parent;
}
shootingducksgame parent;
PanelWrapper _pnlgiftinner = null;
LabelWrapper _lbltotalstarcount = null;
ButtonWrapper _btreplay = null;
ButtonWrapper _btbacktomain = null;
ButtonWrapper _btexit = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 17;
return;
case 17:
//C
this.state = 1;
;
if (true) break;

case 1:
//Try
this.state = 16;
this.catchState = 15;
this.state = 3;
if (true) break;

case 3:
//C
this.state = 4;
this.catchState = 15;
if (true) break;

case 4:
//if
this.state = 7;
if (Common.Not(mostCurrent._starter._mute)) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
// The stream id goes into _intlevelcompleteplayid so that btExit and btReplay can stop this sound.
_intlevelcompleteplayid = mostCurrent._sp.Play(_intlevelcompleted,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 7:
//C
this.state = 8;
;
// The outer panel covers the whole screen with a faint tint of alpha 10 out of 255. Its events go
// under the name ignore to the empty _ignore_click.
mostCurrent._pnlgift.Initialize(mostCurrent.activityBA,"ignore");
mostCurrent._pnlgift.setColor(Common.Colors.ARGB((int) (10),(int) (0),(int) (0),(int) (0)));
_pnlgiftinner = new PanelWrapper();
_pnlgiftinner.Initialize(mostCurrent.activityBA,"");
// The image path includes the language name from localized, and the image is sampled at half the
// screen width.
_pnlgiftinner.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"localized/"+mostCurrent._localized._getlocalizelangname(mostCurrent.activityBA)+"/level_completed.webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height).getObject()));
_lbltotalstarcount = new LabelWrapper();
_btreplay = new ButtonWrapper();
_btbacktomain = new ButtonWrapper();
_btexit = new ButtonWrapper();
_btexit.Initialize(mostCurrent.activityBA,"btExit");
_btexit.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"levelcomplete/exit.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_lbltotalstarcount.Initialize(mostCurrent.activityBA,"");
_lbltotalstarcount.setTextColor(Common.Colors.Black);
_lbltotalstarcount.setTypeface((android.graphics.Typeface)(mostCurrent._main._typefacelocalized.getObject()));
_lbltotalstarcount.setGravity(Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL,Common.Gravity.CENTER_VERTICAL));
_lbltotalstarcount.setTextSize((float) (20));
// The back-to-main button is given the btExit event name, so it finishes the activity just as the
// exit button does.
_btbacktomain.Initialize(mostCurrent.activityBA,"btExit");
_btbacktomain.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"levelcomplete/finish.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_btreplay.Initialize(mostCurrent.activityBA,"btReplay");
_btreplay.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"levelcomplete/replay.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
if (true) break;

case 8:
//if
this.state = 13;
// the star counter sits at a different place in each localized image
if (mostCurrent._localized._getlocalizedlang(mostCurrent.activityBA)==Double.parseDouble(mostCurrent._localized._localized_persian)) { 
this.state = 10;
}else if (mostCurrent._localized._getlocalizedlang(mostCurrent.activityBA)==Double.parseDouble(mostCurrent._localized._localized_english)) { 
this.state = 12;
}if (true) break;

case 10:
//C
this.state = 13;
_pnlgiftinner.AddView((View)(_lbltotalstarcount.getObject()),Common.PerXToCurrent((float) (8.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (45.3),mostCurrent.activityBA),Common.PerXToCurrent((float) (17.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (8.3),mostCurrent.activityBA));
 if (true) break;

case 12:
//C
this.state = 13;
_pnlgiftinner.AddView((View)(_lbltotalstarcount.getObject()),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),Common.PerYToCurrent((float) (45.3),mostCurrent.activityBA),Common.PerXToCurrent((float) (17.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (8.3),mostCurrent.activityBA));
 if (true) break;

case 13:
//C
this.state = 16;
;
_pnlgiftinner.AddView((View)(_btexit.getObject()),Common.PerXToCurrent((float) (2.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (11.1),mostCurrent.activityBA),Common.PerXToCurrent((float) (3.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (6.7),mostCurrent.activityBA));
_pnlgiftinner.AddView((View)(_btbacktomain.getObject()),Common.PerXToCurrent((float) (19.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (55.7),mostCurrent.activityBA),Common.PerXToCurrent((float) (5.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
_pnlgiftinner.AddView((View)(_btreplay.getObject()),Common.PerXToCurrent((float) (28.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (55.7),mostCurrent.activityBA),Common.PerXToCurrent((float) (5.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
// The inner panel is centred: 23.3 % + 53.3 % = 76.6 % leaves about 23.3 % of the width on each
// side, and 11.3 % + 77.5 % = 88.8 % leaves about 11.2 % of the height at the bottom.
mostCurrent._pnlgift.AddView((View)(_pnlgiftinner.getObject()),Common.PerXToCurrent((float) (23.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (11.3),mostCurrent.activityBA),Common.PerXToCurrent((float) (53.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (77.5),mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(mostCurrent._pnlgift.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Ten stars are saved before the total is read, so the label shows the count including this win.
mostCurrent._cpublic._savestar(mostCurrent.activityBA,(int) (10));
_lbltotalstarcount.setText(BA.ObjectToCharSequence(Common.NumberFormat(mostCurrent._cpublic._getstarcount(mostCurrent.activityBA),(int) (0),(int) (0))));
// The praise voice reuses _mpguidevoice, which PlayGuideSound initialized.
_playpositiveresponse();
if (true) break;

case 15:
//C
this.state = 16;
this.catchState = 0;
Common.LogImpl("672876092",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 16:
//C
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
public static void  _createlostpnl() throws Exception{
ResumableSub_CreateLostPnl rsub = new ResumableSub_CreateLostPnl(null);
rsub.resume(processBA, null);
}
/**
 * Same result layout as the completed panel, but with the level lost image and the fail sound, no
 * star label and no stars awarded.
 */
public static class ResumableSub_CreateLostPnl extends BA.ResumableSub {
public ResumableSub_CreateLostPnl(shootingducksgame parent) {
this.parent = parent;
}
shootingducksgame parent;
PanelWrapper _pnlgiftinner = null;
ButtonWrapper _btreplay = null;
ButtonWrapper _btbacktomain = null;
ButtonWrapper _btexit = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 11;
return;
case 11:
//C
this.state = 1;
;
if (true) break;

case 1:
//Try
this.state = 10;
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
//C
this.state = 4;
this.catchState = 9;
if (true) break;

case 4:
//if
this.state = 7;
if (Common.Not(mostCurrent._starter._mute)) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
// The fail sound's stream id goes into the same field as the completed sound, so the buttons stop
// whichever sound played.
_intlevelcompleteplayid = mostCurrent._sp.Play(_intlevellost,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 7:
//C
this.state = 10;
;
mostCurrent._pnlgift.Initialize(mostCurrent.activityBA,"ignore");
mostCurrent._pnlgift.setColor(Common.Colors.ARGB((int) (10),(int) (0),(int) (0),(int) (0)));
_pnlgiftinner = new PanelWrapper();
_pnlgiftinner.Initialize(mostCurrent.activityBA,"");
_pnlgiftinner.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"localized/"+mostCurrent._localized._getlocalizelangname(mostCurrent.activityBA)+"/level_lost.webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height).getObject()));
_btreplay = new ButtonWrapper();
_btbacktomain = new ButtonWrapper();
_btexit = new ButtonWrapper();
_btexit.Initialize(mostCurrent.activityBA,"btExit");
_btexit.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"levelcomplete/exit.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_btbacktomain.Initialize(mostCurrent.activityBA,"btExit");
_btbacktomain.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"levelcomplete/finish.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_btreplay.Initialize(mostCurrent.activityBA,"btReplay");
_btreplay.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"levelcomplete/replay.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_pnlgiftinner.AddView((View)(_btexit.getObject()),Common.PerXToCurrent((float) (2.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (11.1),mostCurrent.activityBA),Common.PerXToCurrent((float) (3.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (6.7),mostCurrent.activityBA));
_pnlgiftinner.AddView((View)(_btbacktomain.getObject()),Common.PerXToCurrent((float) (19.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (55.7),mostCurrent.activityBA),Common.PerXToCurrent((float) (5.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
_pnlgiftinner.AddView((View)(_btreplay.getObject()),Common.PerXToCurrent((float) (28.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (55.7),mostCurrent.activityBA),Common.PerXToCurrent((float) (5.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
mostCurrent._pnlgift.AddView((View)(_pnlgiftinner.getObject()),Common.PerXToCurrent((float) (23.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (11.3),mostCurrent.activityBA),Common.PerXToCurrent((float) (53.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (77.5),mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(mostCurrent._pnlgift.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
if (true) break;

case 9:
//C
this.state = 10;
this.catchState = 0;
Common.LogImpl("672810538",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 10:
//C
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
/**
 * Builds the scene from back to front inside pnlTotal: the background, then four pairs of a
 * full-screen dock holder followed by its water strip, then the smoke, the gun and the clouds.
 * Each holder is added just before its own water strip, so items in row n draw over the strips of
 * earlier rows but under strip n and every later row.
 */
public static String  _createui() throws Exception{
AnimationPlusWrapper _animwave = null;
AnimationPlusWrapper _animcloudbounce = null;
// The event name pnlTotal routes this panel's touches to _pnltotal_touch, which fires the gun.
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"pnlTotal");
mostCurrent._pnltotal.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"shootingducks_game/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._activity.AddView((View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
final ImageViewWrapper[] _imgwater = new ImageViewWrapper[(int) (4)];
{
int d0 = _imgwater.length;
for (int i0 = 0;i0 < d0;i0++) {
_imgwater[i0] = new ImageViewWrapper();
}
}
;
{
final int step3 = 1;
final int limit3 = (int) (3);
for (int _i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ; _i = ((int)(0 + _i + step3)) ) {
_imgwater[_i].Initialize(mostCurrent.activityBA,"");
_imgwater[_i].setGravity(Common.Bit.Or(Common.Gravity.FILL,Common.Gravity.CENTER));
_imgwater[_i].setBitmap((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"shootingducks_game/water_"+BA.NumberToString(_i)+".webp",mostCurrent._lv.Width,(int) (mostCurrent._lv.Height/(double)3)).getObject()));
// The holders are initialized inside this loop but added to pnlTotal below, interleaved with the
// water images.
mostCurrent._pnldockholder[_i].Initialize(mostCurrent.activityBA,"");
 }
};
// each dock holder sits behind its own water layer
mostCurrent._pnltotal.AddView((View)(mostCurrent._pnldockholder[(int) (0)].getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Each water strip runs to the bottom of the screen: tops at 40.7, 55.8, 69.6 and 83.9 % with
// heights that add up to 100, for example 40.7 + 59.3.
mostCurrent._pnltotal.AddView((View)(_imgwater[(int) (0)].getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),Common.PerYToCurrent((float) (40.7),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (59.3),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((View)(mostCurrent._pnldockholder[(int) (1)].getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((View)(_imgwater[(int) (1)].getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),Common.PerYToCurrent((float) (55.8),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (44.2),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((View)(mostCurrent._pnldockholder[(int) (2)].getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((View)(_imgwater[(int) (2)].getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),Common.PerYToCurrent((float) (69.6),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (30.4),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((View)(mostCurrent._pnldockholder[(int) (3)].getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((View)(_imgwater[(int) (3)].getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),Common.PerYToCurrent((float) (83.9),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (16.1),mostCurrent.activityBA));
mostCurrent._imgsmoke.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgsmoke.setGravity(Common.Bit.Or(Common.Gravity.FILL,Common.Gravity.CENTER));
// The smoke view is added after every row, so it draws above all of them; _shoot moves it to the
// gun's tip for each shot.
mostCurrent._pnltotal.AddView((View)(mostCurrent._imgsmoke.getObject()),Common.PerXToCurrent((float) (46.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (67.9),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerYToCurrent((float) (18.2),mostCurrent.activityBA));
{
final int step31 = 1;
final int limit31 = (int) (3);
for (int _i = (int) (0) ; (step31 > 0 && _i <= limit31) || (step31 < 0 && _i >= limit31) ; _i = ((int)(0 + _i + step31)) ) {
_animwave = new AnimationPlusWrapper();
// Each strip moves 10 dip down and back forever, with its own random period of 1000 to 4999 ms, so
// the strips move out of step with each other.
_animwave.InitializeTranslate(mostCurrent.activityBA,"animWave",(float) (0),(float) (0),(float) (0),(float) (Common.DipToCurrent((int) (10))));
_animwave.setDuration((long) (Common.Rnd((int) (1000),(int) (5000))));
_animwave.setRepeatCount((int) (-1));
_animwave.setRepeatMode((int) (2));
_animwave.Start((View)(_imgwater[_i].getObject()));
 }
};
mostCurrent._imggun.Initialize(mostCurrent.activityBA,"");
mostCurrent._imggun.setGravity(Common.Bit.Or(Common.Gravity.FILL,Common.Gravity.CENTER));
mostCurrent._imggun.setBitmap((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"shootingducks_game/gun.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
// The gun's centre is at 48.2 + 2.6 / 2 = 49.5 % across and 81.4 + 37.2 / 2 = 100 % down, so the
// point setRotation turns it around lies on the bottom edge and the lower half of the gun hangs
// below the screen. _shoot uses that point and a radius of 18.4 % of the height to find the tip.
mostCurrent._pnltotal.AddView((View)(mostCurrent._imggun.getObject()),Common.PerXToCurrent((float) (48.2),mostCurrent.activityBA),Common.PerYToCurrent((float) (81.4),mostCurrent.activityBA),Common.PerXToCurrent((float) (2.6),mostCurrent.activityBA),Common.PerYToCurrent((float) (37.2),mostCurrent.activityBA));
{
final int step40 = 1;
final int limit40 = (int) (mostCurrent._imgcloud.length-1);
for (int _j = (int) (0) ; (step40 > 0 && _j <= limit40) || (step40 < 0 && _j >= limit40) ; _j = ((int)(0 + _j + step40)) ) {
// All three clouds share the imgCloud click event, and the index stored as each cloud's tag tells
// the handler which cloud was tapped. The idle bobbing set up here is the same one
// _animcloudbounce_animationend restarts after a tap.
mostCurrent._imgcloud[_j].Initialize(mostCurrent.activityBA,"imgCloud");
mostCurrent._imgcloud[_j].setGravity(Common.Bit.Or(Common.Gravity.FILL,Common.Gravity.CENTER));
mostCurrent._imgcloud[_j].setBitmap((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"shootingducks_game/cloud_"+BA.NumberToString(_j)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
mostCurrent._imgcloud[_j].setTag((Object)(_j));
_animcloudbounce = new AnimationPlusWrapper();
_animcloudbounce.InitializeTranslate(mostCurrent.activityBA,"animMoveCloudV",(float) (0),(float) (0),(float) (0),(float) (Common.Rnd((int) (10),(int) (15))*Common.DipToCurrent((int) (1))*-1));
_animcloudbounce.setDuration((long) (Common.Rnd((int) (2000),(int) (5000))));
_animcloudbounce.setRepeatCount((int) (-1));
_animcloudbounce.setRepeatMode((int) (2));
_animcloudbounce.Start((View)(mostCurrent._imgcloud[_j].getObject()));
 }
};
mostCurrent._pnltotal.AddView((View)(mostCurrent._imgcloud[(int) (0)].getObject()),Common.PerXToCurrent((float) (16.4),mostCurrent.activityBA),Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (14.1),mostCurrent.activityBA),Common.PerYToCurrent((float) (25.3),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((View)(mostCurrent._imgcloud[(int) (1)].getObject()),Common.PerXToCurrent((float) (48.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (20.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (22.5),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((View)(mostCurrent._imgcloud[(int) (2)].getObject()),Common.PerXToCurrent((float) (72.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (18.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (31.8),mostCurrent.activityBA));
return "";
}
/**
 * Starts a run that handles one hit at point _p with tag _tag.
 */
public static void  _explode(cpublic._point _p,int _tag) throws Exception{
ResumableSub_explode rsub = new ResumableSub_explode(null,_p,_tag);
rsub.resume(processBA, null);
}
/**
 * Turns the gun toward the hit. Tag 1 then flashes the screen black with the bomb sound and scores
 * nothing. Any other tag plays a three-frame pop with the duck sound, adds one to the count and
 * checks for a win. Once the round has ended the run does nothing at all.
 */
public static class ResumableSub_explode extends BA.ResumableSub {
public ResumableSub_explode(shootingducksgame parent,cpublic._point _p,int _tag) {
this.parent = parent;
this._p = _p;
this._tag = _tag;
}
shootingducksgame parent;
cpublic._point _p;
int _tag;
float _a_x = 0f;
float _a_y = 0f;
PanelWrapper _pnlbomb = null;
ImageViewWrapper _imgexplode = null;
AnimationDrawable _animatedpop = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
if (true) break;

case 1:
//if
this.state = 6;
if (_blendgame==Common.True) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 6;
if (true) return ;
if (true) break;

case 6:
//C
this.state = 7;
if (true) break;

case 7:
//Try
this.state = 26;
this.catchState = 25;
this.state = 9;
if (true) break;

case 9:
//C
this.state = 10;
this.catchState = 25;
// aim from the gun's center to the hit point
_a_x = (float) (mostCurrent._imggun.getLeft()+mostCurrent._imggun.getWidth()/(double)2);
_a_y = (float) (mostCurrent._imggun.getTop()+mostCurrent._imggun.getHeight()/(double)2);
// _shoot here only turns the gun and plays the shot, the same as for a tap.
_shoot(_a_x,_a_y,_p.prevX,_p.prevY);
if (true) break;

case 10:
//if
this.state = 23;
if (_tag==1) { 
this.state = 12;
}else {
this.state = 18;
}if (true) break;

case 12:
//C
this.state = 13;
// The black overlay starts hidden so that SetVisibleAnimated can fade it in over 200 ms. It stays
// for the rest of a 500 ms sleep, fades out over 200 ms and is removed after a further 200 ms,
// about 700 ms in all. Its ignore event name sends taps to the empty handler while it covers the
// screen.
_pnlbomb = new PanelWrapper();
_pnlbomb.Initialize(mostCurrent.activityBA,"ignore");
_pnlbomb.setColor(Common.Colors.Black);
_pnlbomb.setVisible(Common.False);
if (true) break;

case 13:
//if
this.state = 16;
if (Common.Not(mostCurrent._starter._mute)) { 
this.state = 15;
}if (true) break;

case 15:
//C
this.state = 16;
mostCurrent._sp.Play(_intbomb,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 16:
//C
this.state = 23;
;
mostCurrent._pnltotal.AddView((View)(_pnlbomb.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_pnlbomb.SetVisibleAnimated((int) (200),Common.True);
Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 27;
return;
case 27:
//C
this.state = 23;
;
_pnlbomb.SetVisibleAnimated((int) (200),Common.False);
Common.Sleep(mostCurrent.activityBA,this,(int) (200));
this.state = 28;
return;
case 28:
//C
this.state = 23;
;
_pnlbomb.RemoveView();
 if (true) break;

case 18:
//C
this.state = 19;
_imgexplode = new ImageViewWrapper();
_imgexplode.Initialize(mostCurrent.activityBA,"");
// The hit point's prevX and prevY become the pop image's left and top, so the image's top-left
// corner starts at the hit point.
mostCurrent._pnltotal.AddView((View)(_imgexplode.getObject()),_p.prevX,_p.prevY,Common.PerXToCurrent((float) (14.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (18.3),mostCurrent.activityBA));
_animatedpop = new AnimationDrawable();
_animatedpop.Initialize();
_animatedpop.AddFrame(mostCurrent._bmppop[(int) (0)].getObject(),(int) (100));
_animatedpop.AddFrame(mostCurrent._bmppop[(int) (1)].getObject(),(int) (100));
_animatedpop.AddFrame(mostCurrent._bmppop[(int) (2)].getObject(),(int) (100));
// Three frames of 100 ms give a 300 ms one-shot pop that stops on its last frame.
_animatedpop.setOneShot(Common.True);
_imgexplode.setBackground((android.graphics.drawable.Drawable)(_animatedpop.getObject()));
_animatedpop.Start();
if (true) break;

case 19:
//if
this.state = 22;
if (Common.Not(mostCurrent._starter._mute)) { 
this.state = 21;
}if (true) break;

case 21:
//C
this.state = 22;
mostCurrent._sp.Play(_intduck,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 22:
//C
this.state = 23;
;
// The count and the win check run only for tags other than 1, and only when _blendgame was false
// on entry.
_updatecount();
_checkwin();
 if (true) break;

case 23:
//C
this.state = 26;
;
if (true) break;

case 25:
//C
this.state = 26;
this.catchState = 0;
Common.LogImpl("672351809",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 26:
//C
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
/**
 * Builds the timer side panel, a column of fifteen coloured bars with the hit label under them.
 * Each bar sits at 2.7 % + i * 3.9 % from the panel top with a height of 3.2 %, leaving gaps of
 * 0.7 %. The last bar, i = 14, spans 57.3 % to 60.5 %, just above the label at 61.5 %. All values
 * are percentages of the screen, measured from the panel's corner.
 */
public static String  _fillpnltimer() throws Exception{
PanelWrapper _pnltimer = null;
_pnltimer = new PanelWrapper();
_pnltimer.Initialize(mostCurrent.activityBA,"pnlTimer");
_pnltimer.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"shootingducks_game/timer.webp",(int) (mostCurrent._lv.Width/(double)5),mostCurrent._lv.Height).getObject()));
mostCurrent._activity.AddView((View)(_pnltimer.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),Common.PerYToCurrent((float) (4.6),mostCurrent.activityBA),Common.PerXToCurrent((float) (9),mostCurrent.activityBA),Common.PerYToCurrent((float) (76.9),mostCurrent.activityBA));
// one bar per second, colored from green to red
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._pnltimercountdown.length-1);
for (int _i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ; _i = ((int)(0 + _i + step3)) ) {
mostCurrent._pnltimercountdown[_i].Initialize(mostCurrent.activityBA,"");
// Colours go by index in groups of three: 0 to 2, 3 to 5, 6 to 8, 9 to 11 and 12 to 14. Ticks hide
// bars from index 0 upward, so the top group disappears first and the last group marks the final
// seconds.
if (_i<3) { 
mostCurrent._pnltimercountdown[_i].setColor(Common.Colors.RGB((int) (100),(int) (220),(int) (24)));
 }else if(_i<6) { 
mostCurrent._pnltimercountdown[_i].setColor(Common.Colors.RGB((int) (238),(int) (255),(int) (65)));
 }else if(_i<9) { 
mostCurrent._pnltimercountdown[_i].setColor(Common.Colors.RGB((int) (254),(int) (192),(int) (9)));
 }else if(_i<12) { 
mostCurrent._pnltimercountdown[_i].setColor(Common.Colors.RGB((int) (253),(int) (111),(int) (3)));
 }else if(_i<15) { 
mostCurrent._pnltimercountdown[_i].setColor(Common.Colors.RGB((int) (246),(int) (0),(int) (87)));
 };
_pnltimer.AddView((View)(mostCurrent._pnltimercountdown[_i].getObject()),Common.PerXToCurrent((float) (3.25),mostCurrent.activityBA),Common.PerYToCurrent((float) (2.7),mostCurrent.activityBA)+Common.PerYToCurrent((float) (3.9),mostCurrent.activityBA)*_i,Common.PerXToCurrent((float) (2.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (3.2),mostCurrent.activityBA));
 }
};
mostCurrent._lblcatched.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblcatched.setTextColor(Common.Colors.Black);
// The text size scales with screen height: 12 % of the height times 300, divided by 1000 dip in
// pixels. On a 1080-pixel-high screen at density 3 that is 129 * 300 / 3000, about 12.9.
mostCurrent._lblcatched.setTextSize((float) (Common.PerYToCurrent((float) (12),mostCurrent.activityBA)*300/(double)Common.DipToCurrent((int) (1000))));
mostCurrent._lblcatched.setTypeface((android.graphics.Typeface)(mostCurrent._main._typeface1.getObject()));
mostCurrent._lblcatched.setGravity(Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL,Common.Gravity.CENTER_VERTICAL));
// Starts at "0/10"; _updatecount and ReplayGame rewrite it in the same form.
mostCurrent._lblcatched.setText(BA.ObjectToCharSequence("0/10"));
_pnltimer.AddView((View)(mostCurrent._lblcatched.getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),Common.PerYToCurrent((float) (61.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (9),mostCurrent.activityBA),Common.PerYToCurrent((float) (15.4),mostCurrent.activityBA));
return "";
}
/**
 * Creates fresh wrappers for every per-instance field and resets the round counters.
 * afterFirstLayout raises it before activity_create, so each new instance starts with zero hits
 * and zero ticks. The lengths set here drive the loops elsewhere: four smoke frames, four rows,
 * three pop frames, fifteen bars, two duck and two bomb images, three clouds and two gun sounds.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltotal = new PanelWrapper();
mostCurrent._lv = new LayoutValues();
mostCurrent._imggun = new ImageViewWrapper();
mostCurrent._imgsmoke = new ImageViewWrapper();
mostCurrent._bmpsmoke = new CanvasWrapper.BitmapWrapper[(int) (4)];
{
int d0 = mostCurrent._bmpsmoke.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmpsmoke[i0] = new CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._animsmoke = new AnimationDrawable();
mostCurrent._pnldockholder = new PanelWrapper[(int) (4)];
{
int d0 = mostCurrent._pnldockholder.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pnldockholder[i0] = new PanelWrapper();
}
}
;
mostCurrent._bmppop = new CanvasWrapper.BitmapWrapper[(int) (3)];
{
int d0 = mostCurrent._bmppop.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmppop[i0] = new CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._lblcatched = new LabelWrapper();
mostCurrent._pnltimercountdown = new PanelWrapper[(int) (15)];
{
int d0 = mostCurrent._pnltimercountdown.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pnltimercountdown[i0] = new PanelWrapper();
}
}
;
_intseconds = 0;
_blendgame = Common.False;
_intcount = 0;
mostCurrent._pnlgift = new PanelWrapper();
mostCurrent._bmpduck = new CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = mostCurrent._bmpduck.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmpduck[i0] = new CanvasWrapper.BitmapWrapper();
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
mostCurrent._imgcloud = new ImageViewWrapper[(int) (3)];
{
int d0 = mostCurrent._imgcloud.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgcloud[i0] = new ImageViewWrapper();
}
}
;
mostCurrent._lstcloudclick = new List();
mostCurrent._sp = new SoundPoolWrapper();
_intupdatecounter = 0;
_intlevelcompleted = 0;
_intlevelcompleteplayid = 0;
_intclick = 0;
_intlevellost = 0;
_intshoot = new int[(int) (2)];
_intwrong = 0;
_intduck = 0;
_intbomb = 0;
_inttoing = 0;
mostCurrent._mpguidevoice = new MediaPlayerWrapper();
mostCurrent._mediaplayertimer = new MediaPlayerWrapper();
mostCurrent._ads = new adshelper();
mostCurrent._interstitialadmob = new AdViewWrapper.InterstitialAdWrapper();
return "";
}
/**
 * Does nothing. It is the target of the ignore event name given to the result panels and to the
 * bomb flash.
 */
public static String  _ignore_click() throws Exception{
return "";
}
/**
 * Starts the bounce run for the cloud that was tapped.
 */
public static void  _imgcloud_click() throws Exception{
ResumableSub_imgCloud_Click rsub = new ResumableSub_imgCloud_Click(null);
rsub.resume(processBA, null);
}
/**
 * Queues the cloud's tag, plays the bounce sound, lifts the cloud off the top of the screen and
 * then drops it back with a one-shot translation. Its end event, animCloudBounce, is handled by
 * _animcloudbounce_animationend.
 */
public static class ResumableSub_imgCloud_Click extends BA.ResumableSub {
public ResumableSub_imgCloud_Click(shootingducksgame parent) {
this.parent = parent;
}
shootingducksgame parent;
ImageViewWrapper _osender = null;
int _inttag = 0;
AnimationPlusWrapper _animcloud = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
_osender = new ImageViewWrapper();
// Common.Sender returns the view that raised the click; its tag is the cloud index set in
// _createui.
_osender.setObject((ImageView)(Common.Sender(mostCurrent.activityBA)));
_inttag = (int)(BA.ObjectToNumber(_osender.getTag()));
// queued for animCloudBounce_AnimationEnd
mostCurrent._lstcloudclick.Add((Object)(_inttag));
if (true) break;

case 1:
//if
this.state = 4;
if (Common.Not(mostCurrent._starter._mute)) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
mostCurrent._sp.Play(_inttoing,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 4:
//C
this.state = -1;
;
// Moves the cloud's layout top to 30 % of the screen height above the top edge over 500 ms, and
// the sleep waits for that move to finish.
_osender.SetLayoutAnimated((int) (500),_osender.getLeft(),(int) (-Common.PerYToCurrent((float) (30),mostCurrent.activityBA)),_osender.getWidth(),_osender.getHeight());
Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 5;
return;
case 5:
//C
this.state = -1;
;
_animcloud = new AnimationPlusWrapper();
// A 1200 ms one-shot translation of +30 % then draws the cloud back down to where it began.
// setPersistAfter keeps that offset after the animation ends, until the end handler sets the top
// back to 0.
_animcloud.InitializeTranslate(mostCurrent.activityBA,"animCloudBounce",(float) (0),(float) (0),(float) (0),(float) (Common.PerYToCurrent((float) (30),mostCurrent.activityBA)));
_animcloud.setDuration((long) (1200));
_animcloud.setRepeatCount((int) (0));
_animcloud.setRepeatMode((int) (2));
_animcloud.SetInterpolator((int) (7));
_animcloud.setPersistAfter(Common.True);
_animcloud.Start((View)(_osender.getObject()));
 if (true) break;
}
}
}
}
/**
 * Uses the token held in starter and preloads an interstitial. _showadmobfullscreenbanner shows it
 * only once it is ready, and _interstitialadmob_adclosed loads the next one.
 */
public static String  _initadmobfullscreenbanner() throws Exception{
try {
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
Common.LogImpl("673662470",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Initializes adshelper and fetches a rewarded video whose events return to this class under the
 * RewardAd prefix.
 */
public static String  _initadmobvideo() throws Exception{
try {
mostCurrent._ads._initialize(processBA);
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
Common.LogImpl("673859077",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Ads are set up only when starter allows them and cpublic reports an internet connection. A
 * failure logs only the exception's message, so the game runs without ads.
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
       catch (Exception e12) {
			processBA.setLastException(e12);
Common.LogImpl("673138187",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _initfullscreenbanners() throws Exception{
try {
_initadmobfullscreenbanner();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
Common.LogImpl("673269259",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * The sound pool allows up to 5 streams at once, and each Load returns the id that Play takes
 * later. A failure in any load skips the remaining loads and the clock setup, leaving those ids at
 * the 0 set in _globals.
 */
public static String  _initsounds() throws Exception{
try {
mostCurrent._sp.Initialize((int) (5));
_intlevelcompleted = mostCurrent._sp.Load(Common.File.getDirAssets(),"sound\\level_complete.mp3");
_intclick = mostCurrent._sp.Load(Common.File.getDirAssets(),"sound\\click.mp3");
_intupdatecounter = mostCurrent._sp.Load(Common.File.getDirAssets(),"sound\\positive_tone.mp3");
_intlevellost = mostCurrent._sp.Load(Common.File.getDirAssets(),"sound\\fail.mp3");
_intshoot[(int) (0)] = mostCurrent._sp.Load(Common.File.getDirAssets(),"sound\\gun_0.mp3");
_intshoot[(int) (1)] = mostCurrent._sp.Load(Common.File.getDirAssets(),"sound\\gun_1.mp3");
_intwrong = mostCurrent._sp.Load(Common.File.getDirAssets(),"sound\\wrong.mp3");
_intduck = mostCurrent._sp.Load(Common.File.getDirAssets(),"sound\\duck.mp3");
_intbomb = mostCurrent._sp.Load(Common.File.getDirAssets(),"sound\\exploding.mp3");
_inttoing = mostCurrent._sp.Load(Common.File.getDirAssets(),"sound\\toingtoing.mp3");
// The clock music uses its own looping MediaPlayer so that _settimerenable can pause it and rewind
// it.
mostCurrent._mediaplayertimer.Initialize();
mostCurrent._mediaplayertimer.Load(Common.File.getDirAssets(),"sound\\clock_cartoon.mp3");
mostCurrent._mediaplayertimer.setLooping(Common.True);
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
Common.LogImpl("671499803",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initvideoads() throws Exception{
try {
_initadmobvideo();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
Common.LogImpl("673334795",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Loads a new interstitial as soon as one closes, so the next win has one ready.
 */
public static String  _interstitialadmob_adclosed() throws Exception{
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
return "";
}
/**
 * Starts the run that plays the spoken guide for this game.
 */
public static void  _playguidesound() throws Exception{
ResumableSub_PlayGuideSound rsub = new ResumableSub_PlayGuideSound(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_PlayGuideSound extends BA.ResumableSub {
public ResumableSub_PlayGuideSound(shootingducksgame parent) {
this.parent = parent;
}
shootingducksgame parent;
String _ssound = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
if (true) break;

case 1:
//Try
this.state = 10;
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
//C
this.state = 4;
this.catchState = 9;
// The player is initialized even when sound is muted, so _activity_pause's Stop and
// _playpositiveresponse's Load act on an initialized player.
mostCurrent._mpguidevoice.Initialize();
if (true) break;

case 4:
//if
this.state = 7;
if (Common.Not(mostCurrent._starter._mute)) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
// The folder comes from cpublic for the current language, and the file name is appended to it.
_ssound = mostCurrent._cpublic._getfilepath(mostCurrent.activityBA,mostCurrent._starter._intlanguage,"sounds")+"guide\\duck.mp3";
mostCurrent._mpguidevoice.Load(Common.File.getDirAssets(),_ssound);
// Playback starts 1000 ms after loading.
Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 11;
return;
case 11:
//C
this.state = 7;
;
mostCurrent._mpguidevoice.Play();
 if (true) break;

case 7:
//C
this.state = 10;
;
if (true) break;

case 9:
//C
this.state = 10;
this.catchState = 0;
Common.LogImpl("671565328",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 10:
//C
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
/**
 * Starts the run that plays the praise voice, chosen by cpublic, on the shared guide player 100 ms
 * after loading it, unless sound is muted.
 */
public static void  _playpositiveresponse() throws Exception{
ResumableSub_PlayPositiveResponse rsub = new ResumableSub_PlayPositiveResponse(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_PlayPositiveResponse extends BA.ResumableSub {
public ResumableSub_PlayPositiveResponse(shootingducksgame parent) {
this.parent = parent;
}
shootingducksgame parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
if (true) break;

case 1:
//Try
this.state = 10;
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
//C
this.state = 4;
this.catchState = 9;
if (true) break;

case 4:
//if
this.state = 7;
if (Common.Not(mostCurrent._starter._mute)) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
mostCurrent._mpguidevoice.Load(Common.File.getDirAssets(),mostCurrent._cpublic._getpositiveresponsefilename(mostCurrent.activityBA));
Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 11;
return;
case 11:
//C
this.state = 7;
;
mostCurrent._mpguidevoice.Play();
 if (true) break;

case 7:
//C
this.state = 10;
;
if (true) break;

case 9:
//C
this.state = 10;
this.catchState = 0;
Common.LogImpl("672941577",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 10:
//C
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
/**
 * Touch handler for pnlTotal. It only aims and fires from the gun's centre toward the touch point;
 * no scoring happens here.
 */
public static String  _pnltotal_touch(int _action,float _x,float _y) throws Exception{
ActivityWrapper _a = null;
_a = mostCurrent._activity;
// 0 is the touch-down action
if (_action==0) { 
_shoot((float) (mostCurrent._imggun.getLeft()+mostCurrent._imggun.getWidth()/(double)2),(float) (mostCurrent._imggun.getTop()+mostCurrent._imggun.getHeight()/(double)2),_x,_y);
 };
return "";
}
/**
 * These timers are process-wide and so shared by every instance; activity_create gives them their
 * intervals and tick targets.
 */
public static String  _process_globals() throws Exception{
_tmtimerinterval = new Timer();
_tmtimer = new Timer();
return "";
}
/**
 * Starts the replay run.
 */
public static void  _replaygame() throws Exception{
ResumableSub_ReplayGame rsub = new ResumableSub_ReplayGame(null);
rsub.resume(processBA, null);
}
/**
 * Resets the round state, shows every bar again, resets the label, waits 1000 ms and then spawns
 * and restarts the countdown.
 */
public static class ResumableSub_ReplayGame extends BA.ResumableSub {
public ResumableSub_ReplayGame(shootingducksgame parent) {
this.parent = parent;
}
shootingducksgame parent;
int _i = 0;
int step5;
int limit5;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
// The countdown is stopped first so that no tick hides a bar while the reset runs.
_settimerenable(Common.False);
_intseconds = (int) (0);
_intcount = (int) (0);
// Must be cleared before _addobject runs below, or AddObject would return at once and spawn
// nothing.
_blendgame = Common.False;
if (true) break;

case 1:
//for
this.state = 4;
this.step5 = 1;
this.limit5 = (int) (mostCurrent._pnltimercountdown.length-1);
_i = (int) (0) ;
this.state = 5;
if (true) break;

case 3:
//C
this.state = 6;
mostCurrent._pnltimercountdown[_i].setVisible(Common.True);
 if (true) break;

case 4:
//C
this.state = -1;
;
mostCurrent._lblcatched.setText(BA.ObjectToCharSequence(BA.NumberToString(_intcount)+"/10"));
Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 7;
return;
case 7:
//C
this.state = -1;
;
// The spawn timer is not touched here; activity_resume is what turns it on.
_addobject();
_settimerenable(Common.True);
 if (true) break;

case 5:
//C
this.state = 4;
if (this.step5 > 0 && _i <= this.limit5 || this.step5 < 0 && _i >= this.limit5) this.state = 3;
if (true) break;

case 6:
//C
this.state = 5;
_i = ((int)(0 + _i + this.step5)) ;
if (true) break;
}
}
}
}
public static String  _rewardad_failedtoreceivead(String _errorcode) throws Exception{
return "";
}
public static String  _rewardad_receivead() throws Exception{
return "";
}
/**
 * The reward is the number of stars held in starter._rewarded_score.
 */
public static String  _rewardad_rewarded(Object _data) throws Exception{
mostCurrent._cpublic._savestar(mostCurrent.activityBA,mostCurrent._starter._rewarded_score);
return "";
}
/**
 * Calls the platform View.setRotation(float) by reflection on the wrapped view. The angle is in
 * degrees, positive turns clockwise, and the pivot is the view's centre unless it has been set
 * otherwise.
 */
public static String  _setrotation(ConcreteViewWrapper _vw,float _rotation) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo = (JavaObject) (AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (java.lang.Object)(_vw.getObject())));
_jo.RunMethod("setRotation",new Object[]{(Object)(_rotation)});
return "";
}
/**
 * tmTimer changes only when its state differs from the request: Not(enabled) == request holds for
 * a stopped timer asked to start or a running one asked to stop. The clock music follows the same
 * flag, but only when neither music nor all sound is muted and the player is initialized. Starting
 * plays it if it is not already playing; stopping pauses it and rewinds it to 0.
 */
public static String  _settimerenable(boolean _bltimerenable) throws Exception{
try {
if (Common.Not(_tmtimer.getEnabled())==_bltimerenable) { 
_tmtimer.setEnabled(_bltimerenable);
 };
if (Common.Not(mostCurrent._starter._music_mute) && Common.Not(mostCurrent._starter._mute)) { 
if (mostCurrent._mediaplayertimer.IsInitialized()) { 
if (_bltimerenable==Common.True) { 
if (Common.Not(mostCurrent._mediaplayertimer.IsPlaying())) { 
mostCurrent._mediaplayertimer.Play();
 };
 }else {
mostCurrent._mediaplayertimer.Pause();
mostCurrent._mediaplayertimer.setPosition((int) (0));
 };
 };
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
Common.LogImpl("671827483",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Turns the gun and the smoke toward a target, places the smoke at the barrel's tip and plays the
 * puff, the recoil and a shot sound. The angle is -atan(dx / dy) in degrees, and dy is negative
 * for targets above the gun. For a target 100 px right and 100 px above, -1 gives atan -45 and an
 * angle of 45, turning the gun clockwise to the right; a target straight above gives 0.
 */
public static String  _shoot(float _x,float _y,float _tox,float _toy) throws Exception{
int _p = 0;
float _angle = 0f;
int _a_x = 0;
int _a_y = 0;
AnimationPlusWrapper _animmove = null;
try {
// rotate the gun toward the target and put the smoke at the barrel's tip
_angle = (float) (-Common.ATanD(((_tox-_x)/(double)(_toy-_y))));
_p = Common.PerYToCurrent((float) (18.4),mostCurrent.activityBA);
// The tip lies r pixels from the pivot along the angle: x offset r*sin, y offset r*cos. On a
// 1080-pixel-high screen r = 198, and at 45 degrees both offsets are (int)(198 * 0.7071) = 140.
_a_x = (int) (_p*Common.SinD(_angle));
_a_y = (int) (_p*Common.CosD(_angle));
_setrotation((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._imggun.getObject()))),_angle);
_setrotation((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._imgsmoke.getObject()))),_angle);
// The pivot is taken as (50 % across, 100 % down). The smoke is centred on the tip by subtracting
// half its width and half its height.
mostCurrent._imgsmoke.setLeft((int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)+_a_x-mostCurrent._imgsmoke.getWidth()/(double)2));
mostCurrent._imgsmoke.setTop((int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_a_y-mostCurrent._imgsmoke.getHeight()/(double)2));
// Stop before Start rewinds the one-shot puff, so every shot plays from the first frame even while
// an earlier puff is still running.
mostCurrent._animsmoke.Stop();
mostCurrent._imgsmoke.setBackground((android.graphics.drawable.Drawable)(mostCurrent._animsmoke.getObject()));
mostCurrent._animsmoke.Start();
// recoil
_animmove = new AnimationPlusWrapper();
// The recoil moves the gun down by 5 % of the height and back: repeat count 1 with repeat mode 2
// reverses once, 300 ms each way.
_animmove.InitializeTranslate(mostCurrent.activityBA,"animMove",(float) (0),(float) (0),(float) (0),(float) (Common.PerYToCurrent((float) (5),mostCurrent.activityBA)));
_animmove.setRepeatMode((int) (2));
_animmove.setRepeatCount((int) (1));
_animmove.setDuration((long) (300));
_animmove.Start((View)(mostCurrent._imggun.getObject()));
if (Common.Not(mostCurrent._starter._mute)) { 
// Rnd(0, 2) gives 0 or 1, indexing the two shot sounds.
mostCurrent._sp.Play(_intshoot[Common.Rnd((int) (0),(int) (2))],(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
 } 
       catch (Exception e26) {
			processBA.setLastException(e26);
Common.LogImpl("672089638",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * cpublic returns left, top, width and height for the position in slots 0 to 3. The banner's
 * failure event comes back as BannerAd_FailedToReceiveAd.
 */
public static String  _showadmobbannerad(String _position) throws Exception{
AdViewWrapper _bannerad = null;
int[] _mtop = null;
try {
_bannerad = new AdViewWrapper();
_mtop = mostCurrent._cpublic._getadmobsize(mostCurrent.activityBA,_position);
// "center" selects the smart banner size, and any other position selects the standard banner.
switch (BA.switchObjectToInt(_position,"center")) {
case 0:
_bannerad.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,AdViewWrapper.SIZE_SMART_BANNER);
 break;
default:
_bannerad.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,AdViewWrapper.SIZE_BANNER);
 break;
}
;
mostCurrent._activity.AddView((View)(_bannerad.getObject()),_mtop[(int) (0)],_mtop[(int) (1)],_mtop[(int) (2)],_mtop[(int) (3)]);
_bannerad.LoadAd();
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
Common.LogImpl("673531411",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadmobfullscreenbanner() throws Exception{
try {
// Nothing is shown unless an ad is loaded and ready; no load is started here.
if (mostCurrent._interstitialadmob.IsInitialized() && mostCurrent._interstitialadmob.getReady()) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
Common.LogImpl("673728006",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows a rewarded video when one is available; otherwise it starts a fetch, so a later call can
 * show one.
 */
public static String  _showadmobvideo() throws Exception{
try {
if (mostCurrent._ads._isavailablerewardedvideoad()) { 
mostCurrent._ads._showrewardedvideoad();
 }else {
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
Common.LogImpl("673924616",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Checks the same ad permission and connectivity as _initads before adding a centred banner.
 */
public static String  _showbannerads() throws Exception{
try {
if (mostCurrent._starter._blshowad) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobbannerad("center");
 };
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
Common.LogImpl("673203730",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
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
			processBA.setLastException(e6);
Common.LogImpl("673400336",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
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
			processBA.setLastException(e6);
Common.LogImpl("673465871",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Each tick hides the bar at index _intseconds and advances the count. With fifteen bars, ticks 1
 * to 15 hide them all and tick 16 finds the index equal to the length, ending the round about
 * sixteen seconds after the start.
 */
public static String  _tmtimer_tick() throws Exception{
if (_intseconds<mostCurrent._pnltimercountdown.length) { 
mostCurrent._pnltimercountdown[_intseconds].setVisible(Common.False);
_intseconds = (int) (_intseconds+1);
 }else {
// time is up
_blendgame = Common.True;
// Stops the countdown and the music, clears every item still in flight and then starts the lost
// panel, which appears 2000 ms later.
_settimerenable(Common.False);
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._pnldockholder.length-1);
for (int _i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ; _i = ((int)(0 + _i + step5)) ) {
mostCurrent._pnldockholder[_i].RemoveAllViews();
 }
};
_createlostpnl();
};
return "";
}
/**
 * Each tick starts a new three-item run, even if an earlier run is still between its sleeps.
 */
public static String  _tmtimerinterval_tick() throws Exception{
_addobject();
return "";
}
/**
 * Runs only for scored hits. The label shows the count out of 10, which is the number _checkwin
 * compares against.
 */
public static String  _updatecount() throws Exception{
_intcount = (int) (_intcount+1);
mostCurrent._lblcatched.setText(BA.ObjectToCharSequence(BA.NumberToString(_intcount)+"/10"));
return "";
}

/**
 * These cache the subExists lookups; each is filled on the first key event that needs it.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
		return true;
	if (onKeySubExist == null)
		onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
		if (keyCode == KeyEvent.KEYCODE_BACK &&
				Build.VERSION.SDK_INT >= 18) {
			HandleKeyDelayed hk = new HandleKeyDelayed();
			hk.kc = keyCode;
			BA.handler.post(hk);
			return true;
		}
		else {
			if (new HandleKeyDelayed().runDirectly(keyCode))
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
	 * A handler result of null or true consumes the key. False on Back finishes the activity;
	 * false on any other key returns false so the key is not consumed.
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
	// Stores the new intent so that getIntent returns the latest one.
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
    Msgbox.dismiss(true);
    if (!dontPause)
        BA.LogInfo("** Activity (shootingducksgame) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
    else
        BA.LogInfo("** Activity (shootingducksgame) Pause event (activity is not paused). **");
    if (mostCurrent != null)
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
    // Unless dontPause is set, this marks the activity paused and clears mostCurrent, so static
    // handlers stop reaching this instance.
    if (!dontPause) {
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    // An instance that is not finishing is remembered so that the next onCreate can finish it.
    if (!activityBA.activity.isFinishing())
        previousOne = new WeakReference<Activity>(this);
    Msgbox.isDismissing = false;
	processBA.runHook("onpause", this, null);
}

@Override
public void onDestroy() {
    super.onDestroy();
	// A destroyed instance leaves nothing for the next onCreate to finish.
	previousOne = null;
    processBA.runHook("ondestroy", this, null);
}
@Override 
public void onResume() {
	super.onResume();
    mostCurrent = this;
    Msgbox.isDismissing = false;
    if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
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
     /**
      * Runs later, so it returns if another instance has become current or this one has paused in
      * the meantime.
      */
     public void run() {
         shootingducksgame mc = mostCurrent;
         if (mc == null || mc != activity.get())
             return;
         processBA.setActivityPaused(false);
         BA.LogInfo("** Activity (shootingducksgame) Resume **");
         // Checked again before the event is raised, in case mostCurrent changed while the
         // activity was being marked running.
         if (mc != mostCurrent)
             return;
	     processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
     }
}
@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
	// Forwards the result to the BA, which hands it to whatever started the request, and then runs
	// the hook.
	processBA.onActivityResult(requestCode, resultCode, data);
    processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
/**
 * Raising globals runs _globals, which resets this instance's fields.
 */
private static void initializeGlobals() {
	 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
/**
 * Raises one activity_permissionresult event per permission, with granted true when its result is
 * 0, the platform's granted value.
 */
public void onRequestPermissionsResult(int requestCode,
    String[] permissions, int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
     
}
/**
 * Polls every 5 ms until the root layout has a non-zero width. It then pins the layout params to
 * the measured size and runs afterFirstLayout once, guarded by afterFirstLayout.
 */
static class WaitForLayout implements Runnable{
    public void run() {
        if (afterFirstLayout)
            return;
        if (mostCurrent == null)
            return;
        
        // A width of 0 means layout has not happened yet, so the check is posted again.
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
 * Creates the instance BA only after the layout has a size, so that activity_create builds its
 * views against the measured layout. It then runs process globals, instance globals,
 * activity_create and finally activity_resume.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinpark", "com.weldelia.kiddosinpark.shootingducksgame");
	
	// Held weakly, so the process BA does not keep this instance alive.
	processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
    ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinpark.shootingducksgame", processBA, activityBA, _activity, Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
	}
    // Process globals run before instance globals and activity_create, which depend on them.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (shootingducksgame) Create " + (isFirst ? "(first time)" : "") + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// mostCurrent is checked again because activity_create may finish or replace this instance
	// before resume is raised.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (shootingducksgame) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // invalidateOptionsMenu is called by reflection on API 11 and above, so items added during
    // activity_create appear in the menu.
    if (Build.VERSION.SDK_INT >= 11) {
        try {
            Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
        } 
    }
}
/**
 * Items are collected here and become platform menu items only when onCreateOptionsMenu runs.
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
		MenuItem mi = menu.add(bmi.title);
		if (bmi.drawable != null)
			mi.setIcon(bmi.drawable);
        if (Build.VERSION.SDK_INT >= 11) {
			try {
                if (bmi.addToBar) {
				// Places the item in the action bar when the item's addToBar flag is set.
				MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                }
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The event name is lowercased with BA.cul so that it matches the handler name the BA
		// looks up.
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
	
	return true;
}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // A match raises activity_actionbarhomeclick and consumes the selection; every other item goes
    // to the base class.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook may change the menu, and the method always returns true so the menu is shown.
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
       // Raised only when a handler exists, which saves an event dispatch on each focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
/**
 * Raises <eventName>_click with the item's title as the sender, and reports every click as
 * handled.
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
}
