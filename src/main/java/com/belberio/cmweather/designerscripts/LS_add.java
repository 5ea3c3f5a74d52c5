/*
 * Lays out a search screen: a text field with a square search button at its right end, a hidden
 * txtname, and lstresults filling the rest of the height.
 */
package com.belberio.cmweather.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_add{

public static void LS_general(HashMap<String, ViewWrapper<?>> _guimap, int _width, int _height, float _scale){
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(_guimap);
_guimap.get("txt").setTop((int)(5.0*_scale));
_guimap.get("txt").setLeft((int)(0));
_guimap.get("txt").setWidth((int)(1.0*_width-40.0*_scale));
_guimap.get("txt").setHeight((int)(40.0*_scale));
_guimap.get("btnsearch").setTop((int)(_guimap.get("txt").getTop()));
// txt starts at left 0, so its width is also its right edge; the button is then made as wide as it
// is high, which makes it square.
_guimap.get("btnsearch").setLeft((int)(_guimap.get("txt").getWidth()));
_guimap.get("btnsearch").setHeight((int)(_guimap.get("txt").getHeight()));
_guimap.get("btnsearch").setWidth((int)(_guimap.get("btnsearch").getHeight()));
_guimap.get("txtname").setVisible(BA.parseBoolean("false"));
_guimap.get("txtname").setHeight((int)(20.0*_scale));
// txtname is hidden, yet its top and height still decide where the list begins: 20 unscaled pixels
// below it. The list then takes all of the remaining height.
_guimap.get("lstresults").setTop((int)(_guimap.get("txtname").getTop()+_guimap.get("txtname").getHeight()+2*10));
_guimap.get("lstresults").setLeft((int)(0));
_guimap.get("lstresults").setWidth((int)(1.0*_width));
_guimap.get("lstresults").setHeight((int)(_height*1.0-_guimap.get("lstresults").getTop()));
}
}
