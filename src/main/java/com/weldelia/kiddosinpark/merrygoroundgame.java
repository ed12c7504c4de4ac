/*
 * Runs a merry-go-round counting game as an Android activity on the B4A runtime. Android lifecycle
 * callbacks are forwarded through the process-wide processBA to the underscore-prefixed subs,
 * which read and change views through the static mostCurrent instance. A round shows four horses
 * numbered in sequence with one number hidden, plus four round answer labels. The correct answer
 * reveals the number and spins the carousel; when the spin ends the win counter goes up and a new
 * round is dealt, and every fifth win opens a level-complete panel that awards stars. _globals
 * must run before _activity_create, because the subs index the four-element view arrays that
 * _globals allocates.
 */
package com.weldelia.kiddosinpark;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.streams.File;

import flm.b4a.animationplus.AnimationDrawable;
import flm.b4a.animationplus.AnimationPlusWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the B4A runtime can register menu items on this activity through
 * addMenuItem.
 */
public class merrygoroundgame extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen. It is set in onCreate and onResume and cleared
	 * in onPause unless dontPause is set. Every static game sub reaches its views through it, so
	 * those subs depend on it being non-null and current.
	 */
	public static merrygoroundgame mostCurrent;
	/**
	 * Set by WaitForLayout once a measured layout exists. onCreate resets it to false so that each
	 * new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true only until the first activity_create of this process has been raised, and is
	 * passed to that event as its FirstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Weakly holds an instance that paused without finishing, so the next onCreate can finish it
	 * and two live copies are not kept.
	 */
	public static WeakReference<Activity> previousOne;
	/**
	 * When true, onPause still raises activity_pause but does not mark the activity paused or
	 * clear mostCurrent.
	 */
	public static boolean dontPause;
    public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;

		/**
		 * Shared by every instance in the process. It is created by the first onCreate and used
		 * afterwards to raise all events and hooks.
		 */
		public static BA processBA;
		/**
		 * Created per instance only in afterFirstLayout, so it is null until the first layout
		 * pass. onResume relies on that null to tell a first creation apart from a real resume.
		 */
		BA activityBA;
        ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem and read when the options menu is built. It stays null when no
     * item is added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
// The first creation in a process builds the shared BA, loads the event subs of this class and
// records the display density for layout scaling. Later creations reuse all of this.
if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinpark", "com.weldelia.kiddosinpark.merrygoroundgame");
		processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
    }
else if (previousOne != null) {
    Activity p = previousOne.get();
    if (p != null && p != this) {
        BA.LogInfo("Killing previous instance (merrygoroundgame).");
        p.finish();
    }
}
        // Events are treated as paused from here until afterFirstLayout or ResumeMessage clears
        // the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires window features to be requested before setContentView, which is why
		// this comes before the content layout is attached.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the old activity-level BA reference. It is replaced in afterFirstLayout once the
        // new one exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset here so that the static flag, set by an earlier instance, does not make
		// WaitForLayout return early for this one.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is scheduled 5 ms later only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then builds the activity once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			// A width of 0 means the first layout pass has not happened yet, so the check is
			// posted again instead of building with zero sizes.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout parameters to the measured size, so percentage-based positions are
			// computed against a fixed screen size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll was waiting, and in that case
        // the stale one builds nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinpark", "com.weldelia.kiddosinpark.merrygoroundgame");
        
        // The shared BA keeps only a weak link to this activity's BA, so this instance can still
        // be collected after it is destroyed.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The shell-mode branch raises SHELL only on the first creation, and raises CREATE for
        // every creation.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinpark.merrygoroundgame", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals and activity globals must exist before activity_create is raised. For
        // example, _createui indexes _pnlholder[0] to [3], and that array is allocated only by
        // _globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (merrygoroundgame) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first Create event, so later instances report FirstTime as false.
		isFirst = false;
		// The Create handler can change which instance is current, so this is checked again before
		// the resume steps run.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (merrygoroundgame) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu through reflection, and only on API 11 and later, so the
        // menu is rebuilt after the items added during Create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Queues a menu item for onCreateOptionsMenu. Duplicates are not filtered.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action-bar home button through reflection, and only when a handler for
            // the home click exists. Failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }            
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu completely, and the queued items are then
        // skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false with no queued items tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items flagged addToBar get the show-as-action call. It runs through
                    // reflection and only on API 11 or later.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises its event name lower-cased with the runtime's culture, followed by
			// "_click", when tapped.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // When the item id matches this fixed value, the home-click event is raised and the selection
    // is consumed. Every other id gets the default handling.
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
    // The hook's result is ignored, and true is always returned so that the menu is shown.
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
       // Raised only when a handler exists, with the new focus state as its argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Carries the event name that an options-menu item fires, and consumes the click after raising
	 * it.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item's title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return merrygoroundgame.class;
	}
    /**
     * Null means not yet checked. Each flag is filled once, on the first key event, and then
     * cached for this instance.
     */
    private Boolean onKeySubExist = null, onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook that returns true consumes the key before any key handler runs.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the Back key is handled one message later and reported as
			// consumed at once. Whether the activity finishes is then decided by runDirectly.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
                BA.handler.post(hk);
				return true;	
			}
			else {
				// Other keys are handled at once, and the default handling runs only if the
				// handler returns false.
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
			// A null or true result consumes the key. A false result finishes the activity for
			// Back, and lets other keys fall through to the default handling.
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
		// Stores the new intent so that later getIntent calls return it rather than the launching
		// one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is raised before the first layout, because _activity is built only in
        // afterFirstLayout. Nothing is raised for a stale instance either.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the Pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (merrygoroundgame) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (merrygoroundgame) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the instance stays current and unpaused even though the Pause event
        // has run.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a pause that is not finishing is remembered, so the next onCreate can close this
        // instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance no longer needs to be finished by a later creation.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again before the resume message is posted, since ResumeMessage compares
        // against this field.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume one message later, but only if the activity it was created for is
     * still the current one when it runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            merrygoroundgame current = mostCurrent;
			// Skips the resume when another instance has taken over in between, or when the weak
			// reference has been cleared.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (merrygoroundgame) Resume **");
		    // Checked again after logging, so the event does not reach an instance that stopped
		    // being current.
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The runtime dispatches the result first, and the hook afterwards receives only the
		// request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and allocates all per-activity views and
	 * arrays.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one permission-result event for each requested permission. A grant value of 0 is
        // reported as true and any other value as false. The loop reads grantResults at the same
        // indexes as permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public static adshelper _ads = null;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
/**
 * Full-screen root panel with the background image. The sky, bar, ground and tent layers are
 * stacked inside it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnltotal = null;
/**
 * Four carousel-horse containers. The same index is used in _lblnumber, _imgshadow, _intstart and
 * _intstartshadow.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _pnlholder = null;
/**
 * The number label painted on each horse. One label per round is hidden.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _lblnumber = null;
/**
 * The four tappable answer circles. Each tag is 1 for the correct value and -1 otherwise.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _lblanswers = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imgshadow = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpshadow = null;
public com.nineoldandroids_b4a.animation.AnimatorSet _animset1 = null;
/**
 * Drives one carousel spin. Its animated value runs from 0 to 102% of the screen width.
 */
public com.nineoldandroids_b4a.animation.ValueAnimator _animmoveh = null;
/**
 * Left position of each horse when the current spin began. The animated value is added to it on
 * each update.
 */
public static int[] _intstart = null;
/**
 * Left position of each shadow when the spin began. The animated value is subtracted from it, so
 * shadows move the opposite way.
 */
public static int[] _intstartshadow = null;
/**
 * True while an answer is being processed or the carousel is spinning. It blocks further answer
 * taps until _replaygame or a wrong answer clears it.
 */
public static boolean _blbusy = false;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgwincounter = null;
/**
 * Rounds won since the last level-complete panel, from 0 to 5. It also selects the stars image
 * that is shown.
 */
public static int _intwincounter = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgift = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
public static int _intupdatecounter = 0;
public static int _intlevelcompleted = 0;
/**
 * Stream id of the level-complete sound, kept so that the Exit and Replay buttons can stop it.
 */
public static int _intlevelcompleteplayid = 0;
public static int _intclick = 0;
public static int _intcorrectselect = 0;
public static int _intwrongselect = 0;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mediabackground = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mpguidevoice = null;
/**
 * Index of the horse whose number is hidden this round, from 0 to 3.
 */
public static int _intselectedindex = 0;
/**
 * SoundPool ids of the spoken numbers 0 to 10, indexed by the number itself.
 */
public static int[] _intnumbers = null;
public AdViewWrapper.InterstitialAdWrapper _interstitialadmob = null;
public b4a.example.dateutils _dateutils = null;
public com.weldelia.kiddosinpark.main _main = null;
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

/**
 * Builds the game when the activity is created. The order matters: layout values and the shadow
 * bitmap must exist before _createui sizes its images, and sounds are loaded before the guide
 * voice plays.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
_ads._initialize(processBA);
// When the screen is off, nothing is built and the Create event returns an empty string.
if (mostCurrent._cpublic._isscreenon(mostCurrent.activityBA)) { 
 }else {
if (true) return "";
 };
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
mostCurrent._cpublic._inittypeface(mostCurrent.activityBA);
// One shadow bitmap is sampled at a third of the screen size and shared by all four shadow image
// views.
mostCurrent._bmpshadow.InitializeSample(File.getDirAssets(),"merrygo_game/hourse_shadow.webp",(int)(mostCurrent._lv.Width/(double)3),(int)(mostCurrent._lv.Height/(double)3));
_initsounds();
_createui();
_playguidesound();
_initads();
return "";
}
/**
 * Pauses the background music only when sound is not muted, and stops the guide voice in all
 * cases.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try { 
if (mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._mediabackground.IsInitialized()) {
if (mostCurrent._mediabackground.IsPlaying()) {
mostCurrent._mediabackground.Pause();
};
};
};
// The inner try logs a failing Stop on its own, without reaching the outer handler.
try { 
mostCurrent._mpguidevoice.Stop();
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("612714000",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("612714003",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Does nothing. The background music starts again only when _circlemove begins a new spin.
 */
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Runs when a spin ends. It records each horse's and shadow's current left as the base for the
 * next spin, pauses the music and completes the round.
 */
public static String  _animmoveh_end() throws Exception{
int _i = 0;
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._pnlholder.length-1);
_i = (int) (0) ;
// With a 1000 px wide screen, horse 3 starts at 753 px. It wraps to a base of -267 px during the
// spin and ends at -267 + 1020 = 753. Each horse therefore returns to its own slot, and that
// position is stored here.
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
_intstart[_i] = mostCurrent._pnlholder[_i].getLeft();
_intstartshadow[_i] = mostCurrent._imgshadow[_i].getLeft();
 }
};
try { 
if (mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._mediabackground.IsInitialized()) {
if (mostCurrent._mediabackground.IsPlaying()) {
mostCurrent._mediabackground.Pause();
};
};
};
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("612386321",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_levelcomplete();
return "";
}
/**
 * Moves every horse and shadow on each animation frame. Exceptions are logged by message and do
 * not stop the animation.
 */
public static String  _animmoveh_update() throws Exception{
int _i = 0;
try { 
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._pnlholder.length-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
// a horse that has moved past the right edge wraps around to the left
if (mostCurrent._pnlholder[_i].getLeft()>=Common.PerXToCurrent((float) (90),mostCurrent.activityBA)) { 
// Moving the base back by 102% of the width keeps the horse moving smoothly from off the left
// edge. With a 1000 px screen, horse 0 (base 63) reaches 900 px when the value is 837, and its
// base becomes 63 - 1020 = -957.
_intstart[_i] = (int) (_intstart[_i]-Common.PerXToCurrent((float) (102),mostCurrent.activityBA));
// The number is blanked while the horse wraps, and stays blank until _fillgame writes the next
// round.
mostCurrent._lblnumber[_i].setText(BA.ObjectToCharSequence(""));
 };
mostCurrent._pnlholder[_i].setLeft((int) (_intstart[_i]+(double)(BA.ObjectToNumber(mostCurrent._animmoveh.getAnimatedValue()))));
// shadows move the opposite way and wrap around to the right
if (mostCurrent._imgshadow[_i].getLeft()<=-Common.PerXToCurrent((float) (5),mostCurrent.activityBA)) { 
// A shadow that has moved left past -5% of the width jumps forward by 102% of the width, mirroring
// the horses' wrap.
_intstartshadow[_i] = (int) (_intstartshadow[_i]+Common.PerXToCurrent((float) (102),mostCurrent.activityBA));
 };
mostCurrent._imgshadow[_i].setLeft((int) (_intstartshadow[_i]-(double)(BA.ObjectToNumber(mostCurrent._animmoveh.getAnimatedValue()))));
 }
};
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
anywheresoftware.b4a.keywords.Common.LogImpl("612320792",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _bannerad_failedtoreceivead(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("613697027","BannerAd_FailedToReceiveAd:"+_error,0);
return "";
}
/**
 * Handles both the Exit and Finish buttons of the level-complete panel, since both are created
 * with the btExit event name.
 */
public static String  _btexit_click() throws Exception{
try { 
if (mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
// Stops the level-complete sound before the click plays, so the two do not overlap.
mostCurrent._sp.Stop(_intlevelcompleteplayid);
mostCurrent._sp.Play(_intclick,1,1,1,(int) (0),1);
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("613107208",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent._activity.Finish();
return "";
}
/**
 * Closes the level-complete panel, resets the star counter image to 0 and deals a new round.
 */
public static String  _btreplay_click() throws Exception{
try { 
if (mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sp.Stop(_intlevelcompleteplayid);
mostCurrent._sp.Play(_intclick,1,1,1,(int) (0),1);
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("613172744",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// The gift panel's children are removed first, then the panel itself is taken off the activity.
// _creategiftpnl initializes it again next time.
mostCurrent._pnlgift.RemoveAllViews();
mostCurrent._pnlgift.RemoveView();
_intwincounter = (int) (0);
// _levelcomplete showed the fifth-star image before the counter was reset, so the image is
// refreshed here with the count now at 0.
_updatecounter();
_replaygame();
return "";
}
/**
 * Decides what follows a won round, using the counter already incremented by _levelcomplete.
 */
public static String  _checkgiftwin() throws Exception{
// On the fifth win the counter resets and the level-complete panel opens with no new round.
// _blbusy stays true until Replay calls _replaygame.
if (_intwincounter==5) { 
_intwincounter = (int) (0);
_creategiftpnl();
_showfullscreenbanner();
 }else if(_intwincounter==3) { 
// Rnd(0, 10) yields 0 to 9, and only 0, 1 and 2 pass, so after the third win a full-screen ad is
// attempted 3 times in 10.
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (10))<3) { 
_showfullscreenbanner();
 };
_replaygame();
 }else {
_replaygame();
 };
return "";
}
/**
 * Starts one 5-second linear spin of 102% of the screen width and starts the background music if
 * sound is on and the music is not already playing.
 */
public static String  _circlemove() throws Exception{
mostCurrent._animmoveh.InitializeInt(processBA,(int) (0),Common.PerXToCurrent((float) (102),mostCurrent.activityBA),"AnimMoveH").setDuration((long) (5000));
mostCurrent._animmoveh.setInterpolator(mostCurrent._animmoveh.INTERPOLATOR_LINEAR());
// The same AnimatorSet and ValueAnimator are reused for every spin. Each call sets the range and
// duration again before starting.
mostCurrent._animset1.Play(mostCurrent._animmoveh);
mostCurrent._animset1.Start();
try { 
if (mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._mediabackground.IsInitialized()) {
if (mostCurrent._mediabackground.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mediabackground.Play();
 };
 };
 };
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("612255251",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Plays the level-complete sound, builds the overlay with its localized artwork, the star total
 * and three buttons, and then awards stars. Any failure is logged and the panel may be left partly
 * built.
 */
public static String  _creategiftpnl() throws Exception{
PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _stars = null;
anywheresoftware.b4a.objects.ButtonWrapper _btreplay = null;
anywheresoftware.b4a.objects.ButtonWrapper _finish = null;
anywheresoftware.b4a.objects.ButtonWrapper _btexit = null;
try { 
if (mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
// The stream id is kept so that the Exit and Replay handlers can stop this sound.
_intlevelcompleteplayid = (int) (mostCurrent._sp.Play(_intlevelcompleted,1,1,1,(int) (0),1));
 };
mostCurrent._pnlgift.Initialize(mostCurrent.activityBA,"ignore");
// An alpha of 10 out of 255 gives a nearly transparent black veil over the whole screen.
mostCurrent._pnlgift.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (10),(int) (0),(int) (0),(int) (0)));
_pnl = new PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"localized/"+mostCurrent._localized._getlocalizelangname(mostCurrent.activityBA)+"/level_completed.webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height).getObject()));
_stars = new anywheresoftware.b4a.objects.LabelWrapper();
_btreplay = new anywheresoftware.b4a.objects.ButtonWrapper();
_finish = new anywheresoftware.b4a.objects.ButtonWrapper();
_btexit = new anywheresoftware.b4a.objects.ButtonWrapper();
_btexit.Initialize(mostCurrent.activityBA,"btExit");
_btexit.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"levelcomplete/exit.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_stars.Initialize(mostCurrent.activityBA,"");
_stars.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_stars.setTypeface((android.graphics.Typeface)(mostCurrent._main._typefacelocalized.getObject()));
_stars.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_stars.setTextSize((float) (20));
// The Finish button reuses the btExit event name, so it closes the activity just as Exit does.
_finish.Initialize(mostCurrent.activityBA,"btExit");
_finish.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"levelcomplete/finish.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_btreplay.Initialize(mostCurrent.activityBA,"btReplay");
_btreplay.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"levelcomplete/replay.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
// the star count sits at a different spot in the Persian and English artwork
if (mostCurrent._localized._getlocalizedlang(mostCurrent.activityBA)==Double.parseDouble(mostCurrent._localized._localized_persian)) { 
_pnl.AddView((View)(_stars.getObject()),Common.PerXToCurrent((float) (8.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (45.3),mostCurrent.activityBA),Common.PerXToCurrent((float) (17.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (8.3),mostCurrent.activityBA));
 }else if(mostCurrent._localized._getlocalizedlang(mostCurrent.activityBA)==Double.parseDouble(mostCurrent._localized._localized_english)) { 
_pnl.AddView((View)(_stars.getObject()),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),Common.PerYToCurrent((float) (45.3),mostCurrent.activityBA),Common.PerXToCurrent((float) (17.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (8.3),mostCurrent.activityBA));
 };
_pnl.AddView((View)(_btexit.getObject()),Common.PerXToCurrent((float) (2.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (11.1),mostCurrent.activityBA),Common.PerXToCurrent((float) (3.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (6.7),mostCurrent.activityBA));
_pnl.AddView((View)(_finish.getObject()),Common.PerXToCurrent((float) (19.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (55.7),mostCurrent.activityBA),Common.PerXToCurrent((float) (5.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
_pnl.AddView((View)(_btreplay.getObject()),Common.PerXToCurrent((float) (28.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (55.7),mostCurrent.activityBA),Common.PerXToCurrent((float) (5.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
// The inner panel takes 53.3% by 77.5% of the screen, starting at 23.3% across and 11.3% down.
// Child positions inside it are still given as percentages of the full screen.
mostCurrent._pnlgift.AddView((View)(_pnl.getObject()),Common.PerXToCurrent((float) (23.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (11.3),mostCurrent.activityBA),Common.PerXToCurrent((float) (53.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (77.5),mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(mostCurrent._pnlgift.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Ten stars are saved before the total is read, so the number displayed already includes this
// award.
mostCurrent._cpublic._savestar(mostCurrent.activityBA,(int) (10));
_stars.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._cpublic._getstarcount(mostCurrent.activityBA),(int) (0),(int) (0))));
 } 
       catch (Exception e44) {
			processBA.setLastException(e44);
anywheresoftware.b4a.keywords.Common.LogImpl("612976185",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Builds the whole scene once per creation. It then starts the bobbing animation and deals the
 * first round.
 */
public static String  _createui() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _skypnl = null;
anywheresoftware.b4a.objects.PanelWrapper _groundpnl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.PanelWrapper _tent = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imglight = null;
AnimationDrawable _animationlight = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgbar = null;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _holder = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpcircle = null;
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotal.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"merrygo_game/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._activity.AddView((View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_skypnl = new anywheresoftware.b4a.objects.PanelWrapper();
_skypnl.Initialize(mostCurrent.activityBA,"");
_groundpnl = new anywheresoftware.b4a.objects.PanelWrapper();
_groundpnl.Initialize(mostCurrent.activityBA,"");
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
_img.setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
_img.setBitmap((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"merrygo_game/bar_center.webp",(int) (mostCurrent._lv.Width/(double)3),mostCurrent._lv.Height).getObject()));
_tent = new anywheresoftware.b4a.objects.PanelWrapper();
_tent.Initialize(mostCurrent.activityBA,"");
_tent.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"merrygo_game/tent.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
_imglight = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imglight.Initialize(mostCurrent.activityBA,"");
_imglight.setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
// The lamp strip is placed inside the tent panel, so it is drawn over the tent artwork.
_tent.AddView((View)(_imglight.getObject()),Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (18.3),mostCurrent.activityBA),Common.PerXToCurrent((float) (97.2),mostCurrent.activityBA),Common.PerYToCurrent((float) (4.3),mostCurrent.activityBA));
// blinking lamps on the tent
_animationlight = new AnimationDrawable();
_animationlight.Initialize();
{
final int step9 = 1;
final int limit9 = (int) (1);
_i = (int) (0) ;
for (;(step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9) ;_i = ((int)(0 + _i + step9))  ) {
// The loop runs for i = 0 and 1, loading two lamp frames of 600 ms each. The animation repeats
// because it is not one-shot.
_animationlight.AddFrame((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"merrygo_game/lamp_"+BA.NumberToString(_i)+".webp",mostCurrent._lv.Width,(int) (mostCurrent._lv.Height/(double)3)).getObject()),(int) (600));
 }
};
_animationlight.setOneShot(anywheresoftware.b4a.keywords.Common.False);
_imglight.setBackground((android.graphics.drawable.Drawable)(_animationlight.getObject()));
_animationlight.Start();
// Views added later draw on top of earlier ones. The sky with the shadows goes first, then the
// centre pole, then the horses, and the tent goes last so that its answer circles sit above
// everything.
mostCurrent._pnltotal.AddView((View)(_skypnl.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((View)(_img.getObject()),Common.PerXToCurrent((float) (34.1),mostCurrent.activityBA),Common.PerYToCurrent((float) (17.3),mostCurrent.activityBA),Common.PerXToCurrent((float) (32),mostCurrent.activityBA),Common.PerYToCurrent((float) (70.1),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((View)(_groundpnl.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((View)(_tent.getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
{
final int step26 = 1;
final int limit26 = (int) (mostCurrent._pnlholder.length-1);
_i = (int) (0) ;
for (;(step26 > 0 && _i <= limit26) || (step26 < 0 && _i >= limit26) ;_i = ((int)(0 + _i + step26))  ) {
mostCurrent._pnlholder[_i].Initialize(mostCurrent.activityBA,"");
_holder = new anywheresoftware.b4a.objects.PanelWrapper();
_holder.Initialize(mostCurrent.activityBA,"");
_holder.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"merrygo_game/hourse_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
mostCurrent._lblnumber[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._lblnumber[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lblnumber[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblnumber[_i].setTextSize((float) (20));
mostCurrent._lblnumber[_i].setTypeface((android.graphics.Typeface)(mostCurrent._main._typeface1.getObject()));
_holder.AddView((View)(mostCurrent._lblnumber[_i].getObject()),Common.PerXToCurrent((float) (7.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (11.7),mostCurrent.activityBA),Common.PerXToCurrent((float) (6.7),mostCurrent.activityBA),Common.PerYToCurrent((float) (11.3),mostCurrent.activityBA));
// Fits the font to a single character "0", which gives every number label the same size before
// _fillgame writes the real numbers.
_settextsize(mostCurrent._lblnumber[_i],BA.NumberToString(0));
_imgbar = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgbar.Initialize(mostCurrent.activityBA,"");
_imgbar.setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
_imgbar.setBitmap((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"merrygo_game/bar_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
mostCurrent._imgshadow[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._imgshadow[_i].setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
mostCurrent._imgshadow[_i].setBitmap(mostCurrent._bmpshadow.getObject());
mostCurrent._pnlholder[_i].AddView((View)(_imgbar.getObject()),Common.PerXToCurrent((float) (11.1),mostCurrent.activityBA),Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (2.4),mostCurrent.activityBA),Common.PerYToCurrent((float) (65.3),mostCurrent.activityBA));
mostCurrent._pnlholder[_i].AddView((View)(_holder.getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (22.6),mostCurrent.activityBA),Common.PerYToCurrent((float) (28.2),mostCurrent.activityBA));
// odd horses sit a little lower than even ones
_skypnl.AddView((View)(mostCurrent._imgshadow[_i].getObject()),(int) (Common.PerXToCurrent((float) (4),mostCurrent.activityBA)+Common.PerXToCurrent((float) (23),mostCurrent.activityBA)*_i),(int) (Common.PerYToCurrent((float) (19),mostCurrent.activityBA)+Common.PerYToCurrent((float) (5),mostCurrent.activityBA)*(_i%2)),Common.PerXToCurrent((float) (19.2),mostCurrent.activityBA),Common.PerYToCurrent((float) (65.3),mostCurrent.activityBA));
// Horse slots are 23% of the width apart. For i = 0 to 3 the lefts are 6.3%, 29.3%, 52.3% and
// 75.3%, and tops are 19% for even and 24% for odd indexes.
_groundpnl.AddView((View)(mostCurrent._pnlholder[_i].getObject()),(int) (Common.PerXToCurrent((float) (6.3),mostCurrent.activityBA)+Common.PerXToCurrent((float) (23),mostCurrent.activityBA)*_i),(int) (Common.PerYToCurrent((float) (19),mostCurrent.activityBA)+Common.PerYToCurrent((float) (5),mostCurrent.activityBA)*(_i%2)),Common.PerXToCurrent((float) (22.6),mostCurrent.activityBA),Common.PerYToCurrent((float) (65.3),mostCurrent.activityBA));
// The starting lefts become the base for the first spin.
_intstart[_i] = mostCurrent._pnlholder[_i].getLeft();
_intstartshadow[_i] = mostCurrent._imgshadow[_i].getLeft();
 }
};
_bmpcircle = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// One circle bitmap is sampled once and used as the background of all four answer labels.
_bmpcircle.InitializeSample(File.getDirAssets(),"merrygo_game/circle.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3));
{
final int step48 = 1;
final int limit48 = (int) (mostCurrent._pnlholder.length-1);
_i = (int) (0) ;
for (;(step48 > 0 && _i <= limit48) || (step48 < 0 && _i >= limit48) ;_i = ((int)(0 + _i + step48))  ) {
// The lblAnswers event name sends taps on every answer label to _lblanswers_click, which finds the
// tapped label through Sender.
mostCurrent._lblanswers[_i].Initialize(mostCurrent.activityBA,"lblAnswers");
mostCurrent._lblanswers[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lblanswers[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblanswers[_i].setTextSize((float) (20));
mostCurrent._lblanswers[_i].setTypeface((android.graphics.Typeface)(mostCurrent._main._typeface1.getObject()));
mostCurrent._lblanswers[_i].SetBackgroundImageNew(_bmpcircle.getObject());
// The circles are placed at 23%, 37.6%, 52.2% and 66.8% of the width, 70.7% down the screen.
_tent.AddView((View)(mostCurrent._lblanswers[_i].getObject()),(int) (Common.PerXToCurrent((float) (23),mostCurrent.activityBA)+Common.PerXToCurrent((float) (14.6),mostCurrent.activityBA)*_i),Common.PerYToCurrent((float) (70.7),mostCurrent.activityBA),Common.PerXToCurrent((float) (10.4),mostCurrent.activityBA),Common.PerYToCurrent((float) (17.8),mostCurrent.activityBA));
_settextsize(mostCurrent._lblanswers[_i],BA.NumberToString(0));
 }
};
try { 
mostCurrent._imgwincounter.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgwincounter.setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
// Shows stars/<count>.webp for the current win count. If the image fails to load, the error is
// logged and the build continues.
mostCurrent._imgwincounter.setBitmap((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"stars/"+BA.NumberToString(_intwincounter)+".webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
mostCurrent._activity.AddView((View)(mostCurrent._imgwincounter.getObject()),Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (2.6),mostCurrent.activityBA),Common.PerXToCurrent((float) (8.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (13.8),mostCurrent.activityBA));
 } 
       catch (Exception e136) {
			processBA.setLastException(e136);
anywheresoftware.b4a.keywords.Common.LogImpl("612058748",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_updownmove();
_fillgame();
return "";
}
/**
 * Deals a round: it numbers the horses consecutively, hides one of them, and fills the answer
 * circles with that hidden number and three distinct wrong values in random order.
 */
public static String  _fillgame() throws Exception{
int _inta = 0;
int _inta2txt = 0;
anywheresoftware.b4a.objects.collections.Map _mapans = null;
int _i = 0;
int _intkey = 0;
_inta = 0;
// Rnd has an exclusive upper bound, so the first number is 1 to 7 and the hidden index is 0 to 3.
_inta = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (8));
_intselectedindex = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._lblnumber.length);
// the hidden number the player has to find
_inta2txt = (int) (_inta+_intselectedindex);
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._lblnumber.length-1);
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4))  ) {
mostCurrent._lblnumber[_i].setText(BA.ObjectToCharSequence(_inta));
// Only the new hidden label is made invisible here. A label revealed in an earlier round stays
// visible.
if (_i==_intselectedindex) { 
mostCurrent._lblnumber[_intselectedindex].setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_inta = (int) (_inta+1);
 }
};
// the right answer plus random distinct wrong answers
_mapans = new anywheresoftware.b4a.objects.collections.Map();
_mapans.Initialize();
_mapans.Put((Object)(_inta2txt),(Object)(0));
// Map keys are unique, so the loop adds random values from 1 to 9 until there are four distinct
// keys, the correct one included.
while (_mapans.getSize()<4) {
_mapans.Put((Object)(anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10))),(Object)(0));
 }
;
{
final int step13 = 1;
final int limit13 = (int) (mostCurrent._lblanswers.length-1);
_i = (int) (0) ;
for (;(step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13) ;_i = ((int)(0 + _i + step13))  ) {
_intkey = 0;
// A random remaining key is taken and removed on each pass, so each label gets a different value
// and the correct one lands in a random position.
_intkey = (int)(BA.ObjectToNumber(_mapans.GetKeyAt(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_mapans.getSize()))));
_mapans.Remove((Object)(_intkey));
mostCurrent._lblanswers[_i].setText(BA.ObjectToCharSequence(_intkey));
if (_intkey==_inta2txt) { 
mostCurrent._lblanswers[_i].setTag((Object)(1));
 }else {
mostCurrent._lblanswers[_i].setTag((Object)(-1));
 };
 }
};
return "";
}
/**
 * Allocates the per-activity views and state. Each of the four parallel arrays is filled with
 * fresh wrappers, and counters are reset to 0.
 */
public static String  _globals() throws Exception{
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlholder = new anywheresoftware.b4a.objects.PanelWrapper[(int) (4)];
{
int d0 = mostCurrent._pnlholder.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pnlholder[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._lblnumber = new anywheresoftware.b4a.objects.LabelWrapper[(int) (4)];
{
int d0 = mostCurrent._lblnumber.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._lblnumber[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._lblanswers = new anywheresoftware.b4a.objects.LabelWrapper[(int) (4)];
{
int d0 = mostCurrent._lblanswers.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._lblanswers[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._imgshadow = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (4)];
{
int d0 = mostCurrent._imgshadow.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgshadow[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_intselectedindex = 0;
mostCurrent._bmpshadow = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._animset1 = new com.nineoldandroids_b4a.animation.AnimatorSet();
mostCurrent._animmoveh = new com.nineoldandroids_b4a.animation.ValueAnimator();
_intstart = new int[(int) (4)];
;
_intstartshadow = new int[(int) (4)];
;
_blbusy = false;
mostCurrent._imgwincounter = new anywheresoftware.b4a.objects.ImageViewWrapper();
_intwincounter = (int) (0);
mostCurrent._pnlgift = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_intupdatecounter = (int) (0);
_intlevelcompleted = (int) (0);
_intlevelcompleteplayid = (int) (0);
_intclick = (int) (0);
_intcorrectselect = (int) (0);
_intwrongselect = (int) (0);
mostCurrent._mediabackground = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._mpguidevoice = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
// Eleven slots hold the sounds for the numbers 0 to 10, which covers every possible answer.
_intnumbers = new int[(int) (11)];
;
_ads = new com.weldelia.kiddosinpark.adshelper();
mostCurrent._interstitialadmob = new AdViewWrapper.InterstitialAdWrapper();
return "";
}
public static String  _initadmobfullscreenbanner() throws Exception{
try { 
// Sets up the interstitial with the token from the starter and starts loading it. A failure is
// only logged.
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("613762566",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initadmobvideo() throws Exception{
try { 
// Prepares the ads helper and requests a rewarded video whose events use the RewardAd prefix.
_ads._initialize(processBA);
_ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("613959173",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Ads are set up only when they are enabled and an internet connection is found.
 */
public static String  _initads() throws Exception{
try { 
if (mostCurrent._starter._blshowad==anywheresoftware.b4a.keywords.Common.True) { 
if ((mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA))) { 
_showbannerads();
_initfullscreenbanners();
 };
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("613238283",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _initfullscreenbanners() throws Exception{
try { 
_initadmobfullscreenbanner();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("613369355",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Loads every sound the game plays. A failure anywhere stops the remaining loads and is logged, so
 * the later ids stay 0.
 */
public static String  _initsounds() throws Exception{
int _i = 0;
try { 
// The pool plays at most five sounds at once.
mostCurrent._sp.Initialize((int) (5));
_intlevelcompleted = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\level_complete.mp3");
_intclick = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\click.mp3");
_intupdatecounter = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\positive_tone.mp3");
_intcorrectselect = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\correct.mp3");
_intwrongselect = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\umum.mp3");
mostCurrent._mediabackground.Initialize();
mostCurrent._mediabackground.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\merry_go.mp3");
{
final int step10 = 1;
final int limit10 = (int) (10);
_i = (int) (0) ;
for (;(step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10) ;_i = ((int)(0 + _i + step10))  ) {
// For i = 0 to 10 the spoken number is loaded from the folder chosen for the current language, and
// its id is stored at index i.
_intnumbers[_i] = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._cpublic._getfilepath(mostCurrent.activityBA,mostCurrent._starter._intlanguage,"sounds")+"numbers\\"+BA.NumberToString(_i)+".mp3");
 }
};
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("611927572",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initvideoads() throws Exception{
try { 
_initadmobvideo();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("613434891",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _interstitialadmob_adclosed() throws Exception{
// Starts loading a new interstitial as soon as one closes, so a later round has one ready.
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
return "";
}
/**
 * The resumable sub is built with a null parent. Every field it reads through parent is static, so
 * Java resolves those accesses on the class.
 */
public static void  _lblanswers_click() throws Exception{
ResumableSub_lblAnswers_Click rsub = new ResumableSub_lblAnswers_Click(null);
rsub.resume(processBA, null);
}
/**
 * Handles an answer tap as a state machine. Each Sleep stores the next state and returns, and the
 * runtime calls resume again after the delay.
 */
public static class ResumableSub_lblAnswers_Click extends BA.ResumableSub {
public ResumableSub_lblAnswers_Click(com.weldelia.kiddosinpark.merrygoroundgame parent) {
this.parent = parent;
}
com.weldelia.kiddosinpark.merrygoroundgame parent;
anywheresoftware.b4a.objects.LabelWrapper _osender = null;
int _inttag = 0;
int _inttext = 0;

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
// While a tap or a spin is in progress, further taps end here without any effect.
if (parent._blbusy==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
if (true) return ;
 if (true) break;

case 6:
this.state = 7;
;
parent._blbusy = anywheresoftware.b4a.keywords.Common.True;
_osender = new anywheresoftware.b4a.objects.LabelWrapper();
_osender = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(parent.mostCurrent.activityBA)));
_inttag = 0;
_inttag = (int)(BA.ObjectToNumber(_osender.getTag()));
_inttext = 0;
// The label text is parsed as a number and used directly as the index into _intnumbers.
_inttext = (int)(Double.parseDouble(_osender.getText()));
if (true) break;

case 7:
this.state = 10;
if (parent.mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent.mostCurrent._sp.Play(parent._intnumbers[_inttext],1,1,1,(int) (0),1);
 if (true) break;

case 10:
this.state = 11;
// Waits 200 ms after the spoken number before judging the answer, resuming in state 25.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (200));
this.state = 25;
return;
case 25:
this.state = 11;
;
if (true) break;

case 11:
this.state = 24;
if (_inttag==1) { 
this.state = 13;
}else {
this.state = 19;
}if (true) break;

case 13:
this.state = 14;
parent._blbusy = anywheresoftware.b4a.keywords.Common.True;
// The correct answer reveals the hidden horse number.
parent.mostCurrent._lblnumber[parent._intselectedindex].setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 14:
this.state = 17;
if (parent.mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
parent.mostCurrent._sp.Play(parent._intcorrectselect,1,1,1,(int) (0),1);
 if (true) break;

case 17:
this.state = 24;
// Starts the spin, then waits 2 seconds before ending. _blbusy stays true until the spin's end
// handler calls _replaygame.
_circlemove();
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (2000));
this.state = 26;
return;
case 26:
this.state = 24;
;
 if (true) break;

case 19:
this.state = 20;
if (true) break;

case 20:
this.state = 23;
if (parent.mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
parent.mostCurrent._sp.Play(parent._intwrongselect,1,1,1,(int) (0),1);
 if (true) break;

case 23:
this.state = 24;
// A wrong answer plays its sound and allows another tap in the same round.
parent._blbusy = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 24:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Completes a won round: it plays a spoken praise, adds one win, refreshes the stars image and
 * then picks the next step in _checkgiftwin.
 */
public static String  _levelcomplete() throws Exception{
_playpositiveresponse();
_intwincounter = (int) (_intwincounter+1);
if (mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sp.Play(_intupdatecounter,1,1,1,(int) (0),1);
 };
_updatecounter();
_checkgiftwin();
return "";
}
/**
 * Starts the guide voice as a resumable sub, so the one-second wait does not block creation.
 */
public static void  _playguidesound() throws Exception{
ResumableSub_PlayGuideSound rsub = new ResumableSub_PlayGuideSound(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_PlayGuideSound extends BA.ResumableSub {
public ResumableSub_PlayGuideSound(com.weldelia.kiddosinpark.merrygoroundgame parent) {
this.parent = parent;
}
com.weldelia.kiddosinpark.merrygoroundgame parent;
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
// Errors in the following states jump to state 9, which logs the error and finishes.
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 9;
// The player is initialized even when muted, so that _activity_pause can call Stop on it.
parent.mostCurrent._mpguidevoice.Initialize();
if (true) break;

case 4:
this.state = 7;
if (parent.mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_ssound = "";
_ssound = parent.mostCurrent._cpublic._getfilepath(parent.mostCurrent.activityBA,parent.mostCurrent._starter._intlanguage,"sounds")+"guide\\merrygo.mp3";
parent.mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_ssound);
// Loads the guide clip for the current language, then waits one second before playing it, resuming
// in state 11.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1000));
this.state = 11;
return;
case 11:
this.state = 7;
;
parent.mostCurrent._mpguidevoice.Play();
 if (true) break;

case 7:
this.state = 10;
;
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("611993103",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
;
if (true) break;

            }
        }
    catch(Exception e) {
			// When no catch state is active the error is thrown on. Otherwise the machine
			// continues in the catch state after the exception is recorded.
			if (catchState == 0)
				throw e;
		state = catchState;
		processBA.setLastException(e);}}
}
}
/**
 * Plays a praise clip through the same player as the guide voice, so loading it replaces any guide
 * clip still loaded.
 */
public static void  _playpositiveresponse() throws Exception{
ResumableSub_PlayPositiveResponse rsub = new ResumableSub_PlayPositiveResponse(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_PlayPositiveResponse extends BA.ResumableSub {
public ResumableSub_PlayPositiveResponse(com.weldelia.kiddosinpark.merrygoroundgame parent) {
this.parent = parent;
}
com.weldelia.kiddosinpark.merrygoroundgame parent;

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
// The clip file name comes from _cpublic, and it is played after a 100 ms pause.
parent.mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),parent.mostCurrent._cpublic._getpositiveresponsefilename(parent.mostCurrent.activityBA));
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (100));
this.state = 11;
return;
case 11:
this.state = 7;
;
parent.mostCurrent._mpguidevoice.Play();
 if (true) break;

case 7:
this.state = 10;
;
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("613041673",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
;
if (true) break;

            }
        }
    catch(Exception e) {
			if (catchState == 0)
				throw e;
		state = catchState;
		processBA.setLastException(e);}}
}
}
public static String  _process_globals() throws Exception{
// Creates the ads helper once per process. _globals creates a new one for each activity as well.
_ads = new com.weldelia.kiddosinpark.adshelper();
return "";
}
public static String  _replaygame() throws Exception{
// Clears the busy flag and deals a new round, which lets answer taps through again.
_blbusy = anywheresoftware.b4a.keywords.Common.False;
_fillgame();
return "";
}
public static String  _rewardad_failedtoreceivead(String _error) throws Exception{
return "";
}
public static String  _rewardad_receivead() throws Exception{
return "";
}
public static String  _rewardad_rewarded(Object _reward) throws Exception{
// A completed rewarded video adds the starter's reward score to the saved stars.
mostCurrent._cpublic._savestar(mostCurrent.activityBA,mostCurrent._starter._rewarded_score);
return "";
}
/**
 * Fits a label's font to its height by starting large and adjusting in halving steps. Top and
 * bottom padding are counted in the measured height.
 */
public static String  _settextsize(anywheresoftware.b4a.objects.LabelWrapper _lbllabel,String _text) throws Exception{
anywheresoftware.b4a.objects.StringUtils _j = null;
float _targettextsize = 0f;
int _targethight = 0;
float _minimizeroom = 0f;
int _labelpadding = 0;
_j = new anywheresoftware.b4a.objects.StringUtils();
_targettextsize = 0f;
_targethight = 0;
_minimizeroom = 0f;
_labelpadding = 0;
_labelpadding = (int) (mostCurrent._cpublic._getpaddingtop(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbllabel.getObject())))+mostCurrent._cpublic._getpaddingbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbllabel.getObject()))));
if (anywheresoftware.b4a.keywords.Common.Not((_lbllabel.getObject() instanceof android.widget.TextView))) { 
_labelpadding = _labelpadding-(int) (_lbllabel.getHeight()*0.15);};
_lbllabel.setText(BA.ObjectToCharSequence(_text));
// The search starts from a text size of 72, and the step is derived from the size the label
// reports after this call.
_lbllabel.setTextSize((float) (72));
_targettextsize = _lbllabel.getTextSize();
_targethight = (int) (_j.MeasureMultilineTextHeight((android.widget.TextView)(_lbllabel.getObject()),BA.ObjectToCharSequence(_text))+_labelpadding);
// binary search for the text size that fits the label height
while ((double)(_targettextsize)>0.5 || (_targethight>_lbllabel.getHeight() && (double)(_targettextsize)>0.01)) {
// If the label reports 72, the steps are 36, 18, 9, 4.5, 2.25, 1.125, 0.5625 and 0.28125. The loop
// stops once the step is at most 0.5 and the text fits, or the step drops to 0.01 or below.
_targettextsize = (float) (_targettextsize/(double)2);
_targethight = (int) (_j.MeasureMultilineTextHeight((android.widget.TextView)(_lbllabel.getObject()),BA.ObjectToCharSequence(_text))+_labelpadding);
// The height is measured at the size set on the previous pass. Too tall makes the size shrink by
// the step, and otherwise it grows by the step.
if (_targethight>_lbllabel.getHeight()) { 
_minimizeroom = _targettextsize;
_lbllabel.setTextSize((float) (_lbllabel.getTextSize()-_minimizeroom));
 }else {
_lbllabel.setTextSize((float) (_lbllabel.getTextSize()+_targettextsize));
 };
 }
;
return "";
}
public static String  _showadmobbannerad(String _place) throws Exception{
AdViewWrapper _banner = null;
int[] _banneradviewdimensions = null;
try { 
_banner = new AdViewWrapper();
_banneradviewdimensions = mostCurrent._cpublic._getadmobsize(mostCurrent.activityBA,_place);
// The "center" place gets a smart banner, and any other place gets a standard banner.
switch (BA.switchObjectToInt(_place,"center")) {
case 0: {
_banner.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,AdViewWrapper.SIZE_SMART_BANNER);
 break; }
default: {
_banner.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,AdViewWrapper.SIZE_BANNER);
 break; }
}
;
// The helper's array is read as left, top, width and height, in that order, for AddView.
mostCurrent._activity.AddView((View)(_banner.getObject()),_banneradviewdimensions[(int) (0)],_banneradviewdimensions[(int) (1)],_banneradviewdimensions[(int) (2)],_banneradviewdimensions[(int) (3)]);
_banner.LoadAd();
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("613631507",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadmobfullscreenbanner() throws Exception{
try { 
// An interstitial is shown only when it has been initialized and has finished loading. Otherwise
// nothing happens for that round.
if (mostCurrent._interstitialadmob.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._interstitialadmob.getReady()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("613828102",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadmobvideo() throws Exception{
try { 
// A ready rewarded video is shown. Otherwise a new one is requested, and nothing is shown this
// time.
if (_ads._isavailablerewardedvideoad()==anywheresoftware.b4a.keywords.Common.True) { 
_ads._showrewardedvideoad();
 }else {
_ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("614024712",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showbannerads() throws Exception{
try { 
// Repeats the enabled and internet checks, so this can be called directly as well as from
// _initads.
if (mostCurrent._starter._blshowad==anywheresoftware.b4a.keywords.Common.True) { 
if ((mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA))) { 
_showadmobbannerad("center");
 };
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("613303826",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showfullscreenbanner() throws Exception{
try { 
// Guards full-screen ads by the same conditions as the banners before trying to show one.
if (mostCurrent._starter._blshowad==anywheresoftware.b4a.keywords.Common.True) { 
if ((mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA))) { 
_showadmobfullscreenbanner();
 };
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("613500432",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showvideo() throws Exception{
try { 
if (mostCurrent._starter._blshowad==anywheresoftware.b4a.keywords.Common.True) { 
if ((mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA))) { 
_showadmobvideo();
 };
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("613565967",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _updatecounter() throws Exception{
try { 
// Changes only the stars image to match _intwincounter. Counts 0 to 5 each have a matching file
// name.
mostCurrent._imgwincounter.setBitmap((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"stars/"+BA.NumberToString(_intwincounter)+".webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("612845061",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Starts an endless vertical bob on each horse container. It runs on top of the horizontal moves
 * that _animmoveh_update applies through setLeft.
 */
public static String  _updownmove() throws Exception{
int _i = 0;
AnimationPlusWrapper _movewrapper = null;
{
final int step1 = 1;
final int limit1 = (int) (mostCurrent._pnlholder.length-1);
_i = (int) (0) ;
for (;(step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1) ;_i = ((int)(0 + _i + step1))  ) {
// endless up/down bobbing; odd horses move the opposite way
_movewrapper = new AnimationPlusWrapper();
// The target offset is 5% of the height minus 10% for odd indexes, so even horses travel 5% down
// and odd horses 5% up.
_movewrapper.InitializeTranslate(mostCurrent.activityBA,"",(float) (0),(float) (0),(float) (0),Common.PerYToCurrent((float) (5),mostCurrent.activityBA)+-Common.PerYToCurrent((float) (10),mostCurrent.activityBA)*(_i%2));
_movewrapper.SetInterpolator(0);
_movewrapper.setDuration((long) (1000));
_movewrapper.setRepeatCount(-1);
_movewrapper.setRepeatMode(2);
_movewrapper.Start((View)(mostCurrent._pnlholder[_i].getObject()));
 }
};
return "";
}
public static void initializeProcessGlobals() {
        try {
            // Runs the process globals of the main module through reflection. Any failure is
            // rethrown unchecked and stops activity creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
}
