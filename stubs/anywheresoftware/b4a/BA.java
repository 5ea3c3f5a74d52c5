// Stand-in for the B4A runtime's BA (served by no registry): a module's context, its subs table
// and the conversions that the generated code calls.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;

public class BA {
    public static Context applicationContext;
    public static String packageName;
    public static boolean shellMode;
    /** The activity now resumed in this process, or null (read by Reflection.GetActivity). */
    public static Activity resumedActivity;
    private static Application trackedApplication;

    public final Context context;
    public final String className;
    /** The process BA of an activity's BA; null on a process BA itself. */
    public BA processBA;
    public android.app.Service service;
    public final HashMap<String, Method> htSubs = new HashMap<String, Method>();

    public BA(Context context, Object eventsTarget, BA sharedProcessBA, String packageName, String className) {
        this.context = context;
        this.className = className;
        applicationContext = context.getApplicationContext();
        BA.packageName = packageName;
        trackActivities((Application) applicationContext);
    }

    private static void trackActivities(Application app) {
        if (trackedApplication == app)
            return;
        trackedApplication = app;
        resumedActivity = null;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity a) { resumedActivity = a; }
            public void onActivityPaused(Activity a) { if (resumedActivity == a) resumedActivity = null; }
            public void onActivityCreated(Activity a, Bundle b) { }
            public void onActivityStarted(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { }
        });
    }

    /** Each static method _x of the module is the sub x. */
    public void loadHtSubs(Class<?> module) {
        for (Method m : module.getDeclaredMethods())
            if (m.getName().startsWith("_") && Modifier.isStatic(m.getModifiers()))
                htSubs.put(m.getName().substring(1), m);
    }

    /** Calls the sub of that name, if the module has one, and gives what it returns. */
    public Object raiseEvent(Object sender, String event, Object... params) {
        Method m = htSubs.get(event.toLowerCase());
        if (m == null)
            return null;
        try {
            return m.invoke(null, params);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        return raiseEvent(sender, event, params);
    }

    /** Events are raised whether or not the module is paused, so there is nothing to keep. */
    public void setActivityPaused(boolean paused) {
    }

    public void setLastException(Exception e) {
        LogInfo("LastException: " + e);
    }

    public static void LogInfo(String message) {
        Log.i("B4A", message);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    /** A whole number prints with no decimal point; any other as Double.parseDouble reads it back. */
    public static String NumberToString(double d) {
        return d == Math.rint(d) && Math.abs(d) < 1e15 ? Long.toString((long) d) : Double.toString(d);
    }

    public static String NumberToString(long l) {
        return Long.toString(l);
    }

    /** The index of the first option equal to o, or -1. */
    public static int switchObjectToInt(Object o, Object... options) {
        for (int i = 0; i < options.length; i++)
            if (options[i].equals(o))
                return i;
        return -1;
    }

    public static boolean parseBoolean(String s) {
        return Boolean.parseBoolean(s);
    }
}
