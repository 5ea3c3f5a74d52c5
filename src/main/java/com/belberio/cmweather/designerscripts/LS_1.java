/*
 * Places five image views in a row for one layout after the designer's scaling at rate 0.3. img1
 * goes directly under lblname and just right of imageview1, and img2 to img5 copy img1's top and
 * step right from it by a fixed scaled gap.
 */
package com.belberio.cmweather.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_1{

public static void LS_general(HashMap<String, ViewWrapper<?>> _guimap, int _width, int _height, float _scale){
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(_guimap);
_guimap.get("img1").setTop((int)(_guimap.get("lblname").getTop()+_guimap.get("lblname").getHeight()));
_guimap.get("img1").setLeft((int)(_guimap.get("imageview1").getLeft()+_guimap.get("imageview1").getWidth()));
// The gap is 30 scaled units, turned into text and parsed back each time it is used. With _scale
// 1.5 it is 45, so img3 sits 90 right of img1 and img5 sits 180 right of it.
final String _gap = BA.NumberToString(30.0*_scale);
final String _img_top = BA.NumberToString(_guimap.get("img1").getTop());
_guimap.get("img2").setTop((int)(Double.parseDouble(_img_top)));
_guimap.get("img2").setLeft((int)(_guimap.get("img1").getLeft()+Double.parseDouble(_gap)));
_guimap.get("img3").setTop((int)(Double.parseDouble(_img_top)));
_guimap.get("img3").setLeft((int)(_guimap.get("img1").getLeft()+Double.parseDouble(_gap)*2));
_guimap.get("img4").setTop((int)(Double.parseDouble(_img_top)));
_guimap.get("img4").setLeft((int)(_guimap.get("img1").getLeft()+Double.parseDouble(_gap)*3));
_guimap.get("img5").setTop((int)(Double.parseDouble(_img_top)));
_guimap.get("img5").setLeft((int)(_guimap.get("img1").getLeft()+Double.parseDouble(_gap)*4));
}
}
