/*
 * Starts widgetservice as a launcher would: through broadcasts, the alarm's saved intent and taps,
 * under a fixed clock in UTC. Each test checks the labels, images and next alarm the widget shows.
 * install gives every test the athens folder with each file's modified time set to SATURDAY, and
 * write overwrites single files before a broadcast. The last tests call the static icon,
 * description and next-minute helpers directly.
 */
package com.belberio.cmweather;

import static android.appwidget.AppWidgetManager.ACTION_APPWIDGET_DELETED;
import static android.appwidget.AppWidgetManager.ACTION_APPWIDGET_DISABLED;
import static android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.TimeZone;

/** The widget's jobs, each started as a launcher starts it, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class WidgetServiceTest {
    /** Saturday 19 December 2026, 10:15:42.300 UTC. */
    static final long SATURDAY = 1797675342300L;
    /**
     * The start of the next whole minute. SATURDAY minus its 42.3 seconds is 10:15:00.000, and
     * adding 60000 ms gives 10:16:00.000.
     */
    static final long NEXT_MINUTE = SATURDAY - 42300 + 60000;
    Launcher launcher;

    @Before
    public void install() throws Exception {
        // UTC keeps the dates and minute boundaries as stated whatever the machine's zone.
        // TimeZone.setDefault changes the default for the whole JVM, not just this test.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // Fixes Robolectric's SystemClock at SATURDAY so the date label and the next alarm time do
        // not vary between runs.
        SystemClock.setCurrentTimeMillis(SATURDAY);
        launcher = new Launcher("src/test/resources/athens");
        // Files.copy without COPY_ATTRIBUTES need not keep the source's modified time. Stamping
        // each file with SATURDAY puts them in step with the fixed clock.
        for (File f : launcher.app.getFilesDir().listFiles())
            f.setLastModified(SATURDAY);
    }

    void write(String file, String text) throws Exception {
        // Files.writeString writes UTF-8 and truncates whatever the file held before.
        Files.writeString(new File(launcher.app.getFilesDir(), file).toPath(), text);
    }

    void assertImages(String... names) {
        // The view's name is the failure message, so a missing image says which view failed.
        for (String name : names)
            assertNotNull(name, ((ImageView) launcher.view(name)).getDrawable());
    }

    @Test
    public void updateDrawsClockDateCityAndProvider1Forecast() throws Exception {
        // A trailing newline in myfile: the day labels still read the cache's own date.
        write("myfile", "Athens,37.98,23.73\n");
        launcher.broadcast(ACTION_APPWIDGET_UPDATE);
        assertImages("img1", "img2", "img3", "img4", "img5", "imageview1", "img6", "img12");
        assertEquals("Σάββατο 19/12", launcher.text("lbldate"));
        assertEquals("Athens", launcher.text("lblname"));
        assertEquals("Αραιές νεφώσεις", launcher.text("lbldes"));
        assertEquals("15°C", launcher.text("lbltemp"));
        // The day labels start on the cache's day and wrap from Saturday to Sunday.
        assertEquals("Σαβ.", launcher.text("lbl1"));
        assertEquals("Κυρ.", launcher.text("lbl2"));
        assertEquals("Παρ.", launcher.text("lbl7"));
        assertEquals("17/8", launcher.text("lbl8"));
        assertEquals("6/-1", launcher.text("lbl11"));
        assertEquals("11/4", launcher.text("lbl14"));
        // Whatever the update drew, the next alarm is the start of the next minute.
        assertEquals(NEXT_MINUTE, launcher.alarm().triggerAtTime);
    }

    @Test
    public void updateDrawsProvider2Forecast() throws Exception {
        // With provider.txt set to 2, the current temperature reads 13°C instead of provider 1's
        // 15°C. The first day label and the first and last high/low pairs stay the same.
        write("provider.txt", "2");
        write("myfile", "Athens,37.98,23.73\n");
        launcher.broadcast(ACTION_APPWIDGET_UPDATE);
        assertImages("imageview1", "img6", "img12");
        assertEquals("13°C", launcher.text("lbltemp"));
        assertEquals("Σαβ.", launcher.text("lbl1"));
        assertEquals("17/8", launcher.text("lbl8"));
        assertEquals("11/4", launcher.text("lbl14"));
        assertEquals(NEXT_MINUTE, launcher.alarm().triggerAtTime);
    }

    @Test
    public void minuteAlarmRereadsProviderAndSchedulesTheNextMinute() throws Exception {
        launcher.broadcast(ACTION_APPWIDGET_UPDATE);
        // provider.txt changes after the first update and before the alarm run, so 13°C proves the
        // alarm run reads the file again.
        write("provider.txt", "2");
        // The clock moves to the alarm time before the saved intent is started, so the following
        // alarm is one minute later, at 10:17:00.
        SystemClock.setCurrentTimeMillis(NEXT_MINUTE);
        launcher.start(shadowOf(launcher.alarm().operation).getSavedIntent());
        assertEquals("13°C", launcher.text("lbltemp"));
        assertEquals(NEXT_MINUTE + 60000, launcher.alarm().triggerAtTime);
    }

    @Test
    public void deletedAndDisabledNeitherRefreshNorSchedule() {
        // Both actions go in turn to the same launcher. After each one, the widget must have no
        // views and no alarm may be scheduled.
        for (String action : new String[] {ACTION_APPWIDGET_DELETED, ACTION_APPWIDGET_DISABLED}) {
            launcher.broadcast(action);
            assertNull(shadowOf(launcher.widgets).getViewFor(launcher.widgetId));
            assertNull(launcher.alarm());
        }
    }

    @Test
    public void destroyCancelsTheSchedule() {
        // Destroying the service after an update must cancel the minute alarm that the update set.
        launcher.broadcast(ACTION_APPWIDGET_UPDATE).service.destroy();
        assertNull(launcher.alarm());
    }

    @Test
    public void tapOnPanel1StartsMainAndPushesTheViewsAgain() {
        launcher.broadcast(ACTION_APPWIDGET_UPDATE);
        ((TextView) launcher.view("lblname")).setText("");
        launcher.view("panel1").performClick();
        // performClick only starts the service's intent. The service has to run it for the tap to
        // be handled and main to open.
        launcher.start(shadowOf(launcher.app).getNextStartedService());
        assertEquals(main.class.getName(), shadowOf(launcher.app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Athens", launcher.text("lblname"));
    }

    @Test
    public void brokenCacheOrCityStillDrawsClockAndDate() throws Exception {
        // Writes cut-off JSON into a cached file. The city name still shows and the temperature
        // label is left empty.
        write("37.9823.73", "{\"coord\":");
        launcher.broadcast(ACTION_APPWIDGET_UPDATE);
        assertEquals("Athens", launcher.text("lblname"));
        assertEquals("", launcher.text("lbltemp"));
        new File(launcher.app.getFilesDir(), "myfile").delete();
        // The static city name keeps its value between runs in this process, so it is cleared
        // along with myfile. The alarm run then still draws the digits and the date, leaves the
        // name blank and schedules the next minute.
        widgetservice._curcityname = "";
        launcher.start(shadowOf(launcher.alarm().operation).getSavedIntent());
        assertImages("img1", "img5");
        assertEquals("Σάββατο 19/12", launcher.text("lbldate"));
        assertEquals("", launcher.text("lblname"));
        assertEquals(NEXT_MINUTE, launcher.alarm().triggerAtTime);
    }

    @Test
    public void iconAndDescriptionRules() throws Exception {
        // Code 800 keeps the given day or night icon, 803 turns 03n into 04n keeping the night
        // suffix, and an unknown code such as 999 gives an empty icon and the Μη διαθέσιμη
        // description.
        assertEquals("01d", widgetservice._selecticon(800, "01d"));
        assertEquals("01n", widgetservice._selecticon(800, "01n"));
        assertEquals("04n", widgetservice._selecticon(803, "03n"));
        assertEquals("", widgetservice._selecticon(999, "01d"));
        assertEquals("Μη διαθέσιμη", widgetservice._weatherdescription(999));
    }

    @Test
    public void nextMinuteFromABoundaryIsTheFollowingMinute() throws Exception {
        // Exactly at 10:16:00.000 the next minute is 10:17:00.000, so a time on a boundary counts
        // as already passed.
        SystemClock.setCurrentTimeMillis(NEXT_MINUTE);
        assertEquals(NEXT_MINUTE + 60000, widgetservice._timetonextminute());
    }
}
