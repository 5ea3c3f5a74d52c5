/*
 * Lays out a two-column table of weather details. Each row has a caption label in the left half
 * and its value label in the right half, all rows share one computed height, and row n starts at n
 * times that height. Eleven rows are placed, from lbltemp at row 0 to lblvisibility at row 10.
 * label13 is then shown and moved down to a quarter of the width.
 */
package com.belberio.cmweather.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_moredata{

public static void LS_general(HashMap<String, ViewWrapper<?>> _guimap, int _width, int _height, float _scale){
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(_guimap);
// Row height: subtract 82 scaled units and half of (_width minus 30 scaled units) from _height,
// then divide by 5. With _height 800, _width 480 and _scale 1 this is (800 - 82 - 225) / 5 = 98.6,
// and each setter truncates it to 98.
final String _heightforlabels = BA.NumberToString((1.0*_height-82.0*_scale-(1.0*_width-30.0*_scale)/2.0)/5.0);
final String _title_text_size = BA.NumberToString(_scale*10.0);
// Half the width is both the width of every column and the left edge of the value column, so the
// two columns meet with no gap; with _width 480 each column is 240.
final String _half_width = BA.NumberToString(1.0*_width/2.0);
// Row 0 holds label1 and lbltemp. Each value label copies its caption's top through getTop, so
// both columns of a row always line up, even after truncation.
_guimap.get("label1").setWidth((int)(Double.parseDouble(_half_width)));
_guimap.get("label1").setTop((int)(0));
_guimap.get("label1").setLeft((int)(0));
_guimap.get("label1").setHeight((int)(Double.parseDouble(_heightforlabels)));
_guimap.get("lbltemp").setTop((int)(_guimap.get("label1").getTop()));
_guimap.get("lbltemp").setLeft((int)(Double.parseDouble(_half_width)));
_guimap.get("lbltemp").setHeight((int)(Double.parseDouble(_heightforlabels)));
_guimap.get("lbltemp").setWidth((int)(Double.parseDouble(_half_width)));
_guimap.get("label2").setHeight((int)(Double.parseDouble(_heightforlabels)));
// Row tops are computed as (int)(k * height) rather than by adding heights, so truncation can
// leave one-pixel gaps. In the 98.6 example row 1 spans 98 to 196, while row 2 starts at
// (int)197.2 = 197.
_guimap.get("label2").setTop((int)(Double.parseDouble(_heightforlabels)));
_guimap.get("label2").setWidth((int)(Double.parseDouble(_half_width)));
_guimap.get("label2").setLeft((int)(0));
_guimap.get("lblwind").setHeight((int)(Double.parseDouble(_heightforlabels)));
_guimap.get("lblwind").setTop((int)(_guimap.get("label2").getTop()));
_guimap.get("lblwind").setWidth((int)(Double.parseDouble(_half_width)));
_guimap.get("lblwind").setLeft((int)(Double.parseDouble(_half_width)));
_guimap.get("label3").setLeft((int)(0));
_guimap.get("label3").setTop((int)(Double.parseDouble(_heightforlabels)*2));
_guimap.get("label3").setHeight((int)(Double.parseDouble(_heightforlabels)));
_guimap.get("label3").setWidth((int)(Double.parseDouble(_half_width)));
_guimap.get("lbldew").setLeft((int)(Double.parseDouble(_half_width)));
_guimap.get("lbldew").setTop((int)(_guimap.get("label3").getTop()));
_guimap.get("lbldew").setWidth((int)(Double.parseDouble(_half_width)));
_guimap.get("lbldew").setHeight((int)(Double.parseDouble(_heightforlabels)));
// Rows 3 and 4 pair label4 with lblcloud and label5 with lblhum; the multiplier in each caption's
// top is the row index.
_guimap.get("label4").setTop((int)(Double.parseDouble(_heightforlabels)*3));
_guimap.get("label4").setLeft((int)(0));
_guimap.get("label4").setHeight((int)(Double.parseDouble(_heightforlabels)));
_guimap.get("label4").setWidth((int)(Double.parseDouble(_half_width)));
_guimap.get("lblcloud").setTop((int)(_guimap.get("label4").getTop()));
_guimap.get("lblcloud").setWidth((int)(Double.parseDouble(_half_width)));
_guimap.get("lblcloud").setHeight((int)(Double.parseDouble(_heightforlabels)));
_guimap.get("lblcloud").setLeft((int)(Double.parseDouble(_half_width)));
_guimap.get("label5").setWidth((int)(Double.parseDouble(_half_width)));
_guimap.get("label5").setHeight((int)(Double.parseDouble(_heightforlabels)));
_guimap.get("label5").setLeft((int)(0));
_guimap.get("label5").setTop((int)(4*Double.parseDouble(_heightforlabels)));
_guimap.get("lblhum").setWidth((int)(Double.parseDouble(_half_width)));
_guimap.get("lblhum").setHeight((int)(Double.parseDouble(_heightforlabels)));
_guimap.get("lblhum").setTop((int)(_guimap.get("label5").getTop()));
_guimap.get("lblhum").setLeft((int)(Double.parseDouble(_half_width)));
// From row 5 on, the caption numbers no longer follow the rows: label7 with lblpressure is row 5,
// label9 with lblozone row 6, label6 with lblrain row 7, label10 with lblrainprob row 8 and
// label12 with lbltyperain row 9.
_guimap.get("label7").setTop((int)(5*Double.parseDouble(_heightforlabels)));
_guimap.get("label7").setWidth((int)(Double.parseDouble(_half_width)));
_guimap.get("label7").setHeight((int)(Double.parseDouble(_heightforlabels)));
_guimap.get("label7").setLeft((int)(0));
_guimap.get("lblpressure").setTop((int)(_guimap.get("label7").getTop()));
_guimap.get("lblpressure").setLeft((int)(Double.parseDouble(_half_width)));
_guimap.get("lblpressure").setHeight((int)(Double.parseDouble(_heightforlabels)));
_guimap.get("lblpressure").setWidth((int)(Double.parseDouble(_half_width)));
_guimap.get("label9").setTop((int)(6*Double.parseDouble(_heightforlabels)));
_guimap.get("label9").setLeft((int)(0));
_guimap.get("label9").setWidth((int)(Double.parseDouble(_half_width)));
_guimap.get("label9").setHeight((int)(Double.parseDouble(_heightforlabels)));
_guimap.get("lblozone").setTop((int)(_guimap.get("label9").getTop()));
_guimap.get("lblozone").setLeft((int)(Double.parseDouble(_half_width)));
_guimap.get("lblozone").setHeight((int)(Double.parseDouble(_heightforlabels)));
_guimap.get("lblozone").setWidth((int)(Double.parseDouble(_half_width)));
_guimap.get("label6").setTop((int)(7*Double.parseDouble(_heightforlabels)));
_guimap.get("label6").setWidth((int)(Double.parseDouble(_half_width)));
_guimap.get("label6").setHeight((int)(Double.parseDouble(_heightforlabels)));
_guimap.get("label6").setLeft((int)(0));
_guimap.get("lblrain").setLeft((int)(Double.parseDouble(_half_width)));
_guimap.get("lblrain").setHeight((int)(Double.parseDouble(_heightforlabels)));
_guimap.get("lblrain").setWidth((int)(Double.parseDouble(_half_width)));
_guimap.get("lblrain").setTop((int)(_guimap.get("label6").getTop()));
_guimap.get("label10").setTop((int)(8*Double.parseDouble(_heightforlabels)));
_guimap.get("label10").setLeft((int)(0));
_guimap.get("label10").setHeight((int)(Double.parseDouble(_heightforlabels)));
_guimap.get("label10").setWidth((int)(Double.parseDouble(_half_width)));
_guimap.get("lblrainprob").setTop((int)(_guimap.get("label10").getTop()));
_guimap.get("lblrainprob").setLeft((int)(Double.parseDouble(_half_width)));
_guimap.get("lblrainprob").setHeight((int)(Double.parseDouble(_heightforlabels)));
_guimap.get("lblrainprob").setWidth((int)(Double.parseDouble(_half_width)));
_guimap.get("label12").setTop((int)(9*Double.parseDouble(_heightforlabels)));
_guimap.get("label12").setLeft((int)(0));
_guimap.get("label12").setWidth((int)(Double.parseDouble(_half_width)));
_guimap.get("label12").setHeight((int)(Double.parseDouble(_heightforlabels)));
_guimap.get("lbltyperain").setTop((int)(_guimap.get("label12").getTop()));
_guimap.get("lbltyperain").setLeft((int)(Double.parseDouble(_half_width)));
_guimap.get("lbltyperain").setWidth((int)(Double.parseDouble(_half_width)));
_guimap.get("lbltyperain").setHeight((int)(Double.parseDouble(_heightforlabels)));
// label8 with lblvisibility is the last row, row 10. Its bottom lies at (int)986 + 98 = 1084 in
// the example above.
_guimap.get("label8").setTop((int)(10*Double.parseDouble(_heightforlabels)));
_guimap.get("label8").setLeft((int)(0));
_guimap.get("label8").setWidth((int)(Double.parseDouble(_half_width)));
_guimap.get("label8").setHeight((int)(Double.parseDouble(_heightforlabels)));
_guimap.get("lblvisibility").setTop((int)(_guimap.get("label8").getTop()));
_guimap.get("lblvisibility").setLeft((int)(Double.parseDouble(_half_width)));
_guimap.get("lblvisibility").setWidth((int)(Double.parseDouble(_half_width)));
_guimap.get("lblvisibility").setHeight((int)(Double.parseDouble(_heightforlabels)));
// label13 is made visible and moved to a top of _width/4, which is 120 for a width of 480. Its
// left and size stay as scaleAll set them.
_guimap.get("label13").setVisible(BA.parseBoolean("true"));
_guimap.get("label13").setTop((int)(1.0*_width/4.0));
}
}
