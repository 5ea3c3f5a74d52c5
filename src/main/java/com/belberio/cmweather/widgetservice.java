/*
 * Drives an Android home-screen widget showing a clock drawn from digit images, the date, the
 * current city, current conditions and a seven-day forecast, all read from cached JSON files in
 * internal storage. Broadcasts reach the nested receiver, which restarts the service with the
 * original intent attached; handleStart unwraps it and raises service_start through processBA's
 * table of reflected subs. _service_start lets the RemoteViews wrapper handle widget events; when
 * it reports none handled, it rereads provider.txt, refreshes the widget through _rv_requestupdate
 * and then schedules the next run for the following minute. _rv_requestupdate reads the city from
 * myfile and picks _updatewidget (provider 1) or _updatewidget1 (provider 2). Both fill the shared
 * static _rv, which UpdateWidget then pushes to the screen.
 */
package com.belberio.cmweather;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.RemoteViewsWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

public class widgetservice extends  android.app.Service{
	/**
	 * Forwards every broadcast it receives to widgetservice, nesting the original intent under
	 * "b4a_internal_intent" so handleStart can recover its action; a null intent starts the
	 * service without that extra.
	 */
	public static class widgetservice_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            android.content.Intent in = new android.content.Intent(context, widgetservice.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            context.startService(in);
        }

    }
    /**
     * Set to the live instance in onCreate and cleared in onDestroy.
     */
    static widgetservice mostCurrent;
	/**
	 * Built once per process on the first onCreate and reused by later instances; its htSubs table
	 * is what handleStart searches for "service_start".
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public Common __c = null;
/**
 * The widget's remote views, shared by every update method; it is created in _service_create, and
 * changes written into it reach the screen only when UpdateWidget is called.
 */
public static RemoteViewsWrapper _rv = null;
/**
 * The city name and coordinates come from myfile; the trimmed latitude and longitude,
 * concatenated, form the names of the cached forecast files.
 */
public static String _curcityname = "";
public static String _curlat = "";
public static String _curlng = "";
public static int _index = 0;
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
public static int _imageindex = 0;
public static anywheresoftware.b4a.samples.httputils2.httpjob _job1 = null;
public static boolean _showdata = false;
/**
 * A value of 1 selects _updatewidget and 2 selects _updatewidget1; any other value refreshes only
 * the clock, date and city name.
 */
public static int _provider = 0;
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public com.belberio.cmweather.main _main = null;
public com.belberio.cmweather.add _add = null;
public com.belberio.cmweather.dateutils _dateutils = null;
public com.belberio.cmweather.cities _cities = null;
public com.belberio.cmweather.data _data = null;
public com.belberio.cmweather.map _map = null;
public com.belberio.cmweather.threehours _threehours = null;
public com.belberio.cmweather.actionlistmodule _actionlistmodule = null;
public com.belberio.cmweather.hours _hours = null;
public com.belberio.cmweather.about _about = null;
public com.belberio.cmweather.settings _settings = null;
public com.belberio.cmweather.statemanager _statemanager = null;
public com.belberio.cmweather.util _util = null;
 public static Class<?> getObject() {
		return widgetservice.class;
	}
	@Override

	public void onCreate() {
        mostCurrent = this;
        // Only the first creation in a process builds the BA, runs main's initializeProcessGlobals
        // by reflection and loads the sub table; if the reflective call fails, the exception is
        // rethrown unchecked and creation aborts.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.belberio.cmweather", "com.belberio.cmweather.widgetservice");
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // Each new instance gets its own ServiceHelper and registers itself as processBA.service,
        // which onDestroy clears again.
        _service = new ServiceHelper(this);
        processBA.service = this;
		processBA.setActivityPaused(false);
        
        if (BA.shellMode) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.belberio.cmweather.widgetservice", processBA, _service);
		}
        
        BA.LogInfo("** Service (widgetservice) Create **");
        // Dispatches to _service_create, which builds _rv and loads the provider.
        processBA.raiseEvent(null, "service_create");
    }
	@Override
	public void onStart(android.content.Intent intent, int startId) {
		handleStart(intent);
	}
    @Override
    public int onStartCommand(android.content.Intent intent, int flags, int startId) {
    	handleStart(intent);
        // With START_NOT_STICKY the system does not recreate the service after killing it; the
        // next run comes from the StartServiceAt call in _service_start.
        return android.app.Service.START_NOT_STICKY;
    }
    /**
     * Raises service_start only if such a sub was loaded; a sub that takes a parameter gets an
     * IntentWrapper, which stays without an object when the intent is null.
     */
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (widgetservice) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = new  anywheresoftware.b4a.objects.IntentWrapper();
    			if (intent != null) {
    				// A wrapped extra means the receiver forwarded a broadcast, so unwrapping it
    				// gives _service_start the broadcast's action (for example APPWIDGET_DELETED)
    				// rather than the plain service intent.
    				if (intent.hasExtra("b4a_internal_intent"))
    					iw.setObject((android.content.Intent) intent.getParcelableExtra("b4a_internal_intent"));
    				else
    					iw.setObject(intent);
    			}
    			processBA.raiseEvent(null, "service_start", iw);
    			
    		} else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported, so clients can only start the service.
		return null;
	}
	@Override
	public void onDestroy() {
        // service_destroy is raised before processBA.service is cleared, so its handler runs while
        // the service is still registered.
        BA.LogInfo("** Service (widgetservice) Destroy **");
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
	}
/**
 * Maps a day-of-week number, 1 for Sunday through 7 for Saturday, to the full Greek day name; any
 * other number yields an empty string.
 */
public static String  _fullnameofdays(int _daynum) throws Exception{
String _name = "";
_name = "";
if (_daynum==1) { 
_name = "Κυριακή";
 }else 
{ if (_daynum==2) { 
_name = "Δευτέρα";
 }else 
{ if (_daynum==3) { 
_name = "Τρίτη";
 }else 
{ if (_daynum==4) { 
_name = "Τετάρτη";
 }else 
{ if (_daynum==5) { 
_name = "Πέμπτη";
 }else 
{ if (_daynum==6) { 
_name = "Παρασκευή";
 }else 
{ if (_daynum==7) { 
_name = "Σάββατο";
 }}}}}}}
;
if (true) return _name;
return "";
}
/**
 * Same 1-to-7 mapping as _fullnameofdays but with abbreviated names ending in a period; used for
 * the seven day labels lbl1 to lbl7.
 */
public static String  _nameofdays(int _daynum) throws Exception{
String _name = "";
_name = "";
if (_daynum==1) { 
_name = "Κυρ.";
 }else 
{ if (_daynum==2) { 
_name = "Δευ.";
 }else 
{ if (_daynum==3) { 
_name = "Τρι.";
 }else 
{ if (_daynum==4) { 
_name = "Τετ.";
 }else 
{ if (_daynum==5) { 
_name = "Πεμ.";
 }else 
{ if (_daynum==6) { 
_name = "Παρ.";
 }else 
{ if (_daynum==7) { 
_name = "Σαβ.";
 }}}}}}}
;
if (true) return _name;
return "";
}
/**
 * Opens the Main activity and pushes the current contents of _rv again without rebuilding them.
 */
public static String  _panel1_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Main"));
_rv.UpdateWidget(processBA);
return "";
}
/**
 * Reads the file "d" followed by _fname from internal storage, parses it as one JSON object and
 * walks its "list" array, which must hold at least seven entries or Get throws. For each day it
 * takes temp.max and temp.min, the id and icon of the first "weather" entry, and writes a
 * "max/min" label plus a "w"-prefixed icon image.
 */
public static String  _parsedaily(String _fname) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _root = null;
anywheresoftware.b4a.objects.collections.Map _main = null;
anywheresoftware.b4a.objects.collections.Map _temps = null;
anywheresoftware.b4a.objects.collections.Map _idnumber = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.List _weather = null;
String _maxtemp = "";
String _mintemp = "";
String _icon = "";
double _id = 0;
String _imgnum = "";
String _lblnum = "";
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_root = new anywheresoftware.b4a.objects.collections.Map();
_main = new anywheresoftware.b4a.objects.collections.Map();
_temps = new anywheresoftware.b4a.objects.collections.Map();
_idnumber = new anywheresoftware.b4a.objects.collections.Map();
_list1 = new anywheresoftware.b4a.objects.collections.List();
_weather = new anywheresoftware.b4a.objects.collections.List();
_parser.Initialize(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"d"+_fname));
_root = _parser.NextObject();
// The city name is written here as well as in _rv_requestupdate.
_rv.SetText(processBA,"lblname",_curcityname);
_list1.setObject((java.util.List)(_root.Get((Object)("list"))));
_maxtemp = "";
_mintemp = "";
_icon = "";
_id = 0;
_imgnum = "";
_lblnum = "";
// Fills the seven daily forecast slots (img6..img12, lbl8..lbl14)
{
final int step24 = 1;
final int limit24 = (int) (6);
for (int _day = (int) (0) ; (step24 > 0 && _day <= limit24) || (step24 < 0 && _day >= limit24); _day = ((int)(0 + _day + step24)))
 {
_main.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list1.Get(_day)));
_temps.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_main.Get((Object)("temp"))));
// Rounds to the nearest whole number before formatting, so 21.6 becomes "22" and 14.4 becomes
// "14".
_maxtemp = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round((double)(BA.ObjectToNumber(_temps.Get((Object)("max"))))));
_mintemp = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round((double)(BA.ObjectToNumber(_temps.Get((Object)("min"))))));
_weather.setObject((java.util.List)(_main.Get((Object)("weather"))));
_idnumber.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_weather.Get((int) (0))));
_id = (double)(BA.ObjectToNumber(_idnumber.Get((Object)("id"))));
_icon = BA.ObjectToString(_idnumber.Get((Object)("icon")));
// _selecticon reduces the condition id to an asset base name; an unmapped id gives "", so the
// image loaded is "w.png".
_icon = _selecticon((int) (_id),_icon);
_imgnum = BA.NumberToString(_day+6);
// The label number is the image number plus two, going through a double: for day 2, _imgnum is
// "8", 8.0 + 2 gives 10, and the label written is lbl10.
_lblnum = BA.NumberToString(Double.parseDouble(_imgnum)+2);
_rv.SetText(processBA,"lbl"+_lblnum,_maxtemp+"/"+_mintemp);
_rv.SetImage(processBA,"img"+_imgnum,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"w"+_icon+".png").getObject()));
 }
};
return "";
}
/**
 * Resets every process-wide static to its initial value; it runs during process initialisation,
 * before service_create fills _rv and _provider.
 */
public static String  _process_globals() throws Exception{
_rv = new RemoteViewsWrapper();
_curcityname = "";
_curlat = "";
_curlng = "";
_index = 0;
_timer1 = new anywheresoftware.b4a.objects.Timer();
_imageindex = 0;
_job1 = new anywheresoftware.b4a.samples.httputils2.httpjob();
_showdata = false;
_provider = 0;
_sql1 = new anywheresoftware.b4a.sql.SQL();
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
return "";
}
/**
 * Refreshes the clock digits, date and city name, then the weather section chosen by _provider,
 * and finally pushes all of _rv to the widget in one call.
 */
public static String  _rv_requestupdate() throws Exception{
String _str = "";
String _digit = "";
String[] _parts = null;
// The 24-hour "HH:mm" format fixes character positions: 0 and 1 are the hour digits, 2 is the
// colon (drawn by center.png in img3) and 3 and 4 are the minute digits. At 09:47, img1 and img2
// show 0 and 9, and img4 and img5 show 4 and 7.
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
_str = anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// Each digit of "HH:mm" is shown as its own image
_digit = _settime(_str.substring((int) (0),(int) (1)));
_rv.SetImage(processBA,"img1",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_digit+".png").getObject()));
_digit = _settime(_str.substring((int) (1),(int) (2)));
_rv.SetImage(processBA,"img2",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_digit+".png").getObject()));
_digit = _settime(_str.substring((int) (3),(int) (4)));
_rv.SetImage(processBA,"img4",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_digit+".png").getObject()));
_digit = _settime(_str.substring((int) (4),(int) (5)));
_rv.SetImage(processBA,"img5",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_digit+".png").getObject()));
_rv.SetImage(processBA,"img3",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"center.png").getObject()));
// The date label is the full day name, a space, then day and month without padding, such as the
// Tuesday name followed by " 5/3".
_rv.SetText(processBA,"lbldate",_fullnameofdays(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+" "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
// If myfile is missing or splits into fewer than three fields, the exception is recorded and
// fields not yet assigned keep their values from an earlier run, because they are static.
_parts = new String[(int) (0)];
java.util.Arrays.fill(_parts,"");
// myfile holds the current city as name,lat,lng
try { _parts = anywheresoftware.b4a.keywords.Common.Regex.Split(",",anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"myfile"));
_curcityname = _parts[(int) (0)];
_curlat = _parts[(int) (1)];
_curlng = _parts[(int) (2)];
 } 
       catch (Exception e25) {
			processBA.setLastException(e25);
 };
_rv.SetText(processBA,"lblname",_curcityname);
// provider.txt is parsed as a double and then truncated, so "2" selects provider 2. The same try
// also wraps both update methods, so a failing cache file is recorded, _provider falls back to 1,
// and any fields already written into _rv are still pushed below.
try { _provider = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"provider.txt")));
if (_provider==1) { 
_updatewidget();
 }else 
{ if (_provider==2) { 
_updatewidget1();
 };};
 } 
       catch (Exception e47) {
			processBA.setLastException(e47);
_provider = (int) (1);
 };
_rv.UpdateWidget(processBA);
return "";
}
/**
 * Maps condition id groups to asset base names; for ids 800 and 801 to 803, an icon string
 * containing "d" picks the day image and any other picks the night one. For example, id 802 with
 * icon "03n" gives "04n", and unlisted ids give "".
 */
public static String  _selecticon(int _id,String _icon) throws Exception{
String _i = "";
_i = "";
switch (_id) {
case 200: case 201: case 202: case 230: case 231: case 232: 
_i = "11";
 break;
case 210: case 211: case 212: case 213: 
_i = "111";
 break;
case 300: case 301: case 302: case 310: case 311: case 312: case 321: 
_i = "300";
 break;
case 500: case 501: case 502: case 503: case 504: case 511: case 520: case 521: case 522: 
_i = "10";
 break;
case 600: case 601: case 602: case 621: 
_i = "600";
 break;
case 611: 
_i = BA.NumberToString(611);
 break;
case 701: case 711: case 721: case 731: case 741: 
_i = "50";
 break;
case 800: 
if (_icon.contains("d")) { 
_i = "01d";
 }else {
_i = "01n";
 };
 break;
case 801: case 802: case 803: 
if (_icon.contains("d")) { 
_i = "04d";
 }else {
_i = "04n";
 };
 break;
case 804: 
_i = "804";
 break;
case 905: 
_i = "wind";
 break;
default: 
_i = "";
 break;
}
;
if (true) return _i;
return "";
}
/**
 * Creates the remote views from widgetservice_layout with the event prefix "rv", which matches the
 * name of _rv_requestupdate; provider.txt is read outside any try, so a missing or non-numeric
 * file makes service creation throw.
 */
public static String  _service_create() throws Exception{
_rv = RemoteViewsWrapper.createRemoteViews(processBA, R.layout.widgetservice_layout, "1", "rv");
_provider = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"provider.txt")));
_showdata = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Cancels the pending scheduled start, then stops the service, so the minute-by-minute cycle ends.
 */
public static String  _service_destroy() throws Exception{
anywheresoftware.b4a.keywords.Common.CancelScheduledService(processBA,(Object)(""));
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(""));
return "";
}
/**
 * A deleted widget gets neither a refresh nor a reschedule. Otherwise, a refresh happens only when
 * HandleWidgetEvents returns False, and a start for the next minute is scheduled unless the action
 * is APPWIDGET_DISABLED.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
if (_startingintent.getAction().equals("android.appwidget.action.APPWIDGET_DELETED") == false) { 
if (_rv.HandleWidgetEvents(processBA,(Object)(_startingintent.getObject()))==anywheresoftware.b4a.keywords.Common.False) { 
// provider.txt is read again on every start, so a changed provider takes effect without recreating
// the service.
_provider = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"provider.txt")));
_rv_requestupdate();
 };
// Reschedules the service for the start of the next minute to keep the clock current
if (_startingintent.getAction().equals("android.appwidget.action.APPWIDGET_DISABLED") == false) { 
// The final False asks the scheduler not to wake a sleeping device, so the clock catches up at the
// first run after waking.
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,(Object)(""),_timetonextminute(),anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Returns the same digit for a one-character string "0" to "9", used as the asset base name (such
 * as "7" giving 7.png); switchObjectToInt returns -1 for anything else, no case matches, and "" is
 * returned.
 */
public static String  _settime(String _digit) throws Exception{
String _name = "";
_name = "";
switch (BA.switchObjectToInt(_digit,"0","1","2","3","4","5","6","7","8","9")) {
case 0:
_name = BA.NumberToString(0);
 break;
case 1:
_name = BA.NumberToString(1);
 break;
case 2:
_name = BA.NumberToString(2);
 break;
case 3:
_name = BA.NumberToString(3);
 break;
case 4:
_name = BA.NumberToString(4);
 break;
case 5:
_name = BA.NumberToString(5);
 break;
case 6:
_name = BA.NumberToString(6);
 break;
case 7:
_name = BA.NumberToString(7);
 break;
case 8:
_name = BA.NumberToString(8);
 break;
case 9:
_name = BA.NumberToString(9);
 break;
}
;
if (true) return _name;
return "";
}
public static long  _timetonextminute() throws Exception{
long _now = 0L;
long _ceil = 0L;
long _interval = 0L;
// Rounds the current time up to the start of the next minute
_now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// Adds one minute and then cuts back to a minute boundary: now = 125000 ms gives 185000 - 5000 =
// 180000. A time already on a boundary, such as 120000, gives 180000, a full minute later.
_ceil = (long) (_now+1*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerMinute);
_interval = (long) (anywheresoftware.b4a.keywords.Common.DateTime.TicksPerMinute);
if (true) return (long) (_ceil-_ceil%_interval);
return 0L;
}
/**
 * Builds the provider-1 view from the cached file named by the trimmed coordinates: the first
 * "weather" entry sets the icon and the Greek description, "main.temp" sets the temperature, the
 * file's modification time sets the day labels, and _parsedaily fills the forecast slots.
 */
public static String  _updatewidget() throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _root = null;
anywheresoftware.b4a.objects.collections.Map _id = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
String _coords = "";
double _lat = 0;
double _lon = 0;
String _sunrise = "";
String _sunset = "";
String _des = "";
String _icon = "";
String _sid = "";
String _temp = "";
long _filetime = 0L;
int _daynum = 0;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_root = new anywheresoftware.b4a.objects.collections.Map();
_id = new anywheresoftware.b4a.objects.collections.Map();
_list1 = new anywheresoftware.b4a.objects.collections.List();
// With latitude "37.98" and longitude "23.72", the current-conditions file is "37.9823.72" and the
// daily file read by _parsedaily is "d37.9823.72".
_parser.Initialize(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_curlat.trim()+_curlng.trim()));
_root = _parser.NextObject();
_id.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_root.Get((Object)("coord"))));
_coords = "";
_lat = 0;
_lon = 0;
_lat = anywheresoftware.b4a.keywords.Common.Round2((double)(BA.ObjectToNumber(_id.Get((Object)("lat")))),(int) (3));
_lon = anywheresoftware.b4a.keywords.Common.Round2((double)(BA.ObjectToNumber(_id.Get((Object)("lon")))),(int) (3));
_coords = "latitude: "+BA.NumberToString(_lat)+" longitude: "+BA.NumberToString(_lon);
_id.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_root.Get((Object)("sys"))));
_sunrise = "";
_sunset = "";
_sunrise = BA.ObjectToString(_id.Get((Object)("sunrise")));
_sunset = BA.ObjectToString(_id.Get((Object)("sunset")));
_list1.setObject((java.util.List)(_root.Get((Object)("weather"))));
_des = "";
_icon = "";
{
final int step70 = 1;
final int limit70 = (int) (0);
// The limit is 0, so the body runs exactly once, for the first weather entry.
for (int _i = (int) (0) ; (step70 > 0 && _i <= limit70) || (step70 < 0 && _i >= limit70); _i = ((int)(0 + _i + step70)))
 {
_id.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list1.Get(_i)));
_sid = BA.ObjectToString(_id.Get((Object)("id")));
_des = BA.ObjectToString(_id.Get((Object)("description")));
_icon = BA.ObjectToString(_id.Get((Object)("icon")));
// The id string is parsed as a double and truncated: "500" gives 500, which maps to icon "10"
// (asset 10.png, with no "w" prefix here) and to the light-rain description for lblDes.
_icon = _selecticon((int) (Double.parseDouble(_sid)),_icon);
_rv.SetImage(processBA,"ImageView1",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_icon+".png").getObject()));
_rv.SetText(processBA,"lblDes",_weatherdescription((int) (Double.parseDouble(_sid))));
 }
};
_id.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_root.Get((Object)("main"))));
_temp = "";
_temp = BA.ObjectToString(_id.Get((Object)("temp")));
_temp = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(_temp)));
// Chr(176) is the degree sign, so a temp of 21.6 is shown as "22°C".
_rv.SetText(processBA,"lbltemp",_temp+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (176)))+"C");
// Day labels start from the day the cached forecast file was written
_filetime = anywheresoftware.b4a.keywords.Common.File.LastModified(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_curlat.trim()+_curlng.trim());
_daynum = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_filetime));
_rv.SetText(processBA,"lbl1",_nameofdays((int) (_daynum)));
// DateTime.Add takes years, months and days, so each label advances one calendar day. A file
// written on a Friday gives lbl1 Friday and lbl7 Thursday, even if the widget is drawn days later.
_daynum = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(anywheresoftware.b4a.keywords.Common.DateTime.Add(_filetime,(int) (0),(int) (0),(int) (1))));
_rv.SetText(processBA,"lbl2",_nameofdays((int) (_daynum)));
_daynum = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(anywheresoftware.b4a.keywords.Common.DateTime.Add(_filetime,(int) (0),(int) (0),(int) (2))));
_rv.SetText(processBA,"lbl3",_nameofdays((int) (_daynum)));
_daynum = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(anywheresoftware.b4a.keywords.Common.DateTime.Add(_filetime,(int) (0),(int) (0),(int) (3))));
_rv.SetText(processBA,"lbl4",_nameofdays((int) (_daynum)));
_daynum = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(anywheresoftware.b4a.keywords.Common.DateTime.Add(_filetime,(int) (0),(int) (0),(int) (4))));
_rv.SetText(processBA,"lbl5",_nameofdays((int) (_daynum)));
_daynum = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(anywheresoftware.b4a.keywords.Common.DateTime.Add(_filetime,(int) (0),(int) (0),(int) (5))));
_rv.SetText(processBA,"lbl6",_nameofdays((int) (_daynum)));
_daynum = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(anywheresoftware.b4a.keywords.Common.DateTime.Add(_filetime,(int) (0),(int) (0),(int) (6))));
_rv.SetText(processBA,"lbl7",_nameofdays((int) (_daynum)));
_parsedaily(_curlat.trim()+_curlng.trim());
return "";
}
/**
 * Builds the provider-2 view from the file "i" plus the trimmed coordinates, which holds
 * "currently" and "daily.data". Icon strings are used directly as asset names with no _selecticon
 * mapping: the current icon is loaded as icon.png, and forecast icons with a "w" prefix.
 */
public static String  _updatewidget1() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _img = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _root = null;
anywheresoftware.b4a.objects.collections.Map _currently = null;
anywheresoftware.b4a.objects.collections.Map _daily = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
String _des = "";
String _icon = "";
String _temp = "";
String _maxtemp = "";
String _mintemp = "";
long _filetime = 0L;
int _daynum = 0;
int _day = 0;
_img = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_root = new anywheresoftware.b4a.objects.collections.Map();
_currently = new anywheresoftware.b4a.objects.collections.Map();
_daily = new anywheresoftware.b4a.objects.collections.Map();
_list1 = new anywheresoftware.b4a.objects.collections.List();
_parser.Initialize(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"i"+_curlat.trim()+_curlng.trim()));
_root = _parser.NextObject();
_currently.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_root.Get((Object)("currently"))));
_des = "";
_icon = "";
_des = BA.ObjectToString(_currently.Get((Object)("summary")));
_icon = BA.ObjectToString(_currently.Get((Object)("icon")));
_temp = "";
_maxtemp = "";
_mintemp = "";
// Round2 with zero decimals rounds to a whole number, so 21.6 becomes "22".
_temp = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((double)(Double.parseDouble(BA.ObjectToString(_currently.Get((Object)("temperature"))))),(int) (0)));
_rv.SetText(processBA,"lblTemp",_temp+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (176)))+"C");
_rv.SetImage(processBA,"imageview1",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_icon+".png").getObject()));
// Day labels start from the day the cached forecast file was written
_filetime = anywheresoftware.b4a.keywords.Common.File.LastModified(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"i"+_curlat.trim()+_curlng.trim());
_daynum = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_filetime));
_rv.SetText(processBA,"lbl1",_nameofdays((int) (_daynum)));
_daynum = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(anywheresoftware.b4a.keywords.Common.DateTime.Add(_filetime,(int) (0),(int) (0),(int) (1))));
_rv.SetText(processBA,"lbl2",_nameofdays((int) (_daynum)));
_daynum = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(anywheresoftware.b4a.keywords.Common.DateTime.Add(_filetime,(int) (0),(int) (0),(int) (2))));
_rv.SetText(processBA,"lbl3",_nameofdays((int) (_daynum)));
_daynum = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(anywheresoftware.b4a.keywords.Common.DateTime.Add(_filetime,(int) (0),(int) (0),(int) (3))));
_rv.SetText(processBA,"lbl4",_nameofdays((int) (_daynum)));
_daynum = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(anywheresoftware.b4a.keywords.Common.DateTime.Add(_filetime,(int) (0),(int) (0),(int) (4))));
_rv.SetText(processBA,"lbl5",_nameofdays((int) (_daynum)));
_daynum = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(anywheresoftware.b4a.keywords.Common.DateTime.Add(_filetime,(int) (0),(int) (0),(int) (5))));
_rv.SetText(processBA,"lbl6",_nameofdays((int) (_daynum)));
_daynum = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(anywheresoftware.b4a.keywords.Common.DateTime.Add(_filetime,(int) (0),(int) (0),(int) (6))));
_rv.SetText(processBA,"lbl7",_nameofdays((int) (_daynum)));
// The same file is read and parsed a second time to reach "daily"; the first parse's root is not
// kept for this.
_parser.Initialize(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"i"+_curlat.trim()+_curlng.trim()));
_daily.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_parser.NextObject().Get((Object)("daily"))));
_list1.setObject((java.util.List)(_daily.Get((Object)("data"))));
{
final int step220 = 1;
// The loop runs from 0 to size-2: eight entries give days 0 to 6, filling all seven slots. Entries
// beyond index 6 match no branch, and a shorter list leaves the remaining slots with whatever _rv
// held before.
final int limit220 = (int) (_list1.getSize()-2);
for (_day = (int) (0) ; (step220 > 0 && _day <= limit220) || (step220 < 0 && _day >= limit220); _day = ((int)(0 + _day + step220)))
 {
_daily.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list1.Get(_day)));
_icon = BA.ObjectToString(_daily.Get((Object)("icon")));
_mintemp = BA.ObjectToString(_daily.Get((Object)("temperatureMin")));
_maxtemp = BA.ObjectToString(_daily.Get((Object)("temperatureMax")));
_maxtemp = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((double)(Double.parseDouble(_maxtemp)),(int) (0)));
_mintemp = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((double)(Double.parseDouble(_mintemp)),(int) (0)));
if (_day==0) { 
_rv.SetImage(processBA,"Img6",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"w"+_icon+".png").getObject()));
_rv.SetText(processBA,"lbl8",_maxtemp+"/"+_mintemp);
 }else if(_day==1) { 
_rv.SetImage(processBA,"Img7",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"w"+_icon+".png").getObject()));
_rv.SetText(processBA,"lbl9",_maxtemp+"/"+_mintemp);
 }else if(_day==2) { 
_rv.SetImage(processBA,"Img8",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"w"+_icon+".png").getObject()));
_rv.SetText(processBA,"lbl10",_maxtemp+"/"+_mintemp);
 }else if(_day==3) { 
_rv.SetImage(processBA,"Img9",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"w"+_icon+".png").getObject()));
_rv.SetText(processBA,"lbl11",_maxtemp+"/"+_mintemp);
 }else if(_day==4) { 
_rv.SetImage(processBA,"Img10",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"w"+_icon+".png").getObject()));
_rv.SetText(processBA,"lbl12",_maxtemp+"/"+_mintemp);
 }else if(_day==5) { 
_rv.SetImage(processBA,"Img11",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"w"+_icon+".png").getObject()));
_rv.SetText(processBA,"lbl13",_maxtemp+"/"+_mintemp);
 }else if(_day==6) { 
_rv.SetImage(processBA,"Img12",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"w"+_icon+".png").getObject()));
_rv.SetText(processBA,"lbl14",_maxtemp+"/"+_mintemp);
 };
 }
};
return "";
}
/**
 * Maps a numeric condition id to a Greek description for lblDes; any id not listed, including 210
 * and 213, which _selecticon does map to an icon, falls to the default "not available" text.
 */
public static String  _weatherdescription(int _intid) throws Exception{
String _des = "";
_des = "";
switch (_intid) {
case 200: case 201: case 202: 
_des = "Καταιγίδα με βροχή";
 break;
case 211: case 212: 
 case 221: 
_des = "Καταιγίδα";
 break;
case 230: case 231: case 232: 
_des = "Καταιγίδα με ψιλόβροχο";
 break;
case 300: case 301: case 302: 
case 310: case 311: case 312: 
_des = "Ψιλόβροχο";
 break;
case 321: 
_des = "Ψιλόβροχο κατά διαστήματα";
 break;
case 500: 
_des = "Ασθενής βροχή";
 break;
case 501: 
_des = "Βροχή";
 break;
case 502: case 503: case 504: 
_des = "Δυνατή βροχή";
 break;
case 511: 
_des = "Παγωμένη βροχή";
 break;
case 520: case 521: case 522: 
_des = "Βροχή κατά διαστήματα";
 break;
case 600: 
_des = "Ελαφριά χιονόπτωση";
 break;
case 601: case 602: 
_des = "Χιονόπτωση";
 break;
case 611: 
_des = "Χιονόνερο";
 break;
case 621: 
_des = "Χιόνι κατά διαστήματα";
 break;
case 701: case 731: case 741: 
_des = "Ομίχλη";
 break;
case 721: 
_des = "Υγρή αχλή";
 break;
case 800: 
_des = "Καθαρός ουρανός";
 break;
case 801: 
_des = "Αραιές νεφώσεις";
 break;
case 802: case 803: 
_des = "Διάσπαρτα νέφη";
 break;
case 804: 
_des = "Νεφελλώδης";
 break;
case 900: case 901: case 902: 
_des = "Τυφώνας";
 break;
case 903: 
_des = "Κρύο";
 break;
case 904: 
_des = "Ζέστη";
 break;
case 905: 
_des = "Ανεμώδης";
 break;
case 906: 
_des = "Χαλάζι";
 break;
default: 
_des = "Μη διαθέσιμη";
 break;
}
;
if (true) return _des;
return "";
}
}
