// Stand-in for the B4A runtime's Common keywords (Sleep/WaitFor, CallSub, layout units, bitmaps, ...) written for this project; not the original.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Random;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
    public static final boolean True = true, False = false;
    public static final Object Null = null;
    public static final double cPI = Math.PI;
    public static final File File = new File();
    public static final Bit Bit = new Bit();
    public static final Gravity Gravity = new Gravity();
    public static final Colors Colors = new Colors();
    public static final KeyCodes KeyCodes = new KeyCodes();
    public static final DateTime DateTime = new DateTime();
    /** Screen density (set from the display metrics when a process BA is created). */
    public static float Density = 1f;
    private static final Random random = new Random();

    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    // ---------------------------------------------------------------- simple keywords

    public static boolean Not(boolean b) {
        return !b;
    }

    public static char Chr(int code) {
        return (char) code;
    }

    /** Random int in [min, max). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static double Sin(double r) { return Math.sin(r); }
    public static double Cos(double r) { return Math.cos(r); }
    public static double SinD(double d) { return Math.sin(Math.toRadians(d)); }
    public static double CosD(double d) { return Math.cos(Math.toRadians(d)); }
    public static double ATanD(double v) { return Math.toDegrees(Math.atan(v)); }

    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        java.text.NumberFormat nf = java.text.NumberFormat.getInstance(BA.cul);
        nf.setMinimumIntegerDigits(minimumIntegers);
        nf.setMaximumFractionDigits(maximumFractions);
        nf.setGroupingUsed(true);
        return nf.format(number);
    }

    /** Smart-string formatting: "" = plain text, "m.f" = NumberFormat(value, m, f). */
    public static String SmartStringFormatter(String format, Object value) {
        if (format == null || format.isEmpty()) return BA.ObjectToString(value);
        // Only "" and number formats are handled here; B4A smart strings also pass date, time,
        // datetime and xml, which here reach Integer.parseInt and throw.
        String[] p = format.split("\\.");
        return NumberFormat(BA.ObjectToNumber(value), Integer.parseInt(p[0]), p.length > 1 ? Integer.parseInt(p[1]) : 0);
    }

    public static void LogImpl(String line, String message, int color) {
        Log.i("B4A", message);
    }

    public static B4AException LastException(BA ba) {
        B4AException e = new B4AException();
        e.setObject(ba.sharedProcessBA.lastException);
        return e;
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static List ArrayToList(Object[] array) {
        List l = new List();
        l.setObject(new ArrayList<>(Arrays.asList(array)));
        return l;
    }

    public static List ArrayToList(int[] array) {
        List l = new List();
        l.Initialize();
        for (int i : array) l.Add(i);
        return l;
    }

    public static List ArrayToList(double[] array) {
        List l = new List();
        l.Initialize();
        for (double d : array) l.Add(d);
        return l;
    }

    // ---------------------------------------------------------------- layout units

    /** The activity layout that percentages of ba refer to. */
    public static BALayout layoutOf(BA ba) {
        if (ba.vg != null) return ba.vg;
        WeakReference<BA> ref = ba.sharedProcessBA.activityBA;
        BA a = ref == null ? null : ref.get();
        if (a != null && a.vg != null) return a.vg;
        throw new RuntimeException("No activity layout for this BA.");
    }

    private static int size(View v, boolean width) {
        int s = width ? v.getWidth() : v.getHeight();
        if (s > 0) return s;
        android.view.ViewGroup.LayoutParams lp = v.getLayoutParams();
        return lp == null ? 0 : Math.max(0, width ? lp.width : lp.height);
    }

    public static int PerXToCurrent(float percentage, BA ba) {
        return (int) (percentage / 100 * size(layoutOf(ba), true));
    }

    public static int PerYToCurrent(float percentage, BA ba) {
        return (int) (percentage / 100 * size(layoutOf(ba), false));
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * Density);
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }

    // ---------------------------------------------------------------- bitmaps

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, fileName);
        return b;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.InitializeSample(dir, fileName, maxWidth, maxHeight);
        return b;
    }

    // ---------------------------------------------------------------- resumable subs

    /** Resumes rs after ms on the main looper (later if ba's module is paused then). */
    public static void Sleep(BA ba, BA.ResumableSub rs, int ms) {
        BA.resumeLater(ba, rs, null, Math.max(0, ms));
    }

    /**
     * The next raise of event in ba's process (from sender, if given) resumes rs with the event's
     * parameters. For "complete", sender is the awaited resumable sub (or its wrapper).
     */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        BA.waitFor(event, ba, rs, senderFilter);
    }

    public static void ReturnFromResumableSub(BA.ResumableSub rs, Object returnValue) {
        BA.returnFromResumableSub(rs, returnValue);
    }

    // ---------------------------------------------------------------- modules and CallSub

    /**
     * BA of a module: a Class (its static processBA), a module name, a class instance, or a BA.
     * Null when the module has not been created.
     */
    public static BA getComponentBA(BA ba, Object component) {
        if (component instanceof BA) return (BA) component;
        if (component instanceof B4AClass.ImplB4AClass) return ((B4AClass.ImplB4AClass) component).ba;
        Class<?> c = componentClass(ba, component);
        if (c == null) return null;
        try {
            return (BA) c.getField("processBA").get(null);
        } catch (Exception e) {
            return null;
        }
    }

    private static Class<?> componentClass(BA ba, Object component) {
        if (component instanceof Class) return (Class<?>) component;
        if (component instanceof String) {
            try {
                return Class.forName(ba.packageName + "." + ((String) component).toLowerCase(BA.cul));
            } catch (ClassNotFoundException e) {
                return null;
            }
        }
        return null;
    }

    public static boolean SubExists(BA ba, Object component, String sub) {
        BA t = getComponentBA(ba, component);
        return t != null && t.subExists(sub);
    }

    private static Object callSub(BA ba, Object component, String sub, Object... args) {
        BA t = getComponentBA(ba, component);
        if (t == null || t.isPaused()) return "";
        return t.raiseEvent2(null, true, sub.toLowerCase(BA.cul), false, args);
    }

    public static Object CallSubNew(BA ba, Object component, String sub) {
        return callSub(ba, component, sub);
    }

    public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) {
        return callSub(ba, component, sub, arg);
    }

    public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) {
        return callSub(ba, component, sub, arg1, arg2);
    }

    public static void CallSubDelayed(BA ba, Object component, String sub) {
        BA.handler.post(new DelayedCall(ba, component, sub, new Object[0]));
    }

    public static void CallSubDelayed2(BA ba, Object component, String sub, Object arg) {
        BA.handler.post(new DelayedCall(ba, component, sub, new Object[]{arg}));
    }

    public static void CallSubDelayed3(BA ba, Object component, String sub, Object arg1, Object arg2) {
        BA.handler.post(new DelayedCall(ba, component, sub, new Object[]{arg1, arg2}));
    }

    private static final ArrayList<DelayedCall> waitingForModule = new ArrayList<>();

    /**
     * A delayed call: runs when its module is created and not paused. A module class that is not
     * running yet is started (service or activity) first.
     */
    private static class DelayedCall implements Runnable {
        final BA ba; final Object component; final String sub; final Object[] args;
        boolean started;

        DelayedCall(BA ba, Object component, String sub, Object[] args) {
            this.ba = ba; this.component = component; this.sub = sub.toLowerCase(BA.cul); this.args = args;
        }

        public void run() {
            BA t = getComponentBA(ba, component);
            if (t == null) {
                Class<?> c = componentClass(ba, component);
                if (c == null) return;
                waitingForModule.add(this);
                if (!started) {
                    started = true;
                    if (Service.class.isAssignableFrom(c)) BA.applicationContext.startService(new Intent(BA.applicationContext, c));
                    else if (Activity.class.isAssignableFrom(c)) StartActivity(ba, c);
                }
            } else if (t.isPaused()) {
                t.sharedProcessBA.onResume.add(this);
            } else {
                t.raiseEvent2(null, true, sub, false, args);
            }
        }
    }

    /** Called by BA.loadHtSubs: delayed calls that waited for this module's creation are posted. */
    public static void moduleReady(Class<?> cls) {
        for (Iterator<DelayedCall> it = waitingForModule.iterator(); it.hasNext(); ) {
            DelayedCall d = it.next();
            if (componentClass(d.ba, d.component) == cls) {
                it.remove();
                BA.handler.post(d);
            }
        }
    }

    /** Starts an activity given as Intent, Class or module name, from the current activity if any. */
    public static void StartActivity(BA ba, Object activity) {
        Intent i;
        if (activity instanceof Intent) i = (Intent) activity;
        else {
            Class<?> c = componentClass(ba, activity);
            if (c == null) throw new RuntimeException("Activity not found: " + activity);
            i = new Intent(BA.applicationContext, c);
        }
        Context ctx = currentActivity(ba);
        if (ctx == null) {
            ctx = BA.applicationContext;
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(i);
    }

    /** The running activity of ba's process, or null. */
    public static Activity currentActivity(BA ba) {
        if (ba.activity != null) return ba.activity;
        WeakReference<BA> ref = ba.sharedProcessBA.activityBA;
        BA a = ref == null ? null : ref.get();
        return a == null ? null : a.activity;
    }
}
