/*
 * Positions a weather detail screen: a name bar across the top, a square condition image centred
 * under it, and two columns of four icon-and-label rows. The left column sits on the left edge
 * with labels to the right of its icons, and the right column sits on the right edge with labels
 * to the left of its icons. Below the rows come cst, label1, lblmodify and lblmore, and a
 * description label fills the space between the two columns. Every position is computed from views
 * placed earlier, so the statements depend on their order.
 */
package com.belberio.cmweather.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_showweather {
    public static void LS_general(HashMap<String, ViewWrapper<?>> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(0.5);
LayoutBuilder.scaleAll(views);
// The name bar starts 52 dip from the top (10 plus 42), keeps a 10 dip margin on each side and is
// 30 dip high.
views.get("cstname").setTop((int)((scale * 10d) + (42d * scale)));
views.get("cstname").setLeft((int)((10d * scale)));
views.get("cstname").setWidth((int)((1d * width - 20d * scale)));
views.get("cstname").setHeight((int)((30d * scale)));
// The condition image is a square one fifth of the screen width, centred; at width 500 it is 100
// by 100 with left 200.
views.get("imgcondition").setWidth((int)((1d * width)/5));
views.get("imgcondition").setHeight((int)(views.get("imgcondition").getWidth()));
views.get("imgcondition").setLeft((int)(((width * 1d)/1 - views.get("imgcondition").getWidth()) / 2));
views.get("imgcondition").setTop((int)(views.get("cstname").getTop() + views.get("cstname").getHeight() + 20d * scale));
String iconheight = BA.NumberToString(30d * scale);
String iconwidth = BA.NumberToString(30d * scale);
// The row pitch uses imgtemp's height as it stands after scaleAll. It is read here, before imgtemp
// is resized to the icon size below, so the rows are spaced by that earlier height and not by the
// 30 dip icon height.
String scalescriptoffset = BA.NumberToString(views.get("imgtemp").getHeight());
views.get("imgtemp").setLeft((int)((0d * width)/1));
views.get("imgtemp").setTop((int)(views.get("cstname").getTop() + views.get("cstname").getHeight() + 10d * scale));
views.get("imgtemp").setWidth((int)Double.parseDouble(iconwidth));
views.get("imgtemp").setHeight((int)Double.parseDouble(iconheight));
views.get("lbltemp").setLeft((int)((Double.parseDouble(iconwidth)) + views.get("imgtemp").getLeft() + 5d * scale));
views.get("lbltemp").setTop((int)((0d * height)/1 + views.get("imgtemp").getTop()));
String scalescripttop = BA.NumberToString(views.get("imgtemp").getTop());
views.get("imgpress").setLeft((int)((0d * width)/1));
// Row k of either column starts at scalescripttop + k * (scalescriptoffset + 10 dip); with scale 2
// and an offset of 60, the four rows start at top, top+80, top+160 and top+240.
views.get("imgpress").setTop((int)((0d * height)/1 + (Double.parseDouble(scalescripttop) + Double.parseDouble(scalescriptoffset) + 10d * scale)));
views.get("imgpress").setWidth((int)Double.parseDouble(iconwidth));
views.get("imgpress").setHeight((int)Double.parseDouble(iconheight));
views.get("lblpressure").setLeft((int)((Double.parseDouble(iconwidth)) + views.get("imgpress").getLeft() + 5d * scale));
views.get("lblpressure").setTop((int)((0d * height)/1 + views.get("imgpress").getTop()));
views.get("imgwind").setLeft((int)((0d * width)/1));
views.get("imgwind").setTop((int)((0d * height)/1 + (Double.parseDouble(scalescripttop) + 2d * ((Double.parseDouble(scalescriptoffset)) + 10d * scale))));
views.get("imgwind").setWidth((int)Double.parseDouble(iconwidth));
views.get("imgwind").setHeight((int)Double.parseDouble(iconheight));
views.get("lblwind").setLeft((int)((Double.parseDouble(iconwidth)) + views.get("imgwind").getLeft() + 5d * scale));
views.get("lblwind").setTop((int)((0d * height)/1 + views.get("imgwind").getTop()));
views.get("imgrise").setLeft((int)((0d * width)/1));
views.get("imgrise").setTop((int)((0d * height)/1 + (Double.parseDouble(scalescripttop) + 3d * ((Double.parseDouble(scalescriptoffset)) + 10d * scale))));
views.get("imgrise").setWidth((int)Double.parseDouble(iconwidth));
views.get("imgrise").setHeight((int)Double.parseDouble(iconheight));
views.get("lblrise").setLeft((int)((Double.parseDouble(iconwidth)) + views.get("imgrise").getLeft() + 5d * scale));
views.get("lblrise").setTop((int)((0d * height)/1 + views.get("imgrise").getTop()));
views.get("imghum").setWidth((int)Double.parseDouble(iconwidth));
views.get("imghum").setHeight((int)Double.parseDouble(iconheight));
// The right column is flush with the right edge: its left is the width minus the icon width. Each
// label's left is the icon's left minus the label's own width minus 5 dip, and that label width is
// whatever it was before this method, since it is never set here.
views.get("imghum").setLeft((int)((1d * width)/1 - views.get("imghum").getWidth()));
views.get("imghum").setTop((int)((0d * height)/1 + (Double.parseDouble(scalescripttop))));
views.get("lblhum").setLeft((int)((views.get("imghum").getLeft() - views.get("lblhum").getWidth() - 5d * scale)));
views.get("lblhum").setTop((int)((0d * height)/1 + views.get("imghum").getTop()));
views.get("imgrain").setTop((int)((0d * height)/1 + (Double.parseDouble(scalescripttop) + Double.parseDouble(scalescriptoffset) + 10d * scale)));
// imgrain, imgclouds and imgset each copy the left of the icon above them, so all four share
// imghum's column.
views.get("imgrain").setLeft((int)((0d * width)/1 + views.get("imghum").getLeft()));
views.get("imgrain").setWidth((int)Double.parseDouble(iconwidth));
views.get("imgrain").setHeight((int)Double.parseDouble(iconheight));
views.get("lblrain").setLeft((int)((views.get("imgrain").getLeft() - views.get("lblrain").getWidth() - 5d * scale)));
views.get("lblrain").setTop((int)((0d * height)/1 + views.get("imgrain").getTop()));
views.get("imgclouds").setTop((int)((0d * height)/1 + (Double.parseDouble(scalescripttop) + 2d * ((Double.parseDouble(scalescriptoffset)) + 10d * scale))));
views.get("imgclouds").setLeft((int)((0d * width)/1 + views.get("imgrain").getLeft()));
views.get("imgclouds").setWidth((int)Double.parseDouble(iconwidth));
views.get("imgclouds").setHeight((int)Double.parseDouble(iconheight));
views.get("lblcloud").setLeft((int)((views.get("imgclouds").getLeft() - views.get("lblcloud").getWidth() - 5d * scale)));
views.get("lblcloud").setTop((int)((0d * height)/1 + views.get("imgclouds").getTop()));
views.get("imgset").setTop((int)((0d * height)/1 + (Double.parseDouble(scalescripttop) + 3d * ((Double.parseDouble(scalescriptoffset)) + 10d * scale))));
views.get("imgset").setLeft((int)((0d * width)/1 + views.get("imgclouds").getLeft()));
views.get("imgset").setWidth((int)Double.parseDouble(iconwidth));
views.get("imgset").setHeight((int)Double.parseDouble(iconheight));
views.get("lblset").setLeft((int)((views.get("imgset").getLeft() - views.get("lblset").getWidth() - 5d * scale)));
views.get("lblset").setTop((int)((0d * height)/1 + views.get("imgset").getTop()));
// cst and label1 both start 10 dip below imgrise, the last icon in the left column.
views.get("cst").setTop((int)(views.get("imgrise").getTop() + views.get("imgrise").getHeight() + 10d * scale));
views.get("cst").setLeft((int)((0d * width)/1));
views.get("label1").setTop((int)(views.get("imgrise").getTop() + views.get("imgrise").getHeight() + 10d * scale));
views.get("label1").setLeft((int)((0d * width)/1));
// cst takes lblmodify's height, and lblmodify is then placed at cst's top with its left at cst's
// right edge, so the two form one row of equal height.
views.get("cst").setHeight((int)((0d * height)/1 + views.get("lblmodify").getHeight()));
views.get("lblmodify").setTop((int)((0d * height)/1 + views.get("cst").getTop()));
views.get("lblmodify").setLeft((int)((0d * width)/1 + views.get("cst").getLeft() + views.get("cst").getWidth()));
views.get("lblmore").setLeft((int)((0d * width)/1));
// lblmore sits directly under cst with the same height.
views.get("lblmore").setTop((int)(views.get("cst").getTop() + views.get("cst").getHeight()));
views.get("lblmore").setHeight((int)((0d * height)/1 + views.get("cst").getHeight()));
views.get("lbldescription").setTop((int)(views.get("imgcondition").getTop() + views.get("imgcondition").getHeight()));
// The description starts 10 dip right of lblwind, so it relies on lblwind's left having been set
// above. Its width is the screen width minus both column label widths, two icon widths and 25 dip.
views.get("lbldescription").setLeft((int)((0d * width)/1 + views.get("lblwind").getLeft() + views.get("lblwind").getWidth() + 10d * scale));
views.get("lbldescription").setWidth((int)((1d * width)/1 - views.get("lblwind").getWidth() - views.get("lblcloud").getWidth() - 25d * scale - 2 * views.get("imgclouds").getWidth()));
views.get("lbldescription").setHeight((int)(80d * scale));
    }
}
