/*
 * Holds static helpers that use the Reflection library to reach Android calls with no direct
 * wrapper. They stop parent views from taking a scroll view's touches, read the package name,
 * fetch the wallpaper, list home-screen widget IDs, replace the activity's intent, and edit and
 * push widget RemoteViews. Several helpers get a Context from processBA when it is set and from
 * the passed BA otherwise. The alpha and click helpers change the RemoteViews in the wrapper's
 * current field, read after a checkNull call. _setwidgetclickevent ends by calling
 * _updatesinglewidget, which sends the views and then sets current to null.
 */
package com.belberio.cmweather;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.RemoteViewsWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

public class util {
    private static util mostCurrent = new util();
public Common __c = null;
public httputils2service _httputils2service = null;
public main _main = null;
public add _add = null;
public dateutils _dateutils = null;
public cities _cities = null;
public data _data = null;
public map _map = null;
public threehours _threehours = null;
public widgetservice _widgetservice = null;
public actionlistmodule _actionlistmodule = null;
public hours _hours = null;
public about _about = null;
public settings _settings = null;
public statemanager _statemanager = null;

/**
 * Always throws, because a code module has no instance object to hand out.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
/**
 * Calls requestDisallowInterceptTouchEvent(true) on the underlying view, so the views that contain
 * it stop intercepting the current touch gesture and leave it to the scroll view.
 */
public static String  _disallowscrolling(BA _ba,ScrollViewWrapper _svw) throws Exception{
Reflection r = null;
r = new Reflection();
r.Target = (Object)(_svw.getObject());
r.RunMethod4("requestDisallowInterceptTouchEvent",new Object[]{(Object)(true)},new String[]{"java.lang.boolean"});
return "";
}
public static String  _getpackagename(BA _ba) throws Exception{
Reflection r = null;
r = new Reflection();
return BA.ObjectToString(r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
}
public static BitmapDrawable  _getwallpaper(BA _ba) throws Exception{
Reflection r = null;
BitmapDrawable _b = null;
r = new Reflection();
// WallpaperManager.getInstance needs a Context. The drawable is cast to BitmapDrawable, so a
// wallpaper drawable of any other type raises ClassCastException.
r.Target = r.RunStaticMethod("android.app.WallpaperManager","getInstance",new Object[]{(Object)(r.GetContext(_ba.processBA == null ? _ba : _ba.processBA))},new String[]{"android.content.Context"});
_b = (BitmapDrawable)(AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(r.RunMethod("getDrawable"))));
return _b;
}
public static int[]  _getwidgetids(BA _ba,String _filename) throws Exception{
Reflection r = null;
Reflection r2 = null;
Object _c = null;
r = new Reflection();
r2 = new Reflection();
_c = new Object();
// Asks AppWidgetManager for the IDs bound to the receiver class. For _filename widgetservice the
// name is <package>.widgetservice$widgetservice_BR; no case is changed, so _filename must match
// the class name exactly.
r2.Target = r.RunStaticMethod("android.appwidget.AppWidgetManager","getInstance",new Object[]{(Object)(r.GetContext(_ba.processBA == null ? _ba : _ba.processBA))},new String[]{"android.content.Context"});
// The widget receiver is the nested class <package>.<name>$<name>_BR
return (int[])(r2.RunMethod4("getAppWidgetIds",new Object[]{(Object)(r.CreateObject2("android.content.ComponentName",new Object[]{(Object)(r.GetContext(_ba.processBA == null ? _ba : _ba.processBA)),(Object)(BA.ObjectToString(r.GetStaticField("anywheresoftware.b4a.BA","packageName"))+"."+_filename+"$"+_filename+"_BR")},new String[]{"android.content.Context","java.lang.String"}))},new String[]{"android.content.ComponentName"}));
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Replaces the current activity's intent, so later getIntent calls return _in instead of the
 * intent that started the activity.
 */
public static String  _setactivityintent(BA _ba,IntentWrapper _in) throws Exception{
Reflection r = null;
r = new Reflection();
r.Target = (Object)(r.GetActivity(_ba.processBA == null ? _ba : _ba.processBA));
r.RunMethod4("setIntent",new Object[]{(Object)(_in.getObject())},new String[]{"android.content.Intent"});
return "";
}
public static String  _setremoteviewalpha(BA _ba,String _eventname,String _viewname,RemoteViewsWrapper _rv,int _alpha) throws Exception{
Reflection r = null;
int _id = 0;
Phone _m = null;
r = new Reflection();
_id = 0;
_m = new Phone();
// setAlpha through setInt is tried only on SDK 8 or newer; on older systems the code only logs a
// line and the views stay unchanged.
if (_m.getSdkVersion()>=8) { 
r.Target = (Object)(_rv);
_id = (int)(BA.ObjectToNumber(r.RunMethod4("getIdForView",new Object[]{(Object)(r.GetProcessBA(_eventname)),(Object)(_viewname)},new String[]{"anywheresoftware.b4a.BA","java.lang.String"})));
r.RunMethod("checkNull");
r.Target = r.GetField("current");
// setInt records a call of setAlpha(_alpha) on that view for when the RemoteViews are applied;
// nothing reaches the screen until the views are sent, for example by _updatesinglewidget.
r.RunMethod4("setInt",new Object[]{(Object)(_id),(Object)("setAlpha"),(Object)(_alpha)},new String[]{"java.lang.int","java.lang.String","java.lang.int"});
 }else {
Common.Log("OS version too low, unable to set alpha");
 };
return "";
}
public static String  _setwidgetclickevent(BA _ba,String _eventname,int _widgetid,RemoteViewsWrapper _rv,String _clickableviewname,String _className) throws Exception{
Object _i = null;
Object _p = null;
Reflection r = null;
int _id = 0;
_i = new Object();
_p = new Object();
r = new Reflection();
// The chained assignment keeps the intent in _i and also makes it the Reflection target, so the
// two putExtra calls below add their extras to it.
_i = r.Target = r.RunStaticMethod("anywheresoftware.b4a.keywords.Common","getComponentIntent",new Object[]{(Object)(r.GetProcessBA(_eventname)),Common.Null},new String[]{"anywheresoftware.b4a.BA","java.lang.Object"});
// The extra is the lower-cased _className followed by _clicked, so a _className of Refresh gives
// refresh_clicked.
r.RunMethod4("putExtra",new Object[]{(Object)("b4a_internal_event"),(Object)(_className.toLowerCase()+"_clicked")},new String[]{"java.lang.String","java.lang.String"});
r.RunMethod4("putExtra",new Object[]{(Object)("appWidgetId"),(Object)(_widgetid)},new String[]{"java.lang.String","java.lang.int"});
r.Target = (Object)(_rv);
_id = (int)(BA.ObjectToNumber(r.RunMethod4("getIdForView",new Object[]{(Object)(r.GetProcessBA(_eventname)),(Object)(_clickableviewname)},new String[]{"anywheresoftware.b4a.BA","java.lang.String"})));
// The widget ID doubles as the request code. Intents that differ only in their extras would
// otherwise share one PendingIntent, so this gives each widget its own, and FLAG_UPDATE_CURRENT
// refreshes the extras of an existing one.
_p = r.RunStaticMethod("android.app.PendingIntent","getService",new Object[]{(Object)(r.GetContext(_ba.processBA == null ? _ba : _ba.processBA)),(Object)(_widgetid),_i,(Object)(android.app.PendingIntent.FLAG_UPDATE_CURRENT)},new String[]{"android.content.Context","java.lang.int","android.content.Intent","java.lang.int"});
r.RunMethod("checkNull");
r.Target = r.GetField("current");
r.RunMethod4("setOnClickPendingIntent",new Object[]{(Object)(_id),_p},new String[]{"java.lang.int","android.app.PendingIntent"});
_updatesinglewidget(_ba,_rv,_widgetid);
return "";
}
public static String  _setwidgetlayout(BA _ba,String _eventname,RemoteViewsWrapper _rv,String _layoutname) throws Exception{
Reflection r = null;
Reflection r2 = null;
Object _p = null;
String _pkgname = "";
r = new Reflection();
r2 = new Reflection();
_p = new Object();
_pkgname = _getpackagename(_ba);
// The layout id is read by name from the app's R$layout class, so a _layoutname of widget reads
// R.layout.widget.
_p = r.CreateObject2("android.widget.RemoteViews",new Object[]{(Object)(_pkgname),(Object)((int)(BA.ObjectToNumber(r.GetStaticField(_pkgname+".R$layout",_layoutname))))},new String[]{"java.lang.String","java.lang.int"});
r.Target = (Object)(_rv);
// Overwrite the wrapper's stored parcel with the new layout and drop the cached views
r2.Target = r.GetField("original");
// Rewinding the parcel to position 0 makes writeToParcel overwrite it from the start instead of
// appending after the old layout's data.
r2.RunMethod4("setDataPosition",new Object[]{(Object)(0)},new String[]{"java.lang.int"});
r2.Target = _p;
r2.RunMethod4("writeToParcel",new Object[]{r.GetField("original"),(Object)(0)},new String[]{"android.os.Parcel","java.lang.int"});
r.SetField2("current",Common.Null);
return "";
}
/**
 * Pushes the wrapper's RemoteViews to the single widget _widgetid through
 * AppWidgetManager.updateAppWidget, and clears current only after the views are sent.
 */
public static String  _updatesinglewidget(BA _ba,RemoteViewsWrapper _rv,int _widgetid) throws Exception{
Reflection r = null;
Reflection r2 = null;
Object _remoteviews = null;
r = new Reflection();
r2 = new Reflection();
_remoteviews = new Object();
r.Target = (Object)(_rv);
r.RunMethod("checkNull");
_remoteviews = r.GetField("current");
r2.Target = r.RunStaticMethod("android.appwidget.AppWidgetManager","getInstance",new Object[]{(Object)(r.GetContext(_ba.processBA == null ? _ba : _ba.processBA))},new String[]{"android.content.Context"});
r2.RunMethod4("updateAppWidget",new Object[]{(Object)(_widgetid),_remoteviews},new String[]{"java.lang.int","android.widget.RemoteViews"});
r.SetField2("current",Common.Null);
return "";
}
}
