package com.belberio.cmweather;

import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

/**
 * Starts the widget as a launcher does: mvn test -Dtest=WidgetRun -Ddata=FOLDER [-Dtap] [-Dalarm].
 * Prints what the widget shows and the next alarm; -Dtap taps panel1, -Dalarm fires the alarm.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetRun {
    @Test
    public void run() throws Exception {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        Launcher l = new Launcher(System.getProperty("data")).broadcast(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        System.out.print(l.show());
        System.out.println("next alarm: " + new Date(l.alarm().triggerAtTime));
        if (System.getProperty("tap") != null) {
            l.view("panel1").performClick();
            l.start(shadowOf(l.app).getNextStartedService());
            System.out.println("tap on panel1 started: " + shadowOf(l.app).getNextStartedActivity().getComponent().getClassName());
        }
        if (System.getProperty("alarm") != null) {
            SystemClock.setCurrentTimeMillis(l.alarm().triggerAtTime);
            l.start(shadowOf(l.alarm().operation).getSavedIntent());
            System.out.print("after the alarm:\n" + l.show());
            System.out.println("next alarm: " + new Date(l.alarm().triggerAtTime));
        }
    }
}
