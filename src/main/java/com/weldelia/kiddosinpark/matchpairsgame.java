/*
 * Runs a match-pairs game screen with five picture cards in a top row and five in a bottom row,
 * where each top card shares an item number with one bottom card and the two are joined by drawing
 * on an ARPathView whose colour pairs define the matches. The Android lifecycle methods forward to
 * a B4A BA object, which raises the underscore-prefixed event subs. activity_create builds the
 * colour maps, sounds, views, first round, guide voice and ads in that order. Each pathView match
 * plays that card's sound and counts toward five; a full round increments a win counter, and every
 * third win opens a gift panel while other rounds restart after two seconds. Game state lives in
 * static fields and in fields read through mostCurrent.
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
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import ir.torrovik.pathfinding.ARDataReader;
import ir.torrovik.pathfinding.ARPathView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity that bridges Android callbacks to B4A event subs through processBA (shared across
 * instances) and activityBA (made per instance once the first layout pass has a size).
 */
public class matchpairsgame extends Activity implements B4AActivity{
	/**
	 * Sound-pool ids of the current round's item sounds, indexed by top-row slot; _fillgame writes
	 * only indexes 0..4 although the array holds 9.
	 */
	public static int[] _intcardsname;
	public static int _intclick;
	public static int _intcorrect;
	/**
	 * Number of matches per round and the size of both card arrays; _globals sets it to 5, and
	 * _checkwin compares the running count with it.
	 */
	public static int _intcorrectanswer;
	public static int _intcorrectanswercount;
	public static int _intlevelcompleted;
	public static int _intlevelcompleteplayid;
	/**
	 * Category of the current round (0 shapes, 1 animals, 2 numbers). It starts at 0 from
	 * _globals, so _fillgame never picks category 0 for the first round.
	 */
	public static int _intselectedcategory;
	/**
	 * Completed rounds since the last gift; CheckGiftWin resets it to 0 when it reaches 3.
	 */
	public static int _intwincounter;
	/**
	 * Instance whose views and BA the static subs use; it is set in onCreate and onResume and
	 * cleared in onPause unless dontPause is true.
	 */
	public static matchpairsgame mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width, so later polls stop and
	 * afterFirstLayout runs once per create.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime; it is cleared after the first create in this
	 * process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance paused without finishing, so a later onCreate can finish it
     * and only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Cached result of subExists, computed on the first key event so later events skip the lookup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public LayoutValues _lv = null;
    public ARPathView _pathview = null;
    public ImageViewWrapper _im = null;
    /**
     * Random permutation from _getrandommap, mapping top slot i (key) to the bottom slot (value)
     * holding the same item.
     */
    public Map _mpselectedpairs = null;
    /**
     * Top-row pen colours by slot index; lookups use GetValueAt, so the insertion order in
     * _initmap is the slot order.
     */
    public Map _mpcolor1 = null;
    public Map _mpcolor2 = null;
    public PanelWrapper _pnltotal = null;
    public ImageViewWrapper[] _imggroup1 = null;
    public ImageViewWrapper[] _imggroup2 = null;
    public MediaPlayerWrapper _mpguidevoice = null;
    public ImageViewWrapper _imgwincounter = null;
    public PanelWrapper _pnlgift = null;
    public SoundPoolWrapper _sp = null;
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
    public messageboard _messageboard = null;
    public photoboothgame _photoboothgame = null;
    public setting _setting = null;
    public shootingducksgame _shootingducksgame = null;
    public tracegame _tracegame = null;
    public firebasemessaging _firebasemessaging = null;

	public static Class<?> getObject() {
		return matchpairsgame.class;
	}
	@Override
    protected void onActivityResult(int requestCode, int resultCode, 
    	  android.content.Intent data) {
        // Delivers the result to the BA first so pending callbacks complete, then lets hooks see
        // only the request and result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
    @Override
	public void onPause() {
		super.onPause();
        // A pause can arrive before afterFirstLayout has made _activity, or for an instance that
        // is no longer current; both are ignored.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (matchpairsgame) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (matchpairsgame) Pause event (activity is not paused). **");
        // activity_pause gets UserClosed as isFinishing, which _activity_pause ignores apart from
        // stopping the guide voice.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the event still fires but the BA stays unpaused and mostCurrent is
        // kept.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a live, non-finishing instance is remembered, so the next onCreate can finish it.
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
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }
    public static void initializeProcessGlobals() {
        try {
            // Process globals are initialised through the main activity class looked up by name;
            // any reflection failure becomes an unchecked RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    @Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		// Raises one activity_permissionresult per permission; a result of 0 is
		// PackageManager.PERMISSION_GRANTED, so the boolean is true only for granted entries.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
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
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled through reflection only when a sub handles its click, so
            // the action bar call is skipped otherwise.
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
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction is called by reflection with 1, MenuItem.SHOW_AS_ACTION_IF_ROOM, for
            // items marked addToBar; failures are printed and the item stays in the overflow menu.
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Event names are lower-cased with BA.cul because subs are looked up by lower-case
			// name, so "Save" raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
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
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Menu items are gathered here before onCreateOptionsMenu runs; the list is created lazily and
     * duplicates are kept.
     */
    public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this; 
		// The first instance in a process builds processBA and loads its subs and the device
		// scale; later instances finish a previous live one instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinpark", "com.weldelia.kiddosinpark.matchpairsgame");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (matchpairsgame).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window features have to be requested before setContentView, so the title and full-screen
        // flags are applied before the layout is set.
        if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Clears the old activity BA so nothing is raised on a stale instance until
        // afterFirstLayout makes a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // If startFromActivity returns true, layout polling starts after 5 ms; otherwise the
        // starter helper is given wl to run when it is ready.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then pins the layout params to the
	 * measured size so percentage-based positions computed in the subs stay fixed.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// Stops polling if the activity was paused meanwhile, since mostCurrent is then null.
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
	/**
	 * Creates the activity BA and wrapper, then runs process globals, _globals, activity_create
	 * and activity_resume in that order, because the create sub reads the objects _globals
	 * allocates.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinpark", "com.weldelia.kiddosinpark.matchpairsgame");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets view id numbering so views added by this instance start from the first id again.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinpark.matchpairsgame", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (matchpairsgame) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish or replace the activity, so resume is raised only if this is
		// still the current instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (matchpairsgame) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override 
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is handled in a posted runnable, not inside
			// onKeyDown, and the event is consumed right away.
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
            runDirectly(kc);
		}
        /**
         * Raises activity_keypress and treats a null result as consumed; a false result for back
         * finishes the activity, and for other keys returns false so Android handles them.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res != null && !res) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    finish();
                    return true;
                }
                return false;
            }
            return true;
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
			// A null result (no value returned) or true consumes the key; only an explicit false
			// passes it to the superclass.
			if (res == null || res == true) {
				return true;
			}
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // During the first create activityBA is still null and afterFirstLayout raises
        // activity_resume itself, so only later resumes post a ResumeMessage.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}

    /**
     * Holds only a weak reference so a queued message keeps no destroyed activity alive; it raises
     * activity_resume only if its activity is still the current one.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            matchpairsgame current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (matchpairsgame) Resume **");
		    // Checks mostCurrent again because setActivityPaused or logging could let another
		    // instance become current.
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
public static String  _activity_create(boolean _firsttime) throws Exception{
// If the screen is off, nothing is built and the views stay empty for this create.
if (!mostCurrent._cpublic._isscreenon(mostCurrent.activityBA)) { 
return "";
 };
mostCurrent._lv = Common.GetDeviceLayoutValues(mostCurrent.activityBA);
// The colour maps and sound pool must exist before _createui, whose call to _fillgame reads
// colours by index and loads item sounds into the pool.
_initmap();
_initsounds();
_createui();
_playguidesound();
_initads();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
try {
// Stopping can throw if the player was never loaded, such as when muted; the error is logged and
// pause goes on.
mostCurrent._mpguidevoice.Stop();
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("664880646",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _bannerad_failedtoreceivead(String _error) throws Exception{
Common.LogImpl("665667075","BannerAd_FailedToReceiveAd:"+_error,0);
return "";
}
public static String  _btexit_click() throws Exception{
try {
// The click sound plays only when not muted, and the level-complete stream is stopped first so the
// two do not overlap.
if (Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Stop((int)(_intlevelcompleteplayid));
mostCurrent._sp.Play((int)(_intclick),1,1,(int)(1),(int)(0),(float)(1));
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("665077256",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
// Finish runs even if the sound calls failed; both the exit and finish buttons on the gift panel
// raise this sub.
mostCurrent._activity.Finish();
return "";
}
public static String  _btreplay_click() throws Exception{
try {
if (Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Stop((int)(_intlevelcompleteplayid));
mostCurrent._sp.Play((int)(_intclick),1,1,(int)(1),(int)(0),(float)(1));
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("665142792",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
// Removes the gift panel's children and then the panel itself, so _creategiftpnl can initialise it
// again after the next three wins.
mostCurrent._pnlgift.RemoveAllViews();
mostCurrent._pnlgift.RemoveView();
// CheckGiftWin has already set the counter to 0 before opening the panel; this keeps the count at
// zero for the replay.
_intwincounter = (int) (0);
_replaygame();
return "";
}
/**
 * Starts the resumable CheckGiftWin sub, which runs until its first Sleep and resumes later
 * through processBA.
 */
public static void  _checkgiftwin() throws Exception{
ResumableSub_CheckGiftWin rsub = new ResumableSub_CheckGiftWin(null);
rsub.resume(processBA, null);
}
/**
 * State machine that uses state as a resume point across Common.Sleep; case -1 ends it. On the
 * third win it resets the counter, shows the gift panel and tries an interstitial, then stops
 * without replaying.
 */
public static class ResumableSub_CheckGiftWin extends BA.ResumableSub {
public ResumableSub_CheckGiftWin(com.weldelia.kiddosinpark.matchpairsgame parent) {
this.parent = parent;
}
com.weldelia.kiddosinpark.matchpairsgame parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                state = 1;
 if (true) break;

case 1:
//if
state = 16;
// The counter was just incremented by LevelComplete, so win 1 and win 2 go to state 5 and win 3
// goes to state 3.
if (_intwincounter==3) { 
state = 3;
}else {
state = 5;
}if (true) break;

case 3:
//C
state = 16;
_intwincounter = (int) (0);
_creategiftpnl();
_showfullscreenbanner();
 if (true) break;

case 5:
//C
state = 6;
 if (true) break;

// Reached only when the counter was not 3, so this test takes the path to state 15 and the random
// ad branch is not entered.
case 6:
//if
state = 15;
if (_intwincounter==3) { 
state = 8;
}if (true) break;

case 8:
//C
state = 9;
if (true) break;

case 9:
//if
state = 14;
if (Common.Rnd((int)(0),(int)(10))<3) { 
state = 11;
}if (true) break;

case 11:
//C
state = 14;
_showfullscreenbanner();
 if (true) break;

case 14:
//C
state = 15;
;
 if (true) break;

case 15:
//C
state = 16;
// Pauses two seconds so the positive voice can play, then resumes at state 17, clears the paths
// and deals a new round.
Common.Sleep(mostCurrent.activityBA,this,2000);
this.state = 17;
return;
case 17:
//C
state = 16;
;
_replaygame();
 if (true) break;

case 16:
//C
state = -1;
;
 if (true) break;
            }
        }
    }
}
/**
 * After the fifth match, for example, count 5 equals _intcorrectanswer 5, so the count resets
 * before the level-complete chain starts and the next round counts from zero.
 */
public static String  _checkwin() throws Exception{
if (_intcorrectanswer==_intcorrectanswercount) { 
_intcorrectanswercount = (int) (0);
_levelcomplete();
 };
return "";
}
/**
 * Builds a full-screen overlay named "ignore" holding a localized level-complete card with exit,
 * finish and replay buttons and a star-count label. It also credits 10 stars, and any failure is
 * logged, leaving the overlay partly built.
 */
public static String  _creategiftpnl() throws Exception{
PanelWrapper _pnl = null;
LabelWrapper _lbl = null;
ButtonWrapper _btexit = null;
ButtonWrapper _btreplay = null;
ButtonWrapper _btfinish = null;
try {
if (Common.Not(mostCurrent._starter._mute)) { 
// The stream id is kept so btExit and btReplay can stop the level-complete sound early.
_intlevelcompleteplayid = (int) (mostCurrent._sp.Play((int)(_intlevelcompleted),(float) (1),(float) (1),(int) (1),(int) (0),(float) (1)));
 };
mostCurrent._pnlgift.Initialize(mostCurrent.activityBA,"ignore");
// Alpha 10 of 255 gives an almost transparent black overlay that still covers the whole screen.
mostCurrent._pnlgift.setColor(Colors.ARGB((int)(10),(int)(0),(int)(0),(int)(0)));
_pnl = new PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
// Bitmaps are sampled to about half the screen width and full height; the folder name comes from
// the current localized language name.
_pnl.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"localized/"+mostCurrent._localized._getlocalizelangname(mostCurrent.activityBA)+"/level_completed.webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height).getObject()));
_lbl = new LabelWrapper();
_btexit = new ButtonWrapper();
_btreplay = new ButtonWrapper();
_btfinish = new ButtonWrapper();
_btexit.Initialize(mostCurrent.activityBA,"btExit");
_btexit.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"levelcomplete/exit.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setTextColor(Colors.Black);
_lbl.setTypeface(mostCurrent._main._typefacelocalized.getObject());
_lbl.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
_lbl.setTextSize((float) (20));
// the finish button closes the activity like the exit button
_btfinish.Initialize(mostCurrent.activityBA,"btExit");
_btfinish.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"levelcomplete/finish.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_btreplay.Initialize(mostCurrent.activityBA,"btReplay");
_btreplay.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"levelcomplete/replay.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
// the star count label position depends on the language of the background image
if (mostCurrent._localized._getlocalizedlang(mostCurrent.activityBA)==Double.parseDouble(mostCurrent._localized._localized_persian)) { 
_pnl.AddView((android.view.View)(_lbl.getObject()),Common.PerXToCurrent((float) (8.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (45.3),mostCurrent.activityBA),Common.PerXToCurrent((float) (17.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (8.3),mostCurrent.activityBA));
 }else if(mostCurrent._localized._getlocalizedlang(mostCurrent.activityBA)==Double.parseDouble(mostCurrent._localized._localized_english)) { 
_pnl.AddView((android.view.View)(_lbl.getObject()),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),Common.PerYToCurrent((float) (45.3),mostCurrent.activityBA),Common.PerXToCurrent((float) (17.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (8.3),mostCurrent.activityBA));
 };
_pnl.AddView((android.view.View)(_btexit.getObject()),Common.PerXToCurrent((float) (2.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (11.1),mostCurrent.activityBA),Common.PerXToCurrent((float) (3.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (6.7),mostCurrent.activityBA));
_pnl.AddView((android.view.View)(_btfinish.getObject()),Common.PerXToCurrent((float) (19.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (55.7),mostCurrent.activityBA),Common.PerXToCurrent((float) (5.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
_pnl.AddView((android.view.View)(_btreplay.getObject()),Common.PerXToCurrent((float) (28.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (55.7),mostCurrent.activityBA),Common.PerXToCurrent((float) (5.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
// The card spans 53.3% by 77.5% of the screen starting at 23.3%, 11.3%, so it is horizontally
// centred: 23.3 + 53.3 + 23.4 = 100.
mostCurrent._pnlgift.AddView((android.view.View)(_pnl.getObject()),Common.PerXToCurrent((float) (23.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (11.3),mostCurrent.activityBA),Common.PerXToCurrent((float) (53.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (77.5),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlgift.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Stars are saved before the label is set, so the label already shows the new total, formatted
// with no decimals or grouping.
mostCurrent._cpublic._savestar(mostCurrent.activityBA,(int) (10));
_lbl.setText(BA.ObjectToCharSequence(Common.NumberFormat(mostCurrent._cpublic._getstarcount(mostCurrent.activityBA),(int) (0),(int) (0))));
 } 
       catch (Exception e91) {
			processBA.setLastException(e91);
Common.LogImpl("664946233",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Stacks three full-screen layers in order: the background image, the drawing path view, and the
 * panel holding both card rows. It then deals the first round through _fillgame.
 */
public static String  _createui() throws Exception{
ARDataReader _reader = null;
JavaObject _jo = null;
JavaObject _scaletype = null;
int _i = 0;
_reader = new ARDataReader();
mostCurrent._pathview.Initialize(processBA,"pathView");
try {
// Five pen colours for the path view; if loading the target pattern fails, the error is logged and
// the UI is still built.
mostCurrent._pathview.setPenColors(new int[]{-9485320,-3803581,-703378,-1575357,-12333834});
mostCurrent._pathview.setTarget(_reader.readAsset(processBA,"matchpairs_game\\pattern.bin"));
mostCurrent._pathview.setBackgroundMask((int) (Colors.White));
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
Common.LogImpl("664290826",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent._im.Initialize(mostCurrent.activityBA,"f");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._im.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pathview.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_jo = new JavaObject();
// Wraps the native ImageView in a JavaObject so its ScaleType can be set, which the wrapper does
// not expose.
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._im.getObject());
// stretch the background image over the whole view
_scaletype = new JavaObject();
_scaletype.InitializeStatic("android.widget.ImageView.ScaleType");
_jo.RunMethod("setScaleType",new Object[]{_scaletype.GetField("FIT_XY")});
_jo.RunMethod("setImageBitmap",new Object[]{(android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"matchpairs_game/back.webp").getObject())});
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// top row holds group 1, bottom row holds group 2
{
final int step16 = 1;
final int limit16 = (int) (mostCurrent._imggroup1.length-1);
_i = (int) (0) ;
// Card i is placed at x = 0.7% + 19.7%·i with width 19.7%; for i = 4 that is 79.5%..99.2%. The top
// row starts at 0.8% and the bottom row at 64.9%, both 33.6% high, leaving the middle band for
// drawing.
for (;(step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16) ;_i = ((int)(0 + _i + step16)) ) {
mostCurrent._imggroup1[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._imggroup1[_i].setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
mostCurrent._imggroup2[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._imggroup2[_i].setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imggroup1[_i].getObject()),Common.PerXToCurrent((float) (0.7),mostCurrent.activityBA)+Common.PerXToCurrent((float) (19.7),mostCurrent.activityBA)*_i,Common.PerYToCurrent((float) (0.8),mostCurrent.activityBA),Common.PerXToCurrent((float) (19.7),mostCurrent.activityBA),Common.PerYToCurrent((float) (33.6),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imggroup2[_i].getObject()),Common.PerXToCurrent((float) (0.7),mostCurrent.activityBA)+Common.PerXToCurrent((float) (19.7),mostCurrent.activityBA)*_i,Common.PerYToCurrent((float) (64.9),mostCurrent.activityBA),Common.PerXToCurrent((float) (19.7),mostCurrent.activityBA),Common.PerYToCurrent((float) (33.6),mostCurrent.activityBA));
 }
};
_fillgame();
return "";
}
/**
 * Deals a round: a new slot permutation, a category unlike the last one, five distinct item
 * numbers, and for each top slot i a path-view match between top colour i and bottom colour
 * perm(i), with the same item shown on both cards.
 */
public static String  _fillgame() throws Exception{
String _strfile1 = "";
String _strfile2 = "";
String _strsound = "";
String _snewfilename = "b";
Map _map1 = null;
int _intrandom = 0;
int _intlimit = 0;
int _i = 0;
int _color1 = 0;
int _color2 = 0;
// For example, a map {0:2, 1:3, 2:0, 3:4, 4:1} places top slot 1's item in bottom slot 3.
mostCurrent._mpselectedpairs = _getrandommap();
// pick a category different from the previous round
_intrandom = Common.Rnd((int)(0),(int)(3));
// Rnd(0,3) yields 0, 1 or 2, so this loop draws again until the category differs from the previous
// round.
while (_intrandom==_intselectedcategory) {
_intrandom = Common.Rnd((int)(0),(int)(3));
 }
;
_intselectedcategory = _intrandom;
switch (_intrandom) {
case 0: {
// Shapes use one of three bottom-card prefixes, b, c or d, picked at random, while top cards
// always use prefix a.
switch (Common.Rnd((int)(0),(int)(3))) {
case 0: {
_snewfilename = "b";
 break; }
case 1: {
_snewfilename = "c";
 break; }
case 2: {
_snewfilename = "d";
 break; }
default: {
_snewfilename = "";
 break; }
}
;
_strfile1 = "matchpairs_game/object_shape";
_strfile2 = _strfile1;
_strsound = "shapes";
_intlimit = (int) (7);
 break; }
case 1: {
_strfile1 = "matchpairs_game/animal_food";
_strfile2 = _strfile1;
_strsound = "animals";
_snewfilename = "b";
_intlimit = (int) (12);
 break; }
case 2: {
// Numbers take the top card art from a language-dependent path and the bottom card art from the
// hand-count folder.
_strfile1 = mostCurrent._cpublic._getfilepath(mostCurrent.activityBA,mostCurrent._starter._intlanguage,"numbers")+"cards";
_strfile2 = "matchpairs_game/number_hand";
_strsound = "numbers";
_snewfilename = "b";
_intlimit = (int) (10);
 break; }
default: {
_strfile1 = "";
_strfile2 = "";
_strsound = "";
_snewfilename = "";
_intlimit = (int) (0);
 break; }
}
;
// collect five distinct item numbers for this round
_map1 = new Map();
_map1.Initialize();
// Map keys are unique, so each loop runs until five distinct numbers are drawn: 1..9 for numbers,
// since Rnd's upper bound is exclusive, and 0..6 or 0..11 for the other categories.
if (_intselectedcategory==2) { 
while (_map1.getSize()<5) {
_map1.Put((Object)(Common.Rnd((int)(1),_intlimit)),(Object)(1));
 }
;
 }else {
while (_map1.getSize()<5) {
_map1.Put((Object)(Common.Rnd((int)(0),_intlimit)),(Object)(1));
 }
;
 };
{
final int step45 = 1;
final int limit45 = (int) (mostCurrent._mpcolor1.getSize()-1);
_i = (int) (0) ;
// Runs five times, bounded by the size of _mpcolor1. For i = 1 with perm value 3 and item 4, navy
// is matched to brown, top slot 1 shows a_4, bottom slot 3 shows b_4, and the item 4 sound is
// stored at index 1.
for (;(step45 > 0 && _i <= limit45) || (step45 < 0 && _i >= limit45) ;_i = ((int)(0 + _i + step45)) ) {
_color1 = (int) (BA.ObjectToNumber(mostCurrent._mpselectedpairs.GetKeyAt(_i)));
_color2 = (int) (BA.ObjectToNumber(mostCurrent._mpselectedpairs.GetValueAt(_i)));
mostCurrent._pathview.addMatch((int) (BA.ObjectToNumber(mostCurrent._mpcolor1.GetValueAt(_color1))),(int) (BA.ObjectToNumber(mostCurrent._mpcolor2.GetValueAt(_color2))));
mostCurrent._imggroup1[_color1].setBitmap((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),_strfile1+"/a_"+BA.ObjectToString(_map1.GetKeyAt(_i))+".webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
mostCurrent._imggroup2[_color2].setBitmap((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),_strfile2+"/"+_snewfilename+"_"+BA.ObjectToString(_map1.GetKeyAt(_i))+".webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
try {
// A sound that fails to load is only logged; the slot then keeps the id from an earlier round, or
// 0 in the first round.
_intcardsname[_color1] = (int) (mostCurrent._sp.Load(File.getDirAssets(),mostCurrent._cpublic._getfilepath(mostCurrent.activityBA,mostCurrent._starter._intlanguage,"sounds")+_strsound+"\\"+BA.ObjectToString(_map1.GetKeyAt(_i))+".mp3"));
 } 
       catch (Exception e23) {
			processBA.setLastException(e23);
Common.LogImpl("664356440",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
 }
};
return "";
}
/**
 * Builds a random permutation of 0..4 by drawing without replacement: each step picks a random
 * entry, removes it by value and maps i to it.
 */
public static Map  _getrandommap() throws Exception{
List _l = null;
int _i = 0;
int _num = 0;
Map _rmap = null;
_l = new List();
_l.Initialize();
_l.AddAll(Common.ArrayToList(new int[]{(int) (0),(int) (1),(int) (2),(int) (3),(int) (4)}));
_rmap = new Map();
_rmap.Initialize();
// map each index 0..4 to a distinct random index 0..4
{
final int step4 = 1;
final int limit4 = (int) (4);
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4)) ) {
// The list shrinks by one each pass, from 5 entries to 1, so Rnd(0, size) always gives a valid
// index and the last pass takes the only value left.
_num = (int) (BA.ObjectToNumber(_l.Get((int) (Common.Rnd((int)(0),_l.getSize())))));
_l.RemoveAt(_l.IndexOf((Object)(_num)));
_rmap.Put((Object)(_i),(Object)(_num));
 }
};
return _rmap;
}
/**
 * Allocates the per-instance objects and resets static game state each time the activity is
 * created; the card arrays are sized by _intcorrectanswer, so it must be set first.
 */
public static String  _globals() throws Exception{
mostCurrent._lv = new LayoutValues();
mostCurrent._pathview = new ARPathView();
mostCurrent._im = new ImageViewWrapper();
mostCurrent._mpselectedpairs = new Map();
mostCurrent._mpcolor1 = new Map();
mostCurrent._mpcolor2 = new Map();
_intcorrectanswer = (int) (5);
_intcorrectanswercount = (int) (0);
mostCurrent._pnltotal = new PanelWrapper();
mostCurrent._imggroup1 = new ImageViewWrapper[_intcorrectanswer];
{
int d0 = mostCurrent._imggroup1.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imggroup1[i0] = new ImageViewWrapper();
}
}
;
mostCurrent._imggroup2 = new ImageViewWrapper[_intcorrectanswer];
{
int d0 = mostCurrent._imggroup2.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imggroup2[i0] = new ImageViewWrapper();
}
}
;
_intselectedcategory = 0;
mostCurrent._mpguidevoice = new MediaPlayerWrapper();
mostCurrent._imgwincounter = new ImageViewWrapper();
_intwincounter = 0;
mostCurrent._pnlgift = new PanelWrapper();
mostCurrent._sp = new SoundPoolWrapper();
_intlevelcompleted = 0;
_intlevelcompleteplayid = 0;
_intclick = 0;
_intcorrect = 0;
mostCurrent._mpguidevoice = new MediaPlayerWrapper();
_intcardsname = new int[(int) (9)];
;
mostCurrent._ads = new com.weldelia.kiddosinpark.adshelper();
mostCurrent._interstitialadmob = new AdViewWrapper.InterstitialAdWrapper();
return "";
}
/**
 * Creates and starts loading the interstitial with the token held by the starter;
 * _showadmobfullscreenbanner later shows it only once it reports ready.
 */
public static String  _initadmobfullscreenbanner() throws Exception{
try {
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("665732614",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initadmobvideo() throws Exception{
try {
mostCurrent._ads._initialize(processBA);
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("665929221",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Ads are set up only when enabled and an internet check passes; any exception is logged with its
 * message and the game runs on.
 */
public static String  _initads() throws Exception{
try {
if (mostCurrent._starter._blshowad) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showbannerads();
_initfullscreenbanners();
 };
 };
if (true) return "";
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
Common.LogImpl("665208331",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _initfullscreenbanners() throws Exception{
try {
_initadmobfullscreenbanner();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("665339403",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Insertion order sets the slot order: index 0 is purple on top and green on the bottom, up to
 * index 4 with cyan and gray. _fillgame and pathView_onMatch both depend on it.
 */
public static String  _initmap() throws Exception{
mostCurrent._mpcolor1.Initialize();
mostCurrent._mpcolor1.Put((Object)("purple"),(Object)(Colors.RGB((int) (246),(int) (0),(int) (246))));
mostCurrent._mpcolor1.Put((Object)("navy"),(Object)(Colors.RGB((int) (1),(int) (0),(int) (103))));
mostCurrent._mpcolor1.Put((Object)("blue"),(Object)(Colors.RGB((int) (0),(int) (0),(int) (228))));
mostCurrent._mpcolor1.Put((Object)("orange"),(Object)(Colors.RGB((int) (228),(int) (140),(int) (0))));
mostCurrent._mpcolor1.Put((Object)("cyan"),(Object)(Colors.RGB((int) (0),(int) (228),(int) (220))));
mostCurrent._mpcolor2.Initialize();
mostCurrent._mpcolor2.Put((Object)("green"),(Object)(Colors.RGB((int) (0),(int) (253),(int) (0))));
mostCurrent._mpcolor2.Put((Object)("yellow"),(Object)(Colors.RGB((int) (251),(int) (251),(int) (0))));
mostCurrent._mpcolor2.Put((Object)("red"),(Object)(Colors.RGB((int) (241),(int) (0),(int) (0))));
mostCurrent._mpcolor2.Put((Object)("brown"),(Object)(Colors.RGB((int) (75),(int) (0),(int) (0))));
mostCurrent._mpcolor2.Put((Object)("gray"),(Object)(Colors.RGB((int) (83),(int) (83),(int) (83))));
return "";
}
public static String  _initsounds() throws Exception{
try {
// The pool allows at most five streams at once; the three fixed sounds load here, and item sounds
// load each round.
mostCurrent._sp.Initialize((int) (5));
_intlevelcompleted = (int) (mostCurrent._sp.Load(File.getDirAssets(),"sound\\level_complete.mp3"));
_intclick = (int) (mostCurrent._sp.Load(File.getDirAssets(),"sound\\click.mp3"));
_intcorrect = (int) (mostCurrent._sp.Load(File.getDirAssets(),"sound\\correct.mp3"));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
Common.LogImpl("664094227",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initvideoads() throws Exception{
try {
_initadmobvideo();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("665404939",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Starts loading the next interstitial as soon as one is closed, so a later gift can show it.
 */
public static String  _interstitialadmob_adclosed() throws Exception{
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
return "";
}
/**
 * Starts the LevelComplete chain: after one second it plays a positive voice, adds a win and runs
 * CheckGiftWin.
 */
public static void  _levelcomplete() throws Exception{
ResumableSub_LevelComplete rsub = new ResumableSub_LevelComplete(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_LevelComplete extends BA.ResumableSub {
public ResumableSub_LevelComplete(com.weldelia.kiddosinpark.matchpairsgame parent) {
this.parent = parent;
}
com.weldelia.kiddosinpark.matchpairsgame parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
//C
this.state = -1;
Common.Sleep(mostCurrent.activityBA,this,1000);
this.state = 1;
return;
case 1:
//C
this.state = -1;
;
_playpositiveresponse();
_intwincounter = (int) (_intwincounter+1);
_checkgiftwin();
 if (true) break;

            }
        }
    }
}
/**
 * Handles a completed path carrying two colours. It finds which top slot the match belongs to,
 * plays that slot's item sound and the correct sound, then counts the match.
 */
public static void  _pathview_onmatch(int _color,int _color2) throws Exception{
ResumableSub_pathView_onMatch rsub = new ResumableSub_pathView_onMatch(null,_color,_color2);
rsub.resume(processBA, null);
}
public static class ResumableSub_pathView_onMatch extends BA.ResumableSub {
public ResumableSub_pathView_onMatch(com.weldelia.kiddosinpark.matchpairsgame parent,int _color,int _color2) {
this.parent = parent;
this._color = _color;
this._color2 = _color2;
}
com.weldelia.kiddosinpark.matchpairsgame parent;
int _color;
int _color2;
int _intindex = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
    try {
        switch (state) {
            case -1:
                return;

            case 0:
                state = 1;
_intindex = (int) (-1);
if (true) break;

case 1:
//C
state = 12;
// find the index of the matched color among the first group's colors
switch (BA.switchObjectToInt(_color,(int) (BA.ObjectToNumber(mostCurrent._mpcolor1.GetValueAt((int) (0)))),(int) (BA.ObjectToNumber(mostCurrent._mpcolor1.GetValueAt((int) (1)))),(int) (BA.ObjectToNumber(mostCurrent._mpcolor1.GetValueAt((int) (2)))),(int) (BA.ObjectToNumber(mostCurrent._mpcolor1.GetValueAt((int) (3)))),(int) (BA.ObjectToNumber(mostCurrent._mpcolor1.GetValueAt((int) (4)))))) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 5;
if (true) break;
}
case 2: {
this.state = 7;
if (true) break;
}
case 3: {
this.state = 9;
if (true) break;
}
case 4: {
this.state = 11;
if (true) break;
}
}
if (true) break;

case 3:
//C
this.state = 12;
_intindex = (int) (0);
 if (true) break;

case 5:
//C
this.state = 12;
_intindex = (int) (1);
 if (true) break;

case 7:
//C
this.state = 12;
_intindex = (int) (2);
 if (true) break;

case 9:
//C
this.state = 12;
_intindex = (int) (3);
 if (true) break;

case 11:
//C
this.state = 12;
_intindex = (int) (4);
 if (true) break;

case 12:
//if
this.state = 27;
// The first colour may be the bottom one, depending on drawing direction, so the second colour is
// then searched among the top colours.
if (_intindex==-1) { 
this.state = 14;
}if (true) break;

case 14:
//C
this.state = 15;
if (true) break;

case 15:
//C
this.state = 26;
switch (BA.switchObjectToInt(_color2,(int) (BA.ObjectToNumber(mostCurrent._mpcolor1.GetValueAt((int) (0)))),(int) (BA.ObjectToNumber(mostCurrent._mpcolor1.GetValueAt((int) (1)))),(int) (BA.ObjectToNumber(mostCurrent._mpcolor1.GetValueAt((int) (2)))),(int) (BA.ObjectToNumber(mostCurrent._mpcolor1.GetValueAt((int) (3)))),(int) (BA.ObjectToNumber(mostCurrent._mpcolor1.GetValueAt((int) (4)))))) {
case 0: {
this.state = 17;
if (true) break;
}
case 1: {
this.state = 19;
if (true) break;
}
case 2: {
this.state = 21;
if (true) break;
}
case 3: {
this.state = 23;
if (true) break;
}
case 4: {
this.state = 25;
if (true) break;
}
}
if (true) break;

case 17:
//C
this.state = 26;
_intindex = (int) (0);
 if (true) break;

case 19:
//C
this.state = 26;
_intindex = (int) (1);
 if (true) break;

case 21:
//C
this.state = 26;
_intindex = (int) (2);
 if (true) break;

case 23:
//C
this.state = 26;
_intindex = (int) (3);
 if (true) break;

case 25:
//C
this.state = 26;
_intindex = (int) (4);
 if (true) break;

case 26:
//C
this.state = 27;
;
 if (true) break;

case 27:
//C
this.state = 29;
// catchState 35 makes an exception in the following states jump to the log step. If neither colour
// matched, _intcardsname[-1] throws, the error is logged and the flow still goes on to the correct
// sound and the counter.
this.catchState = 35;
if (true) break;

case 29:
//C
this.state = 30;
this.catchState = 35;
if (true) break;

case 30:
//if
this.state = 33;
if (Common.Not(mostCurrent._starter._mute)) { 
this.state = 32;
}if (true) break;

case 32:
//C
this.state = 33;
mostCurrent._sp.Play(_intcardsname[_intindex],(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 33:
//C
this.state = 36;
;
 if (true) break;

case 35:
//C
this.state = 36;
this.catchState = 0;
Common.LogImpl("664487455",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 36:
//C
this.state = 37;
this.catchState = 0;
// A 200 ms gap separates the item sound from the correct sound.
Common.Sleep(mostCurrent.activityBA,this,200);
this.state = 41;
return;
case 41:
//C
this.state = 37;
;
if (true) break;

case 37:
//if
this.state = 40;
if (Common.Not(mostCurrent._starter._mute)) { 
this.state = 39;
}if (true) break;

case 39:
//C
this.state = 40;
mostCurrent._sp.Play(_intcorrect,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 40:
//C
this.state = -1;
// The match counter rises even when muted or when the item sound failed.
_intcorrectanswercount = (int) (_intcorrectanswercount+1);
_checkwin();
 if (true) break;

            }
    } catch (Exception e0) {
        // With catchState 0 the exception is rethrown to the caller; otherwise the machine goes on
        // at the catch state with the exception recorded.
        if (catchState == 0)
            throw e0;
        state = catchState;
        processBA.setLastException(e0);
    }
        }
    }
}
/**
 * Prepares the shared MediaPlayer and, unless muted, plays the language-specific guide voice one
 * second later.
 */
public static void  _playguidesound() throws Exception{
ResumableSub_PlayGuideSound rsub = new ResumableSub_PlayGuideSound(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_PlayGuideSound extends BA.ResumableSub {
public ResumableSub_PlayGuideSound(com.weldelia.kiddosinpark.matchpairsgame parent) {
this.parent = parent;
}
com.weldelia.kiddosinpark.matchpairsgame parent;
String _ssound = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
    try {
        switch (state) {
            case -1:
                return;

            case 0:
                state = 1;
if (true) break;

case 1:
//C
state = 3;
this.catchState = 9;
if (true) break;

case 3:
//C
state = 4;
this.catchState = 9;
// The player is initialised even when muted, so _activity_pause and PlayPositiveResponse can use
// it later.
mostCurrent._mpguidevoice.Initialize();
if (true) break;

case 4:
//if
state = 7;
if (Common.Not(mostCurrent._starter._mute)) { 
state = 6;
}if (true) break;

case 6:
//C
state = 7;
_ssound = mostCurrent._cpublic._getfilepath(mostCurrent.activityBA,mostCurrent._starter._intlanguage,"sounds")+"guide\\matching.mp3";
mostCurrent._mpguidevoice.Load(File.getDirAssets(),_ssound);
Common.Sleep(mostCurrent.activityBA,this,1000);
this.state = 11;
return;
case 11:
//C
this.state = 7;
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
Common.LogImpl("664159758",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 10:
//C
this.state = -1;
this.catchState = 0;
;
 if (true) break;

            }
    } catch (Exception e0) {
        if (catchState == 0)
            throw e0;
        state = catchState;
        processBA.setLastException(e0);
    }
        }
    }
}
/**
 * Clears all drawn paths before dealing, so paths from the last round do not remain on screen.
 */
public static String  _replaygame() throws Exception{
mostCurrent._pathview.clear();
_fillgame();
return "";
}
public static String  _rewardad_failedtoreceivead(String _rewardtype) throws Exception{
return "";
}
public static String  _rewardad_receivead() throws Exception{
return "";
}
/**
 * Credits the reward score set on the starter, whatever reward type is reported.
 */
public static String  _rewardad_rewarded(Object _rewardtype) throws Exception{
mostCurrent._cpublic._savestar(mostCurrent.activityBA,mostCurrent._starter._rewarded_score);
return "";
}
/**
 * Loads a positive response file from cpublic into the same player as the guide voice, replacing
 * it, and plays it after 100 ms.
 */
public static void  _playpositiveresponse() throws Exception{
ResumableSub_PlayPositiveResponse rsub = new ResumableSub_PlayPositiveResponse(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_PlayPositiveResponse extends BA.ResumableSub {
public ResumableSub_PlayPositiveResponse(com.weldelia.kiddosinpark.matchpairsgame parent) {
this.parent = parent;
}
com.weldelia.kiddosinpark.matchpairsgame parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
    try {
        switch (state) {
            case -1:
                return;

            case 0:
                state = 1;
if (true) break;

case 1:
//C
state = 3;
this.catchState = 9;
if (true) break;

case 3:
//C
state = 4;
this.catchState = 9;
;
if (true) break;

case 4:
//if
state = 7;
if (Common.Not(mostCurrent._starter._mute)) { 
state = 6;
}if (true) break;

case 6:
//C
state = 7;
// Relies on PlayGuideSound having initialised _mpguidevoice in activity_create; if not, the error
// is logged at catch state 9.
mostCurrent._mpguidevoice.Load(File.getDirAssets(),mostCurrent._cpublic._getpositiveresponsefilename(mostCurrent.activityBA));
Common.Sleep(mostCurrent.activityBA,this,100);
this.state = 11;
return;
case 11:
//C
this.state = 7;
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
Common.LogImpl("665011721",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 10:
//C
this.state = -1;
this.catchState = 0;
;
 if (true) break;

            }
    } catch (Exception e0) {
        if (catchState == 0)
            throw e0;
        state = catchState;
        processBA.setLastException(e0);
    }
        }
    }
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Adds a banner at the rectangle from _getadmobsize, read as left, top, width and height. The
 * "center" position uses a smart banner and any other value uses the standard size.
 */
public static String  _showadmobbannerad(String _position) throws Exception{
AdViewWrapper _adview1 = null;
int[] _left = null;
try {
_adview1 = new AdViewWrapper();
_left = mostCurrent._cpublic._getadmobsize(mostCurrent.activityBA,_position);
switch (BA.switchObjectToInt(_position,"center")) {
case 0: {
_adview1.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,AdViewWrapper.SIZE_SMART_BANNER);
 break; }
default: {
_adview1.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,AdViewWrapper.SIZE_BANNER);
 break; }
}
;
mostCurrent._activity.AddView((android.view.View)(_adview1.getObject()),_left[(int) (0)],_left[(int) (1)],_left[(int) (2)],_left[(int) (3)]);
_adview1.LoadAd();
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
Common.LogImpl("665601555",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadmobfullscreenbanner() throws Exception{
try {
// Shows the interstitial only when it is initialised and loaded, so calls made before loading
// finishes do nothing.
if (mostCurrent._interstitialadmob.IsInitialized() && mostCurrent._interstitialadmob.getReady()) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("665798150",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows a rewarded video if one is ready; otherwise it asks for one, with events raised under the
 * RewardAd prefix.
 */
public static String  _showadmobvideo() throws Exception{
try {
if (mostCurrent._ads._isavailablerewardedvideoad()) { 
mostCurrent._ads._showrewardedvideoad();
 }else {
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("665994760",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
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
			processBA.setLastException(e6);
Common.LogImpl("665273874",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Ad display is gated by the same show-ads flag and internet check used in _initads, and any error
 * is logged.
 */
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
Common.LogImpl("665470480",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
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
       catch (Exception e9) {
			processBA.setLastException(e9);
Common.LogImpl("665536015",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
}
