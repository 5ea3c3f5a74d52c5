/*
 * Loads each designer layout through LayoutBuilder.loadLayout into a fresh FrameLayout, then
 * checks where the layout's script put named views and what text size it gave them. load fills the
 * views map that assertPlace and textSize read, so each test calls load first. Most tests use the
 * default 720 x 1280 pixels at scale 2.
 */
package com.belberio.cmweather;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import com.belberio.cmweather.designerscripts.LS_showweather;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/** Each designer layout loaded as the layout engine loads it, at 720 x 1280 pixels and scale 2. */
@RunWith(RobolectricTestRunner.class)
public class LayoutTest {
    /**
     * The name-to-wrapper map from the last load. It is null until load runs, so assertPlace or
     * textSize called before that throws a NullPointerException.
     */
    HashMap<String, ViewWrapper<?>> views;

    void load(String layout, int width, int height, float scale) throws Exception {
        views = LayoutBuilder.loadLayout(new FrameLayout(RuntimeEnvironment.getApplication()), layout, width, height, scale);
    }

    void load(String layout) throws Exception {
        load(layout, 720, 1280, 2);
    }

    void assertPlace(String view, int left, int top, int width, int height) {
        ViewWrapper<?> v = views.get(view);
        // The four numbers are compared as one comma-joined string, so a failure shows all of them
        // at once, with the view's name as the message. A name missing from the map gives a
        // NullPointerException, not a failed assertion.
        assertEquals(view, left + "," + top + "," + width + "," + height, v.getLeft() + "," + v.getTop() + "," + v.getWidth() + "," + v.getHeight());
    }

    float textSize(String view) {
        // Throws ClassCastException if the view's wrapper does not implement
        // DesignerTextSizeMethod.
        return ((LayoutBuilder.DesignerTextSizeMethod) views.get(view)).getTextSize();
    }

    @Test
    public void scaleAllMultipliesPlaceSizeAndTextByTheScreensFactor() throws Exception {
        // At scale 1 one dip is one pixel, so label7's expected width is 100 x 1.212 = 121.2,
        // which lands on 121.
        load("twolabels1", 480, 800, 1);
        // 1 + 0.3 * ((480 + 800) / 750 - 1) = 1.212: label7's 100 x 30 dip width and 14 sp text.
        assertEquals(121, views.get("label7").getWidth());
        assertEquals(14 * 1.212f, textSize("label7"), 0.01);
    }

    @Test
    public void widgetDigitsFollowTheNameAndIcon() throws Exception {
        load("1");
        assertPlace("img1", 132, 66, 66, 110);
        // img5's left is img1's left plus four steps of 60 pixels: 132 + 240 = 372. Top and size
        // are the same.
        assertPlace("img5", 132 + 4 * 60, 66, 66, 110);
    }

    @Test
    public void threeHoursRow() throws Exception {
        load("3hours");
        assertPlace("lbltemp", 320, 0, 90, 200);
        // lblclouds starts where lbltemp ends (320 + 90 = 410) and reaches the right edge (410 +
        // 310 = 720).
        assertPlace("lblclouds", 410, 0, 310, 66);
        // lblhum sits two 66-pixel rows below the top, at 132.
        assertPlace("lblhum", 410, 132, 310, 66);
    }

    @Test
    public void aboutFillsTheLayout() throws Exception {
        load("about1");
        assertPlace("label1", 0, 0, 720, 1280);
    }

    @Test
    public void addSearchRowAndHiddenName() throws Exception {
        load("add");
        // btnsearch ends at the right edge (640 + 80 = 720), and lstresults ends at the bottom (60
        // + 1220 = 1280).
        assertPlace("btnsearch", 640, 10, 80, 80);
        assertPlace("lstresults", 0, 60, 720, 1220);
        // txtname is loaded but INVISIBLE, which in Android still keeps its place in the layout,
        // unlike GONE.
        assertEquals(View.INVISIBLE, views.get("txtname").getObject().getVisibility());
    }

    @Test
    public void dailyMaxTempFollowsMax() throws Exception {
        load("daily");
        assertPlace("cstmaxtemp", 220, 200, 160, 66);
    }

    @Test
    public void editCitiesListFillsBelowTheTitle() throws Exception {
        load("editcities");
        // The list fills from below a 66-pixel title down to the bottom: 66 + 1214 = 1280.
        assertPlace("lstcities", 0, 66, 720, 1214);
    }

    @Test
    public void moreDataRowsTruncateTheirTops() throws Exception {
        load("moredata");
        assertPlace("label4", 0, 471, 360, 157);
        assertPlace("lblvisibility", 360, 1572, 360, 157);
        assertEquals(180, views.get("label13").getTop());
    }

    @Test
    public void optionsStackAndCentredButton() throws Exception {
        load("options");
        assertPlace("chkopen", 50, 212, 620, 66);
        // btnok is centred, (720 - 176) / 2 = 272, and sits on the bottom edge, 1192 + 88 = 1280.
        assertPlace("btnok", 272, 1192, 176, 88);
    }

    @Test
    public void showWeatherCentredConditionAndRows() throws Exception {
        load("showweather");
        // imgcondition is centred across the width: (720 - 144) / 2 = 288.
        assertPlace("imgcondition", 288, 204, 144, 144);
        assertPlace("imgwind", 0, 410, 60, 60);
        assertPlace("lblrain", 417, 297, 233, 69);
    }

    @Test
    public void showWeatherSunsetLabelEndsBeforeItsIcon() throws Exception {
        load("showweather");
        // Narrowing lblset and running only LS_general again, without a new load, shows that the
        // script places the label from its own current width. Its right edge must land 10 pixels
        // left of imgset whatever that width is.
        views.get("lblset").setWidth(150);
        LS_showweather.LS_general(views, 720, 1280, 2);
        ViewWrapper<?> label = views.get("lblset");
        assertEquals(views.get("imgset").getLeft() - 10, label.getLeft() + label.getWidth());
    }

    @Test
    public void twoLabelsColumnsAndTextSize() throws Exception {
        load("twolabels");
        assertPlace("label2", 321, 10, 193, 66);
        assertEquals(21.0, textSize("label1"), 0.01);
    }

    @Test
    public void twoLabels1RowsRightOfTheImage() throws Exception {
        load("twolabels1");
        // label3 starts at 88 and runs to the right edge: 88 + 632 = 720.
        assertPlace("label3", 88, 366, 632, 60);
        assertPlace("label7", 0, 154, 220, 200);
    }
}
