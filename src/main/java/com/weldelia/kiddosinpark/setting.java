/*
 * Hosts the app's settings screen on top of the B4A runtime, with language choice, sound and music
 * toggles, and buttons that open other screens. The Android lifecycle callbacks forward into a
 * process-wide BA object, which dispatches events to the static underscore subs by name. onCreate
 * installs an empty BALayout and polls until it has a size. afterFirstLayout then builds the
 * per-instance BA, runs _globals to allocate the view wrappers, and raises activity_create, which
 * builds every view in code and calls _setcurrentsetting to mark the stored language, sound and
 * music choices. The static subs reach their views through mostCurrent, so they only work while an
 * instance is current; clicks change settings through cpublic and then refresh the markers from
 * starter's flags.
 */
package com.weldelia.kiddosinpark;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class setting extends Activity implements B4AActivity{
    /**
     * The live instance. onCreate and onResume set it, and onPause clears it unless dontPause is
     * set. The static subs and the WaitForLayout and ResumeMessage runnables compare against it to
     * tell whether they still belong to the visible instance.
     */
    public static setting mostCurrent;
	/**
	 * Set once the layout has a non-zero width so that WaitForLayout stops polling. onCreate
	 * resets it so each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has run. It is passed to that sub
	 * as its FirstTime argument and then cleared in afterFirstLayout.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance for the life of the process. Only the first onCreate creates it,
	 * using the application context so that it does not hold on to an activity.
	 */
	public static BA processBA;
    /**
     * Bound to this instance's layout and created only in afterFirstLayout, so it is null between
     * onCreate and the first completed layout. onResume relies on that null to skip its resume
     * message during creation.
     */
    BA activityBA;
    anywheresoftware.b4a.objects.ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem and turned into real menu entries each time
     * onCreateOptionsMenu runs.
     */
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both window constants are read in onCreate before setContentView, because Android only
	 * accepts window feature requests before content is set.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is a different object, so only one settings screen stays alive. The reference is weak
     * so it never keeps the old activity from being collected.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;

/**
 * Order matters here: the shared BA must exist before any hook runs, and the window features must
 * be set before setContentView. The real UI is only built later, once the empty layout has been
 * measured.
 */
@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process takes this branch. It creates the shared BA,
		// loads this class's sub table by reflection, and records the display density once for all
		// later layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinpark", "com.weldelia.kiddosinpark.setting");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null && !equals(previousOne.get())) {
            // A later instance finishes the leftover instance that onPause recorded, unless that
            // reference already points at this instance or has been collected.
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (setting).");
                p.finish();
                
            }
		}
        // Marked paused until afterFirstLayout clears it, so events are not treated as running
        // while no views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// requestFeature throws if it is called after setContentView, which is why it comes
        	// first.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
            
        }
        // Drops the previous instance's activity BA so nothing targets the old activity until
        // afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is handed to the starter helper along with processBA. Only when the helper
        // returns true is the first poll posted here, after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler every 5 ms until the layout reports a width, then completes
	 * creation exactly once. It stops without acting if creation already finished or no instance
	 * is current, for example after an intervening pause.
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
			// Pins the measured pixel size into the layout params so that later percentage-based
			// placement works against fixed sizes. For example, a layout measured at 1920 by 1080
			// gets params of width 1920 and height 1080.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs on the main thread after the first layout and does nothing for a stale instance. The
	 * order is: build the activity BA, publish it, wrap the activity, run process globals and then
	 * instance globals, raise activity_create, and finally resume if this is still the current
	 * instance.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinpark", "com.weldelia.kiddosinpark.setting");
        // Stored weakly on the shared BA so that other code can reach this activity's BA without
        // keeping the activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the shared view id counter before this instance creates its views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode: SHELL is raised only on the first creation, then CREATE passes the
        // BA objects, density and instance, and the activity wrapper is re-bound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinpark.setting", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // main's process globals run first, then this screen's globals. The globals allocate the
        // wrappers that activity_create calls Initialize on, so raising activity_create earlier
        // would hit null wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (setting) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have replaced or paused this instance, for example by starting
		// another activity, in which case the resume steps are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (setting) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11 on, so it is called by reflection, and any
        // failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
	}
	/**
	 * Appends in call order and keeps duplicates. The menu itself is only built later, in
	 * onCreateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * The home button is enabled only when an activity_actionbarhomeclick sub exists. A hook that
	 * returns true takes over the menu entirely. Returning false when no items were added tells
	 * Android to show no menu.
	 */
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
		for (B4AMenuItem bmi : menuItems) {	
			// Items are added in the order they were registered, each with its title, an optional
			// icon and a click listener.
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items flagged addToBar are asked to appear on the action bar. The call
                    // goes through reflection because setShowAsAction is missing before API 11.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with the runtime's culture to match sub names. An event
            // named "mnuHelp" would raise "mnuhelp_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The action bar home icon raises activity_actionbarhomeclick and is consumed; any other item
    // falls through to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    // The hook runs after the default preparation, and true is always returned so the menu is
    // always shown.
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
     
 }
 /**
  * Only forwards the start to the hook system; no sub is raised.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 /**
  * Only forwards the stop to the hook system; no sub is raised.
  */
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The focus change reaches the sub only when it exists, so screens without the sub pay no
     * event cost.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<event>_click" through the UI path with the item's title as the sender, and always
	 * reports the click as handled.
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
    /**
     * Returns the class itself, so other modules can start this screen by class.
     */
    public static Class<?> getObject() {
		return setting.class;
	}
    /**
     * Results of the subExists lookups, cached per instance. Null means not checked yet, so each
     * lookup happens at most once.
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
	 * runDirectly raises activity_keypress and reads its result. Null or true consumes the key.
	 * False on the back key finishes the activity, and false on any other key lets Android handle
	 * it. For example, back with the sub returning false calls finish() and reports the key as
	 * handled.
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
	/**
	 * setIntent makes later getIntent calls return the new intent rather than the one the activity
	 * was started with.
	 */
	@Override
	public void onNewIntent(Intent intent) {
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
            BA.LogInfo("** Activity (setting) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (setting) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clearing previousOne prevents a later onCreate from finishing a destroyed instance.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * On first creation activityBA is still null, and afterFirstLayout raises the resume itself.
     * Otherwise the resume is posted, so it runs after the current callback returns.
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
     * Holds its target weakly and, when it runs, acts only if that target is still mostCurrent.
     * This drops resumes for instances that were paused or replaced in the meantime.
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
            BA.LogInfo("** Activity (setting) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * The full result, including the data intent, goes to the shared BA; the hook only receives
	 * the two codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals sub (_globals), which resets this screen's per-instance state.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one activity_permissionresult event per permission, with true when the grant code is 0
 * (PERMISSION_GRANTED). For example, two permissions where only the first was granted produce the
 * events (first, true) and (second, false).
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

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Dialog wrapper recreated in _globals. The nosupport handlers dismiss it.
 */
public de.donmanfred.SweetAlertDialogWrapper _sweet = null;
/**
 * The four dialog strings are filled in activity_create only for the Persian and English UI
 * languages. For any other language they keep the empty value that _globals gave them.
 */
public static String _ssweetnosupporttitle = "";
public static String _ssweetconfirmtext = "";
public static String _salreadypurchased = "";
public static String _spurchasesucceed = "";
/**
 * Asset folder holding the per-language images, built in activity_create as "localized/<language
 * name>/setting".
 */
public static String _sfilename = "";
/**
 * The button and marker wrappers are allocated in _globals and initialized and placed in
 * activity_create.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btsound = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btmusic = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsoundselected = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmusicselected = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btremovead = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btmsgboard = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btabout = null;
/**
 * Both five-entry arrays are indexed by language slot, so entry i of each belongs to the same
 * language. Each panel's tag holds that language's code, set in activity_create.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imglangselected = null;
public anywheresoftware.b4a.objects.PanelWrapper[] _pnllanguageholder = null;
/**
 * Device layout values. Their Width and Height in pixels serve as the bitmap sampling targets.
 */
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
public b4a.example.dateutils _dateutils = null;
/**
 * References through which the subs reach other modules' members, such as starter's language and
 * mute flags and cpublic's setters.
 */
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
public com.weldelia.kiddosinpark.shootingducksgame _shootingducksgame = null;
public com.weldelia.kiddosinpark.tracegame _tracegame = null;
public com.weldelia.kiddosinpark.firebasemessaging _firebasemessaging = null;
/**
 * Reset to false at the start of each activity_create and set to true by every handler that
 * changes a setting.
 */
public static boolean _blsettingchanged = false;
public static String _bazaarkey = "";
public static boolean _bisbillingsupported = false;
/**
 * Builds the whole screen in code. The steps are: localized strings, language list, background,
 * language frame and five language slots, sound and music toggles, and buttons. It then calls the
 * billing setup and _setcurrentsetting last, once every marker it toggles exists.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.collections.List _xtrlang = null;
anywheresoftware.b4a.objects.PanelWrapper _panel_main = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlframe = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btnwhite = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btngreen = null;
anywheresoftware.b4a.objects.LabelWrapper[] _lbllanguage = null;
int _inx = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnlitemholder = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgtitle = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlsound = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlmusic = null;
_blsettingchanged = anywheresoftware.b4a.keywords.Common.False;
// Screen size in pixels, used below to pick sampling sizes for the bitmaps.
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
mostCurrent._cpublic._inittypeface(mostCurrent.activityBA);
// The current language code is compared as a double against each constant parsed from its string.
// Only the Persian and English branches exist.
if (mostCurrent._localized._getlocalizedlang(mostCurrent.activityBA)==Double.parseDouble(mostCurrent._localized._localized_persian)) { 
_ssweetnosupporttitle = "خطا در خرید درون برنامه ای";
_ssweetconfirmtext = "بستن";
_salreadypurchased = "شما قبلا این بسته را خریداری کرده اید";
_spurchasesucceed = "خرید شما با موفقیت انجام شد";
 }else if(mostCurrent._localized._getlocalizedlang(mostCurrent.activityBA)==Double.parseDouble(mostCurrent._localized._localized_english)) { 
_ssweetnosupporttitle = "In-app Billing error";
_ssweetconfirmtext = "OK";
_salreadypurchased = "You already own this item";
_spurchasesucceed = "Your purchase has completed successfully";
 };
// For example, if getlocalizelangname returned "en", the path would be "localized/en/setting", and
// the sound image would later load from "localized/en/setting/sound.webp".
_sfilename = "localized/"+mostCurrent._localized._getlocalizelangname(mostCurrent.activityBA)+"/setting";
// The names follow slot order 0 to 4: Persian, English, Armenian, Russian, Arabic. This order
// matches the language tags set on the holder panels further down.
_xtrlang = new anywheresoftware.b4a.objects.collections.List();
_xtrlang.Initialize();
if (mostCurrent._localized._getlocalizedlang(mostCurrent.activityBA)==Double.parseDouble(mostCurrent._localized._localized_persian)) { 
_xtrlang.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"فارسی","انگلیسی","ارمنی","روسی","عربی"}));
 }else if(mostCurrent._localized._getlocalizedlang(mostCurrent.activityBA)==Double.parseDouble(mostCurrent._localized._localized_english)) { 
_xtrlang.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Persian","English","Armenian","Russian","Arabic"}));
 };
_panel_main = new anywheresoftware.b4a.objects.PanelWrapper();
_panel_main.Initialize(mostCurrent.activityBA,"");
// LoadBitmapSample decodes the asset down toward the requested size, here the full screen, to
// limit memory use.
_panel_main.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"setting/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
_pnlframe = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlframe.Initialize(mostCurrent.activityBA,"");
_pnlframe.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"setting/flag_holder.webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
// AddView takes left, top, width and height, here given as percentages of the screen. On a 1000 by
// 600 px screen the frame sits at 90 px, 106 px and measures 820 by 205 px.
_panel_main.AddView((android.view.View)(_pnlframe.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (82),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (34.2),mostCurrent.activityBA));
_btnwhite = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_btngreen = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The white and green circle bitmaps are loaded once and shared by every language slot and both
// toggles.
_btnwhite.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"setting/circle_white.webp",(int) (mostCurrent._lv.Width/(double)10),(int) (mostCurrent._lv.Height/(double)5));
_btngreen.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"setting/circle_green.webp",(int) (mostCurrent._lv.Width/(double)10),(int) (mostCurrent._lv.Height/(double)5));
_lbllanguage = new anywheresoftware.b4a.objects.LabelWrapper[(int) (5)];
{
int d0 = _lbllanguage.length;
for (int i0 = 0;i0 < d0;i0++) {
_lbllanguage[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
{
final int step80 = 1;
final int limit80 = (int) (4);
// Covers slots 0 to 4 inclusive. Each slot gets a right-aligned label at the holder's origin and,
// to its right, a white circle panel carrying a hidden green marker. The circle's left is the
// label's left plus its width plus 1.5%x; on a 1000 px wide screen that is 0 + 150 + 15 = 165 px.
for (_inx = (int) (0) ; (step80 > 0 && _inx <= limit80) || (step80 < 0 && _inx >= limit80); _inx = ((int)(0 + _inx + step80)) ) {
// The event name "pnlLanguage" routes taps on any slot to _pnllanguage_click, which identifies the
// slot by its tag.
mostCurrent._pnllanguageholder[_inx].Initialize(mostCurrent.activityBA,"pnlLanguage");
_lbllanguage[_inx].Initialize(mostCurrent.activityBA,"");
_lbllanguage[_inx].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lbllanguage[_inx].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (156),(int) (63),(int) (8)));
_lbllanguage[_inx].setTextSize((float) (20));
_lbllanguage[_inx].setTypeface((android.graphics.Typeface)(mostCurrent._main._typefacelocalized.getObject()));
_lbllanguage[_inx].setText(BA.ObjectToCharSequence(_xtrlang.Get(_inx)));
_pnlitemholder = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlitemholder.Initialize(mostCurrent.activityBA,"");
_pnlitemholder.SetBackgroundImageNew((android.graphics.Bitmap)(_btnwhite.getObject()));
mostCurrent._imglangselected[_inx].Initialize(mostCurrent.activityBA,"imgLangSelected");
mostCurrent._imglangselected[_inx].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imglangselected[_inx].setBitmap((android.graphics.Bitmap)(_btngreen.getObject()));
// Every marker starts hidden; _setcurrentsetting shows the one for the current language.
mostCurrent._imglangselected[_inx].setVisible(anywheresoftware.b4a.keywords.Common.False);
_pnlitemholder.AddView((android.view.View)(mostCurrent._imglangselected[_inx].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4.7),mostCurrent.activityBA));
mostCurrent._pnllanguageholder[_inx].AddView((android.view.View)(_lbllanguage[_inx].getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._pnllanguageholder[_inx].AddView((android.view.View)(_pnlitemholder.getObject()),(int) (_lbllanguage[_inx].getLeft()+_lbllanguage[_inx].getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA)),(int) (_lbllanguage[_inx].getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
// Shrinks the label's text to fit its height without growing it beyond the size of 20 just set.
_settextsize(_lbllanguage[_inx],_lbllanguage[_inx].getText());
 }
};
// The slots are placed on a two-row grid measured from the frame's corner. Row one holds English,
// Arabic and Persian from left to right, and row two holds Russian in the middle and Armenian on
// the right.
_panel_main.AddView((android.view.View)(mostCurrent._pnllanguageholder[(int) (1)].getObject()),(int) (_pnlframe.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),(int) (_pnlframe.getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4.7),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_panel_main.AddView((android.view.View)(mostCurrent._pnllanguageholder[(int) (4)].getObject()),(int) (_pnlframe.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (29.3),mostCurrent.activityBA)),(int) (_pnlframe.getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4.7),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_panel_main.AddView((android.view.View)(mostCurrent._pnllanguageholder[(int) (2)].getObject()),(int) (_pnlframe.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55.6),mostCurrent.activityBA)),(int) (_pnlframe.getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19.4),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_panel_main.AddView((android.view.View)(mostCurrent._pnllanguageholder[(int) (3)].getObject()),(int) (_pnlframe.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (29.3),mostCurrent.activityBA)),(int) (_pnlframe.getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19.4),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_panel_main.AddView((android.view.View)(mostCurrent._pnllanguageholder[(int) (0)].getObject()),(int) (_pnlframe.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55.6),mostCurrent.activityBA)),(int) (_pnlframe.getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4.7),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
// Each tag holds the starter's code for that slot's language. _pnllanguage_click reads the tag,
// and _setcurrentsetting compares it with _starter._intlanguage, so each index here must match the
// order of the name list.
mostCurrent._pnllanguageholder[(int) (0)].setTag((Object)(mostCurrent._starter._lang_persian));
mostCurrent._pnllanguageholder[(int) (1)].setTag((Object)(mostCurrent._starter._lang_english));
mostCurrent._pnllanguageholder[(int) (2)].setTag((Object)(mostCurrent._starter._lang_armenian));
mostCurrent._pnllanguageholder[(int) (3)].setTag((Object)(mostCurrent._starter._lang_russian));
mostCurrent._pnllanguageholder[(int) (4)].setTag((Object)(mostCurrent._starter._lang_arabic));
mostCurrent._btsound.Initialize(mostCurrent.activityBA,"btSound");
mostCurrent._btmusic.Initialize(mostCurrent.activityBA,"btMusic");
mostCurrent._btremovead.Initialize(mostCurrent.activityBA,"btRemoveAd");
mostCurrent._btremovead.setTag((Object)(1));
mostCurrent._btabout.Initialize(mostCurrent.activityBA,"btAbout");
mostCurrent._btmsgboard.Initialize(mostCurrent.activityBA,"btMsgBoard");
_imgtitle = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgtitle.Initialize(mostCurrent.activityBA,"");
_imgtitle.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_pnlsound = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmusic = new anywheresoftware.b4a.objects.PanelWrapper();
// The circle panels use the same event names as the sound and music buttons, so tapping the circle
// or the button runs the same click sub.
_pnlsound.Initialize(mostCurrent.activityBA,"btSound");
_pnlmusic.Initialize(mostCurrent.activityBA,"btMusic");
mostCurrent._pnlsoundselected.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlmusicselected.Initialize(mostCurrent.activityBA,"");
_pnlsound.SetBackgroundImageNew((android.graphics.Bitmap)(_btnwhite.getObject()));
_pnlmusic.SetBackgroundImageNew((android.graphics.Bitmap)(_btnwhite.getObject()));
// The green panels are the "on" markers for sound and music; _setcurrentsetting shows or hides
// them.
mostCurrent._pnlsoundselected.SetBackgroundImageNew((android.graphics.Bitmap)(_btngreen.getObject()));
mostCurrent._pnlmusicselected.SetBackgroundImageNew((android.graphics.Bitmap)(_btngreen.getObject()));
_pnlsound.AddView((android.view.View)(mostCurrent._pnlsoundselected.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4.7),mostCurrent.activityBA));
_pnlmusic.AddView((android.view.View)(mostCurrent._pnlmusicselected.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4.7),mostCurrent.activityBA));
// Button images come from the current language's folder, so switching language changes the artwork
// the next time the screen is created.
mostCurrent._btsound.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_sfilename+"/sound.webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
mostCurrent._btmusic.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_sfilename+"/music.webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
mostCurrent._btremovead.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_sfilename+"/bt_removeads.webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
mostCurrent._btabout.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_sfilename+"/bt_about.webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
mostCurrent._btmsgboard.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_sfilename+"/bt_msgboard.webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_imgtitle.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_sfilename+"/title_setting.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_panel_main.AddView((android.view.View)(_imgtitle.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (41.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.8),mostCurrent.activityBA));
_panel_main.AddView((android.view.View)(_pnlsound.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (38.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
_panel_main.AddView((android.view.View)(mostCurrent._btsound.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (57.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.1),mostCurrent.activityBA));
_panel_main.AddView((android.view.View)(_pnlmusic.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (63.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
_panel_main.AddView((android.view.View)(mostCurrent._btmusic.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (52.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (56.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_panel_main.AddView((android.view.View)(mostCurrent._btmsgboard.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (69.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
_panel_main.AddView((android.view.View)(mostCurrent._btabout.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (69.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
// The main panel covers the whole activity, 100%x by 100%y, and every other view is a descendant
// of it.
mostCurrent._activity.AddView((android.view.View)(_panel_main.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_initbillingmanager();
_setcurrentsetting();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btabout_click() throws Exception{
// Starts the about screen through the shared BA; this screen stays underneath.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._about.getObject()));
return "";
}
public static String  _btmsgboard_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._messageboard.getObject()));
return "";
}
public static String  _btmusic_click() throws Exception{
// Passes the inverse of starter's current music mute flag to cpublic's setter, then marks the
// change and refreshes the markers so they reflect the flag afterwards.
mostCurrent._cpublic._setmusicsetting(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._music_mute));
_blsettingchanged = anywheresoftware.b4a.keywords.Common.True;
_setcurrentsetting();
return "";
}
public static String  _btsound_click() throws Exception{
// Does the same as the music toggle, using the sound mute flag and cpublic's sound setter.
mostCurrent._cpublic._setsoundsetting(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute));
_blsettingchanged = anywheresoftware.b4a.keywords.Common.True;
_setcurrentsetting();
return "";
}
/**
 * Runs before every activity_create. It resets the strings and allocates fresh wrappers, including
 * five-entry marker and holder arrays, so a new instance never reuses views that belonged to a
 * destroyed one.
 */
public static String  _globals() throws Exception{
mostCurrent._sweet = new de.donmanfred.SweetAlertDialogWrapper();
_ssweetnosupporttitle = "";
_ssweetconfirmtext = "";
_salreadypurchased = "";
_spurchasesucceed = "";
_sfilename = "";
mostCurrent._btsound = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btmusic = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnlsoundselected = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlmusicselected = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btremovead = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btmsgboard = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btabout = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imglangselected = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (5)];
{
int d0 = mostCurrent._imglangselected.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imglangselected[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._pnllanguageholder = new anywheresoftware.b4a.objects.PanelWrapper[(int) (5)];
{
int d0 = mostCurrent._pnllanguageholder.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pnllanguageholder[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
_bisbillingsupported = false;
return "";
}
public static String  _initbillingmanager() throws Exception{
return "";
}
/**
 * Dismisses the dialog. If dismissing throws, the exception is recorded and its message logged
 * instead of propagating.
 */
public static String  _nosupport_oncancel() throws Exception{
try {
mostCurrent._sweet.dismissWithAnimation();
} catch (Exception e) {
processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("671041028",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
}
return "";
}
/**
 * Behaves the same as the cancel handler: it dismisses the dialog and logs the exception message
 * if dismissing throws.
 */
public static String  _nosupport_onconfirm() throws Exception{
try {
mostCurrent._sweet.dismissWithAnimation();
} catch (Exception e) {
processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("671106565",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
}
return "";
}
public static String  _nosupport_ondismiss() throws Exception{
return "";
}
public static String  _obillingmanager_billingsupported(boolean _supported,String _errormessage) throws Exception{
return "";
}
public static String  _obillingmanager_ownedproducts(boolean _success,anywheresoftware.b4a.objects.collections.Map _arg1) throws Exception{
return "";
}
/**
 * Sender is the tapped language holder, and its tag gives the language code. Tapping the language
 * that is already current does nothing. Otherwise the new code is stored through cpublic, the
 * change is flagged, and the markers are refreshed.
 */
public static String  _pnllanguage_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _cpanel = null;
int _intlang = 0;
_cpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_cpanel = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_intlang = (int)(anywheresoftware.b4a.BA.ObjectToNumber(_cpanel.getTag()));
if (_intlang!=mostCurrent._starter._intlanguage) { 
mostCurrent._cpublic._setlanguagesetting(mostCurrent.activityBA,_intlang);
_blsettingchanged = anywheresoftware.b4a.keywords.Common.True;
_setcurrentsetting();
 };
return "";
}
public static String  _process_globals() throws Exception{
// Assigns the process-level values: the changed flag and the billing key string.
_blsettingchanged = false;
_bazaarkey = "YOUR_BAZAAR_PUBLIC_KEY";
return "";
}
/**
 * Shows the green marker only on slots whose tag equals _starter._intlanguage, shows the sound and
 * music markers when the matching mute flag is false, and then re-applies the typeface through
 * cpublic. For example, if the current code equals the tag on slot 3, only marker 3 is visible.
 */
public static String  _setcurrentsetting() throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._pnllanguageholder.length-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
// equals compares the boxed tag with the boxed language code, so the two must be boxed as the same
// numeric type to match.
if ((mostCurrent._pnllanguageholder[_i].getTag()).equals((Object)(mostCurrent._starter._intlanguage))) { 
mostCurrent._imglangselected[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._imglangselected[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }
};
mostCurrent._pnlsoundselected.setVisible(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute));
mostCurrent._pnlmusicselected.setVisible(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._music_mute));
mostCurrent._cpublic._inittypeface2(mostCurrent.activityBA);
return "";
}
// Searches for the text size that fits the label height, never exceeding the label's original size.
public static String  _settextsize(anywheresoftware.b4a.objects.LabelWrapper _label,String _textv) throws Exception{
int _minsize = 0;
float _size = 0f;
anywheresoftware.b4a.objects.StringUtils _su = null;
int _extraheight = 0;
int _th = 0;
_minsize = 0;
// Keeps the label's size before the search as the upper limit applied at the end.
_minsize = (int) (_label.getTextSize());
_size = 0f;
_su = new anywheresoftware.b4a.objects.StringUtils();
// The extra height is the top plus bottom padding. The 15% height deduction applies only when the
// wrapped object is not a TextView.
_extraheight = mostCurrent._cpublic._getpaddingtop(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_label.getObject()))))+mostCurrent._cpublic._getpaddingbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_label.getObject()))))-(int) ((_label.getObjectOrNull() instanceof android.widget.TextView)?0:_label.getHeight()*0.15);
_label.setText(BA.ObjectToCharSequence(_textv));
// The search starts from size 72. The value read back, in pixels, becomes both the first step and
// the reference size.
_label.setTextSize((float) (72));
_size = _label.getTextSize();
// Each pass measures the text at the current size, halves the step, and then moves the size down
// by the step if the text is too tall or up by it otherwise. With a starting value of 72, the
// steps are 36, 18, 9, 4.5, 2.25, 1.125, 0.5625 and 0.28125. Passes continue past 0.5 only while
// the text is still too tall and the step stays above 0.01.
_th = _extraheight+_su.MeasureMultilineTextHeight((android.widget.TextView)(_label.getObject()),BA.ObjectToCharSequence(_textv));
while (_size>0.5 || (_th>_label.getHeight() && _size>0.01)) {
_size = (float) (_size/(double)2);
_th = _extraheight+_su.MeasureMultilineTextHeight((android.widget.TextView)(_label.getObject()),BA.ObjectToCharSequence(_textv));
if (_th>_label.getHeight()) { 
_label.setTextSize((float) (_label.getTextSize()-_size));
 }else {
_label.setTextSize((float) (_label.getTextSize()+_size));
 };
 }
;
// Caps the result at the original size, so the search can shrink the text but never enlarge it.
if (_minsize<_label.getTextSize()) { 
_label.setTextSize((float) (_minsize));
 };
return "";
}

/**
 * Calls main's initializeProcessGlobals by reflection. Any failure is rethrown as a
 * RuntimeException, which aborts afterFirstLayout before globals or activity_create run.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
}
