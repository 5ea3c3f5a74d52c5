/*
 * Loads one designer layout into a new FrameLayout at the width, height and scale given as system
 * properties, then prints each view's left, top, width and height, and its text size where the
 * view's wrapper can report one.
 */
package com.belberio.cmweather;

import android.widget.FrameLayout;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.TreeMap;

/**
 * Loads a designer layout as the layout engine does and prints where its script put each view:
 * mvn test -Dtest=LayoutRun -Dlayout=3hours -Dwidth=720 -Dheight=1280 -Dscale=2
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutRun {
    @Test
    public void run() throws Exception {
        // The TreeMap orders the views by name, so each run prints them in the same order. If the
        // scale property is not set, Float.parseFloat throws a NullPointerException here.
        Map<String, ViewWrapper<?>> views = new TreeMap<>(LayoutBuilder.loadLayout(new FrameLayout(RuntimeEnvironment.getApplication()),
                System.getProperty("layout"), Integer.getInteger("width"), Integer.getInteger("height"), Float.parseFloat(System.getProperty("scale"))));
        for (Map.Entry<String, ViewWrapper<?>> e : views.entrySet()) {
            ViewWrapper<?> v = e.getValue();
            // Only wrappers that implement DesignerTextSizeMethod get the text size suffix. Every
            // other view prints just its four numbers.
            System.out.println(e.getKey() + ": left " + v.getLeft() + ", top " + v.getTop() + ", width " + v.getWidth() + ", height " + v.getHeight()
                    + (v instanceof LayoutBuilder.DesignerTextSizeMethod ? ", text size " + ((LayoutBuilder.DesignerTextSizeMethod) v).getTextSize() : ""));
        }
    }
}
