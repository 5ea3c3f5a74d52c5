/*
 * Puts a full-width label1 at the top and lstcities directly under it, filling the remaining
 * height.
 */
package com.belberio.cmweather.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_editcities{

public static void LS_general(HashMap<String, ViewWrapper<?>> _guimap, int _width, int _height, float _scale){
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(_guimap);
_guimap.get("label1").setTop((int)(0));
_guimap.get("label1").setLeft((int)(0));
_guimap.get("label1").setWidth((int)(_width*1.0));
_guimap.get("lstcities").setTop((int)(_guimap.get("label1").getTop()+_guimap.get("label1").getHeight()));
_guimap.get("lstcities").setWidth((int)(_width*1.0));
// label1 sits at top 0, so subtracting its height makes the list end exactly at _height.
_guimap.get("lstcities").setHeight((int)(1.0*_height-_guimap.get("label1").getHeight()));
_guimap.get("lstcities").setLeft((int)(0));
}
}
