// Stand-in for the B4A runtime's Common keywords (served by no registry): files, dates, regex,
// bitmaps and the starting and scheduling of modules, as the generated code calls them.
package anywheresoftware.b4a.keywords;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Common {
    public static final Object Null = null;
    public static final boolean True = true;
    public static final boolean False = false;

    public static class File {
        private static final String ASSETS = "AssetsDir";

        public static String getDirInternal() {
            return BA.applicationContext.getFilesDir().toString();
        }

        public static String getDirAssets() {
            return ASSETS;
        }

        static InputStream open(String dir, String name) throws IOException {
            return ASSETS.equals(dir) ? BA.applicationContext.getAssets().open(name) : new FileInputStream(new java.io.File(dir, name));
        }

        public static String ReadString(String dir, String name) throws IOException {
            try (InputStream in = open(dir, name)) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }

        public static long LastModified(String dir, String name) {
            return new java.io.File(dir, name).lastModified();
        }
    }

    /** Ticks are epoch milliseconds; fields are read in the default time zone. */
    public static class DateTime {
        public static final long TicksPerMinute = 60000L;
        private static String timeFormat = "hh:mm a";

        public static long getNow() {
            return System.currentTimeMillis();
        }

        public static void setTimeFormat(String format) {
            timeFormat = format;
        }

        public static String Time(long ticks) {
            return new SimpleDateFormat(timeFormat).format(ticks);
        }

        private static int field(long ticks, int field) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(ticks);
            return c.get(field);
        }

        /** 1 = Sunday .. 7 = Saturday. */
        public static int GetDayOfWeek(long ticks) {
            return field(ticks, Calendar.DAY_OF_WEEK);
        }

        public static int GetDayOfMonth(long ticks) {
            return field(ticks, Calendar.DAY_OF_MONTH);
        }

        /** 1..12. */
        public static int GetMonth(long ticks) {
            return field(ticks, Calendar.MONTH) + 1;
        }

        public static long Add(long ticks, int years, int months, int days) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(ticks);
            c.add(Calendar.YEAR, years);
            c.add(Calendar.MONTH, months);
            c.add(Calendar.DAY_OF_MONTH, days);
            return c.getTimeInMillis();
        }
    }

    public static class Regex {
        public static String[] Split(String pattern, String text) {
            return text.split(pattern);
        }
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String name) throws IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        try (InputStream in = File.open(dir, name)) {
            b.setObject(BitmapFactory.decodeStream(in));
        }
        return b;
    }

    public static long Round(double d) {
        return Math.round(d);
    }

    public static double Round2(double d, int digits) {
        double f = Math.pow(10, digits);
        return Math.round(d * f) / f;
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static void Log(String message) {
        BA.LogInfo(message);
    }

    /** An intent that starts the BA's own module. */
    public static Intent getComponentIntent(BA ba, Object component) throws ClassNotFoundException {
        // The component argument is ignored in this stub, so the intent always targets
        // ba.className, the calling module; in B4A the intent starts the component that is passed.
        return new Intent(ba.context, Class.forName(ba.className));
    }

    private static Intent moduleIntent(BA ba, Object module) throws ClassNotFoundException {
        String name = String.valueOf(module);
        return name.isEmpty() ? getComponentIntent(ba, null) : new Intent(ba.context, Class.forName(BA.packageName + "." + name.toLowerCase()));
    }

    public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
        ba.context.startActivity(moduleIntent(ba, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private static PendingIntent scheduleIntent(BA ba, Object service) throws ClassNotFoundException {
        return PendingIntent.getService(ba.context, 0, moduleIntent(ba, service), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private static AlarmManager alarms(BA ba) {
        return (AlarmManager) ba.context.getSystemService(Context.ALARM_SERVICE);
    }

    /** Starts the service ("" = the calling module) at the given time. */
    public static void StartServiceAt(BA ba, Object service, long time, boolean wakeUp) throws ClassNotFoundException {
        alarms(ba).set(wakeUp ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time, scheduleIntent(ba, service));
    }

    public static void CancelScheduledService(BA ba, Object service) throws ClassNotFoundException {
        alarms(ba).cancel(scheduleIntent(ba, service));
    }

    public static void StopService(BA ba, Object service) throws ClassNotFoundException {
        ba.context.stopService(moduleIntent(ba, service));
    }
}
