/*
 * Lays out one row of a three-hour forecast: a square lbldate at the left, the condition image
 * after it, then lbltemp, then a right-hand column where lblclouds, lblwind and lblhum stack in
 * thirds of the row height. Every size comes from _width and _scale, and later views read the
 * positions already set on earlier ones, so the order of the steps matters.
 */
package com.belberio.cmweather.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_3hours{

public static void LS_general(HashMap<String, ViewWrapper<?>> _guimap, int _width, int _height, float _scale){
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(_guimap);
// This is a quarter of the width; lbltemp gets half of it, which is _width/8.
final String _widthfortexts = BA.NumberToString(1.0*_width/4.0);
final String _lblsize = BA.NumberToString(100.0*_scale);
_guimap.get("lbldate").setTop((int)(0));
_guimap.get("lbldate").setLeft((int)(0));
_guimap.get("lbldate").setWidth((int)(Double.parseDouble(_lblsize)));
_guimap.get("lbldate").setHeight((int)(Double.parseDouble(_lblsize)));
_guimap.get("imgcondition").setTop((int)(20.0*_scale));
_guimap.get("imgcondition").setLeft((int)(_guimap.get("lbldate").getLeft()+100.0*_scale));
_guimap.get("imgcondition").setWidth((int)(60.0*_scale));
_guimap.get("imgcondition").setHeight((int)(60.0*_scale));
_guimap.get("lbltemp").setTop((int)(0));
_guimap.get("lbltemp").setLeft((int)(_guimap.get("imgcondition").getLeft()+60.0*_scale));
_guimap.get("lbltemp").setHeight((int)(Double.parseDouble(_lblsize)));
_guimap.get("lbltemp").setWidth((int)(Double.parseDouble(_widthfortexts)/2));
_guimap.get("lblclouds").setLeft((int)(_guimap.get("lbltemp").getLeft()+Double.parseDouble(_widthfortexts)/2));
_guimap.get("lblclouds").setTop((int)(0));
// lblclouds runs from the end of lbltemp to the right edge. With _width 480 and _scale 1, lbltemp
// spans 160 to 220, so lblclouds starts at 220, is 260 wide and is (int)(100/3) = 33 high.
_guimap.get("lblclouds").setWidth((int)(1.0*_width-_guimap.get("lbltemp").getLeft()-_guimap.get("lbltemp").getWidth()));
_guimap.get("lblclouds").setHeight((int)(Double.parseDouble(_lblsize)/3));
_guimap.get("lblwind").setLeft((int)(_guimap.get("lblclouds").getLeft()));
// lblwind and lblhum copy the left, width and height of lblclouds and stack under it, at tops 33
// and 66 in that example.
_guimap.get("lblwind").setTop((int)(_guimap.get("lblclouds").getTop()+_guimap.get("lblclouds").getHeight()));
_guimap.get("lblwind").setWidth((int)(_guimap.get("lblclouds").getWidth()));
_guimap.get("lblwind").setHeight((int)(_guimap.get("lblclouds").getHeight()));
_guimap.get("lblhum").setLeft((int)(_guimap.get("lblclouds").getLeft()));
_guimap.get("lblhum").setTop((int)(_guimap.get("lblwind").getTop()+_guimap.get("lblwind").getHeight()));
_guimap.get("lblhum").setWidth((int)(_guimap.get("lblclouds").getWidth()));
_guimap.get("lblhum").setHeight((int)(_guimap.get("lblclouds").getHeight()));
}
}
