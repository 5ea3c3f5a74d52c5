/*
 * Lays out a header label across the full width, an image under it at the left edge, six 30 dip
 * rows to the right of the image, and label7 below the image. The row positions come from the
 * image's top and width after scaling, so the image must be placed before the rows and label7
 * after them.
 */
package com.belberio.cmweather.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_twolabels1 {
    public static void LS_general(HashMap<String, ViewWrapper<?>> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// label8 fills the whole width at the top, and its scaled height decides where the image starts.
views.get("label8").setTop((int)((0d * height)/1));
views.get("label8").setWidth((int)((1d * width)/1));
views.get("label8").setLeft((int)((0d * width)/1));
views.get("imageview1").setTop((int)(views.get("label8").getTop() + views.get("label8").getHeight()));
views.get("imageview1").setLeft((int)((0d * width)/1));
// labelleft and rowwidth come from imageview1's width after scaleAll, so the rows fill exactly the
// space right of the image.
String labelleft = BA.NumberToString(views.get("imageview1").getWidth());
String rowwidth = BA.NumberToString((1d * width)/1 - views.get("imageview1").getWidth());
// Rows are 30 dip high, and row k (0 to 5) starts at scalescripttop + k * rowheight. At scale 2 the
// rows start at top, top+60 and so on up to top+300.
String rowheight = BA.NumberToString((1d * scale)/1 * 30);
String scalescripttop = BA.NumberToString(views.get("imageview1").getTop());
// From top to bottom the rows run label1, label6, label4, label5, label2, label3, and each takes
// the same left, width and height.
views.get("label1").setTop((int)(views.get("imageview1").getTop()));
views.get("label1").setLeft((int)((Double.parseDouble(labelleft))));
views.get("label1").setWidth((int)Double.parseDouble(rowwidth));
views.get("label1").setHeight((int)Double.parseDouble(rowheight));
// Each top is truncated after multiplying, while each height truncates rowheight itself; at scale
// 1.33 rowheight is 39.9, so heights are 39 while tops step 39, 79, 119.
views.get("label6").setTop((int)(Double.parseDouble(scalescripttop) + Double.parseDouble(rowheight)));
views.get("label6").setLeft((int)((Double.parseDouble(labelleft))));
views.get("label6").setWidth((int)Double.parseDouble(rowwidth));
views.get("label6").setHeight((int)Double.parseDouble(rowheight));
views.get("label4").setTop((int)(Double.parseDouble(scalescripttop) + 2d * Double.parseDouble(rowheight)));
views.get("label4").setLeft((int)((Double.parseDouble(labelleft))));
views.get("label4").setWidth((int)Double.parseDouble(rowwidth));
views.get("label4").setHeight((int)Double.parseDouble(rowheight));
views.get("label5").setTop((int)(Double.parseDouble(scalescripttop) + 3d * Double.parseDouble(rowheight)));
views.get("label5").setLeft((int)((Double.parseDouble(labelleft))));
views.get("label5").setWidth((int)Double.parseDouble(rowwidth));
views.get("label5").setHeight((int)Double.parseDouble(rowheight));
views.get("label2").setTop((int)(Double.parseDouble(scalescripttop) + 4d * Double.parseDouble(rowheight)));
views.get("label2").setLeft((int)((Double.parseDouble(labelleft))));
views.get("label2").setWidth((int)Double.parseDouble(rowwidth));
views.get("label2").setHeight((int)Double.parseDouble(rowheight));
views.get("label3").setTop((int)(Double.parseDouble(scalescripttop) + 5d * Double.parseDouble(rowheight)));
views.get("label3").setLeft((int)((Double.parseDouble(labelleft))));
views.get("label3").setWidth((int)Double.parseDouble(rowwidth));
views.get("label3").setHeight((int)Double.parseDouble(rowheight));
// label7 starts at the image's bottom edge on the left edge and is 100 dip high; its width stays
// as it was before this method.
views.get("label7").setTop((int)(views.get("imageview1").getTop() + views.get("imageview1").getHeight()));
views.get("label7").setLeft((int)((0d * width)/1));
views.get("label7").setHeight((int)((0d * height)/1 + 100d * scale));
    }
}
