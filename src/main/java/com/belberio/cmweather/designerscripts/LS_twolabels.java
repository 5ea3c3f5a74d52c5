/*
 * Lays out one row: label1, imageview1, label2 and label3 side by side, each 10 dip to the right
 * of the one before, with the text size of all three labels scaled to the screen size.
 */
package com.belberio.cmweather.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_twolabels {
    public static void LS_general(HashMap<String, ViewWrapper<?>> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
// mult grows half as fast as the screen: a width plus height of 750 dip gives 1 and text size 18,
// while twice that gives 1.5 and text size 27.
String mult = BA.NumberToString(1 + 0.5*((width*1.0 + height*1.0)/(430d*scale+320d*scale)-1));
LayoutBuilder.scaleAll(views);
// Three labels share the width left after four 10 dip gaps and 30 dip more; width 430 at scale 1
// gives (430-40-30)/3 = 120.
String labelwidth = BA.NumberToString((width*1d-10d*scale*4-30d*scale)/3);
views.get("label1").setTop((int)((0 * scale)/1 + 10));
views.get("label1").setLeft((int)((0d * scale)/1));
views.get("label1").setWidth((int)Double.parseDouble(labelwidth));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label1")).setTextSize((float)(Double.parseDouble(mult) * 18d));
views.get("imageview1").setTop((int)((0 * scale)/1 + 10));
views.get("imageview1").setLeft((int)((0d * scale)/1 + views.get("label1").getLeft() + views.get("label1").getWidth() + 10d * scale));
views.get("label2").setTop((int)((0 * scale)/1  + 10));
views.get("label2").setLeft((int)((0d * scale)/1 + views.get("imageview1").getLeft() + views.get("imageview1").getWidth() + 10d * scale));
views.get("label2").setWidth((int)Double.parseDouble(labelwidth));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label2")).setTextSize((float)(Double.parseDouble(mult) * 18d));
views.get("label3").setTop((int)((0 * scale)/1 + 0 * scale));
views.get("label3").setLeft((int)((0d * scale)/1 + views.get("label2").getLeft() + views.get("label2").getWidth() + 10d * scale));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label3")).setTextSize((float)(Double.parseDouble(mult) * 18d));
    }
}
