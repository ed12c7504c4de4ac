/*
 * Runs a shell-game screen: a ball is hidden under one of three cups, the cups are swapped in a
 * random sequence, and the player taps the cup they think holds the ball. The Activity lifecycle
 * code creates the shared event dispatcher, waits for the first layout pass, and only then raises
 * the globals and activity_create events that build the game. Gameplay then runs as a chain on the
 * UI thread: _setgame picks the moves, _setball hides the ball, _move and _checkstat play the
 * swaps, and a tap on a cup leads to _win or _lose, which start a new round through _setgame.
 * Round state lives in static fields and in view wrappers reached through mostCurrent. Every
 * routine therefore depends on _globals and _activity_create having run first. After five wins a
 * level-complete overlay stops play until Replay or Exit is tapped.
 */
package com.weldelia.kiddosinpark;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Single Activity for the game. Static fields hold the process-wide dispatcher and lifecycle
 * flags, so they outlive any one instance. Instance fields hold this instance's layout and views.
 */
public class findballgame extends Activity implements B4AActivity{
	/**
	 * Instance currently in the foreground. It is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set. Every game routine reaches views through it, so none of
	 * them may run while it is null.
	 */
	public static findballgame mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout for the current creation. Each
	 * onCreate resets it to false so that polling starts again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event of the process has been raised. It is passed to
	 * that event as its first-time argument and cleared right afterwards.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher. It is built by the first onCreate and reused by every later
	 * instance, which is why most methods use it without a null check.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher, created only in afterFirstLayout. It is null until then, and
	 * onResume uses that to tell a create still in progress from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance if it is still alive, so only one copy of the screen stays around.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked as running and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Window features and the content view are set here, but the game itself is not built.
     * Building waits until WaitForLayout sees a measured layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
		mostCurrent = this;
        // On the first creation in the process, this builds processBA, loads the event subs for
        // this class, and records the display density used for scaling.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinpark", "com.weldelia.kiddosinpark.findballgame");
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// On a later creation, an older instance that is still alive and is not this one is
			// finished, so that its views and events stop competing with this instance.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (findballgame).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout clears the flag, so no event is treated as arriving
        // at a running activity while the views do not exist yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
		// Drops the weak link to the previous instance's activityBA, so nothing reaches it until
		// afterFirstLayout installs the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that a WaitForLayout left over from an earlier creation cannot skip the layout
		// wait for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Only when this call returns true does onCreate schedule the first layout poll itself, 5
        // ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then fixes its size and runs
	 * afterFirstLayout exactly once per creation.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// Stops polling if the activity was paused before layout finished; onPause clears
			// mostCurrent in that case.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout parameters, so later child views placed by
			// percentage work from a fixed size instead of a wrap-content one.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout  = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds activityBA and raises globals, activity_create and activity_resume, in that order.
	 * _globals must run before _activity_create because the latter calls Initialize on the
	 * wrappers that _globals allocates.
	 */
	private void afterFirstLayout() {
        // Leaves the work to the newer instance if one replaced this one while layout was pending.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinpark", "com.weldelia.kiddosinpark.findballgame");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter, so views created for this instance are numbered from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode raises SHELL once per process and CREATE on each creation, then rebinds the
        // activity wrapper to the new activityBA.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinpark.findballgame", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are looked up on the main class; a failure there throws and stops
        // creation.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (findballgame) Create " + (isFirst ? "(first time)" : "") + " **");
        // The flag is read before the next line clears it, so only the first create of the process
        // reports true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may have moved to another instance, so this instance checks again
		// before raising resume on itself.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (findballgame) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks the framework to rebuild the options menu through reflection, so that items added
        // during activity_create show up. Any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * The list is created lazily. An item added after the menu has been built appears only after
	 * the menu is created again.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Returning false when there are no items shows no menu. A true result from the
	 * oncreateoptionsmenu hook skips the built-in item list.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button through reflection, but only when a handler for
            // the home click exists. A failure is only printed.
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
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item goes on the
				        // bar only if space allows.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the dispatcher's locale, so a click raises the
			// lowercase name followed by _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
    /**
     * The home button is turned into the activity_actionbarhomeclick event and consumed. Every
     * other item goes to the framework, because added items have their own click listeners.
     */
    @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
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
    /**
     * Focus changes are forwarded only when a handler exists, which avoids raising the event for
     * nothing.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's event with the item title as the sender and always reports the click as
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
     * Returns the class object; _initadmobvideo and _showadmobvideo pass it as the target for
     * reward ad events.
     */
    public static Class<?> getObject() {
		return findballgame.class;
	}
    /**
     * Cached results of the subExists checks. Null means the check has not run yet, and it then
     * runs once per instance on the first key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * The onkeydown hook gets the first say. Without an activity_keypress handler, keys go
	 * straight to the default Activity behaviour.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
	        // On API 18 and newer, the back key is consumed at once and handled in a posted
	        // Runnable. The handler's answer then decides later whether the activity finishes.
	        if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
	        		android.os.Build.VERSION.SDK_INT >= 18) {
	        	HandleKeyDelayed hk = new HandleKeyDelayed();
	        	hk.kc = keyCode;
	        	BA.handler.post(hk);
	        	return true;
	        }
	        else {
				// Other keys are handled synchronously, and the handler's answer decides whether
				// the default behaviour runs.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
		        if (res)
	        	    return true;
	        }
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs the key handler either directly or from the message queue, and turns its result into
	 * consume, finish or pass through.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true answer consumes the key. A false answer for back finishes the
			// activity here, because the posted path has already kept the key from the framework.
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
    /**
     * Same pattern as onKeyDown for key-up events. A null or true result from activity_keyup
     * consumes the key.
     */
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
		// Stores the new intent so that later getIntent calls return it rather than the one that
		// first started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause and records the pause state. It does nothing for an instance whose
     * create never finished or that is no longer current.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null while the create sequence is still waiting for layout, so there is
        // nothing to pause yet.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Closes any open message box before the activity leaves the foreground.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (findballgame) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (findballgame) Pause event (activity is not paused). **");
        // mostCurrent is still this instance here, so the event is raised for it. The argument
        // tells whether the activity is finishing.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Remembered only when not finishing; a later onCreate will finish this paused instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Forgets any remembered paused instance, so the next onCreate does not try to finish it.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again. The resume event is queued only when activityBA exists,
     * because during a first create afterFirstLayout raises resume itself.
     */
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
     * Queued resume event. It holds the activity weakly and fires only if that activity is still
     * the current one when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			findballgame mc = mostCurrent;
			if (mc == null) {
                return;
            }
            // Skips the event if a different instance became current between posting and running.
            if (mc != (findballgame)activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (findballgame) Resume **");
            if (mc != mostCurrent)
                return;
		    // The event is raised with the current instance's activity wrapper as the sender.
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes first to the dispatcher, which routes it to whoever started the request,
		// and then to the onactivityresult hook.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising globals runs _globals, which allocates every wrapper field of the game for the
	 * current instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * A grant result of 0 is PackageManager.PERMISSION_GRANTED. Each permission gets its own
     * event; for example, two permissions in one request produce two activity_permissionresult
     * events.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Uses reflection to call initializeProcessGlobals on the package's main class. Any failure is
     * rethrown unchecked, which aborts afterFirstLayout.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltotal = null;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
/**
 * Three slot positions in pixels. Slot 0 is on the left, slot 1 in the middle, slot 2 on the
 * right; they are filled in _activity_create and used by _fillgame and _move.
 */
public com.weldelia.kiddosinpark.cpublic._point[] _postions = null;
/**
 * Move letters for the current round, A, B or C, chosen by _setgame and played in order.
 */
public anywheresoftware.b4a.objects.collections.List _lstmoves = null;
/**
 * Index into _lstmoves of the move being played. It equals the list size once the shuffle is over.
 */
public static int _intmovescount = 0;
/**
 * Maps each slot index to the index of the cup panel standing in that slot. _move reads it to find
 * which cups to swap and rewrites it after each swap.
 */
public anywheresoftware.b4a.objects.collections.Map _mppnlpostion = null;
/**
 * Three cup panels. Each one's tag is its array index, and the panel holding the ball carries it
 * along during swaps.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _pnlcups = null;
/**
 * Cup images, one inside each panel. Hiding or lifting an image reveals the ball behind it in the
 * same panel.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imgcup = null;
/**
 * Array index of the cup panel holding the ball. This is a cup index, not a slot index, so it
 * stays valid however the cups move.
 */
public static int _intballat = 0;
/**
 * True from _setgame until the last move ends in _checkstat. Taps are ignored while it is set.
 */
public static boolean _blmoving = false;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpcup = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgclown = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgball = null;
/**
 * True after a pick until the next _setgame, so only one pick counts per round.
 */
public static boolean _blclicked = false;
/**
 * Clown frames: 0 and 1 make up the blink animation, and 2 is shown on a win.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmpclown = null;
public flm.b4a.animationplus.AnimationDrawable _animblink = null;
/**
 * Duration of each swap animation in milliseconds. It starts at 1000 and drops by 100 per win.
 */
public static int _intmovespeed = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgwincounter = null;
/**
 * Wins since the last reset, from 0 to 5. It also selects the stars image file.
 */
public static int _intwincounter = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgift = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
/**
 * Sound ids returned by SoundPool.Load in _initsounds. This one holds the positive tone played in
 * _levelcomplete.
 */
public static int _intupdatecounter = 0;
public static int _intlevelcompleted = 0;
/**
 * Stream id returned when the level-complete sound plays. The button handlers stop that stream
 * with it.
 */
public static int _intlevelcompleteplayid = 0;
public static int _intclick = 0;
public static int _intwoosh = 0;
public static int _intfind = 0;
public static int _intappear = 0;
public static int _intwrong = 0;
/**
 * Single media player shared by the guide voice and the positive and negative response clips, so a
 * new clip replaces the one loaded before.
 */
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mpguidevoice = null;
public com.weldelia.kiddosinpark.adshelper _ads = null;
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
 * Builds the game screen. The order matters: lists, map and slot positions must be ready before
 * _createui, because _createui goes on to place the cups and start the first round.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// If the screen is off, the method returns without building anything, and the activity stays
// empty.
if (mostCurrent._cpublic._isscreenon(mostCurrent.activityBA)) { 
 }else {
if (true) return "";
 };
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
mostCurrent._cpublic._inittypeface(mostCurrent.activityBA);
mostCurrent._lstmoves.Initialize();
mostCurrent._mppnlpostion.Initialize();
// Positions are percentages of the activity size. On a 1280 px wide layout, 35.3 percent gives
// 451.84, and the cast makes it 451. The middle slot sits lower, at 56.5 percent against 52.4.
mostCurrent._postions[(int) (0)].prevX = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35.3),mostCurrent.activityBA));
mostCurrent._postions[(int) (0)].prevY = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (52.4),mostCurrent.activityBA));
mostCurrent._postions[(int) (1)].prevX = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45.9),mostCurrent.activityBA));
mostCurrent._postions[(int) (1)].prevY = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (56.5),mostCurrent.activityBA));
mostCurrent._postions[(int) (2)].prevX = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (58.3),mostCurrent.activityBA));
mostCurrent._postions[(int) (2)].prevY = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (52.4),mostCurrent.activityBA));
// The cup bitmap is decoded at about a fifth of the screen in each direction to limit memory. All
// three cup images share this one bitmap.
mostCurrent._bmpcup.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"findball_game/cup.webp",(int) (mostCurrent._lv.Width/(double)5),(int) (mostCurrent._lv.Height/(double)5));
// Sounds are loaded before the UI because _createui leads to _setball, which plays the appear
// sound by its id.
_initsounds();
_createui();
_playguidesound();
_initads();
return "";
}
/**
 * Stops the guide voice when the activity pauses; a failure is only logged.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try { 
mostCurrent._mpguidevoice.Stop();
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("628311558",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _bannerad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("630015491","BannerAd_FailedToReceiveAd:"+_errorcode,0);
return "";
}
/**
 * Exit: stops the level-complete sound, plays a click unless muted, then finishes the activity.
 * Sound errors are logged and do not stop the finish.
 */
public static String  _btexit_click() throws Exception{
try { 
if (mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sp.Stop(_intlevelcompleteplayid);
mostCurrent._sp.Play(_intclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("629425672",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent._activity.Finish();
return "";
}
/**
 * Replay: removes the level-complete overlay, sets the star counter back to zero, and starts a
 * fresh round at full speed.
 */
public static String  _btreplay_click() throws Exception{
try { 
if (mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sp.Stop(_intlevelcompleteplayid);
mostCurrent._sp.Play(_intclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("629491208",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// RemoveAllViews empties the overlay and RemoveView detaches it, so the next _creategiftpnl can
// add it again.
mostCurrent._pnlgift.RemoveAllViews();
mostCurrent._pnlgift.RemoveView();
_intwincounter = (int) (0);
_updatecounter();
_replaygame();
return "";
}
/**
 * Called after each win. At five wins it resets the counter, shows the overlay and an
 * interstitial, and does not start a new round, so play waits for Replay or Exit. Otherwise it
 * starts the next round.
 */
public static String  _checkgiftwin() throws Exception{
if (_intwincounter==5) { 
_intwincounter = (int) (0);
_creategiftpnl();
_showfullscreenbanner();
 }else {
if (_intwincounter==3) { 
// Rnd(0, 10) gives 0 to 9, so values 0, 1 and 2 pass. On the third win, an interstitial is shown
// with a 30 percent chance.
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (10))<3) { 
_showfullscreenbanner();
 };
 };
_setgame();
 };
return "";
}
/**
 * Runs after each swap finishes. With four moves, swaps 0 to 3 run, the count reaches 4, and
 * _blmoving is cleared so taps count.
 */
public static String  _checkstat() throws Exception{
_intmovescount = (int) (_intmovescount+1);
if (_intmovescount==mostCurrent._lstmoves.getSize()) { 
_blmoving = anywheresoftware.b4a.keywords.Common.False;
 }else {
_move(BA.ObjectToString(mostCurrent._lstmoves.Get(_intmovescount)));
 };
return "";
}
/**
 * Builds the level-complete overlay: a localized image, a star total label, and exit, finish and
 * replay buttons. It also adds ten stars to the saved total. Any failure is logged and leaves the
 * overlay partly built.
 */
public static String  _creategiftpnl() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnltmp = null;
anywheresoftware.b4a.objects.LabelWrapper _lbcount = null;
anywheresoftware.b4a.objects.ButtonWrapper _btreplay = null;
anywheresoftware.b4a.objects.ButtonWrapper _btfinish = null;
anywheresoftware.b4a.objects.ButtonWrapper _btexit = null;
try { 
if (mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
// The stream id is kept so Exit or Replay can cut the sound short.
_intlevelcompleteplayid = mostCurrent._sp.Play(_intlevelcompleted,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
mostCurrent._pnlgift.Initialize(mostCurrent.activityBA,"ignore");
// Alpha 10 out of 255 gives a barely visible dark tint over the whole screen.
mostCurrent._pnlgift.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (10),(int) (0),(int) (0),(int) (0)));
_pnltmp = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltmp.Initialize(mostCurrent.activityBA,"");
_pnltmp.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"localized/"+mostCurrent._localized._getlocalizelangname(mostCurrent.activityBA)+"/level_completed.webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height).getObject()));
_lbcount = new anywheresoftware.b4a.objects.LabelWrapper();
_btreplay = new anywheresoftware.b4a.objects.ButtonWrapper();
_btfinish = new anywheresoftware.b4a.objects.ButtonWrapper();
_btexit = new anywheresoftware.b4a.objects.ButtonWrapper();
_btexit.Initialize(mostCurrent.activityBA,"btExit");
_btexit.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"levelcomplete/exit.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_lbcount.Initialize(mostCurrent.activityBA,"");
_lbcount.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbcount.setTypeface((android.graphics.Typeface)(mostCurrent._main._typefacelocalized.getObject()));
_lbcount.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lbcount.setTextSize((float) (20));
// the finish button closes the activity like the exit button
_btfinish.Initialize(mostCurrent.activityBA,"btExit");
_btfinish.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"levelcomplete/finish.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_btreplay.Initialize(mostCurrent.activityBA,"btReplay");
_btreplay.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"levelcomplete/replay.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
// The label's left position depends on the language. For a language that matches neither value,
// the label is never added to the panel.
if (mostCurrent._localized._getlocalizedlang(mostCurrent.activityBA)==Double.parseDouble(mostCurrent._localized._localized_persian)) { 
_pnltmp.AddView((android.view.View)(_lbcount.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.3),mostCurrent.activityBA));
 }else if(mostCurrent._localized._getlocalizedlang(mostCurrent.activityBA)==Double.parseDouble(mostCurrent._localized._localized_english)) { 
_pnltmp.AddView((android.view.View)(_lbcount.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.3),mostCurrent.activityBA));
 };
_pnltmp.AddView((android.view.View)(_btexit.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6.7),mostCurrent.activityBA));
_pnltmp.AddView((android.view.View)(_btfinish.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
_pnltmp.AddView((android.view.View)(_btreplay.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
// PerXToCurrent and PerYToCurrent measure against the activity, so child positions inside this
// panel are also fractions of the screen, not of the panel.
mostCurrent._pnlgift.AddView((android.view.View)(_pnltmp.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (53.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (77.5),mostCurrent.activityBA));
// The overlay is added last, so it lies over the game views and fills the whole screen.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlgift.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The ten stars are saved before the label is filled, so the total shown already includes them.
mostCurrent._cpublic._savestar(mostCurrent.activityBA,(int) (10));
// NumberFormat with 0 and 0 forces no minimum integer digits and no decimals, so a total of 120
// shows as 120.
_lbcount.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._cpublic._getstarcount(mostCurrent.activityBA),(int) (0),(int) (0))));
_playpositiveresponse();
 } 
       catch (Exception e44) {
			processBA.setLastException(e44);
anywheresoftware.b4a.keywords.Common.LogImpl("629294649",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Creates the background, the blinking clown, the ball image and the star counter, then hands over
 * to _fillgame to place the cups.
 */
public static String  _createui() throws Exception{
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotal.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"findball_game/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._imgclown.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgclown.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._bmpclown[(int) (0)].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"findball_game/clown_0.webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height);
mostCurrent._bmpclown[(int) (1)].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"findball_game/clown_1.webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height);
mostCurrent._bmpclown[(int) (2)].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"findball_game/clown_2.webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height);
// blinking clown: open eyes for 1500 ms, closed for 210 ms
mostCurrent._animblink.Initialize();
mostCurrent._animblink.AddFrame(mostCurrent._bmpclown[(int) (0)].getObject(),(int) (1500));
mostCurrent._animblink.AddFrame(mostCurrent._bmpclown[(int) (1)].getObject(),(int) (210));
// The clown covers 63 percent of the width from 19.1 percent across, and 93.1 percent of the
// height plus one pixel from 6.9 percent down.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgclown.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (63),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (93.1),mostCurrent.activityBA)+1);
// Not one-shot, so the two frames loop: eyes open for 1500 ms, closed for 210 ms.
mostCurrent._animblink.setOneShot(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgclown.setBackground((android.graphics.drawable.Drawable)(mostCurrent._animblink.getObject()));
mostCurrent._animblink.Start();
mostCurrent._imgball.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgball.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// The ball image is only prepared here. _setball puts it into a cup panel each round.
mostCurrent._imgball.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"findball_game/ball.webp",(int) (mostCurrent._lv.Width/(double)5),(int) (mostCurrent._lv.Height/(double)5)).getObject()));
// A missing stars image or any other failure here is logged. The game carries on without the
// counter view.
try { 
mostCurrent._imgwincounter.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgwincounter.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// The file name comes from the win count, so at start it loads stars/0.webp.
mostCurrent._imgwincounter.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"stars/"+BA.NumberToString(_intwincounter)+".webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgwincounter.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.8),mostCurrent.activityBA));
 } 
       catch (Exception e31) {
			processBA.setLastException(e31);
anywheresoftware.b4a.keywords.Common.LogImpl("628377127",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_fillgame();
return "";
}
/**
 * Builds three cup panels, each with a cup image, places them in slots 0 to 2, sets each slot to
 * hold the cup with its own index, then starts the first round.
 */
public static String  _fillgame() throws Exception{
int _i = 0;
{
final int step1 = 1;
final int limit1 = (int) (mostCurrent._pnlcups.length-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
mostCurrent._imgcup[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._imgcup[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgcup[_i].setBitmap((android.graphics.Bitmap)(mostCurrent._bmpcup.getObject()));
mostCurrent._pnlcups[_i].Initialize(mostCurrent.activityBA,"pnlCups");
// The index stored as the tag is what _pnlcups_click compares with _intballat and what _move
// writes into the slot map.
mostCurrent._pnlcups[_i].setTag((Object)(_i));
// The image starts 10 percent down inside a panel that is 29.4 percent tall. Being 19.4 percent
// tall, it ends flush with the panel bottom and leaves room above for the lift in _setball.
mostCurrent._pnlcups[_i].AddView((android.view.View)(mostCurrent._imgcup[_i].getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19.4),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlcups[_i].getObject()),mostCurrent._postions[_i].prevX,mostCurrent._postions[_i].prevY,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (29.4),mostCurrent.activityBA));
// maps slot position -> tag of the cup currently at that position
mostCurrent._mppnlpostion.Put((Object)(_i),(Object)(_i));
 }
};
_setgame();
return "";
}
/**
 * Allocates fresh wrappers and resets counters each time the activity is created. The static win
 * counter and speed also go back to 0 and 1000, so progress does not carry across creations.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
// Each array gets a fixed length of 3. Because every loop in the game runs over _pnlcups.length,
// three cups is the only size the game handles.
mostCurrent._postions = new com.weldelia.kiddosinpark.cpublic._point[(int) (3)];
{
int d0 = mostCurrent._postions.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._postions[i0] = new com.weldelia.kiddosinpark.cpublic._point();
}
}
;
mostCurrent._lstmoves = new anywheresoftware.b4a.objects.collections.List();
_intmovescount = (int) (0);
mostCurrent._mppnlpostion = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._pnlcups = new anywheresoftware.b4a.objects.PanelWrapper[(int) (3)];
{
int d0 = mostCurrent._pnlcups.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pnlcups[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._imgcup = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (3)];
{
int d0 = mostCurrent._imgcup.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgcup[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_intballat = (int) (0);
_blmoving = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._bmpcup = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._imgclown = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgball = new anywheresoftware.b4a.objects.ImageViewWrapper();
_blclicked = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._bmpclown = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (3)];
{
int d0 = mostCurrent._bmpclown.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmpclown[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._animblink = new flm.b4a.animationplus.AnimationDrawable();
// Starting swap duration of one second per move.
_intmovespeed = (int) (1000);
mostCurrent._imgwincounter = new anywheresoftware.b4a.objects.ImageViewWrapper();
_intwincounter = (int) (0);
mostCurrent._pnlgift = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_intupdatecounter = (int) (0);
_intlevelcompleted = (int) (0);
_intlevelcompleteplayid = (int) (0);
_intclick = (int) (0);
_intwoosh = (int) (0);
_intfind = (int) (0);
_intappear = (int) (0);
_intwrong = (int) (0);
mostCurrent._mpguidevoice = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._ads = new com.weldelia.kiddosinpark.adshelper();
mostCurrent._interstitialadmob = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
return "";
}
/**
 * Creates the interstitial and starts loading it; it can only be shown once the load has
 * completed. A failure is logged.
 */
public static String  _initadmobfullscreenbanner() throws Exception{
try { 
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("630081030",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Initializes the ads helper and requests a rewarded video. Its events come back under the
 * RewardAd prefix to this class.
 */
public static String  _initadmobvideo() throws Exception{
try { 
mostCurrent._ads._initialize(processBA);
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("630277637",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Ads are set up only when they are enabled and a connection is available. The banner is shown
 * first, then the interstitial starts loading.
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
anywheresoftware.b4a.keywords.Common.LogImpl("629556747",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _initfullscreenbanners() throws Exception{
try { 
_initadmobfullscreenbanner();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("629687819",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * The SoundPool allows at most five streams at once. Each Load returns the id that Play needs
 * later.
 */
public static String  _initsounds() throws Exception{
try { 
mostCurrent._sp.Initialize((int) (5));
_intlevelcompleted = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\level_complete.mp3");
_intclick = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\click.mp3");
_intupdatecounter = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\positive_tone.mp3");
_intwoosh = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\whoosh.mp3");
_intfind = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\find.mp3");
_intappear = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\appear.mp3");
_intwrong = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\wrong_2.wav");
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("628114961",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initvideoads() throws Exception{
try { 
_initadmobvideo();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("629753355",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * After an interstitial closes, the next one starts loading at once, so a later show has one
 * ready.
 */
public static String  _interstitialadmob_adclosed() throws Exception{
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
return "";
}
/**
 * Counts the win and shortens the swaps. Over five wins the speed goes 1000, 900, 800, 700, 600,
 * 500; the fifth win opens the overlay, and Replay restores 1000.
 */
public static String  _levelcomplete() throws Exception{
_intwincounter = (int) (_intwincounter+1);
_intmovespeed = (int) (_intmovespeed-100);
if (mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sp.Play(_intupdatecounter,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
_updatecounter();
_checkgiftwin();
return "";
}
/**
 * Starts the lose sequence. It runs across several UI-thread turns because of its Sleep calls.
 */
public static void  _lose() throws Exception{
ResumableSub_Lose rsub = new ResumableSub_Lose(null);
rsub.resume(processBA, null);
}
/**
 * Coroutine for a wrong pick. The state field records which block runs next. Sleep schedules
 * resume on this object and returns, and resume picks up at the stored state. The parent is null,
 * but every member reached through it is static, so Java resolves them by class.
 */
public static class ResumableSub_Lose extends BA.ResumableSub {
public ResumableSub_Lose(com.weldelia.kiddosinpark.findballgame parent) {
this.parent = parent;
}
com.weldelia.kiddosinpark.findballgame parent;
int _i = 0;
int step4;
int limit4;
int step10;
int limit10;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and breaks back to the switch. Only case -1 or a Sleep leaves
    // the loop.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
if (parent.mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._sp.Play(parent._intwrong,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 4:
// hide all cups to reveal the ball
this.state = 7;
step4 = 1;
// Only the cup images are hidden; the panels stay, so the ball inside its panel becomes visible
// and shows where it really was.
limit4 = (int) (parent.mostCurrent._pnlcups.length-1);
_i = (int) (0) ;
this.state = 12;
if (true) break;

case 12:
this.state = 7;
if ((step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4)) this.state = 6;
if (true) break;

case 6:
this.state = 13;
parent.mostCurrent._imgcup[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 13:
this.state = 12;
_i = _i + step4;
if (true) break;

case 7:
this.state = 8;
parent.mostCurrent._imgball.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The ball stays visible for one second before the negative voice clip. _blclicked is still set,
// so further taps are ignored during this time.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1000));
this.state = 14;
return;
case 14:
this.state = 8;
_playnegativeresponse();
 if (true) break;

case 8:
// show the cups again
this.state = 11;
step10 = 1;
// Restores all cup images before the final pause.
limit10 = (int) (parent.mostCurrent._pnlcups.length-1);
_i = (int) (0) ;
this.state = 15;
if (true) break;

case 15:
this.state = 11;
if ((step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10)) this.state = 10;
if (true) break;

case 10:
this.state = 16;
parent.mostCurrent._imgcup[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 16:
this.state = 15;
_i = _i + step10;
if (true) break;

case 11:
this.state = -1;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1000));
this.state = 17;
return;
case 17:
this.state = -1;
// Hides the ball and starts a new round. _setgame clears the click lock.
parent.mostCurrent._imgball.setVisible(anywheresoftware.b4a.keywords.Common.False);
_setgame();
 if (true) break;
}
        }
    }
}
/**
 * Plays one swap by letter, waits, then hands over to _checkstat, which starts the next swap or
 * ends the shuffle.
 */
public static void  _move(String _movetype) throws Exception{
ResumableSub_Move rsub = new ResumableSub_Move(null,_movetype);
rsub.resume(processBA, null);
}
/**
 * Coroutine for a single swap. It reads the slot map, animates two cup panels into each other's
 * slots, updates the map, and waits one second.
 */
public static class ResumableSub_Move extends BA.ResumableSub {
public ResumableSub_Move(com.weldelia.kiddosinpark.findballgame parent,String _movetype) {
this.parent = parent;
this._movetype = _movetype;
}
com.weldelia.kiddosinpark.findballgame parent;
String _movetype;
int _tagmiddlecup = 0;
int _tagpos1 = 0;
int _tagpos2 = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The cup now in the middle slot is drawn above the others, so the side cups pass behind it.
_tagmiddlecup = (int) (BA.ObjectToNumber(parent.mostCurrent._mppnlpostion.Get((Object)(1))));
parent.mostCurrent._pnlcups[_tagmiddlecup].BringToFront();
if (true) break;

case 1:
this.state = 4;
if (parent.mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._sp.Play(parent._intwoosh,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 4:
// A swaps positions 0 and 1, B swaps 1 and 2, C swaps 0 and 2
this.state = 11;
// switchObjectToInt returns the position of the matching letter. A letter outside A, B and C
// matches no case, so no swap happens, but the wait and _checkstat still follow.
switch (BA.switchObjectToInt(_movetype,"A","B","C")) {
case 0: {
this.state = 6;
break; }
case 1: {
this.state = 8;
break; }
case 2: {
this.state = 10;
break; }
}
if (true) break;

case 6:
this.state = 11;
// Example: with the map at {0:0, 1:1, 2:2}, move A gives cups 0 and 1. Cup 0 animates to slot 1
// and cup 1 to slot 0, and the map becomes {0:1, 1:0, 2:2}.
_tagpos1 = (int) (BA.ObjectToNumber(parent.mostCurrent._mppnlpostion.Get((Object)(0))));
_tagpos2 = (int) (BA.ObjectToNumber(parent.mostCurrent._mppnlpostion.Get((Object)(1))));
parent.mostCurrent._pnlcups[_tagpos1].SetLayoutAnimated(parent._intmovespeed,parent.mostCurrent._postions[(int) (1)].prevX,parent.mostCurrent._postions[(int) (1)].prevY,parent.mostCurrent._pnlcups[_tagpos1].getWidth(),parent.mostCurrent._pnlcups[_tagpos1].getHeight());
parent.mostCurrent._pnlcups[_tagpos2].SetLayoutAnimated(parent._intmovespeed,parent.mostCurrent._postions[(int) (0)].prevX,parent.mostCurrent._postions[(int) (0)].prevY,parent.mostCurrent._pnlcups[_tagpos1].getWidth(),parent.mostCurrent._pnlcups[_tagpos2].getHeight());
// Each panel's tag equals its index, so writing getTag stores the cup index that now stands in
// each slot.
parent.mostCurrent._mppnlpostion.Put((Object)(0),(Object)(parent.mostCurrent._pnlcups[_tagpos2].getTag()));
parent.mostCurrent._mppnlpostion.Put((Object)(1),(Object)(parent.mostCurrent._pnlcups[_tagpos1].getTag()));
 if (true) break;

case 8:
this.state = 11;
_tagpos1 = (int) (BA.ObjectToNumber(parent.mostCurrent._mppnlpostion.Get((Object)(1))));
_tagpos2 = (int) (BA.ObjectToNumber(parent.mostCurrent._mppnlpostion.Get((Object)(2))));
parent.mostCurrent._pnlcups[_tagpos1].SetLayoutAnimated(parent._intmovespeed,parent.mostCurrent._postions[(int) (2)].prevX,parent.mostCurrent._postions[(int) (2)].prevY,parent.mostCurrent._pnlcups[_tagpos1].getWidth(),parent.mostCurrent._pnlcups[_tagpos1].getHeight());
parent.mostCurrent._pnlcups[_tagpos2].SetLayoutAnimated(parent._intmovespeed,parent.mostCurrent._postions[(int) (1)].prevX,parent.mostCurrent._postions[(int) (1)].prevY,parent.mostCurrent._pnlcups[_tagpos1].getWidth(),parent.mostCurrent._pnlcups[_tagpos2].getHeight());
parent.mostCurrent._mppnlpostion.Put((Object)(1),(Object)(parent.mostCurrent._pnlcups[_tagpos2].getTag()));
parent.mostCurrent._mppnlpostion.Put((Object)(2),(Object)(parent.mostCurrent._pnlcups[_tagpos1].getTag()));
 if (true) break;

case 10:
this.state = 11;
_tagpos1 = (int) (BA.ObjectToNumber(parent.mostCurrent._mppnlpostion.Get((Object)(0))));
_tagpos2 = (int) (BA.ObjectToNumber(parent.mostCurrent._mppnlpostion.Get((Object)(2))));
parent.mostCurrent._pnlcups[_tagpos1].SetLayoutAnimated(parent._intmovespeed,parent.mostCurrent._postions[(int) (2)].prevX,parent.mostCurrent._postions[(int) (2)].prevY,parent.mostCurrent._pnlcups[_tagpos1].getWidth(),parent.mostCurrent._pnlcups[_tagpos1].getHeight());
parent.mostCurrent._pnlcups[_tagpos2].SetLayoutAnimated(parent._intmovespeed,parent.mostCurrent._postions[(int) (0)].prevX,parent.mostCurrent._postions[(int) (0)].prevY,parent.mostCurrent._pnlcups[_tagpos1].getWidth(),parent.mostCurrent._pnlcups[_tagpos2].getHeight());
parent.mostCurrent._mppnlpostion.Put((Object)(0),(Object)(parent.mostCurrent._pnlcups[_tagpos2].getTag()));
parent.mostCurrent._mppnlpostion.Put((Object)(2),(Object)(parent.mostCurrent._pnlcups[_tagpos1].getTag()));
 if (true) break;

case 11:
this.state = -1;
// The wait is always one second. Since the swap duration never exceeds 1000 ms, the animation has
// ended before the next swap starts.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1000));
this.state = 12;
return;
case 12:
this.state = -1;
_checkstat();
 if (true) break;

            }
        }
    }
}
/**
 * Plays the spoken instructions once, after a short delay, when sound is on and the screen is on.
 */
public static void  _playguidesound() throws Exception{
ResumableSub_PlayGuideSound rsub = new ResumableSub_PlayGuideSound(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_PlayGuideSound extends BA.ResumableSub {
public ResumableSub_PlayGuideSound(com.weldelia.kiddosinpark.findballgame parent) {
this.parent = parent;
}
com.weldelia.kiddosinpark.findballgame parent;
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
this.state = 14;
// catchState 13 marks the protected region. An exception in states 3 to 10 jumps to state 13,
// which logs it and finishes.
this.catchState = 13;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 13;
parent.mostCurrent._mpguidevoice.Initialize();
 if (true) break;

case 4:
this.state = 11;
if (parent.mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 10;
// The clip is not played while the screen is off.
if (parent.mostCurrent._cpublic._isscreenon(parent.mostCurrent.activityBA)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// The path is the language-specific sounds folder returned by _getfilepath, followed by the guide
// file for this game.
_ssound = parent.mostCurrent._cpublic._getfilepath(parent.mostCurrent.activityBA,parent.mostCurrent._starter._intlanguage,"sounds")+"guide\\findball.mp3";
parent.mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_ssound);
// A one-second pause after loading and before playing.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1000));
this.state = 15;
return;
case 15:
this.state = 10;
parent.mostCurrent._mpguidevoice.Play();
 if (true) break;

case 10:
this.state = 11;
 if (true) break;

case 11:
this.state = 14;
 if (true) break;

case 13:
this.state = 14;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("628180497",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 14:
this.state = -1;
this.catchState = 0;
 if (true) break;
}
} 
       catch (Exception e) {
    // A catchState of 0 means the failure came from outside the protected region, so it is
    // rethrown to the caller.
    if (this.catchState == 0) throw e;
    else {
        state = this.catchState;
        processBA.setLastException(e);
        }
}
    }
}
}
/**
 * Plays a random negative voice clip chosen by cpublic, with a 100 ms pause between load and play.
 * Errors are logged.
 */
public static void  _playnegativeresponse() throws Exception{
ResumableSub_PlayNegativeResponse rsub = new ResumableSub_PlayNegativeResponse(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_PlayNegativeResponse extends BA.ResumableSub {
public ResumableSub_PlayNegativeResponse(com.weldelia.kiddosinpark.findballgame parent) {
this.parent = parent;
}
com.weldelia.kiddosinpark.findballgame parent;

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
parent.mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),parent.mostCurrent._cpublic._getnegativeresponsefilename(parent.mostCurrent.activityBA));
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (100));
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
anywheresoftware.b4a.keywords.Common.LogImpl("628901385",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
 if (true) break;
}
} 
       catch (Exception e) {
    if (this.catchState == 0) throw e;
    else {
        state = this.catchState;
        processBA.setLastException(e);
        }
}
    }
}
}
/**
 * Same sequence as the negative clip, but with the positive file name. It is used when the
 * level-complete overlay appears.
 */
public static void  _playpositiveresponse() throws Exception{
ResumableSub_PlayPositiveResponse rsub = new ResumableSub_PlayPositiveResponse(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_PlayPositiveResponse extends BA.ResumableSub {
public ResumableSub_PlayPositiveResponse(com.weldelia.kiddosinpark.findballgame parent) {
this.parent = parent;
}
com.weldelia.kiddosinpark.findballgame parent;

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
parent.mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),parent.mostCurrent._cpublic._getpositiveresponsefilename(parent.mostCurrent.activityBA));
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (100));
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
anywheresoftware.b4a.keywords.Common.LogImpl("629360137",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
 if (true) break;
}
} 
       catch (Exception e) {
    if (this.catchState == 0) throw e;
    else {
        state = this.catchState;
        processBA.setLastException(e);
        }
}
    }
}
}
/**
 * Cup tap handler. Taps during the shuffle or after a pick in the same round are ignored;
 * otherwise the tapped cup index decides win or lose.
 */
public static String  _pnlcups_click() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnlsender = null;
if (_blmoving) { 
if (true) return "";
 };
if (_blclicked) { 
if (true) return "";
 };
// Set before the outcome runs, so a second tap during the win or lose animation is dropped.
_blclicked = anywheresoftware.b4a.keywords.Common.True;
_pnlsender = new anywheresoftware.b4a.objects.PanelWrapper();
// The sender is the tapped cup panel, and its tag holds the cup index set in _fillgame.
_pnlsender = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_i = (int) (BA.ObjectToNumber(_pnlsender.getTag()));
if (_intballat==_i) { 
_win();
 }else {
_lose();
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Restores the starting swap speed of 1000 ms before a new round.
 */
public static String  _replaygame() throws Exception{
_intmovespeed = (int) (1000);
_setgame();
return "";
}
public static String  _rewardad_failedtoreceivead(String _errorcode) throws Exception{
return "";
}
public static String  _rewardad_receivead() throws Exception{
return "";
}
/**
 * A rewarded ad adds the configured reward to the saved star total.
 */
public static String  _rewardad_rewarded(Object _rewardname) throws Exception{
mostCurrent._cpublic._savestar(mostCurrent.activityBA,mostCurrent._starter._rewarded_score);
return "";
}
/**
 * Starts the ball-placement sequence, which ends by starting the first swap.
 */
public static void  _setball() throws Exception{
ResumableSub_SetBall rsub = new ResumableSub_SetBall(null);
rsub.resume(processBA, null);
}
/**
 * Coroutine that waits, picks a cup, lifts it, puts the ball in its panel, lowers it, and then
 * calls _move with the first move letter.
 */
public static class ResumableSub_SetBall extends BA.ResumableSub {
public ResumableSub_SetBall(com.weldelia.kiddosinpark.findballgame parent) {
this.parent = parent;
}
com.weldelia.kiddosinpark.findballgame parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// One-second pause before the ball appears, which also gives the previous round's animations time
// to end.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1000));
this.state = 9;
return;
case 9:
this.state = 1;
 if (true) break;

case 1:
this.state = 4;
// After the first round the ball is still inside last round's panel. It must be detached before it
// is added to another.
if (parent.mostCurrent._imgball.getParent() != null) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._imgball.RemoveView();
 if (true) break;

case 4:
this.state = 5;
parent.mostCurrent._imgball.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Rnd excludes its upper bound, so with three cups the ball goes under cup 0, 1 or 2.
parent._intballat = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),parent.mostCurrent._pnlcups.length);
if (true) break;

case 5:
this.state = 8;
if (parent.mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
parent.mostCurrent._sp.Play(parent._intappear,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 8:
// lift the chosen cup, put the ball under it and lower the cup again
this.state = -1;
// Lifts the cup image by 10 percent of the screen height in 200 ms. It starts 10 percent down in
// its panel, so it rises to the panel top.
parent.mostCurrent._imgcup[parent._intballat].SetLayoutAnimated((int) (200),parent.mostCurrent._imgcup[parent._intballat].getLeft(),(int) (parent.mostCurrent._imgcup[parent._intballat].getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),parent.mostCurrent.activityBA)),parent.mostCurrent._imgcup[parent._intballat].getWidth(),parent.mostCurrent._imgcup[parent._intballat].getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (200));
this.state = 10;
return;
case 10:
this.state = -1;
// The ball sits at 21.5 percent down and is 6.7 percent tall, ending at 28.2 percent. That lies
// within the 10 to 29.4 percent band the lowered cup image covers.
parent.mostCurrent._pnlcups[parent._intballat].AddView((android.view.View)(parent.mostCurrent._imgball.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21.5),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.9),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6.7),parent.mostCurrent.activityBA));
// Sent behind the cup image in the same panel, so lowering the cup hides it.
parent.mostCurrent._imgball.SendToBack();
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1000));
this.state = 11;
return;
case 11:
this.state = -1;
parent.mostCurrent._imgcup[parent._intballat].SetLayoutAnimated((int) (200),parent.mostCurrent._imgcup[parent._intballat].getLeft(),(int) (parent.mostCurrent._imgcup[parent._intballat].getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),parent.mostCurrent.activityBA)),parent.mostCurrent._imgcup[parent._intballat].getWidth(),parent.mostCurrent._imgcup[parent._intballat].getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1000));
this.state = 12;
return;
case 12:
this.state = -1;
// Starts the shuffle with move 0; _setgame has already set the count to zero.
_move(BA.ObjectToString(parent.mostCurrent._lstmoves.Get(parent._intmovescount)));
 if (true) break;

            }
        }
    }
}
/**
 * Resets the round state, builds a random list of swaps, and starts ball placement. Taps stay
 * blocked until _checkstat finishes the last swap.
 */
public static String  _setgame() throws Exception{
int _totalmoves = 0;
anywheresoftware.b4a.objects.collections.List _lsttmp = null;
int _i = 0;
_blmoving = anywheresoftware.b4a.keywords.Common.True;
_blclicked = anywheresoftware.b4a.keywords.Common.False;
_intmovescount = (int) (0);
mostCurrent._lstmoves.Clear();
// Rnd excludes the upper bound, so this gives 3, 4 or 5.
_totalmoves = anywheresoftware.b4a.keywords.Common.Rnd((int) (3),(int) (6));
_lsttmp = new anywheresoftware.b4a.objects.collections.List();
_lsttmp.Initialize();
_lsttmp.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"A","B","C"}));
{
final int step6 = 1;
final int limit6 = _totalmoves;
_i = (int) (0) ;
// The loop bound is inclusive, so the list holds one more move than drawn: 4 to 6 swaps per round.
for (;_i <= limit6 ;_i = _i + step6 ) {
// Each letter is drawn on its own, so the same swap can repeat, and two equal swaps in a row put
// the cups back where they were.
mostCurrent._lstmoves.Add(_lsttmp.Get(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_lsttmp.getSize())));
 }
};
_setball();
return "";
}
/**
 * Adds a banner ad at the position returned by _getadmobsize, read as left, top, width and height.
 * The center type uses the standard banner size and any other type uses the smart banner. A
 * failure is logged.
 */
public static String  _showadmobbannerad(String _type) throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper _bnnad = null;
int[] _poss = null;
try { 
_bnnad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_poss = mostCurrent._cpublic._getadmobsize(mostCurrent.activityBA,_type);
switch (BA.switchObjectToInt(_type,"center")) {
case 0: {
_bnnad.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_BANNER);
 break; }
default: {
_bnnad.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_SMART_BANNER);
 break; }
}
;
mostCurrent._activity.AddView((android.view.View)(_bnnad.getObject()),_poss[(int) (0)],_poss[(int) (1)],_poss[(int) (2)],_poss[(int) (3)]);
_bnnad.LoadAd();
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("629949971",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows the interstitial only if it was initialized and has finished loading; otherwise nothing
 * happens.
 */
public static String  _showadmobfullscreenbanner() throws Exception{
try { 
if (mostCurrent._interstitialadmob.IsInitialized()) { 
if (mostCurrent._interstitialadmob.getReady()) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("630146566",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Requests a rewarded video if none is ready, and otherwise shows the one that is ready.
 */
public static String  _showadmobvideo() throws Exception{
try { 
if (mostCurrent._ads._isavailablerewardedvideoad()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 }else {
mostCurrent._ads._showrewardedvideoad();
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("630343176",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows the banner only when ads are enabled and a connection is available.
 */
public static String  _showbannerads() throws Exception{
try { 
if (mostCurrent._starter._blshowad) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobbannerad("center");
 };
 };
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("629622290",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Entry point used by _checkgiftwin. It checks the ad setting and the connection before trying the
 * interstitial.
 */
public static String  _showfullscreenbanner() throws Exception{
try { 
if (mostCurrent._starter._blshowad) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobfullscreenbanner();
 };
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("629818896",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Same checks as the other entry points, then the rewarded video.
 */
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
anywheresoftware.b4a.keywords.Common.LogImpl("629884431",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Replaces the counter image with the stars file for the current win count, from stars/0.webp to
 * stars/5.webp. A missing file is only logged.
 */
public static String  _updatecounter() throws Exception{
try { 
mostCurrent._imgwincounter.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"stars/"+BA.NumberToString(_intwincounter)+".webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("629163525",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Starts the win sequence, which ends with _levelcomplete.
 */
public static void  _win() throws Exception{
ResumableSub_Win rsub = new ResumableSub_Win(null);
rsub.resume(processBA, null);
}
/**
 * Coroutine for a correct pick. It reveals the ball, shows the happy clown, plays a voice clip,
 * fades the cups out and in, restores the blink, and counts the win.
 */
public static class ResumableSub_Win extends BA.ResumableSub {
public ResumableSub_Win(com.weldelia.kiddosinpark.findballgame parent) {
this.parent = parent;
}
com.weldelia.kiddosinpark.findballgame parent;
String _ssound = "";
int _i = 0;
int step17;
int limit17;
int step23;
int limit23;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
// Hides only the image of the chosen cup, so the ball behind it in the same panel shows.
parent.mostCurrent._imgcup[parent._intballat].setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 1:
this.state = 4;
if (parent.mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._sp.Play(parent._intfind,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 4:
this.state = 5;
parent.mostCurrent._imgclown.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// Shows the third clown frame for the win. The blink animation is set again at the end of the
// sequence.
parent.mostCurrent._imgclown.setBitmap((android.graphics.Bitmap)(parent.mostCurrent._bmpclown[(int) (2)].getObject()));
 if (true) break;

case 5:
this.state = 14;
// catchState 13 guards the voice clip states. A failure there is logged and the win still goes on.
this.catchState = 13;
this.state = 7;
if (true) break;

case 7:
this.state = 8;
this.catchState = 13;
if (true) break;

case 8:
this.state = 11;
if (parent.mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
// Rnd(0, 3) gives 0, 1 or 2, so one of three recorded voice clips is chosen at random.
_ssound = parent.mostCurrent._cpublic._getfilepath(parent.mostCurrent.activityBA,parent.mostCurrent._starter._intlanguage,"sounds")+"guide\\findball_goodjob_"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (3)))+".mp3";
parent.mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_ssound);
parent.mostCurrent._mpguidevoice.Play();
 if (true) break;

case 11:
this.state = 14;
 if (true) break;

case 13:
this.state = 14;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("629032475",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 14:
this.state = 15;
this.catchState = 0;
// From here on catchState is 0, so an exception in the fades is rethrown.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1000));
this.state = 23;
return;
case 23:
this.state = 15;
 if (true) break;

case 15:
// fade out all cups
this.state = 18;
step17 = 1;
limit17 = (int) (parent.mostCurrent._pnlcups.length-1);
_i = (int) (0) ;
this.state = 24;
if (true) break;

case 24:
this.state = 18;
if ((step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17)) this.state = 17;
if (true) break;

case 17:
this.state = 25;
// Whole panels fade out over 200 ms, taking the ball with them.
parent.mostCurrent._pnlcups[_i].SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 25:
this.state = 24;
_i = _i + step17;
 if (true) break;

case 18:
this.state = 19;
// While the cups are invisible, the winning cup's image is restored and the ball is hidden, so the
// fade-in shows three plain cups.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1500));
this.state = 26;
return;
case 26:
this.state = 19;
parent.mostCurrent._imgcup[parent._intballat].setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._imgball.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 19:
// fade the cups back in
this.state = 22;
step23 = 1;
limit23 = (int) (parent.mostCurrent._pnlcups.length-1);
_i = (int) (0) ;
this.state = 27;
if (true) break;

case 27:
this.state = 22;
if ((step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23)) this.state = 21;
if (true) break;

case 21:
this.state = 28;
parent.mostCurrent._pnlcups[_i].SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 28:
this.state = 27;
_i = _i + step23;
 if (true) break;

case 22:
this.state = -1;
// Puts the blink animation back as the clown's background and restarts it.
parent.mostCurrent._imgclown.setBackground((android.graphics.drawable.Drawable)(parent.mostCurrent._animblink.getObject()));
parent.mostCurrent._animblink.Start();
// Counts the win. _checkgiftwin then starts the next round or shows the level-complete overlay.
_levelcomplete();
 if (true) break;
}
        }
        catch (Exception e) {
    if (this.catchState == 0) throw e;
    else {
        state = this.catchState;
        processBA.setLastException(e);
        }
}
    }
}
}
}
