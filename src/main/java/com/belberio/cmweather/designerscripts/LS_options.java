/*
 * Lays out an options screen as one vertical column. After scaling every view in the map, it puts
 * label1 full width at the top and stacks chkio, chkopen, label2, chkkm and chkbaufor under it,
 * each 20 dip below the bottom of the one before. It pins btnok to the bottom centre. Each top
 * reads the final top and height of the view above it, so the statements must run in this order.
 */
package com.belberio.cmweather.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_options {
    public static void LS_general(HashMap<String, ViewWrapper<?>> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("label1").setWidth((int)((1d * width)/1));
views.get("label1").setTop((int)((0d * height)/1));
views.get("label1").setLeft((int)((0d * width)/1));
views.get("chkio").setTop((int)(views.get("label1").getTop() + views.get("label1").getHeight() + 20d * scale));
// Checkbox rows get a 25 dip margin on each side: at width 480 and scale 1.5 the width is 405 and
// the left is 37 after the int cast.
views.get("chkio").setWidth((int)((1d * width)/1 - 50d * scale));
views.get("chkio").setLeft((int)((0d * width)/1 + 25d * scale));
views.get("chkopen").setTop((int)(views.get("chkio").getTop() + views.get("chkio").getHeight() + 20d * scale));
views.get("chkopen").setLeft((int)((0d * width)/1 + views.get("chkio").getLeft()));
views.get("chkopen").setWidth((int)((0d * width)/1 + views.get("chkio").getWidth()));
views.get("btnok").setTop((int)((height * 1d)/1 - views.get("btnok").getHeight()));
// Centres btnok horizontally: a width of 480 and a button width of 120 give a left of (480-120)/2
// = 180.
views.get("btnok").setLeft((int)(((width * 1d)/1 - views.get("btnok").getWidth()) / 2));
views.get("label2").setWidth((int)((0d * width)/1 + views.get("label1").getWidth()));
views.get("label2").setHeight((int)((0d * height)/1 + views.get("label1").getHeight()));
views.get("label2").setLeft((int)((0d * width)/1));
views.get("label2").setTop((int)(views.get("chkopen").getTop() + views.get("chkopen").getHeight() + 20d * scale));
views.get("chkkm").setTop((int)(views.get("label2").getTop() + views.get("label2").getHeight() + 20d * scale));
views.get("chkkm").setWidth((int)((1d * width)/1 - 50d * scale));
views.get("chkkm").setLeft((int)((0d * width)/1 + 25d * scale));
views.get("chkbaufor").setTop((int)(views.get("chkkm").getTop() + views.get("chkkm").getHeight() + 20d * scale));
views.get("chkbaufor").setLeft((int)((0d * width)/1 + views.get("chkkm").getLeft()));
views.get("chkbaufor").setWidth((int)((0d * width)/1 + views.get("chkkm").getWidth()));
    }
}
