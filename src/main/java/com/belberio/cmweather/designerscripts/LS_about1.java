/*
 * Stretches label1 over the whole area, from the top-left corner to the full _width and _height,
 * after the designer's scaling at rate 0.3.
 */
package com.belberio.cmweather.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_about1{

public static void LS_general(HashMap<String, ViewWrapper<?>> _guimap, int _width, int _height, float _scale){
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(_guimap);
_guimap.get("label1").setTop((int)(0));
_guimap.get("label1").setLeft((int)(0));
_guimap.get("label1").setHeight((int)(_height*1.0));
_guimap.get("label1").setWidth((int)(_width*1.0));
}
}
