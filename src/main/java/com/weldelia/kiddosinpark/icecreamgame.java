/*
 * Runs an ice-cream ordering game for one screen. A child walks in and shows an order in a
 * balloon: a cone, one to three scoops, a sauce and a topping. The player taps items in that order
 * to build it on a stand in the middle. Android lifecycle callbacks hand control to the BA
 * runtime, which raises named events such as activity_create and imgCones_click; those reach the
 * static underscore methods, and all game state lives in static fields read through mostCurrent.
 * Each tap runs a resumable state machine that uses Sleep to wait for animations, while _blbusy
 * blocks other taps and _inttypeturn (0 cone, 1 scoops, 2 sauce, 3 topping) decides which group is
 * accepted. A correct topping calls LevelComplete, which adds a win and then starts a new order
 * or, at five wins, opens a reward panel, with interstitial ads shown at some counts.
 */
package com.weldelia.kiddosinpark;

import android.app.Activity;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The BA runtime drives this Activity through the B4AActivity interface. Most members are static,
 * and the resumable subs are built with a null parent, so they reach the live instance only
 * through mostCurrent.
 */
public class icecreamgame extends Activity implements B4AActivity{
	/**
	 * Instance now in the foreground. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. Every game method reads through it, so a game method that runs while it is
	 * null throws a NullPointerException.
	 */
	public static icecreamgame mostCurrent; 
	/**
	 * When true, onPause still raises activity_pause but keeps the process marked active and keeps
	 * mostCurrent.
	 */
	public static boolean dontPause;
	/**
	 * Set once WaitForLayout sees a nonzero layout width. Each onCreate resets it, so a new
	 * instance waits for its own layout again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run. It is passed as FirstTime, and
	 * in shell mode it limits the SHELL event to one raise.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object. The first onCreate creates it and later instances reuse it;
	 * event dispatch, hooks and the paused flag all go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime object, null until afterFirstLayout. onResume uses that null to tell
	 * that creation is still waiting for layout.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so at most one icecreamgame stays alive.
     */
    public static WeakReference<Activity> previousOne;
    public anywheresoftware.b4a.keywords.Common __c = null;
    public PanelWrapper _pnltotal = null;
    public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
    public PanelWrapper _pnlfinal = null;
    /**
     * Y position inside pnlfinal where the bottom of the next dropped item lands. It starts at 78%
     * of the screen height, and each correct item lowers it by that item's offset, so items stack
     * upward.
     */
    public static int _intheightfinal = 0;
    /**
     * True while a tap is being animated or a finished order is being closed. Every item click
     * handler returns at once while it is set.
     */
    public static boolean _blbusy = false;
    /**
     * Item group the player must pick next: 0 cone, 1 scoops, 2 sauce, 3 topping. The same number
     * selects the hint_N and choose_N voice files.
     */
    public static int _inttypeturn = 0;
    /**
     * Index into _inticecreamorder of the next scoop the player must tap.
     */
    public static int _inticecreamturn = 0;
    public PanelWrapper _pnlorder = null;
    /**
     * Cone, sauce and topping indices of the current order. NewOrder picks them at random, and the
     * click handlers compare them with the tapped view's tag.
     */
    public static int _intconeorder = 0;
    public static int _intsouceorder = 0;
    public static int _inttoppingorder = 0;
    /**
     * Scoop flavours of the current order, listed bottom to top, with one to three entries. The
     * array is empty until the first NewOrder fills it.
     */
    public static int[] _inticecreamorder = null;
    public ImageViewWrapper _imgwincounter = null;
    /**
     * Orders finished since the last reward. It selects the star image and drives the reward and
     * ad checks in _checkgiftwin.
     */
    public static int _intwincounter = 0;
    public PanelWrapper _pnlgift = null;
    public PanelWrapper _pnlgrass = null;
    public ImageViewWrapper[] _imgkid = null;
    public ImageViewWrapper[] _imgballoon = null;
    public PanelWrapper _pnlkid = null;
    /**
     * Which of the two kids (0 or 1) holds the current order. NewOrder flips it before each order.
     */
    public static int _intkid = 0;
    public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
    /**
     * SoundPool ids that _initsounds gets from Load and later Play calls use. They stay 0 until
     * _initsounds sets them.
     */
    public static int _intupdatecounter = 0;
    public static int _intlevelcompleted = 0;
    /**
     * Stream id of the level-complete sound while it plays. It is kept so the reward panel's
     * buttons can stop that sound.
     */
    public static int _intlevelcompleteplayid = 0;
    public static int _intclick = 0;
    public static int _intwalk = 0;
    public static int _intorder = 0;
    public static int _intconein = 0;
    public static int _intconeout = 0;
    public static int _intselecticecream = 0;
    public static int _intselectsouce = 0;
    public static int _intselecttopping = 0;
    public static int _intcorrectselect = 0;
    public static int _intwrongselect = 0;
    /**
     * _mpguidevoice plays the intro guide and the reward voice. _mpvoice plays hints, turn prompts
     * and praise, and _mpresponse plays the correct and wrong responses. PlayHintSound checks the
     * first and third players so it does not talk over them.
     */
    public anywheresoftware.b4a.objects.MediaPlayerWrapper _mpguidevoice = null;
    public anywheresoftware.b4a.objects.MediaPlayerWrapper _mpvoice = null;
    public anywheresoftware.b4a.objects.MediaPlayerWrapper _mpresponse = null;
    public com.weldelia.kiddosinpark.adshelper _ads = null;
    /**
     * Interstitial ad. _initadmobfullscreenbanner sets it up, and it is reloaded after each close.
     */
    public AdViewWrapper.InterstitialAdWrapper _interstitialadmob = null;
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
    public com.weldelia.kiddosinpark.matchpairsgame _matchpairsgame = null;
    public com.weldelia.kiddosinpark.messageboard _messageboard = null;
    public com.weldelia.kiddosinpark.photoboothgame _photoboothgame = null;
    public com.weldelia.kiddosinpark.setting _setting = null;
    public com.weldelia.kiddosinpark.shootingducksgame _shootingducksgame = null;
    public com.weldelia.kiddosinpark.tracegame _tracegame = null;
    public com.weldelia.kiddosinpark.firebasemessaging _firebasemessaging = null;
/**
 * Sets up the window and root layout and starts waiting for the first layout. The game itself is
 * built later, in afterFirstLayout, once the layout has a size.
 */
@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The first instance in the process creates processBA, loads the event subs of this class
		// and records the screen density used to scale sizes.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinpark", "com.weldelia.kiddosinpark.icecreamgame");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (icecreamgame).");
				p.finish();
			}
		}
        // The process stays marked paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The title and fullscreen flags are set before setContentView, because Android rejects
		// requestFeature once content has been added.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the previous instance's activity runtime until afterFirstLayout installs the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // startFromActivity also receives wl. The layout poll is posted from here, with a 5 ms
        // delay, only when that call returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width. It then pins the measured size into the
	 * layout params and runs afterFirstLayout once. It stops early if layout was already handled
	 * or no instance is current.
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
			// Fixing the measured height and width keeps later percent-based sizes stable.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates the per-instance runtime, raises globals and activity_create, then activity_resume.
	 * Globals runs first so the wrapper fields that activity_create uses exist. The check that
	 * this instance is current is repeated after create, because the create event can finish this
	 * instance or replace it.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinpark", "com.weldelia.kiddosinpark.icecreamgame");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about this activity. The SHELL event is raised only
        // for the first instance.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinpark.icecreamgame", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (icecreamgame) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have finished this instance. In that case no resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (icecreamgame) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only from API 11, so menu items added
        // during activity_create are shown. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
			            // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. The method is called by
			            // reflection, so this also runs where that API is absent at compile level.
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
     * Raises activity_windowfocuschanged only when that sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the stored lower-case event name plus _click from the UI thread, with the item title
	 * as the sender.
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
     * Class handle passed to the ads helper, so rewarded-video events are raised in this activity.
     */
    public static Class<?> getObject() {
		return icecreamgame.class;
	}
    /**
     * Cached results of subExists, looked up on the first key event and reused after that.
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
	/**
	 * Runs activity_keypress for one key code; kc holds that code when the runnable is posted.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result consumes the key. A false result on Back finishes the
			// activity; on any other key it returns false, so onKeyDown passes the key to the
			// system.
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
            BA.LogInfo("** Activity (icecreamgame) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (icecreamgame) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a pause that does not finish the activity leaves it in previousOne for the next
        // onCreate to finish.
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
        // When activityBA is null, creation is still waiting for layout, and afterFirstLayout will
        // raise activity_resume itself.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Raises activity_resume only if the instance it was posted for is still current when it
      * runs. A pause between the post and the run clears or changes mostCurrent.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			icecreamgame current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (icecreamgame) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, 
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which lands in _globals and creates fresh wrapper objects for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per permission. A result of 0 is
     * PackageManager.PERMISSION_GRANTED and becomes true.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
        
    }

/**
 * Calls initializeProcessGlobals on the package's main class by reflection. Any failure, including
 * a missing class or method, is rethrown unchecked and aborts creation.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * Skips all setup when cpublic._isscreenon reports false. Otherwise the order is fixed: layout
 * values come first, because every bitmap size reads _lv. Players and sound ids come before the
 * UI, because _createui ends in NewOrder, which plays sounds. The intro voice and the ads come
 * last.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isscreenon(mostCurrent.activityBA))) { 
if (true) return "";};
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
mostCurrent._cpublic._inittypeface(mostCurrent.activityBA);
// _mpguidevoice is not set up here; PlayGuideSound initializes it with an event name.
mostCurrent._mpvoice.Initialize();
mostCurrent._mpresponse.Initialize();
_initsounds();
_createui();
_playguidesound();
_initads();
return "";
}
/**
 * Stops the intro or reward voice when the activity pauses. Any exception from Stop is logged and
 * the pause goes on.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try { 
mostCurrent._mpguidevoice.Stop();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("662390277",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Only logs the error code; no retry is made and no other banner is tried.
 */
public static String  _bannerad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("663307779","BannerAd_FailedToReceiveAd:"+_errorcode,0);
return "";
}
/**
 * Unless muted, stops the level-complete sound and plays a click, then finishes the activity. The
 * reward panel's Finish button uses the same btExit event name, so it also ends here.
 */
public static String  _btexit_click() throws Exception{
try { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Stop(_intlevelcompleteplayid);
mostCurrent._sp.Play(_intclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("662717960",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent._activity.Finish();
return "";
}
/**
 * Removes the reward panel, resets the counter to 0 and shows stars/0, then clears the stand and
 * starts a new order. _replaygame also clears _blbusy, which has stayed set since the last
 * topping.
 */
public static String  _btreplay_click() throws Exception{
try { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Stop(_intlevelcompleteplayid);
mostCurrent._sp.Play(_intclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("662783496",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent._pnlgift.RemoveAllViews();
mostCurrent._pnlgift.RemoveView();
_intwincounter = (int) (0);
_updatecounter();
_replaygame();
return "";
}
/**
 * Runs after each finished order. At 5 wins it resets the counter, opens the reward panel and may
 * show an interstitial; no new order starts, so play waits for Replay or Exit. At 3 wins an
 * interstitial shows when Rnd(0,10) returns 0, 1 or 2, which is 3 times in 10. Every count other
 * than 5 starts the next order at once.
 */
public static String  _checkgiftwin() throws Exception{
if (_intwincounter==5) { 
_intwincounter = (int) (0);
_creategiftpnl();
_showfullscreenbanner();
 }else {
if (_intwincounter==3) { 
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (10))<3) { 
_showfullscreenbanner();
 };
 };
_replaygame();
 };
return "";
}
/**
 * Loads both kids and their order balloons, each sampled to a quarter of the screen width and half
 * its height, and places them at their start positions. The balloons start hidden; NewOrder fades
 * in the balloon of the kid holding the order.
 */
public static String  _createchildren() throws Exception{
int _i = 0;
{
final int step2 = 1;
// The loop runs over _imgkid.length, which is 2, and indexes _imgballoon the same way, so both
// arrays must have equal length.
final int limit2 = (int) (mostCurrent._imgkid.length-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
mostCurrent._imgkid[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._imgkid[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgkid[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icecream_game/kids/kid_"+BA.NumberToString(_i)+"_0.webp",(int) ((mostCurrent._lv.Width/(double)4)),(int) ((mostCurrent._lv.Height/(double)2))).getObject()));
mostCurrent._imgballoon[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._imgballoon[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgballoon[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icecream_game/balloon_"+BA.NumberToString(_i)+".webp",(int) ((mostCurrent._lv.Width/(double)4)),(int) ((mostCurrent._lv.Height/(double)2))).getObject()));
mostCurrent._imgballoon[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
;
// Kid 0 starts with its left edge at minus its own width (21.1% of the screen), so it sits just
// left of pnlgrass. Kid 1 starts at 70%, past pnlgrass's 67.6% width. Android clips children to
// their parent's bounds by default, so both stay unseen until NewOrder walks them in.
mostCurrent._pnlgrass.AddView((android.view.View)(mostCurrent._imgkid[(int) (0)].getObject()),-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (34.3),mostCurrent.activityBA));
mostCurrent._pnlgrass.AddView((android.view.View)(mostCurrent._imgkid[(int) (1)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35.7),mostCurrent.activityBA));
// The balloons go in the full-screen pnlkid, balloon 0 at 28.3% from the left and balloon 1 at
// 16.7%, both 31.8% wide.
mostCurrent._pnlkid.AddView((android.view.View)(mostCurrent._imgballoon[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (31.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (37),mostCurrent.activityBA));
mostCurrent._pnlkid.AddView((android.view.View)(mostCurrent._imgballoon[(int) (1)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (31.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (37),mostCurrent.activityBA));
}
return "";
}
/**
 * Builds the reward panel: a faintly dimmed full-screen layer with the localized level-completed
 * image, a star count label, and Exit, Finish and Replay buttons. It then credits 10 stars and
 * plays a reward voice. Bitmaps are sampled to a third of the screen. Any exception, such as a
 * missing asset, is logged and leaves on screen whatever was added so far.
 */
public static String  _creategiftpnl() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlscore = null;
anywheresoftware.b4a.objects.LabelWrapper _lblscore = null;
anywheresoftware.b4a.objects.ButtonWrapper _btreplay = null;
anywheresoftware.b4a.objects.ButtonWrapper _btfinish = null;
anywheresoftware.b4a.objects.ButtonWrapper _btexit = null;
try { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
// Play returns a stream id, which is kept so Exit or Replay can stop this sound.
_intlevelcompleteplayid = mostCurrent._sp.Play(_intlevelcompleted,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
mostCurrent._pnlgift.Initialize(mostCurrent.activityBA,"ignore");
// Black at alpha 10 out of 255, which gives a very light dim over the game.
mostCurrent._pnlgift.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (10),(int) (0),(int) (0),(int) (0)));
_pnlscore = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlscore.Initialize(mostCurrent.activityBA,"");
_pnlscore.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"localized/"+mostCurrent._localized._getlocalizelangname(mostCurrent.activityBA)+"/level_completed.webp",(int) ((mostCurrent._lv.Width/(double)2)),mostCurrent._lv.Height).getObject()));
_lblscore = new anywheresoftware.b4a.objects.LabelWrapper();
_btreplay = new anywheresoftware.b4a.objects.ButtonWrapper();
_btfinish = new anywheresoftware.b4a.objects.ButtonWrapper();
_btexit = new anywheresoftware.b4a.objects.ButtonWrapper();
_btexit.Initialize(mostCurrent.activityBA,"btExit");
_btexit.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"levelcomplete/exit.webp",(int) ((mostCurrent._lv.Width/(double)3)),(int) ((mostCurrent._lv.Height/(double)3))).getObject()));
_lblscore.Initialize(mostCurrent.activityBA,"");
_lblscore.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblscore.setTypeface(mostCurrent._main._typefacelocalized.getObject());
_lblscore.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lblscore.setTextSize((float) (20));
_btfinish.Initialize(mostCurrent.activityBA,"btExit");
_btfinish.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"levelcomplete/finish.webp",(int) ((mostCurrent._lv.Width/(double)3)),(int) ((mostCurrent._lv.Height/(double)3))).getObject()));
_btreplay.Initialize(mostCurrent.activityBA,"btReplay");
_btreplay.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"levelcomplete/replay.webp",(int) ((mostCurrent._lv.Width/(double)3)),(int) ((mostCurrent._lv.Height/(double)3))).getObject()));
// The label position depends on the language: 8.9% from the panel's left for Persian and 25% for
// English. For any other language no label is added, although its text is still set below.
if (mostCurrent._localized._getlocalizedlang(mostCurrent.activityBA)==Double.parseDouble(mostCurrent._localized._localized_persian)) { 
_pnlscore.AddView((android.view.View)(_lblscore.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.3),mostCurrent.activityBA));
 }else if(mostCurrent._localized._getlocalizedlang(mostCurrent.activityBA)==Double.parseDouble(mostCurrent._localized._localized_english)) { 
_pnlscore.AddView((android.view.View)(_lblscore.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.3),mostCurrent.activityBA));
 };
// Button coordinates are relative to pnlscore, not the screen.
_pnlscore.AddView((android.view.View)(_btexit.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6.7),mostCurrent.activityBA));
_pnlscore.AddView((android.view.View)(_btfinish.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
_pnlscore.AddView((android.view.View)(_btreplay.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
mostCurrent._pnlgift.AddView((android.view.View)(_pnlscore.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (53.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (77.5),mostCurrent.activityBA));
// Added to the activity last, so it draws above every game panel.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlgift.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Stars are saved before the label is filled, so the total shown already includes these 10.
// NumberFormat with a maximum of 0 fraction digits shows a whole number.
mostCurrent._cpublic._savestar(mostCurrent.activityBA,(int) (10));
_lblscore.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._cpublic._getstarcount(mostCurrent.activityBA),(int) (0),(int) (0))));
_playpositiveresponse();
} 
       catch (Exception e36) {
			processBA.setLastException(e36);
anywheresoftware.b4a.keywords.Common.LogImpl("662586939",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Builds the scene in draw order: the grass panel with the kids, the full-screen kid panel with
 * balloons and the order, then the full-screen pnltotal on top. A later AddView draws above an
 * earlier one. The method then fills in the items, adds the kids and starts the first order.
 */
public static String  _createui() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.ImageViewWrapper[] _imgholder = null;
mostCurrent._pnlgrass.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlgrass.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icecream_game/grass.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotal.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icecream_game/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._pnlkid.Initialize(mostCurrent.activityBA,"");
// The grass panel starts 2.5% from the left, is 67.6% wide and 41.9% of the height tall; the kids'
// positions are relative to it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlgrass.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.5),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (67.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (41.9),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlkid.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlfinal.Initialize(mostCurrent.activityBA,"");
_imgholder = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (2)];
{
int d0 = _imgholder.length;
for (int i0 = 0;i0 < d0;i0++) {
_imgholder[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
{
final int step4 = 1;
final int limit4 = (int) (1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_imgholder[_i].Initialize(mostCurrent.activityBA,"");
_imgholder[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgholder[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icecream_game/icecream_holder_"+BA.NumberToString(_i)+".webp",(int) ((mostCurrent._lv.Width/(double)4)),(int) ((mostCurrent._lv.Height/(double)4))).getObject()));
 }
};
// The two holder images sandwich pnlfinal. Holder 0 is added before it and holder 1 after it, so
// the built ice cream draws between the back and front of the holder. Holder 0 is one pixel taller
// than holder 1.
mostCurrent._pnltotal.AddView((android.view.View)(_imgholder[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (44),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25.3),mostCurrent.activityBA)+1);
// pnlfinal is a full-height column from 44% to 56.1% of the width. Dropped items are placed inside
// it, and _intheightfinal is measured from its top.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlfinal.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (44),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(_imgholder[(int) (1)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (44),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25.3),mostCurrent.activityBA));
mostCurrent._pnlorder.Initialize(mostCurrent.activityBA,"");
// The order panel lives in pnlkid. NewOrder moves its left and top to suit the kid and the number
// of scoops.
mostCurrent._pnlkid.AddView((android.view.View)(mostCurrent._pnlorder.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA));
// The star counter is added directly to the activity after pnltotal, so it draws above it and
// starts showing stars/<_intwincounter>, which is stars/0 here.
try { 
mostCurrent._imgwincounter.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgwincounter.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgwincounter.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"stars/"+BA.NumberToString(_intwincounter)+".webp",(int) ((mostCurrent._lv.Width/(double)6)),(int) ((mostCurrent._lv.Height/(double)4))).getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgwincounter.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.8),mostCurrent.activityBA));
} 
       catch (Exception e30) {
			processBA.setLastException(e30);
anywheresoftware.b4a.keywords.Common.LogImpl("661341740",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// The call order matters: _fillitems needs pnltotal, _createchildren needs pnlgrass and pnlkid,
// and NewOrder needs the kids and pnlorder.
_fillitems();
_createchildren();
_neworder();
return "";
}
/**
 * Creates the tappable items on pnltotal: three cones on the left, nine scoop tubs, four sauces
 * and six toppings. Each view's tag is its index, and each group shares one event name (imgCones,
 * imgIceCream, imgSouce, imgTopping). So each group has one click handler, which reads the tag to
 * learn which item was tapped. The view arrays are local, so the views stay reachable only through
 * pnltotal.
 */
public static String  _fillitems() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.ImageViewWrapper[] _icecream = null;
anywheresoftware.b4a.objects.ImageViewWrapper[] _souces = null;
anywheresoftware.b4a.objects.ImageViewWrapper[] _toppings = null;
anywheresoftware.b4a.objects.ImageViewWrapper[] _cones = null;
CanvasWrapper.BitmapWrapper[] _imgconeholder = null;
anywheresoftware.b4a.objects.ImageViewWrapper[] _imgconeholder2 = null;
_icecream = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (9)];
{
int d0 = _icecream.length;
for (int i0 = 0;i0 < d0;i0++) {
_icecream[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_souces = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (4)];
{
int d0 = _souces.length;
for (int i0 = 0;i0 < d0;i0++) {
_souces[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_toppings = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (6)];
{
int d0 = _toppings.length;
for (int i0 = 0;i0 < d0;i0++) {
_toppings[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_cones = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (3)];
{
int d0 = _cones.length;
for (int i0 = 0;i0 < d0;i0++) {
_cones[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_imgconeholder = new CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = _imgconeholder.length;
for (int i0 = 0;i0 < d0;i0++) {
_imgconeholder[i0] = new CanvasWrapper.BitmapWrapper();
}
}
;
// The two holder bitmaps are loaded once and shared by the holder views of all three cones.
_imgconeholder[(int) (0)].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icecream_game/cone_holder_0.webp",(int) ((mostCurrent._lv.Width/(double)4)),(int) ((mostCurrent._lv.Height/(double)4)));
_imgconeholder[(int) (1)].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icecream_game/cone_holder_1.webp",(int) ((mostCurrent._lv.Width/(double)4)),(int) ((mostCurrent._lv.Height/(double)4)));
{
final int step32 = 1;
final int limit32 = (int) (2);
_i = (int) (0) ;
for (;_i <= limit32 ;_i = _i + step32 ) {
// Back and front parts of the cone holder, drawn around each cone.
_imgconeholder2 = new anywheresoftware.b4a.objects.ImageViewWrapper[] {new anywheresoftware.b4a.objects.ImageViewWrapper(), new anywheresoftware.b4a.objects.ImageViewWrapper()};
_imgconeholder2[(int) (0)].Initialize(mostCurrent.activityBA,"");
_imgconeholder2[(int) (0)].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgconeholder2[(int) (0)].setBitmap((android.graphics.Bitmap)(_imgconeholder[(int) (0)].getObject()));
_imgconeholder2[(int) (1)].Initialize(mostCurrent.activityBA,"");
_imgconeholder2[(int) (1)].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgconeholder2[(int) (1)].setBitmap((android.graphics.Bitmap)(_imgconeholder[(int) (1)].getObject()));
_cones[_i].Initialize(mostCurrent.activityBA,"imgCones");
_cones[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_cones[_i].setTag((Object)(_i));
_cones[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icecream_game/cones/"+BA.NumberToString(_i)+".webp",(int) ((mostCurrent._lv.Width/(double)4)),(int) ((mostCurrent._lv.Height/(double)4))).getObject()));
// Each cone sits between its two holder views, added back, cone, front. Rows step by 24.3% of the
// height, so cone tops are at 27%, 51.3% and 75.6%, and holder tops at 30.7%, 55% and 79.3%. The
// back holder is 2 pixels taller than the front one.
mostCurrent._pnltotal.AddView((android.view.View)(_imgconeholder2[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30.7),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (24.3),mostCurrent.activityBA)*_i,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.3),mostCurrent.activityBA)+2);
mostCurrent._pnltotal.AddView((android.view.View)(_cones[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (24.3),mostCurrent.activityBA)*_i,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22.1),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(_imgconeholder2[(int) (1)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30.7),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (24.3),mostCurrent.activityBA)*_i,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.3),mostCurrent.activityBA));
 }
};
{
final int step44 = 1;
final int limit44 = (int) (8);
_i = (int) (0) ;
for (;_i <= limit44 ;_i = _i + step44 ) {
_icecream[_i].Initialize(mostCurrent.activityBA,"imgIceCream");
_icecream[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_icecream[_i].setTag((Object)(_i));
// Tub images are sampled to a third of the screen, larger than the quarter used for the other
// items.
_icecream[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icecream_game/icecreams/"+BA.NumberToString(_i)+".webp",(int) ((mostCurrent._lv.Width/(double)3)),(int) ((mostCurrent._lv.Height/(double)3))).getObject()));
 }
};
// The tubs are placed one by one on a 3 by 3 grid, about 59%, 72% and 84–87% across and 52%, 64%
// and 77% down. Index order runs across each row.
mostCurrent._pnltotal.AddView((android.view.View)(_icecream[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (59.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (52.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.1),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(_icecream[(int) (1)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (72.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (52.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.3),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(_icecream[(int) (2)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (83.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (52.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(_icecream[(int) (3)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (59.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (64.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.1),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(_icecream[(int) (4)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (72.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.9),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(_icecream[(int) (5)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (64),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.6),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(_icecream[(int) (6)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (59.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (78),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.5),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(_icecream[(int) (7)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (73.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (76.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.6),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(_icecream[(int) (8)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (87.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (76.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.7),mostCurrent.activityBA));
{
final int step71 = 1;
final int limit71 = (int) (3);
_i = (int) (0) ;
for (;_i <= limit71 ;_i = _i + step71 ) {
_souces[_i].Initialize(mostCurrent.activityBA,"imgSouce");
_souces[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_souces[_i].setTag((Object)(_i));
_souces[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icecream_game/souces/"+BA.NumberToString(_i)+".webp",(int) ((mostCurrent._lv.Width/(double)4)),(int) ((mostCurrent._lv.Height/(double)4))).getObject()));
// Sauce i sits at 72% + 7.5%·i across: 72%, 79.5%, 87% and 94.5%, all 16.4% down and 5.4% wide.
mostCurrent._pnltotal.AddView((android.view.View)(_souces[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (72),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.5),mostCurrent.activityBA)*_i,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (16.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21),mostCurrent.activityBA));
 }
};
{
final int step85 = 1;
final int limit85 = (int) (5);
_i = (int) (0) ;
for (;_i <= limit85 ;_i = _i + step85 ) {
_toppings[_i].Initialize(mostCurrent.activityBA,"imgTopping");
_toppings[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_toppings[_i].setTag((Object)(_i));
_toppings[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icecream_game/toppings/"+BA.NumberToString(_i)+".webp",(int) ((mostCurrent._lv.Width/(double)4)),(int) ((mostCurrent._lv.Height/(double)4))).getObject()));
 }
};
// The toppings form two columns near 13–14% and 27–28% across, in three rows near 48–53%, 65% and
// 78% down. Index order runs across each row.
mostCurrent._pnltotal.AddView((android.view.View)(_toppings[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (53),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.9),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(_toppings[(int) (1)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (48.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14.9),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(_toppings[(int) (2)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(_toppings[(int) (3)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(_toppings[(int) (4)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (78.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.8),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(_toppings[(int) (5)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (78),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.8),mostCurrent.activityBA));
return "";
}
/**
 * Runs on each activity creation through initializeGlobals and resets the game fields, so a new
 * instance starts a fresh game with 0 wins and kid 0 as the last kid. _intheightfinal is computed
 * with this instance's activityBA, the same value _replaygame restores.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._pnlfinal = new anywheresoftware.b4a.objects.PanelWrapper();
_intheightfinal = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (78),mostCurrent.activityBA);
_blbusy = anywheresoftware.b4a.keywords.Common.False;
_inttypeturn = (int) (0);
_inticecreamturn = (int) (0);
mostCurrent._pnlorder = new anywheresoftware.b4a.objects.PanelWrapper();
_intconeorder = (int) (0);
_intsouceorder = (int) (0);
_inttoppingorder = (int) (0);
// Empty until NewOrder picks at least one scoop.
_inticecreamorder = new int[(int) (0)];
;
mostCurrent._imgwincounter = new anywheresoftware.b4a.objects.ImageViewWrapper();
_intwincounter = (int) (0);
mostCurrent._pnlgift = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlgrass = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgkid = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (2)];
{
int d0 = mostCurrent._imgkid.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgkid[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._imgballoon = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (2)];
{
int d0 = mostCurrent._imgballoon.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgballoon[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._pnlkid = new anywheresoftware.b4a.objects.PanelWrapper();
_intkid = (int) (0);
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_intupdatecounter = (int) (0);
_intlevelcompleted = (int) (0);
_intlevelcompleteplayid = (int) (0);
_intclick = (int) (0);
_intwalk = (int) (0);
_intorder = (int) (0);
_intconein = (int) (0);
_intconeout = (int) (0);
_intselecticecream = (int) (0);
_intselectsouce = (int) (0);
_intselecttopping = (int) (0);
_intcorrectselect = (int) (0);
_intwrongselect = (int) (0);
mostCurrent._mpguidevoice = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._mpvoice = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._mpresponse = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._ads = new com.weldelia.kiddosinpark.adshelper();
mostCurrent._interstitialadmob = new AdViewWrapper.InterstitialAdWrapper();
return "";
}
/**
 * Click entry for every cone. It starts a resumable sub, which runs until its first Sleep before
 * this method returns. The parent is null, so the sub works only through the static fields and
 * mostCurrent.
 */
public static void  _imgcones_click() throws Exception{
ResumableSub_imgCones_Click rsub = new ResumableSub_imgCones_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for a cone tap. Each case is one step, and a Sleep stores the next state and
 * returns so the runtime can resume here later. A match advances to turn 1 and raises the landing
 * point; a mismatch slides the copy away and removes it.
 */
public static class ResumableSub_imgCones_Click extends BA.ResumableSub {
public ResumableSub_imgCones_Click(com.weldelia.kiddosinpark.icecreamgame parent) {
this.parent = parent;
}
com.weldelia.kiddosinpark.icecreamgame parent;
anywheresoftware.b4a.objects.ImageViewWrapper _osender = null;
int _inttag = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
int _intheight = 0;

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
// A tap during another animation is dropped silently.
if (_blbusy==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 10;
// A tap from the wrong group plays the prompt for the expected group, choose_<_inttypeturn>, and
// never sets _blbusy.
if (_inttypeturn!=0) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_playwrongturnsound();
return;

case 10:
this.state = 11;
_blbusy = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 11:
this.state = 14;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
mostCurrent._sp.Play(_intconein,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
if (true) break;

case 14:
this.state = 15;
_osender = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The tapped view is read through Sender before the first Sleep. Its tag is the cone index set in
// _fillitems.
_osender = (anywheresoftware.b4a.objects.ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (ImageView) anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
_inttag = (int)(BA.ObjectToNumber(_osender.getTag()));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
_img.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icecream_game/cones/"+BA.NumberToString(_inttag)+".webp",(int) ((mostCurrent._lv.Width/(double)4)),(int) ((mostCurrent._lv.Height/(double)4))).getObject()));
_intheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22.1),mostCurrent.activityBA);
// The copy starts just above pnlfinal (top = -height) and falls for 500 ms until its bottom
// reaches _intheightfinal. With a 1000 px screen the height is 221, so the first cone lands with
// its top at 780 - 221 = 559.
mostCurrent._pnlfinal.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.4),mostCurrent.activityBA),(int) (0-_intheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.8),mostCurrent.activityBA),_intheight);
_img.SetLayoutAnimated((int) (500),_img.getLeft(),_intheightfinal-_intheight,_img.getWidth(),_img.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 29;
return;
case 29:
this.state = 15;
if (true) break;

case 15:
this.state = 28;
// A correct tap is judged only after the drop animation has finished.
if (_inttag==_intconeorder) { 
this.state = 17;
}else {
this.state = 23;
}if (true) break;

case 17:
this.state = 18;
if (true) break;

case 18:
this.state = 21;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
mostCurrent._sp.Play(_intcorrectselect,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
if (true) break;

case 21:
this.state = 28;
_playcorrectsound();
// The turn changes before PlayHintSound, so the hint picks hint_1, the prompt for the scoops.
_inttypeturn = (int) (1);
_playhintsound();
// Lowers the landing point by the cone's height, so the first scoop sits on top of it: 780 - 221 =
// 559 in the example.
_intheightfinal = (int) (_intheightfinal-_intheight);
if (true) break;

case 23:
this.state = 24;
if (true) break;

case 24:
this.state = 27;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 26;
}if (true) break;

case 26:
this.state = 27;
mostCurrent._sp.Play(_intconeout,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
if (true) break;

case 27:
this.state = 28;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 30;
return;
case 30:
this.state = 28;
_playwrongsound();
// A wrong cone waits 500 ms, then falls to 100% of the height, below the bottom of pnlfinal, and
// is removed after that animation. _intheightfinal is untouched, so the next try lands in the same
// place.
_img.SetLayoutAnimated((int) (500),_img.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),_img.getWidth(),_img.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 31;
return;
case 31:
this.state = 28;
_img.RemoveView();
if (true) break;

case 28:
this.state = -1;
// Reached on every path that set _blbusy, so taps are accepted again.
_blbusy = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

            }
        }
    }
}
/**
 * Click entry for every scoop tub; it runs ResumableSub_imgIceCream_Click in the same way as the
 * cone handler.
 */
public static void  _imgicecream_click() throws Exception{
ResumableSub_imgIceCream_Click rsub = new ResumableSub_imgIceCream_Click(null);
rsub.resume(processBA, null);
}
/**
 * Same flow as the cone tap, for turn 1, with several matches needed: each tap is checked against
 * the next entry of _inticecreamorder. A correct scoop stays and raises the landing point, and the
 * turn moves to 2 only after the last scoop. A wrong scoop falls away and the same position is
 * expected again.
 */
public static class ResumableSub_imgIceCream_Click extends BA.ResumableSub {
public ResumableSub_imgIceCream_Click(com.weldelia.kiddosinpark.icecreamgame parent) {
this.parent = parent;
}
com.weldelia.kiddosinpark.icecreamgame parent;
anywheresoftware.b4a.objects.ImageViewWrapper _osender = null;
int _inttag = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
int _intheight = 0;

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
if (_blbusy==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 10;
if (_inttypeturn!=1) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_playwrongturnsound();
return;

case 10:
this.state = 11;
_blbusy = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 11:
this.state = 14;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
mostCurrent._sp.Play(_intselecticecream,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
if (true) break;

case 14:
this.state = 15;
_osender = new anywheresoftware.b4a.objects.ImageViewWrapper();
_osender = (anywheresoftware.b4a.objects.ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (ImageView) anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
_inttag = (int)(BA.ObjectToNumber(_osender.getTag()));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
_img.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// The dropped copy uses the _1 variant of the flavour image, the same variant NewOrder shows in
// the order.
_img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icecream_game/icecreams/"+BA.NumberToString(_inttag)+"_1.webp",(int) ((mostCurrent._lv.Width/(double)4)),(int) ((mostCurrent._lv.Height/(double)4))).getObject()));
// The offset is 8% of the height while the view is 14.8% tall, so each scoop overlaps the item
// below by 6.8%. With 1000 px, a landing point of 559 gives a scoop top of 479, and the next scoop
// lands at 399.
_intheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA);
mostCurrent._pnlfinal.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.6),mostCurrent.activityBA),(int) (0-_intheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14.8),mostCurrent.activityBA));
_img.SetLayoutAnimated((int) (500),_img.getLeft(),_intheightfinal-_intheight,_img.getWidth(),_img.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 33;
return;
case 33:
this.state = 15;
if (true) break;

case 15:
this.state = 32;
// _inticecreamturn is always below the order length here, because the turn moves on to 2 as soon
// as the index reaches the length.
if (_inttag==_inticecreamorder[_inticecreamturn]) { 
this.state = 17;
}else {
this.state = 27;
}if (true) break;

case 17:
this.state = 18;
if (true) break;

case 18:
this.state = 21;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
mostCurrent._sp.Play(_intcorrectselect,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
if (true) break;

case 21:
this.state = 22;
// For the order [4, 0]: tapping 4 makes the index 1, and tapping 0 makes it 2, equal to the
// length, so the sauce turn begins.
_inticecreamturn = (int) (_inticecreamturn+1);
if (true) break;

case 22:
this.state = 25;
if (_inticecreamturn==_inticecreamorder.length) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
_playcorrectsound();
_inttypeturn = (int) (2);
_playhintsound();
if (true) break;

case 25:
this.state = 32;
// Runs for every correct scoop, the last one included, so the sauce lands on top of the final
// scoop.
_intheightfinal = (int) (_intheightfinal-_intheight);
if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
this.state = 31;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
// A wrong scoop uses the item-out sound, as a wrong cone does.
mostCurrent._sp.Play(_intconeout,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
if (true) break;

case 31:
this.state = 32;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 34;
return;
case 34:
this.state = 32;
_playwrongsound();
_img.SetLayoutAnimated((int) (500),_img.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),_img.getWidth(),_img.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 35;
return;
case 35:
this.state = 32;
_img.RemoveView();
if (true) break;

case 32:
this.state = -1;
_blbusy = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

            }
        }
    }
}
/**
 * Click entry for every sauce; it runs ResumableSub_imgSouce_Click.
 */
public static void  _imgsouce_click() throws Exception{
ResumableSub_imgSouce_Click rsub = new ResumableSub_imgSouce_Click(null);
rsub.resume(processBA, null);
}
/**
 * Same flow for turn 2, except that the sauce copy is placed hidden, moved into place in 50 ms and
 * faded in over 500 ms rather than dropped. A match moves to turn 3. A mismatch plays the
 * wrong-select sound, fades the copy out over 200 ms and removes it after 500 ms.
 */
public static class ResumableSub_imgSouce_Click extends BA.ResumableSub {
public ResumableSub_imgSouce_Click(com.weldelia.kiddosinpark.icecreamgame parent) {
this.parent = parent;
}
com.weldelia.kiddosinpark.icecreamgame parent;
anywheresoftware.b4a.objects.ImageViewWrapper _osender = null;
int _inttag = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
int _intheight = 0;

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
if (_blbusy==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 10;
if (_inttypeturn!=2) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_playwrongturnsound();
return;

case 10:
this.state = 11;
_blbusy = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 11:
this.state = 14;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
mostCurrent._sp.Play(_intselectsouce,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
if (true) break;

case 14:
this.state = 15;
_osender = new anywheresoftware.b4a.objects.ImageViewWrapper();
_osender = (anywheresoftware.b4a.objects.ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (ImageView) anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
_inttag = (int)(BA.ObjectToNumber(_osender.getTag()));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
_img.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icecream_game/souces/"+BA.NumberToString(_inttag)+"_1.webp",(int) ((mostCurrent._lv.Width/(double)4)),(int) ((mostCurrent._lv.Height/(double)4))).getObject()));
_img.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The offset is only 2% of the height while the view is 9% tall, so the sauce covers the top of
// the last scoop.
_intheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA);
mostCurrent._pnlfinal.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.8),mostCurrent.activityBA),(int) (0-_intheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
_img.SetLayoutAnimated((int) (50),_img.getLeft(),_intheightfinal-_intheight,_img.getWidth(),_img.getHeight());
_img.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 29;
return;
case 29:
this.state = 15;
if (true) break;

case 15:
this.state = 28;
if (_inttag==_intsouceorder) { 
this.state = 17;
}else {
this.state = 23;
}if (true) break;

case 17:
this.state = 18;
if (true) break;

case 18:
this.state = 21;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
mostCurrent._sp.Play(_intcorrectselect,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
if (true) break;

case 21:
this.state = 28;
_playcorrectsound();
_inttypeturn = (int) (3);
_playhintsound();
// The topping lands 2% higher than the sauce's landing point.
_intheightfinal = (int) (_intheightfinal-_intheight);
if (true) break;

case 23:
this.state = 24;
if (true) break;

case 24:
this.state = 27;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 26;
}if (true) break;

case 26:
this.state = 27;
mostCurrent._sp.Play(_intwrongselect,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
if (true) break;

case 27:
this.state = 28;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 30;
return;
case 30:
this.state = 28;
_playwrongsound();
_img.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 31;
return;
case 31:
this.state = 28;
_img.RemoveView();
if (true) break;

case 28:
this.state = -1;
_blbusy = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

            }
        }
    }
}
/**
 * Click entry for every topping; it runs ResumableSub_imgTopping_Click.
 */
public static void  _imgtopping_click() throws Exception{
ResumableSub_imgTopping_Click rsub = new ResumableSub_imgTopping_Click(null);
rsub.resume(processBA, null);
}
/**
 * Same flow for turn 3. On a match it waits one second and hands over to LevelComplete without
 * clearing _blbusy, so no item tap is accepted until _replaygame runs.
 */
public static class ResumableSub_imgTopping_Click extends BA.ResumableSub {
public ResumableSub_imgTopping_Click(com.weldelia.kiddosinpark.icecreamgame parent) {
this.parent = parent;
}
com.weldelia.kiddosinpark.icecreamgame parent;
anywheresoftware.b4a.objects.ImageViewWrapper _osender = null;
int _inttag = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
int _intheight = 0;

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
if (_blbusy==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 10;
if (_inttypeturn!=3) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_playwrongturnsound();
return;

case 10:
this.state = 11;
_blbusy = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 11:
this.state = 14;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
mostCurrent._sp.Play(_intselecttopping,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
if (true) break;

case 14:
this.state = 15;
_osender = new anywheresoftware.b4a.objects.ImageViewWrapper();
_osender = (anywheresoftware.b4a.objects.ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (ImageView) anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
_inttag = (int)(BA.ObjectToNumber(_osender.getTag()));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
_img.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icecream_game/toppings/"+BA.NumberToString(_inttag)+"_1.webp",(int) ((mostCurrent._lv.Width/(double)4)),(int) ((mostCurrent._lv.Height/(double)4))).getObject()));
_img.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The offset is 11% of the height while the view is 20.8% tall.
_intheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),mostCurrent.activityBA);
mostCurrent._pnlfinal.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.3),mostCurrent.activityBA),(int) (0-_intheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20.8),mostCurrent.activityBA));
_img.SetLayoutAnimated((int) (50),_img.getLeft(),_intheightfinal-_intheight,_img.getWidth(),_img.getHeight());
_img.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 29;
return;
case 29:
this.state = 15;
if (true) break;

case 15:
this.state = 28;
if (_inttag==_inttoppingorder) { 
this.state = 17;
}else {
this.state = 23;
}if (true) break;

case 17:
this.state = 18;
if (true) break;

case 18:
this.state = 21;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
mostCurrent._sp.Play(_intcorrectselect,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
if (true) break;

case 21:
this.state = 28;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 30;
return;
case 30:
this.state = -1;
// _levelcomplete returns at its first Sleep. _blbusy stays set until _replaygame clears it, so a
// second tap on the topping cannot finish the same order again.
_levelcomplete();
if (true) break;

case 23:
this.state = 24;
if (true) break;

case 24:
this.state = 27;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 26;
}if (true) break;

case 26:
this.state = 27;
mostCurrent._sp.Play(_intwrongselect,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
if (true) break;

case 27:
this.state = 28;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 31;
return;
case 31:
this.state = 28;
_playwrongsound();
_img.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
// A wrong topping is removed after 200 ms, a shorter wait than the 500 ms used for a wrong sauce.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (200));
this.state = 32;
return;
case 32:
this.state = 28;
_img.RemoveView();
if (true) break;

case 28:
this.state = -1;
_blbusy = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

            }
        }
    }
}
/**
 * Creates the interstitial with the token held by starter and starts loading it. Its events go to
 * interstitialAdmob_ subs, such as _interstitialadmob_adclosed; a failure is logged.
 */
public static String  _initadmobfullscreenbanner() throws Exception{
try { 
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
} 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("663373318",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Starts fetching a rewarded video through the ads helper. Its events are raised in this class
 * under the RewardAd prefix.
 */
public static String  _initadmobvideo() throws Exception{
try { 
mostCurrent._ads._initialize(processBA);
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
} 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("663569925",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows the banner and prepares the interstitial only when starter enables ads and cpublic reports
 * a connection. _showbannerads repeats the same two checks.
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
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("662849035",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _initfullscreenbanners() throws Exception{
try { 
_initadmobfullscreenbanner();
} 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("662980107",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Creates a SoundPool with at most 5 streams at once and loads each effect once. The returned ids
 * feed every later Play call. If loading fails part way, the remaining ids keep the 0 set by
 * _globals.
 */
public static String  _initsounds() throws Exception{
try { 
mostCurrent._sp.Initialize((int) (5));
_intlevelcompleted = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\level_complete.mp3");
_intclick = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\click.mp3");
_intupdatecounter = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\positive_tone.mp3");
_intwalk = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\walk.wav");
_intorder = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\appear.mp3");
_intconein = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\item_in.wav");
_intconeout = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\item_out.wav");
_intselecticecream = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\popup.mp3");
_intselectsouce = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\squish.mp3");
_intselecttopping = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\put.mp3");
_intcorrectselect = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\correct.mp3");
_intwrongselect = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\umum.mp3");
} 
       catch (Exception e21) {
			processBA.setLastException(e21);
anywheresoftware.b4a.keywords.Common.LogImpl("661276185",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Wrapper that logs any failure of _initadmobvideo.
 */
public static String  _initvideoads() throws Exception{
try { 
_initadmobvideo();
} 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("663045643",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * After an interstitial closes, the next one is loaded, so _showadmobfullscreenbanner can find one
 * ready.
 */
public static String  _interstitialadmob_adclosed() throws Exception{
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
return "";
}
/**
 * Starts ResumableSub_LevelComplete, which returns here at its first Sleep.
 */
public static void  _levelcomplete() throws Exception{
ResumableSub_LevelComplete rsub = new ResumableSub_LevelComplete(null);
rsub.resume(processBA, null);
}
/**
 * Closes a finished order. It plays praise, and after 500 ms adds a win and updates the stars. It
 * then sends the serving kid back to its start spot, hides its balloon and clears the order. After
 * one more second it calls _checkgiftwin.
 */
public static class ResumableSub_LevelComplete extends BA.ResumableSub {
public ResumableSub_LevelComplete(com.weldelia.kiddosinpark.icecreamgame parent) {
this.parent = parent;
}
com.weldelia.kiddosinpark.icecreamgame parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_playcompletesound();
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 11;
return;
case 11:
this.state = 1;
// The win is counted only after the 500 ms praise delay, so _intwincounter is still the old value
// while the praise starts.
_intwincounter = (int) (_intwincounter+1);
if (true) break;
case 1:
this.state = 4;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 3;
}if (true) break;
case 3:
this.state = 4;
mostCurrent._sp.Play(_intupdatecounter,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 4:
this.state = 5;
_updatecounter();
 if (true) break;

case 5:
this.state = 10;
// Kid 0 goes back to -22% of the width, just left of pnlgrass, and kid 1 goes back to 70%, past
// its right edge. Both jumps are instant, while pnlgrass hides the kid.
if (_intkid==0) { 
this.state = 7;
}else {
this.state = 9;
}if (true) break;

case 7:
this.state = 10;
mostCurrent._imgkid[_intkid].setLeft((int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),mostCurrent.activityBA)));
 if (true) break;

case 9:
this.state = 10;
mostCurrent._imgkid[_intkid].setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA));
 if (true) break;

case 10:
this.state = -1;
mostCurrent._imgballoon[_intkid].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlorder.RemoveAllViews();
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 12;
return;
case 12:
this.state = -1;
_checkgiftwin();
 if (true) break;

            }
        }
    }
}
/**
 * Starts ResumableSub_NewOrder; it returns here at the first Sleep, during the kid's walk.
 */
public static void  _neworder() throws Exception{
ResumableSub_NewOrder rsub = new ResumableSub_NewOrder(null);
rsub.resume(processBA, null);
}
/**
 * Starts an order. It flips to the other kid, walks that kid in over 2 s and fades in its balloon
 * over 1 s. It then picks a random cone, sauce, topping and one to three flavours, stacks their
 * images in pnlorder and ends with the hint voice. Rnd excludes its upper bound, so cones are 0–2,
 * sauces 0–2, toppings 0–5, flavours 0–8 and the count 1–3.
 */
public static class ResumableSub_NewOrder extends BA.ResumableSub {
public ResumableSub_NewOrder(com.weldelia.kiddosinpark.icecreamgame parent) {
this.parent = parent;
}
com.weldelia.kiddosinpark.icecreamgame parent;
int _icecreamcount = 0;
int _i = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _imgconeorder = null;
anywheresoftware.b4a.objects.ImageViewWrapper[] _imgicecreamorder = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgtoppingorder = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgsouceorder = null;
int _intheight = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Flips between 0 and 1. _globals sets it to 0, so the first order goes to kid 1.
_intkid = (int) (1-_intkid);
mostCurrent._pnlorder.RemoveAllViews();
if (true) break;

case 1:
this.state = 4;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
mostCurrent._sp.Play(_intwalk,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 4:
this.state = 9;
;
if (_intkid==0) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
// Kid 0 walks to 4% inside pnlgrass, with its order panel at 42.5%. Kid 1 walks to 45.3%, with the
// panel at 27.5%.
mostCurrent._pnlorder.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42.5),mostCurrent.activityBA));
mostCurrent._imgkid[_intkid].SetLayoutAnimated((int) (2000),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),mostCurrent._imgkid[_intkid].getTop(),mostCurrent._imgkid[_intkid].getWidth(),mostCurrent._imgkid[_intkid].getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 33;
return;
case 33:
this.state = 9;
;
if (true) break;

case 8:
this.state = 9;
mostCurrent._pnlorder.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27.5),mostCurrent.activityBA));
mostCurrent._imgkid[_intkid].SetLayoutAnimated((int) (2000),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45.3),mostCurrent.activityBA),mostCurrent._imgkid[_intkid].getTop(),mostCurrent._imgkid[_intkid].getWidth(),mostCurrent._imgkid[_intkid].getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 34;
return;
case 34:
this.state = 9;
;
if (true) break;

case 9:
this.state = 12;
;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
mostCurrent._sp.Play(_intorder,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 12:
this.state = 13;
;
mostCurrent._imgballoon[_intkid].SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 35;
return;
case 35:
this.state = 13;
;
// pnlorder was added to pnlkid before the balloons, so it is brought to the front to draw over
// them.
mostCurrent._pnlorder.BringToFront();
_intconeorder = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (3));
_intsouceorder = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (3));
_inttoppingorder = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (6));
_icecreamcount = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (4));
if (true) break;

case 13:
this.state = 20;
// switchObjectToInt maps counts 1, 2 and 3 to cases 0, 1 and 2. Fewer scoops lift the panel
// higher: -5%, -3% or 0% of the height.
switch (BA.switchObjectToInt(_icecreamcount,(int) (1),(int) (2),(int) (3))) {
case 0:
this.state = 15;
break;
case 1:
this.state = 17;
break;
case 2:
this.state = 19;
break;
}
if (true) break;

case 15:
this.state = 20;
mostCurrent._pnlorder.setTop((int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)));
 if (true) break;

case 17:
this.state = 20;
mostCurrent._pnlorder.setTop((int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA)));
 if (true) break;

case 19:
this.state = 20;
mostCurrent._pnlorder.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA));
 if (true) break;

case 20:
this.state = 21;
;
_inticecreamorder = new int[_icecreamcount];
;
if (true) break;

case 21:
this.state = 24;
_i = (int) (0) ;
this.state = 36;
if (true) break;

case 36:
this.state = 24;
// With a step of 1 this reduces to _i <= length - 1 and fills every flavour slot.
if ((1 > 0 && _i <= _inticecreamorder.length-1) || (1 < 0 && _i >= _inticecreamorder.length-1)) this.state = 23;
if (true) break;

case 23:
this.state = 37;
_inticecreamorder[_i] = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (9));
 if (true) break;

case 37:
this.state = 36;
_i = ((int)(0 + _i + 1 * 1));
if (true) break;

case 24:
this.state = 25;
;
_imgconeorder = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgicecreamorder = new anywheresoftware.b4a.objects.ImageViewWrapper[_icecreamcount];
{
int d0 = _imgicecreamorder.length;
for (int i0 = 0;i0 < d0;i0++) {
_imgicecreamorder[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_imgtoppingorder = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgsouceorder = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgconeorder.Initialize(mostCurrent.activityBA,"");
_imgconeorder.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgconeorder.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icecream_game/cones/"+BA.NumberToString(_intconeorder)+".webp",(int) ((mostCurrent._lv.Width/(double)4)),(int) ((mostCurrent._lv.Height/(double)4))).getObject()));
if (true) break;

case 25:
this.state = 28;
_i = (int) (0) ;
this.state = 38;
if (true) break;

case 38:
this.state = 28;
if ((1 > 0 && _i <= _imgicecreamorder.length-1) || (1 < 0 && _i >= _imgicecreamorder.length-1)) this.state = 27;
if (true) break;

case 27:
this.state = 39;
_imgicecreamorder[_i].Initialize(mostCurrent.activityBA,"");
_imgicecreamorder[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgicecreamorder[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icecream_game/icecreams/"+BA.NumberToString(_inticecreamorder[_i])+"_1.webp",(int) ((mostCurrent._lv.Width/(double)4)),(int) ((mostCurrent._lv.Height/(double)4))).getObject()));
 if (true) break;

case 39:
this.state = 38;
_i = ((int)(0 + _i + 1 * 1));
if (true) break;

case 28:
this.state = 29;
;
_imgsouceorder.Initialize(mostCurrent.activityBA,"");
_imgsouceorder.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgsouceorder.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icecream_game/souces/"+BA.NumberToString(_intsouceorder)+"_1.webp",(int) ((mostCurrent._lv.Width/(double)4)),(int) ((mostCurrent._lv.Height/(double)4))).getObject()));
_imgtoppingorder.Initialize(mostCurrent.activityBA,"");
_imgtoppingorder.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgtoppingorder.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icecream_game/toppings/"+BA.NumberToString(_inttoppingorder)+"_1.webp",(int) ((mostCurrent._lv.Width/(double)4)),(int) ((mostCurrent._lv.Height/(double)4))).getObject()));
mostCurrent._pnlorder.AddView((android.view.View)(_imgconeorder.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (24.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.9),mostCurrent.activityBA));
// The order images stack upward from 18.4% inside pnlorder. Each scoop goes at the running height,
// which then drops by 4.6%. For three scoops they sit at 18.4%, 13.8% and 9.2%, leaving 4.6%.
_intheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18.4),mostCurrent.activityBA);
if (true) break;

case 29:
this.state = 32;
_i = (int) (0) ;
this.state = 40;
if (true) break;

case 40:
this.state = 32;
if ((1 > 0 && _i <= _imgicecreamorder.length-1) || (1 < 0 && _i >= _imgicecreamorder.length-1)) this.state = 31;
if (true) break;

case 31:
this.state = 41;
mostCurrent._pnlorder.AddView((android.view.View)(_imgicecreamorder[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.2),mostCurrent.activityBA),_intheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.8),mostCurrent.activityBA));
_intheight = (int) (_intheight-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4.6),mostCurrent.activityBA));
 if (true) break;

case 41:
this.state = 40;
_i = ((int)(0 + _i + 1 * 1));
if (true) break;

case 32:
this.state = -1;
;
// The sauce goes 3.5% below the running height, and the topping 6% above the sauce. With three
// scoops: 4.6 + 3.5 = 8.1% for the sauce and 2.1% for the topping. With one scoop: 17.3% and
// 11.3%.
_intheight = (int) (_intheight+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.5),mostCurrent.activityBA));
mostCurrent._pnlorder.AddView((android.view.View)(_imgsouceorder.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.2),mostCurrent.activityBA),_intheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.3),mostCurrent.activityBA));
_intheight = (int) (_intheight-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._pnlorder.AddView((android.view.View)(_imgtoppingorder.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),_intheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.5),mostCurrent.activityBA));
// The turn is 0 here after a start or a replay, so this speaks hint_0, the cone prompt.
_playhintsound();
if (true) break;

            }
        }
    }
}
/**
 * Unless muted, plays one of goodjob_0 to goodjob_3 on _mpvoice, from the language folder that
 * cpublic._getfilepath returns.
 */
public static String  _playcompletesound() throws Exception{
String _ssound = "";
try { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
_ssound = mostCurrent._cpublic._getfilepath(mostCurrent.activityBA,mostCurrent._starter._intlanguage,"sounds")+"guide\\icecream\\goodjob_"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (4)))+".mp3";
mostCurrent._mpvoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_ssound);
mostCurrent._mpvoice.Play();
 };
} 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("661734924",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Silent when muted or when _intwincounter is 0, so the first order of a run gets no spoken
 * praise. Otherwise it speaks one time in three (when Rnd(0,3) returns 1): it pauses _mpvoice and
 * plays correct_0 or correct_1 on _mpresponse.
 */
public static String  _playcorrectsound() throws Exception{
String _ssound = "";
try { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
if (_intwincounter==0) { 
if (true) return "";};
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (3))==1) { 
mostCurrent._mpvoice.Pause();
_ssound = mostCurrent._cpublic._getfilepath(mostCurrent.activityBA,mostCurrent._starter._intlanguage,"sounds")+"guide\\icecream\\correct_"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2)))+".mp3";
mostCurrent._mpresponse.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_ssound);
mostCurrent._mpresponse.Play();
 };
 };
} 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("661603857",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Starts ResumableSub_PlayGuideSound, which returns here at its 500 ms Sleep.
 */
public static void  _playguidesound() throws Exception{
ResumableSub_PlayGuideSound rsub = new ResumableSub_PlayGuideSound(null);
rsub.resume(processBA, null);
}
/**
 * Sets up _mpguidevoice with the mpGuideVoice event prefix even when muted, so later Load and Stop
 * calls have a ready player. Unless muted, it loads the intro clip and plays it after 500 ms.
 * catchState sends any exception inside the block to state 9, which logs it.
 */
public static class ResumableSub_PlayGuideSound extends BA.ResumableSub {
public ResumableSub_PlayGuideSound(com.weldelia.kiddosinpark.icecreamgame parent) {
this.parent = parent;
}
com.weldelia.kiddosinpark.icecreamgame parent;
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
mostCurrent._mpguidevoice.Initialize2(processBA,"mpGuideVoice");
if (true) break;

case 4:
this.state = 7;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_ssound = mostCurrent._cpublic._getfilepath(mostCurrent.activityBA,mostCurrent._starter._intlanguage,"sounds")+"guide\\icecream.mp3";
mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_ssound);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 11;
return;
case 11:
this.state = 7;
;
mostCurrent._mpguidevoice.Play();
 if (true) break;

case 7:
this.state = 10;
;
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("661145104",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
;
if (true) break;
}
} 
       catch (Exception e) {
			// With catchState 0 no handler is active, so the exception propagates. Otherwise the
			// machine jumps to the catch state and records the exception for LastException.
			if (catchState == 0)
				 { throw e;}
			state = catchState; 
			processBA.setLastException(e);}
    }
}
}
/**
 * Starts ResumableSub_PlayHintSound; without a wait it speaks before returning.
 */
public static void  _playhintsound() throws Exception{
ResumableSub_PlayHintSound rsub = new ResumableSub_PlayHintSound(null);
rsub.resume(processBA, null);
}
/**
 * Speaks hint_<_inttypeturn> on _mpvoice. It returns without speaking when muted, while the intro
 * is still playing, or once _intwincounter is above 0. If a response is playing, it waits one
 * second once and then speaks anyway. The turn is read after that wait, so a turn change during
 * the wait selects the newer hint.
 */
public static class ResumableSub_PlayHintSound extends BA.ResumableSub {
public ResumableSub_PlayHintSound(com.weldelia.kiddosinpark.icecreamgame parent) {
this.parent = parent;
}
com.weldelia.kiddosinpark.icecreamgame parent;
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
this.state = 28;
this.catchState = 27;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 27;
if (true) break;

case 4:
this.state = 25;
;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The intro already explains the game, so no hint is added over it.
if (mostCurrent._mpguidevoice.IsPlaying()) { 
this.state = 9;
}if (true) break;

case 7:
this.state = 12;
;
if (true) break;

case 9:
this.state = 12;
if (true) return ;
 if (true) break;

case 12:
this.state = 13;
;
if (true) break;

case 13:
this.state = 18;
// No hint once a round has been won.
if (_intwincounter!=0) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
if (true) return ;
 if (true) break;

case 18:
this.state = 19;
;
if (true) break;

case 19:
this.state = 24;
// One fixed wait, not a loop: a response longer than a second will overlap the hint.
if (mostCurrent._mpresponse.IsPlaying()) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 24;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 29;
return;
case 29:
this.state = 24;
;
 if (true) break;

case 24:
this.state = 25;
;
_ssound = mostCurrent._cpublic._getfilepath(mostCurrent.activityBA,mostCurrent._starter._intlanguage,"sounds")+"guide\\icecream\\hint_"+BA.NumberToString(_inttypeturn)+".mp3";
mostCurrent._mpvoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_ssound);
mostCurrent._mpvoice.Play();
 if (true) break;

case 25:
this.state = 28;
;
 if (true) break;

case 27:
this.state = 28;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("661472784",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 28:
this.state = -1;
this.catchState = 0;
;
if (true) break;
}
} 
       catch (Exception e) {
			if (catchState == 0)
				 { throw e;}
			state = catchState; 
			processBA.setLastException(e);}
    }
}
}
/**
 * Starts ResumableSub_PlayPositiveResponse from the reward panel.
 */
public static void  _playpositiveresponse() throws Exception{
ResumableSub_PlayPositiveResponse rsub = new ResumableSub_PlayPositiveResponse(null);
rsub.resume(processBA, null);
}
/**
 * Unless muted, loads the reward clip named by cpublic onto _mpguidevoice, waits 100 ms and plays
 * it. This also stops _activity_pause's Stop from missing it, since pause stops that player.
 * Errors are logged through catchState 9.
 */
public static class ResumableSub_PlayPositiveResponse extends BA.ResumableSub {
public ResumableSub_PlayPositiveResponse(com.weldelia.kiddosinpark.icecreamgame parent) {
this.parent = parent;
}
com.weldelia.kiddosinpark.icecreamgame parent;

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
mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._cpublic._getpositiveresponsefilename(mostCurrent.activityBA));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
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
anywheresoftware.b4a.keywords.Common.LogImpl("662652425",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
if (true) break;
}
} 
       catch (Exception e) {
			if (catchState == 0)
				 { throw e;}
			state = catchState; 
			processBA.setLastException(e);}
    }
}
}
/**
 * Uses the same gate as the praise: silent when muted or before the first win. Otherwise it pauses
 * _mpvoice and plays wrong.mp3 on _mpresponse every time.
 */
public static String  _playwrongsound() throws Exception{
String _ssound = "";
try { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
if (_intwincounter==0) { 
if (true) return "";};
mostCurrent._mpvoice.Pause();
_ssound = mostCurrent._cpublic._getfilepath(mostCurrent.activityBA,mostCurrent._starter._intlanguage,"sounds")+"guide\\icecream\\wrong.mp3";
mostCurrent._mpresponse.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_ssound);
mostCurrent._mpresponse.Play();
 };
} 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("661669392",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Unless muted, names the group the player should pick now by playing choose_<_inttypeturn>, for
 * example choose_2 while a sauce is expected.
 */
public static String  _playwrongturnsound() throws Exception{
String _ssound = "";
try { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
_ssound = mostCurrent._cpublic._getfilepath(mostCurrent.activityBA,mostCurrent._starter._intlanguage,"sounds")+"guide\\icecream\\choose_"+BA.NumberToString(_inttypeturn)+".mp3";
mostCurrent._mpvoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_ssound);
mostCurrent._mpvoice.Play();
 };
} 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("661538319",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * No process-wide fields are declared; all game state is reset per instance in _globals.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Clears the stacked items, returns the landing point to 78% of the height, clears _blbusy and
 * resets both turn counters. It then starts the next order, which flips to the other kid.
 */
public static String  _replaygame() throws Exception{
mostCurrent._pnlfinal.RemoveAllViews();
_intheightfinal = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (78),mostCurrent.activityBA);
_blbusy = anywheresoftware.b4a.keywords.Common.False;
_inttypeturn = (int) (0);
_inticecreamturn = (int) (0);
_neworder();
return "";
}
/**
 * Reward ad load results need no action here.
 */
public static String  _rewardad_failedtoreceivead(String _errorcode) throws Exception{
return "";
}
public static String  _rewardad_receivead() throws Exception{
return "";
}
/**
 * When a rewarded video completes, credits starter's reward score as stars.
 */
public static String  _rewardad_rewarded(Object _rewardamount) throws Exception{
mostCurrent._cpublic._savestar(mostCurrent.activityBA,mostCurrent._starter._rewarded_score);
return "";
}
/**
 * position comes from cpublic._getadmobsize as left, top, width and height, matching the AddView
 * arguments. "center" selects a smart banner, and any other value the standard size. Events use
 * the BannerAd prefix, as in _bannerad_failedtoreceivead.
 */
public static String  _showadmobbannerad(String _admob_ad_pos) throws Exception{
AdViewWrapper _admobbannerview = null;
int[] _position = null;
try { 
_admobbannerview = new AdViewWrapper();
_position = mostCurrent._cpublic._getadmobsize(mostCurrent.activityBA,_admob_ad_pos);
switch (BA.switchObjectToInt(_admob_ad_pos,"center")) {
case 0:
_admobbannerview.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,AdViewWrapper.SIZE_SMART_BANNER);
 break;
default:
_admobbannerview.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,AdViewWrapper.SIZE_BANNER);
 break;
}
;
mostCurrent._activity.AddView((android.view.View)(_admobbannerview.getObject()),_position[(int) (0)],_position[(int) (1)],_position[(int) (2)],_position[(int) (3)]);
_admobbannerview.LoadAd();
} 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("663242259",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows the interstitial only when it was initialized and a load has finished. Otherwise it does
 * nothing, and the next chance comes at a later win count.
 */
public static String  _showadmobfullscreenbanner() throws Exception{
try { 
if ((mostCurrent._interstitialadmob.IsInitialized())==anywheresoftware.b4a.keywords.Common.True) { 
if ((mostCurrent._interstitialadmob.getReady())==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
 };
} 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("663438854",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows a rewarded video if one is loaded. Otherwise it starts a fetch, so a later call can show
 * it.
 */
public static String  _showadmobvideo() throws Exception{
try { 
if (mostCurrent._ads._isavailablerewardedvideoad()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._ads._showrewardedvideoad();
 }else {
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 };
} 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("663635464",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows the centered banner only when ads are enabled and cpublic reports a connection.
 */
public static String  _showbannerads() throws Exception{
try { 
if (mostCurrent._starter._blshowad) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobbannerad("center");
 };
 };
} 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("662914578",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Same two checks before showing an interstitial. _checkgiftwin calls this at 3 and 5 wins.
 */
public static String  _showfullscreenbanner() throws Exception{
try { 
if (mostCurrent._starter._blshowad) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobfullscreenbanner();
 };
 };
} 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("663111184",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Same two checks before showing or fetching a rewarded video.
 */
public static String  _showvideo() throws Exception{
try { 
if (mostCurrent._starter._blshowad) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobvideo();
 };
 };
} 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("663176719",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Replaces the star image with stars/<_intwincounter>.webp. _levelcomplete calls it right after
 * the increment, so a fifth win shows stars/5 until Replay resets the count and shows stars/0.
 */
public static String  _updatecounter() throws Exception{
try { 
mostCurrent._imgwincounter.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"stars/"+BA.NumberToString(_intwincounter)+".webp",(int) ((mostCurrent._lv.Width/(double)6)),(int) ((mostCurrent._lv.Height/(double)4))).getObject()));
} 
       catch (Exception e2) {
			processBA.setLastException(e2);
anywheresoftware.b4a.keywords.Common.LogImpl("662455813",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
}
