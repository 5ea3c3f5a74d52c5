/*
 * Places a daily forecast block: a full-width cstdate at the top, imgcondition 100 scaled units
 * down at the left, and cstmax aligned with that image, with cstmaxtemp right beside cstmax.
 */
package com.belberio.cmweather.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_daily{

public static void LS_general(HashMap<String, ViewWrapper<?>> _guimap, int _width, int _height, float _scale){
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(_guimap);
_guimap.get("imgcondition").setTop((int)(100.0*_scale));
_guimap.get("imgcondition").setLeft((int)(0));
_guimap.get("cstdate").setWidth((int)(1.0*_width));
_guimap.get("cstdate").setTop((int)(0));
_guimap.get("cstdate").setLeft((int)(0));
_guimap.get("cstmax").setTop((int)(_guimap.get("imgcondition").getTop()));
_guimap.get("cstmax").setLeft((int)(0));
// cstmaxtemp copies the top and height of cstmax, starts at its right edge and is 80 scaled units
// wide.
_guimap.get("cstmaxtemp").setTop((int)(_guimap.get("cstmax").getTop()));
_guimap.get("cstmaxtemp").setLeft((int)(_guimap.get("cstmax").getLeft()+_guimap.get("cstmax").getWidth()));
_guimap.get("cstmaxtemp").setWidth((int)(80.0*_scale));
_guimap.get("cstmaxtemp").setHeight((int)(_guimap.get("cstmax").getHeight()));
}
}
