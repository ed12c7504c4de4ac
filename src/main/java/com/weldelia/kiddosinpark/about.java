/*
 * Shows a full-screen about page with the app's label and version over a background image, run as
 * an Android activity whose lifecycle, menu, key and permission callbacks become named events
 * raised through a process-wide BA. onCreate sets up the window and posts WaitForLayout, which
 * polls until the root layout is measured and then calls afterFirstLayout; that builds the
 * activity BA and raises globals, activity_create and activity_resume in that order. The static
 * fields are shared by every instance, so one instance is current at a time and calls meant for
 * older ones are dropped or the older activity is finished.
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

public class about extends Activity implements B4AActivity{
    /**
     * The instance being created or resumed. onCreate and onResume set it, and onPause clears it
     * unless dontPause is set; deferred runnables compare against it to ignore an instance that is
     * no longer current.
     */
    public static about mostCurrent;
	/**
	 * Static, so it is shared by all instances; every onCreate resets it to false, so each new
	 * instance waits again for its own measured layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; it is the first-time
	 * argument of that event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view set by onCreate, whose measured width and height WaitForLayout reads.
	 */
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by every later instance, so subs are
	 * loaded and the device scale is set only once.
	 */
	public static BA processBA;
    /**
     * Per-instance BA built in afterFirstLayout. It stays null until then, which is how onResume
     * tells that create has not finished.
     */
    BA activityBA;
    /**
     * Sender for key and pause events; onPause returns early while it is still null.
     */
    anywheresoftware.b4a.objects.ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * With fullScreen true and includeTitle false, onCreate both removes the title bar and sets
	 * the fullscreen window flag.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak, so the remembered instance can still be collected; set by onPause for an instance that
     * is not finishing, and cleared by onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the instance marked running and
     * current.
     */
    public static boolean dontPause;

@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA lives for the whole process, so only the first instance creates it and sets
		// the device scale.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinpark", "com.weldelia.kiddosinpark.about");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null && !equals(previousOne.get())) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (about).");
                p.finish();
                
            }
		}
        // The activity stays marked paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        // Hooks named after each callback run at that point; oncreate runs after the paused flag
        // is set and before the window is configured.
        processBA.runHook("oncreate", this, null);
		// requestFeature must be called before setContentView, or the window throws.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
            
        }
        // Cleared until afterFirstLayout stores the new activity BA, so no events reach the old
        // one.
        processBA.sharedProcessBA.activityBA = null;
		// A new BALayout has width 0 until Android lays it out, which is what WaitForLayout polls
		// for.
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, the wait is posted here. Otherwise wl is only
        // handed to the helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then fixes the layout params
	 * to the measured size, so later views get real dimensions. Once afterFirstLayout is true,
	 * further runs return at once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// Width 0 means the first layout pass has not happened yet, so the runnable posts
			// itself again 5 ms later and checks once more.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			// Called on mostCurrent rather than the instance that posted the wait, since a newer
			// instance may have taken its place.
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current during the wait, and only the current one
        // builds its BA.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinpark", "com.weldelia.kiddosinpark.about");
        // Stored weakly in the shared BA, so events reach this activity without keeping it alive
        // after it is destroyed.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter before this activity's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode SHELL is raised once per process, CREATE passes the class name, both BAs,
        // the wrapper, the density and this instance, and the wrapper is then reinitialized for
        // the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinpark.about", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters: process globals, then activity globals, then activity_create, which
        // uses what both set up. isFirst turns false only after the first create event.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (about) Create " + (isFirst ? "(first time)" : "") + " **");
        // The first opening in the process passes true to _activity_create; every later instance
        // passes false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity or replace this one, so resume is raised only
		// if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (about) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11. Calling it by reflection rebuilds the menu
        // with items added during create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
	}
	/**
	 * Items are kept until onCreateOptionsMenu adds them. With no items, that method returns false
	 * and shows no menu.
	 */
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
            // The home button is enabled only when activity_actionbarhomeclick exists. Reflection
            // is used to reach ActionBar, and any failure is only printed, so the menu is still
            // built.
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
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {	
			// Items are added in the order addMenuItem received them, each with its title and,
			// when set, its icon.
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is SHOW_AS_ACTION_IF_ROOM.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with BA.cul, and a click raises "<name>_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // android.R.id.home is the action bar home button; its press becomes
    // activity_actionbarhomeclick and is reported handled, while other items get the platform's
    // default handling.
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
    // The hook's result is ignored and true is always returned, so the menu is always shown.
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
       // Checking subExists first means focus changes raise nothing when the sub is absent.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The item's title is the event sender; an item with event name mnuhelp raises
			// mnuhelp_click.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return about.class;
	}
    /**
     * Boxed Booleans so that null can mean the sub has not been looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Whether activity_keypress exists is looked up on the first key press and cached for this
		// instance.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and up, the back key is handled in a posted message, and the key-down
			// callback returns true at once.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				// The posted HandleKeyDelayed raises activity_keypress after onKeyDown has
				// returned, and finishes the activity from there when the event returns false.
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// For other keys, and for back below API 18, the event is raised before returning;
				// a false result from runDirectly leaves the key to the platform.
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
			// _activity is the sender and the key code is the only argument.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. A false result on back closes the activity;
			// any other key falls through to default handling.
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
        // A hook returning true consumes the key-up before activity_keyup is even looked up.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null or true result from activity_keyup consumes the key.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Keeps getIntent() returning the newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // No pause event is raised if afterFirstLayout never ran or if another instance is
        // current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
        // Any open message box is dismissed before the pause event is raised.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (about) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (about) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as its UserClosed argument: true when the activity
        // is closing, false when it only goes to the background.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the pause event is still raised, but the activity stays marked
        // running and current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            // With mostCurrent cleared, pending WaitForLayout and ResumeMessage runs return
            // without acting.
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared whichever instance is being destroyed, so the next onCreate finishes nothing.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Making this instance current again lets the ResumeMessage posted next pass its check.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised here. On the first resume activityBA is still
        	// null, and afterFirstLayout raises activity_resume itself.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Resume is raised in a posted message and dropped if another instance became current in the
     * meantime. The weak reference does not keep a destroyed activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// A later onResume of another instance, or an onPause that cleared mostCurrent, turns
			// this message into a no-op.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (about) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// Results go to processBA first; the hook receives only the request and result codes, not
		// the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raising globals on each create gives this instance new global objects before
		// activity_create uses them.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
     // grantResults is read at the same index as permissions, so both arrays must be at least as
     // long as permissions.
     for (int i = 0;i < permissions.length;i++) {
         Object[] o;
         // 0 is PackageManager.PERMISSION_GRANTED, and any other value reports false. One event is
         // raised per permission; an empty array raises none.
         if (grantResults[i] == 0)
             o = new Object[] {permissions[i], true};
         else
             o = new Object[] {permissions[i], false};
         // Each event carries the permission name and a granted flag, for example
         // android.permission.CAMERA with true.
         processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
     }
     
}

/**
 * __c and the module references keep their null here; only _lv and _lblabout are assigned, in
 * _globals and _activity_create.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblabout = null;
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
 * Builds the page: a background panel that fills the activity, with a centered label showing the
 * app name and version on top of it.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlback = null;
// The typeface is prepared before the label takes _typefacelocalized from main.
mostCurrent._cpublic._inittypeface(mostCurrent.activityBA);
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_pnlback = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlback.Initialize(mostCurrent.activityBA,"");
// The background is sampled to the device's layout width and height, so a large asset is not
// decoded at full size.
_pnlback.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"about/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
// PerXToCurrent(100) and PerYToCurrent(100) make the panel cover the whole activity.
mostCurrent._activity.AddView((android.view.View)(_pnlback.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lblabout.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblabout.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lblabout.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (156),(int) (63),(int) (8)));
mostCurrent._lblabout.setTypeface((android.graphics.Typeface)(mostCurrent._main._typefacelocalized.getObject()));
mostCurrent._lblabout.setTextSize((float) (28));
// The name and the version are those the package manager reports for this app.
mostCurrent._lblabout.setText(BA.ObjectToCharSequence(_getappname()+"\n"+_getversiontext()));
// Placed at 10% and 25% with size 80% by 50%, which leaves equal margins; on a 1000 by 600 screen
// the label spans x 100 to 900 and y 150 to 450.
_pnlback.AddView((android.view.View)(mostCurrent._lblabout.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Reads the label from this app's application info through the package manager and converts it to
 * a String.
 */
public static String  _getappname() throws Exception{
android.content.pm.PackageManager _pm = null;
_pm = BA.applicationContext.getPackageManager();
return BA.ObjectToString(_pm.getApplicationLabel(BA.applicationContext.getApplicationInfo()));
}
public static String  _getversiontext() throws Exception{
android.content.pm.PackageInfo _info = null;
// Flag 0 asks for the basic package info only, which includes versionName.
_info = BA.applicationContext.getPackageManager().getPackageInfo(BA.applicationContext.getPackageName(),(int) (0));
if (mostCurrent._localized._getlocalizedlang(mostCurrent.activityBA)==Double.parseDouble(mostCurrent._localized._localized_persian)) { 
return "نسخه "+_info.versionName;};
return "Version "+_info.versionName;
}
/**
 * Runs through the globals event on every create, so each instance gets a new LayoutValues and a
 * new label before activity_create initializes them.
 */
public static String  _globals() throws Exception{
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._lblabout = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}

/**
 * Process globals are initialized through the main class by reflection. Any failure is rethrown
 * unchecked and ends the create.
 */
public static void initializeProcessGlobals() {
             try {
                // The class name is built from the runtime package name plus ".main", so it
                // follows the installed package.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
}
