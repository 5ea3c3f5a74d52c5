/*
 * Calls the util module's subs with the BA and RemoteViews that widgetservice built on the
 * widget's first update broadcast. Each result is checked through Robolectric's shadows of the
 * widget manager, the application and the views. startWidget runs before every test, so each
 * starts from a cleared process BA, the athens data folder and one bound widget.
 */
package com.belberio.cmweather;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.RemoteViewsWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The util calls, made as a module makes them: with widgetservice's BA and event name. */
@RunWith(RobolectricTestRunner.class)
public class UtilTest {
    Launcher launcher;
    BA ba;
    /**
     * The RemoteViews wrapper held in widgetservice._rv after the update. Tests change it and push
     * it again.
     */
    RemoteViewsWrapper rv;

    @Before
    public void startWidget() throws Exception {
        launcher = new Launcher("src/test/resources/athens").broadcast(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        // Read only after the broadcast, because the Launcher constructor sets
        // widgetservice.processBA to null.
        ba = widgetservice.processBA;
        rv = widgetservice._rv;
    }

    @Test
    public void packageNameAndWidgetIds() throws Exception {
        assertEquals("com.belberio.cmweather", util._getpackagename(ba));
        // Widget ids are looked up by the receiver's module name. Only widget 1 is bound, so the
        // array holds just that id.
        assertArrayEquals(new int[] {launcher.widgetId}, util._getwidgetids(ba, "widgetservice"));
    }

    @Test
    public void updateSingleWidgetPushesToThatWidgetOnly() throws Exception {
        // A second widget of the same provider, so a push to id 2 can be told apart from a push to
        // every widget.
        shadowOf(launcher.widgets).bindAppWidgetId(2, launcher.provider);
        rv.SetText(ba, "lblname", "Patras");
        util._updatesinglewidget(ba, rv, 2);
        TextView name = shadowOf(launcher.widgets).getViewFor(2).findViewById(R.id.lblname);
        assertEquals("Patras", name.getText().toString());
        // Widget 1 still shows the first update's text, which proves the push reached id 2 only.
        assertEquals("Athens", launcher.text("lblname"));
        assertNull(rv.current);
    }

    @Test
    public void clickEventStartsServiceWithEventAndWidgetId() throws Exception {
        // The view is named lblTemp and the event Weather, yet the click is found on lbltemp and
        // the intent carries weather_clicked. Both names are therefore matched in lower case.
        util._setwidgetclickevent(ba, "widgetservice", launcher.widgetId, rv, "lblTemp", "Weather");
        launcher.view("lbltemp").performClick();
        // The click's pending intent starts a service, which is why the next started service is
        // read rather than a broadcast.
        Intent started = shadowOf(launcher.app).getNextStartedService();
        assertEquals(widgetservice.class.getName(), started.getComponent().getClassName());
        assertEquals("weather_clicked", started.getStringExtra("b4a_internal_event"));
        assertEquals(launcher.widgetId, started.getIntExtra("appWidgetId", -1));
    }

    @Test
    public void widgetLayoutIsReplacedOnNextPush() throws Exception {
        // The new layout reaches the widget only when UpdateWidget pushes it. After that, about1's
        // label1 exists and the old layout's lblname is gone.
        util._setwidgetlayout(ba, "widgetservice", rv, "about1");
        rv.UpdateWidget(ba);
        assertNotNull(launcher.view("label1"));
        assertNull(launcher.view("lblname"));
    }

    @Test
    public void remoteViewAlphaIsSetOnNextPush() throws Exception {
        // ImageView alpha runs from 0 to 255, so 100 draws img1 at about 39% opacity.
        util._setremoteviewalpha(ba, "widgetservice", "img1", rv, 100);
        rv.UpdateWidget(ba);
        assertEquals(100, ((ImageView) launcher.view("img1")).getImageAlpha());
    }

    @Test
    public void activityIntentIsReplaced() throws Exception {
        // setup() runs create, start and resume, so this is the resumed activity that
        // _setactivityintent has to reach.
        main activity = Robolectric.buildActivity(main.class).setup().get();
        IntentWrapper in = new IntentWrapper();
        in.setObject(new Intent("show").putExtra("city", "Athens"));
        util._setactivityintent(ba, in);
        // assertSame requires the activity to hold the very Intent object set, not an equal one.
        assertSame(in.getObject(), activity.getIntent());
    }

    @Test
    public void scrollingParentsAreToldNotToIntercept() throws Exception {
        // A one-element array lets the anonymous FrameLayout record what it was told, because an
        // inner class can only capture effectively final locals.
        boolean[] told = new boolean[1];
        FrameLayout parent = new FrameLayout(launcher.app) {
            @Override
            public void requestDisallowInterceptTouchEvent(boolean disallow) {
                // Keeps only the last value, so the test passes only if the final call passed
                // true.
                told[0] = disallow;
            }
        };
        ScrollViewWrapper svw = new ScrollViewWrapper();
        svw.setObject(new ScrollView(launcher.app));
        // The overridden FrameLayout, as the scroll view's parent, is where the request has to
        // arrive.
        parent.addView(svw.getObject());
        util._disallowscrolling(ba, svw);
        assertTrue(told[0]);
    }

    @Test
    @Config(shadows = DeviceWallpaper.class)
    public void wallpaperIsFetched() throws Exception {
        Bitmap wall = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        WallpaperManager.getInstance(launcher.app).setBitmap(wall);
        // A width of 4 shows the returned bitmap is the one that was set, not another drawable.
        assertEquals(4, util._getwallpaper(ba).getObject().getBitmap().getWidth());
    }
}
