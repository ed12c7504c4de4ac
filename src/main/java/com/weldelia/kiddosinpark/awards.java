/*
 * Shows the player's earned toys on scrolling shelves, with a ticket counter, a pulsing button
 * that opens the award machine once 100 or more tickets are held, and an animated tile that plays
 * a rewarded video worth 20 tickets. Android lifecycle callbacks drive a BA event dispatcher.
 * onCreate builds an empty root layout and waits for its first measurement, then afterFirstLayout
 * raises globals, activity_create and activity_resume by name. The static underscore subs reach
 * every view through mostCurrent, so they need a fully created current instance. Toy lists and
 * ticket counts come from cpublic; the mute flag, language and ad unit come from starter.
 */
package com.weldelia.kiddosinpark;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Only one instance is meant to be live at a time. The static fields outlive each instance and are
 * shared with the next one created after a recreation.
 */
public class awards extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. Every static
	 * sub reads its views through this field, so calling one while it is null throws a
	 * NullPointerException.
	 */
	public static awards mostCurrent;
	/**
	 * Reset to false in each onCreate and set to true by WaitForLayout once the root has a nonzero
	 * width, so the create sequence runs once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed as that
	 * event's FirstTime argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process by the first onCreate and reused afterwards; it owns the sub table
	 * and dispatches events by name.
	 */
	public static BA processBA;
    /**
     * Built per instance in afterFirstLayout. It stays null until then, which is how onResume
     * tells that creation has not finished.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read in onCreate, together with includeTitle, to request a window without a title bar and
	 * with the full-screen flag. Both must be set before setContentView.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so a stale copy does not linger.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent and the paused flag
     * untouched.
     */
    public static boolean dontPause;
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltotal = null;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public com.glide.Hitex_Glide _glide = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlawardbig = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgawardbig = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmyticket = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btawardmachine = null;
public flm.b4a.animationplus.AnimationPlusWrapper _animscale = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlshowmsg = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
/**
 * SoundPool ids filled by _initsounds and used by each Play call below. They are 0 until loading
 * succeeds.
 */
public static int _intwhooshin = 0;
public static int _intwhooshout = 0;
public static int _intclick = 0;
public static int _intwrong = 0;
public static int _intappear = 0;
public de.donmanfred.SweetAlertDialogWrapper _sweet = null;
public com.weldelia.kiddosinpark.spinnerparticlesystem _particlesystem = null;
public com.aghajari.particleview.Amir_ParticleView _particleview = null;
public de.donmanfred.SweetAlertDialogWrapper _sweet2 = null;
public com.weldelia.kiddosinpark.adshelper _ads = null;
public static String _sunitcode = "";
/**
 * Reset to false in activity_create. When it is true, a Back press queues main's FillShelves
 * before this screen closes.
 */
public static boolean _blnewtoysadded = false;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mpguidevoice = null;
/**
 * User-facing message texts assigned in _globals and used by toasts and by the ticket reward
 * dialog.
 */
public static String _snointernet = "";
public static String _ssweettickettitle = "";
public static String _ssweettickettext = "";
public static String _ssweetticketconfirmtext = "";
public static String _swait = "";
public static String _snoad = "";
public b4a.example.dateutils _dateutils = null;
/**
 * Set by the ad-finished callback only when the video was both rewarded and completed.
 * _activity_resume clears it and grants the tickets, so each reward is counted once.
 */
public static boolean _blrewarded = false;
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
 * Polls every 5 ms until the root layout has a nonzero width, then starts the create sequence. It
 * returns early if that already happened or no instance is current, so stale posts do nothing.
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
        // Freezes the root's layout params at its measured pixel size before any child views are
        // added.
        mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
        mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
        afterFirstLayout = true;
        mostCurrent.afterFirstLayout();
    }
}
/**
 * Sets up the window and the root layout, then defers all BA setup to the first layout pass.
 */
@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process creates processBA, loads the sub table and
		// registers the display density used for dip scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinpark", "com.weldelia.kiddosinpark.awards");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (awards).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout clears the flag after
        // activity_create has been raised.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
        // Drops the shared reference to an older activityBA; afterFirstLayout replaces it with
        // this instance's.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The wait is posted here only when startFromActivity returns true; otherwise wl is handed
        // to that helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Order matters. The activity-level BA and its wrapper come first, then process globals, then
	 * globals (which constructs the view wrappers), then activity_create, which initializes those
	 * wrappers, and last the resume. If another instance became current meanwhile, the method
	 * stops early.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinpark", "com.weldelia.kiddosinpark.awards");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter for views created by this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinpark.awards", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Delegates to main's initializeProcessGlobals through reflection.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (awards) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again after activity_create; only an instance that is still current gets
		// unpaused and receives activity_resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (awards) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated through reflection, so it is rebuilt
        // from menuItems.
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
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a sub handles its click.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
       
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items were added means no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so an item named mnuHelp raises
			// mnuhelp_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This id raises activity_actionbarhomeclick and consumes the selection; any other item gets
    // the default handling.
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
       // The event is forwarded only when a sub handles it.
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's event name plus _click, with the item title as the sender, and always
	 * consumes the click.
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
     * Returns the class that CallSubDelayed and the ad and particle listeners use as their event
     * target.
     */
    public static Class<?> getObject() {
		return awards.class;
	}
    /**
     * Looked up once on the first key event, so subExists is not queried on every press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * On API 18 and later, Back is posted to the handler and consumed at once; its handler may
	 * still finish the activity. Other keys run synchronously and fall through to the default
	 * handling when the sub returns False.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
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
	 * A null or True result consumes the key. False on Back finishes the activity, and False on
	 * any other key returns false. For example, Back with no overlay open makes _activity_keypress
	 * return False, so finish() runs.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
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
        // Same pattern as onKeyDown: a hook comes first, then activity_keyup, whose null or True
        // result consumes the key.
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
		// Stores the new intent, so later getIntent calls see it rather than the launching one.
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
            BA.LogInfo("** Activity (awards) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (awards) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by a later onCreate.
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
     * Holds the instance weakly and does nothing if that instance is no longer current when the
     * post runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            awards mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (awards) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raising globals runs _globals, which constructs fresh wrappers for this instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, null);
	}

    /**
     * A result of 0 (PackageManager.PERMISSION_GRANTED) is reported as true and anything else as
     * false; one event is raised per permission.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * Reflectively calls main's initializeProcessGlobals; any failure is rethrown as a
 * RuntimeException.
 */
public static void initializeProcessGlobals() {
    
    try {
          Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}

/**
 * A tap anywhere on the activity ends a running particle burst; the particle view's tag is True
 * only while one is shown.
 */
public static String  _activity_click() throws Exception{
try {
if (mostCurrent._particleview.getTag()!= null && mostCurrent._particleview.getTag().equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
mostCurrent._particlesystem._dismiss();
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("641025543",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Returns before building anything when cpublic reports the screen off. Layout values must be read
 * before _createui, because every bitmap size and position there derives from them. The message
 * overlay is added after _createui, so it lies above all other content.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (mostCurrent._cpublic._isscreenon(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
mostCurrent._cpublic._inittypeface(mostCurrent.activityBA);
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
mostCurrent._cpublic._initanalytics(mostCurrent.activityBA);
_blnewtoysadded = anywheresoftware.b4a.keywords.Common.False;
// Clicks on the overlay go to the empty _ignore_click sub.
mostCurrent._pnlshowmsg.Initialize(mostCurrent.activityBA,"ignore");
mostCurrent._pnlshowmsg.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Black at alpha 100 of 255 dims the screen behind the message panels.
mostCurrent._pnlshowmsg.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (0),(int) (0),(int) (0)));
_initsounds();
_createui();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlshowmsg.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Preloads a rewarded video only when online.
_loadvdeo();
return "";
}
/**
 * Back closes the topmost layer first: the message overlay, then the enlarged toy. With neither
 * open it queues main's FillShelves if new toys were added and returns False, so HandleKeyDelayed
 * finishes the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
Integer _keycode_is_they = _keycode;
// switchObjectToInt yields 0 when the key equals KEYCODE_BACK and falls to default otherwise.
switch (BA.switchObjectToInt(_keycode_is_they,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0:
if (mostCurrent._pnlshowmsg.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnlshowmsg.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (mostCurrent._pnlawardbig.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_hidepnlawardbig();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (_blnewtoysadded==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._main.getObject()),"FillShelves");
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
 break;
default:
if (true) return anywheresoftware.b4a.keywords.Common.False;
 break;
}
;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Particle rendering is stopped only when the user is leaving. The guide voice is stopped on every
// pause; errors are only logged.
if (_userclosed && mostCurrent._particleview.IsInitialized()) { 
try {
mostCurrent._particleview.StopRendering();
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("640501255",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
try {
mostCurrent._mpguidevoice.Stop();
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("640501266",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _activity_resume() throws Exception{
try {
// The flag is cleared before the tickets are granted, so later resumes cannot grant them again.
if (_blrewarded==anywheresoftware.b4a.keywords.Common.True) { 
_blrewarded = anywheresoftware.b4a.keywords.Common.False;
_addticketaftervideo();
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("640435731",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Passes 20 to cpublic._savestar, then shows the count that cpublic._getstarcount reports and
 * refits the label text. The success dialog uses the prefix videoreward, whose confirm and cancel
 * subs dismiss it.
 */
public static String  _addticketaftervideo() throws Exception{
mostCurrent._cpublic._savestar(mostCurrent.activityBA,(int) (20));
mostCurrent._lblmyticket.setText(BA.ObjectToCharSequence(mostCurrent._cpublic._getstarcount(mostCurrent.activityBA)));
mostCurrent._cpublic._settextsize(mostCurrent.activityBA,mostCurrent._lblmyticket,mostCurrent._lblmyticket.getText());
try {
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"videoreward");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeSuccess());
mostCurrent._sweet2.withConfirmText(_ssweetticketconfirmtext).withContentText(_ssweettickettext).withTitleText(_ssweettickettitle).showCancelButton(anywheresoftware.b4a.keywords.Common.False).show();
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("641680909",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Listener callback for the end of a particle dismissal. It sets the tag to False so other
 * handlers stop calling dismiss, then stops rendering.
 */
public static String  _amir_ondismissend() throws Exception{
try {
mostCurrent._particleview.setTag((Object)(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._particleview.StopRendering();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("641091078",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Closes an enlarged toy first. With 100 or more tickets and at least one remaining award it shows
 * the get-award panel; with none remaining it shows a dialog. Below 100 it shows the no-tickets
 * panel and plays the guide voice, for example at 99 tickets.
 */
public static String  _btawardmachine_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _lstawards = null;
try {
if (mostCurrent._pnlawardbig.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_hidepnlawardbig();
 };
// Getting a toy costs 100 tickets.
if (mostCurrent._cpublic._getstarcount(mostCurrent.activityBA)>=100) { 
_lstawards = new anywheresoftware.b4a.objects.collections.List();
_lstawards = mostCurrent._cpublic._getremainingawards(mostCurrent.activityBA);
if (_lstawards.getSize()!=0) { 
_showpnlgetaward();
 }else {
// The NoAward prefix routes the dialog's confirm and cancel to the _noaward_ subs, which dismiss
// it.
mostCurrent._sweet.Initialize(mostCurrent.activityBA,"NoAward");
mostCurrent._sweet.setAlertType(mostCurrent._sweet.getTypeSuccess());
mostCurrent._sweet.withConfirmText("\u0628\u0627\u0634\u0647").withContentText("\u0647\u0645\u0647 \u0627\u0633\u0628\u0627\u0628 \u0628\u0627\u0632\u06cc \u0647\u0627 \u0631\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0631\u062f\u06cc\n\u0628\u0631\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0633\u0628\u0627\u0628 \u0628\u0627\u0632\u06cc \u0647\u0627\u06cc \u0628\u06cc\u0634\u062a\u0631 \u0645\u0646\u062a\u0638\u0631 \u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f \u0628\u0627\u0634").withTitleText("\u062a\u0628\u0631\u06cc\u06a9").showCancelButton(anywheresoftware.b4a.keywords.Common.False).show();
 };
 }else {
_showpnlnotickets();
_playguidesoundmoreticket();
 };
 } 
       catch (Exception e21) {
			processBA.setLastException(e21);
anywheresoftware.b4a.keywords.Common.LogImpl("639911467",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _btcancelmsg_click() throws Exception{
if (mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
// SoundPool play arguments: full volume on both channels, priority 1, no loop and normal rate.
mostCurrent._sp.Play(_intclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
try {
// Fades the overlay out over 200 ms.
mostCurrent._pnlshowmsg.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("640763402",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _btmsg_click() throws Exception{
try {
if (mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sp.Play(_intclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
// Hides the overlay without animation before the award machine activity starts.
mostCurrent._pnlshowmsg.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._awardmachine.getObject()));
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("640697868",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _btok_click() throws Exception{
if (mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sp.Play(_intclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
try {
mostCurrent._pnlshowmsg.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("640828938",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _btticket_click() throws Exception{
return "";
}
/**
 * Builds the screen in z-order: the background panel, the scroll view for shelves, then the ticket
 * icon, ticket count, machine button and video tile over it, and last the hidden enlarged-toy
 * panel covering everything. Bitmaps are sampled to fractions of the screen size in _lv.
 */
public static String  _createui() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _reflect = null;
anywheresoftware.b4a.objects.ButtonWrapper _btticket = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgvideo = null;
flm.b4a.animationplus.AnimationDrawable _anim = null;
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotal.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"awards/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._sv.Initialize(mostCurrent.activityBA,(int) (0));
try {
_reflect = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflect.Target = (Object)(mostCurrent._sv.getObject());
_reflect.RunMethod2("setHorizontalScrollBarEnabled",BA.ObjectToString(false),"java.lang.boolean");
// 2 is View.OVER_SCROLL_NEVER
_reflect.RunMethod2("setOverScrollMode",BA.NumberToString(2),"java.lang.int");
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("639583757",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_btticket = new anywheresoftware.b4a.objects.ButtonWrapper();
_btticket.Initialize(mostCurrent.activityBA,"btTicket");
// Sampled to a sixth of the width and a third of the height, which is 320 by 360 px on a 1920 by
// 1080 screen.
_btticket.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"awards/ticket.webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
mostCurrent._btawardmachine.Initialize(mostCurrent.activityBA,"btAwardMachine");
mostCurrent._btawardmachine.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"awards/buy.webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
mostCurrent._lblmyticket.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblmyticket.setText(BA.ObjectToCharSequence(mostCurrent._cpublic._getstarcount(mostCurrent.activityBA)));
mostCurrent._lblmyticket.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lblmyticket.setTypeface((android.graphics.Typeface)(mostCurrent._main._typeface1.getObject()));
mostCurrent._lblmyticket.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (51),(int) (105),(int) (29)));
mostCurrent._lblmyticket.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_imgvideo = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgvideo.Initialize(mostCurrent.activityBA,"imgVideo");
_imgvideo.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_anim = new flm.b4a.animationplus.AnimationDrawable();
_anim.Initialize();
// Two frames alternate on the video tile, shown 800 ms and 700 ms.
_anim.AddFrame((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"awards/video_0.webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)3)).getObject()),(int) (800));
_anim.AddFrame((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"awards/video_1.webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)3)).getObject()),(int) (700));
_imgvideo.setBackground((android.graphics.drawable.Drawable)(_anim.getObject()));
_anim.Start();
// All positions are percentages of the screen; the ticket icon sits 2% from the left and 3% from
// the top.
mostCurrent._pnltotal.AddView((android.view.View)(_btticket.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._lblmyticket.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.8),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._btawardmachine.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.9),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(_imgvideo.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (84.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.4),mostCurrent.activityBA));
// Scales the machine button from 90% to full size around its centre, 200 ms per pass.
mostCurrent._animscale.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (0.9),(float) (0.9),(float) (1),(float) (1),(android.view.View)(mostCurrent._btawardmachine.getObject()));
mostCurrent._animscale.setDuration((long) (200));
// Reverse repeat, so the button pulses endlessly.
mostCurrent._animscale.setRepeatMode((int) (2));
mostCurrent._animscale.setRepeatCount((int) (-1));
// Needs lblmyticket, sv and animscale initialized above, because it sets the count, fills the
// scroll panel and starts or stops the pulse.
_fillshelves();
mostCurrent._pnlawardbig.Initialize(mostCurrent.activityBA,"pnlAwardBig");
mostCurrent._pnlawardbig.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0)));
mostCurrent._pnlawardbig.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgawardbig.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgawardbig.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._pnlawardbig.AddView((android.view.View)(mostCurrent._imgawardbig.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25.85),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.65),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (48.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80.7),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlawardbig.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
/**
 * Clears and rebuilds the shelves. Toy i sits on shelf i/3 in column i%3. A shelf's top is 35.1% +
 * 45.8% × shelf of the screen height; a toy's left is 7.8% + 29.6% × column of the width, and its
 * top is 33.3% above its shelf. For example, toy 4 is on shelf 1 in column 1: left 37.4%, shelf at
 * 80.9%, toy top at 47.6%.
 */
public static String  _fillshelves() throws Exception{
anywheresoftware.b4a.objects.collections.List _lstawards = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _imgs = null;
int _i = 0;
int _j = 0;
int _tmpy = 0;
int _awnumber = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _imgsh = null;
com.glide.Hitex_ImageView _tmpimgaward = null;
mostCurrent._sv.getPanel().RemoveAllViews();
mostCurrent._lblmyticket.setText(BA.ObjectToCharSequence(mostCurrent._cpublic._getstarcount(mostCurrent.activityBA)));
mostCurrent._cpublic._settextsize(mostCurrent.activityBA,mostCurrent._lblmyticket,mostCurrent._lblmyticket.getText());
try {
_lstawards = new anywheresoftware.b4a.objects.collections.List();
_lstawards = mostCurrent._cpublic._getawards(mostCurrent.activityBA);
_imgs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_imgs.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"awards/shelf.webp",mostCurrent._lv.Width,(int) (mostCurrent._lv.Height/(double)8));
// Starts at -1 so the first toy, at i = 0, moves it to shelf 0.
_j = (int) (-1);
_tmpy = 0;
if (_lstawards.getSize()!=0) { 
{
final int step30 = 1;
final int limit30 = (int) (_lstawards.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit30 ;_i = _i + step30 ) {
// The toy number picks the asset file and is stored in the image's tag for the click handler.
_awnumber = (int) (BA.ObjectToNumber(_lstawards.Get(_i)));
// A new shelf starts every three toys.
if (_i%3==0) { 
_j = _j+1;
_tmpy = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35.1),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.8),mostCurrent.activityBA)*_j));
_imgsh = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgsh.Initialize(mostCurrent.activityBA,"");
_imgsh.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgsh.setBitmap((android.graphics.Bitmap)(_imgs.getObject()));
mostCurrent._sv.getPanel().AddView((android.view.View)(_imgsh.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.9),mostCurrent.activityBA),_tmpy,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.1),mostCurrent.activityBA));
 };
_tmpimgaward = new com.glide.Hitex_ImageView();
// Click events from each toy image go to _imgaward_click.
_tmpimgaward.Initialize(processBA,"imgAward");
_tmpimgaward.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// The number in the tag is how _imgaward_click knows which toy was tapped.
_tmpimgaward.setTag2(_awnumber);
mostCurrent._glide.Load(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"awards/toys/"+BA.NumberToString(_awnumber)+".webp").Into((anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_tmpimgaward.getObject()))));
mostCurrent._sv.getPanel().AddView((android.view.View)(_tmpimgaward.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.8),mostCurrent.activityBA)+(_i%3*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (29.6),mostCurrent.activityBA))),(int) (_tmpy-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (33.3),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (41.9),mostCurrent.activityBA));
 }
};
 }else {
// No toys yet: show two empty shelves.
{
final int step63 = 1;
final int limit63 = (int) (1);
_i = (int) (0) ;
// Runs for i = 0 and 1, placing shelves at 35.1% and 80.9% of the screen height.
for (;_i <= limit63 ;_i = _i + step63 ) {
_j = _j+1;
_tmpy = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35.1),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.8),mostCurrent.activityBA)*_j);
_imgsh = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgsh.Initialize(mostCurrent.activityBA,"");
_imgsh.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgsh.setBitmap((android.graphics.Bitmap)(_imgs.getObject()));
mostCurrent._sv.getPanel().AddView((android.view.View)(_imgsh.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.9),mostCurrent.activityBA),_tmpy,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.1),mostCurrent.activityBA));
 }
};
_playguidesoundnoaward();
 };
// The scroll content ends 15% of the screen height below the last shelf's top. With four toys that
// is 80.9% + 15% = 95.9%.
mostCurrent._sv.getPanel().setHeight((int) (_tmpy+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA)));
try {
// The button pulses only at 100 tickets or more, the same threshold _btawardmachine_click checks.
if (mostCurrent._cpublic._getstarcount(mostCurrent.activityBA)>=100) { 
mostCurrent._animscale.Start((android.view.View)(mostCurrent._btawardmachine.getObject()));
 }else {
flm.b4a.animationplus.AnimationPlusWrapper.Stop((android.view.View)(mostCurrent._btawardmachine.getObject()));
 };
 } 
       catch (Exception e25) {
			processBA.setLastException(e25);
anywheresoftware.b4a.keywords.Common.LogImpl("640173648",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 } 
       catch (Exception e26) {
			processBA.setLastException(e26);
anywheresoftware.b4a.keywords.Common.LogImpl("640173652",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Runs before each activity_create and gives the current instance fresh wrappers. It also resets
 * the sound ids, the message texts and _blrewarded, so a reward flag left from before is dropped.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._glide = new com.glide.Hitex_Glide();
mostCurrent._pnlawardbig = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgawardbig = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblmyticket = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btawardmachine = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._animscale = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._pnlshowmsg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_intwhooshin = 0;
_intwhooshout = 0;
_intclick = 0;
_intwrong = 0;
_intappear = 0;
mostCurrent._sweet = new de.donmanfred.SweetAlertDialogWrapper();
mostCurrent._particlesystem = new com.weldelia.kiddosinpark.spinnerparticlesystem();
mostCurrent._particleview = new com.aghajari.particleview.Amir_ParticleView();
mostCurrent._sweet2 = new de.donmanfred.SweetAlertDialogWrapper();
mostCurrent._ads = new com.weldelia.kiddosinpark.adshelper();
_sunitcode = "";
_snointernet = "\u0627\u0631\u062a\u0628\u0627\u0637 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0645\u06cc \u0628\u0627\u0634\u062f";
_ssweettickettitle = "\u0647\u0648\u0631\u0627...!";
_ssweettickettext = "\u0628\u0627 \u062a\u0645\u0627\u0634\u0627 \u0648\u06cc\u062f\u06cc\u0648 2\u0660 \u062a\u0627 \u0628\u0644\u06cc\u0637 \u06af\u0631\u0641\u062a\u06cc";
_ssweetticketconfirmtext = "\u0628\u0627\u0634\u0647";
_swait = "\u0644\u0637\u0641\u0627 \u0686\u0646\u062f \u0644\u062d\u0638\u0647 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f...";
_snoad = "\u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0638\u0631 \u0647\u06cc\u0686 \u0648\u06cc\u062f\u06cc\u0648\u06cc\u06cc \u0628\u0631\u0627\u06cc \u0646\u0645\u0627\u06cc\u0634 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f.\u0644\u0637\u0641\u0627 \u0628\u0639\u062f\u0627 \u0633\u0639\u06cc \u06a9\u0646\u06cc\u062f";
mostCurrent._mpguidevoice = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_blrewarded = false;
return "";
}
public static String  _hidepnlawardbig() throws Exception{
// Plays the whoosh-out sound and fades the panel over 100 ms. The inner try lets the particle view
// still be removed if dismissing the burst throws.
try {
if (mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sp.Play(_intwhooshout,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
mostCurrent._pnlawardbig.SetVisibleAnimated((int) (100),anywheresoftware.b4a.keywords.Common.False);
try {
if (mostCurrent._particleview.getTag()!= null && mostCurrent._particleview.getTag().equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
mostCurrent._particlesystem._dismiss();
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("640304658",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_removeparticleview();
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("640304664",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _ignore_click() throws Exception{
return "";
}
/**
 * The sender is the tapped toy image, and its tag number selects the asset loaded into the big
 * view. After the panel fades in over 200 ms, a new particle view is created and a burst is
 * started at the big image's centre.
 */
public static String  _imgaward_click() throws Exception{
com.glide.Hitex_ImageView _tmpimgaward = null;
int _awnumber = 0;
_tmpimgaward = new com.glide.Hitex_ImageView();
_tmpimgaward = (com.glide.Hitex_ImageView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new com.glide.Hitex_ImageView(), (pack.ImageView2)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_awnumber = (int) (BA.ObjectToNumber(_tmpimgaward.getTag2()));
mostCurrent._glide.Load(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"awards/toys/"+BA.NumberToString(_awnumber)+".webp").Into(mostCurrent._imgawardbig);
mostCurrent._pnlawardbig.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sp.Play(_intappear,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
_initparticleview();
try {
mostCurrent._particleview.setTag((Object)(anywheresoftware.b4a.keywords.Common.True));
// The centre is left plus half the width; for example a left of 500 and a width of 900 give x =
// 950. The enlarged panel fills the screen from (0,0), so these match the particle view's
// full-screen coordinates.
mostCurrent._particlesystem._show((float) (mostCurrent._imgawardbig.getLeft()+mostCurrent._imgawardbig.getWidth()/(double)2),(float) (mostCurrent._imgawardbig.getTop()+mostCurrent._imgawardbig.getHeight()/(double)2));
mostCurrent._particleview.StartRendering();
 } 
       catch (Exception e23) {
			processBA.setLastException(e23);
anywheresoftware.b4a.keywords.Common.LogImpl("640239125",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _imgvideo_click() throws Exception{
// Offline, a long toast is shown instead of a video.
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
_showrewardedvideo();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_snointernet),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _initadmobvideo() throws Exception{
// Initializes the ads helper and requests a rewarded video for starter's ad unit; its events reach
// this class under the prefix RewardAd.
try {
mostCurrent._ads._initialize(processBA);
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("641287685",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Any earlier particle view is removed first, so only one full-screen overlay exists. The new view
 * sits above everything on the activity, with its tag False until a burst starts.
 */
public static String  _initparticleview() throws Exception{
try {
if (mostCurrent._particleview.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_removeparticleview();};
mostCurrent._particleview.Initialize(processBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._particleview.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._particleview.setTag((Object)(anywheresoftware.b4a.keywords.Common.False));
// The last argument is half the big image's width plus 5% of the screen height, for example 450 +
// 54 = 504 px on a 1080 px tall screen.
mostCurrent._particlesystem._initialize(processBA,mostCurrent._particleview,(int) (mostCurrent._imgawardbig.getWidth()/(double)2+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)));
// Listener callbacks come back to this class and reach the dismiss-end sub above.
mostCurrent._particlesystem._setlistener(getObject(),"Amir");
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("640894477",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * A pool of up to five streams. Load returns the ids kept in the static fields; if a load throws,
 * the remaining ids keep the 0 set by _globals.
 */
public static String  _initsounds() throws Exception{
try {
mostCurrent._sp.Initialize((int) (5));
_intwhooshin = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\whoosh_in.mp3");
_intwhooshout = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\whoosh_out.mp3");
_intclick = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\click.mp3");
_intwrong = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\wrong.mp3");
_intappear = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\appear.mp3");
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("639387147",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Requests a video in advance only when cpublic reports a connection.
 */
public static String  _loadvdeo() throws Exception{
try {
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
_initadmobvideo();
 };
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("641156625",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _noaward_oncancel() throws Exception{
try {
mostCurrent._sweet.dismissWithAnimation();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("639976964",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _noaward_onconfirm() throws Exception{
try {
mostCurrent._sweet.dismissWithAnimation();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("640042500",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _noaward_ondismiss() throws Exception{
return "";
}
/**
 * Starts the resumable sub, which runs synchronously on this call until its first Sleep.
 */
public static void  _playguidesoundmoreticket() throws Exception{
ResumableSub_PlayGuideSoundMoreTicket rsub = new ResumableSub_PlayGuideSoundMoreTicket(null);
rsub.resume(processBA, null);
}
// State machine that lets the sub pause on Sleep and continue later.
public static class ResumableSub_PlayGuideSoundMoreTicket extends BA.ResumableSub {
public ResumableSub_PlayGuideSoundMoreTicket(com.weldelia.kiddosinpark.awards parent) {
this.parent = parent;
}
com.weldelia.kiddosinpark.awards parent;
/**
 * Built from the language-specific sounds folder returned by cpublic._getfilepath.
 */
String _ssound = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Flow: states 0, 1 and 3 load the voice under catch state 9, and state 4 checks mute.
    // Unmuted, state 6 sleeps 1000 ms and returns; the resume enters state 11, plays, then passes
    // through 7 and 10 to -1. Muted, it goes 4, 7, 10 and ends without playing. An exception in
    // the guarded states leads to 9, which logs and ends.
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
mostCurrent._mpguidevoice.Initialize();
_ssound = mostCurrent._cpublic._getfilepath(mostCurrent.activityBA,mostCurrent._starter._intlanguage,"sounds")+"guide\\award.mp3";
mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_ssound);
break;

case 4:
this.state = 7;
if (mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
// Sleep schedules this object to be resumed later and the method returns, so the UI thread is not
// blocked during the delay.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 11;
return;

case 7:
this.state = 10;
break;

case 9:
this.state = 10;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("639518222",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
break;

case 10:
this.state = -1;
this.catchState = 0;
break;

case 11:
this.state = 7;
mostCurrent._mpguidevoice.Play();
break;
}
        }
        catch (Exception e0) {
            // A catch state of 0 means no handler is active, so the exception propagates to the
            // caller.
            if (this.catchState == 0)
                throw e0;
            this.state = this.catchState;
            processBA.setLastException(e0);
        }
    }
}
}
/**
 * Same flow as the ticket guide voice, except that the file is loaded only when sound is not
 * muted, in state 6 just before the Sleep.
 */
public static void  _playguidesoundnoaward() throws Exception{
ResumableSub_PlayGuideSoundNoAward rsub = new ResumableSub_PlayGuideSoundNoAward(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_PlayGuideSoundNoAward extends BA.ResumableSub {
public ResumableSub_PlayGuideSoundNoAward(com.weldelia.kiddosinpark.awards parent) {
this.parent = parent;
}
com.weldelia.kiddosinpark.awards parent;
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
break;

case 1:
this.state = 10;
this.catchState = 9;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 9;
mostCurrent._mpguidevoice.Initialize();
break;

case 4:
this.state = 7;
if (mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_ssound = mostCurrent._cpublic._getfilepath(mostCurrent.activityBA,mostCurrent._starter._intlanguage,"sounds")+"guide\\no_award.mp3";
mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_ssound);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 11;
return;

case 7:
this.state = 10;
break;

case 9:
this.state = 10;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("639452687",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
break;

case 10:
this.state = -1;
this.catchState = 0;
break;

case 11:
this.state = 7;
mostCurrent._mpguidevoice.Play();
break;
}
        }
        catch (Exception e0) {
            if (this.catchState == 0)
                throw e0;
            this.state = this.catchState;
            processBA.setLastException(e0);
        }
    }
}
}
public static String  _pnlawardbig_click() throws Exception{
// Tapping the dimmed backdrop closes the enlarged toy.
try {
if (mostCurrent._pnlawardbig.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_hidepnlawardbig();
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("639845897",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _process_globals() throws Exception{
// Process-level reset of the new-toys flag.
_blnewtoysadded = false;
return "";
}
public static String  _removeparticleview() throws Exception{
// Removes the particle view from the activity and dismisses the particle system.
try {
mostCurrent._particleview.RemoveView();
mostCurrent._particlesystem._dismiss();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("640960006",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _rewardad_failedtoreceivead(String _error) throws Exception{
return "";
}
public static String  _rewardad_receivead() throws Exception{
return "";
}
/**
 * A reward from this callback is granted at once rather than through the resume flag.
 */
public static String  _rewardad_rewarded(Object _reward) throws Exception{
_addticketaftervideo();
return "";
}
public static String  _showadmobvideo() throws Exception{
// If no video is ready, a new one is requested and nothing is shown on this tap.
try {
if (mostCurrent._ads._isavailablerewardedvideoad()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._ads._showrewardedvideoad();
 }else {
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("641353225",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Rebuilds the overlay contents on every call. The get button's image comes from the current
 * language folder and routes to _btmsg_click; the exit button routes to _btcancelmsg_click. A
 * whoosh-in sound plays unless muted.
 */
public static String  _showpnlgetaward() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgm = null;
anywheresoftware.b4a.objects.ButtonWrapper _btget = null;
anywheresoftware.b4a.objects.ButtonWrapper _btm = null;
try {
mostCurrent._pnlshowmsg.RemoveAllViews();
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"awards/msg/panel_green.webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)2)).getObject()));
_imgm = new anywheresoftware.b4a.objects.ImageViewWrapper();
_btget = new anywheresoftware.b4a.objects.ButtonWrapper();
_btm = new anywheresoftware.b4a.objects.ButtonWrapper();
_imgm.Initialize(mostCurrent.activityBA,"");
_imgm.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgm.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"awards/msg/machine.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_btget.Initialize(mostCurrent.activityBA,"btMsg");
_btget.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_btget.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"localized/"+mostCurrent._localized._getlocalizelangname(mostCurrent.activityBA)+"/bt_get.webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
_btm.Initialize(mostCurrent.activityBA,"btCancelMsg");
_btm.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_btm.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"awards/msg/bt_exit.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_pnl.AddView((android.view.View)(_imgm.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (33.1),mostCurrent.activityBA));
_pnl.AddView((android.view.View)(_btget.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (43.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21.5),mostCurrent.activityBA));
// The exit button's height also uses PerXToCurrent, so it is a square 4.8% of the screen width on
// each side.
_pnl.AddView((android.view.View)(_btm.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.8),mostCurrent.activityBA));
mostCurrent._pnlshowmsg.AddView((android.view.View)(_pnl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (48.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (74.3),mostCurrent.activityBA));
mostCurrent._pnlshowmsg.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sp.Play(_intwhooshin,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
 } 
       catch (Exception e27) {
			processBA.setLastException(e27);
anywheresoftware.b4a.keywords.Common.LogImpl("640566830",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Same overlay pattern as the get-award panel, with a red panel, a ticket image, localized
 * no-ticket text and an OK button routed to _btok_click. The wrong sound plays unless muted.
 */
public static String  _showpnlnotickets() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgm = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgm2 = null;
anywheresoftware.b4a.objects.ButtonWrapper _btok = null;
anywheresoftware.b4a.objects.ButtonWrapper _btm = null;
try {
mostCurrent._pnlshowmsg.RemoveAllViews();
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"awards/msg/panel_red.webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)2)).getObject()));
_imgm = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgm2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_btok = new anywheresoftware.b4a.objects.ButtonWrapper();
_btm = new anywheresoftware.b4a.objects.ButtonWrapper();
_imgm.Initialize(mostCurrent.activityBA,"");
_imgm.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgm.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"awards/msg/tickets.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_imgm2.Initialize(mostCurrent.activityBA,"");
_imgm2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgm2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"localized/"+mostCurrent._localized._getlocalizelangname(mostCurrent.activityBA)+"/txt_noticket.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_btok.Initialize(mostCurrent.activityBA,"btOk");
_btok.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_btok.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"localized/"+mostCurrent._localized._getlocalizelangname(mostCurrent.activityBA)+"/bt_ok.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_btm.Initialize(mostCurrent.activityBA,"btCancelMsg");
_btm.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_btm.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"awards/msg/bt_exit.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_pnl.AddView((android.view.View)(_imgm.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22.8),mostCurrent.activityBA));
_pnl.AddView((android.view.View)(_imgm2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (37),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.9),mostCurrent.activityBA));
_pnl.AddView((android.view.View)(_btok.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (47.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
_pnl.AddView((android.view.View)(_btm.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.8),mostCurrent.activityBA));
mostCurrent._pnlshowmsg.AddView((android.view.View)(_pnl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (48.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (74.3),mostCurrent.activityBA));
mostCurrent._pnlshowmsg.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sp.Play(_intwrong,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
 } 
       catch (Exception e31) {
			processBA.setLastException(e31);
anywheresoftware.b4a.keywords.Common.LogImpl("640632372",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showrewardedvideo() throws Exception{
// Any failure while showing or requesting the video becomes a short no-ad toast; the nested try
// only logs if the toast itself fails.
try {
_showadmobvideo();
 } 
       catch (Exception e4) {
try {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_snoad),anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("641222165",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
public static String  _tapsell_onadshowfinished(String _zoneid,String _adid,boolean _rewarded,boolean _completed) throws Exception{
// Tickets are granted later in _activity_resume, and only when the video was both rewarded and
// completed.
if (_rewarded==anywheresoftware.b4a.keywords.Common.True && _completed==anywheresoftware.b4a.keywords.Common.True) { 
_blrewarded = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
public static String  _videoreward_oncancel() throws Exception{
// Dismisses the reward dialog with its animation; errors are only logged.
try {
mostCurrent._sweet2.dismissWithAnimation();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("641746436",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _videoreward_onconfirm() throws Exception{
try {
mostCurrent._sweet2.dismissWithAnimation();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("641811972",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _videoreward_ondismiss() throws Exception{
return "";
}
}
