// Stand-in for the B4A runtime's RemoteViewsWrapper (served by no registry): the widget's remote
// views, kept as a base parcel ('original') and the copy being edited ('current').
package anywheresoftware.b4a.objects;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.widget.RemoteViews;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class RemoteViewsWrapper {
    public Parcel original;
    public RemoteViews current;
    private String eventName;

    /** A tap on a view that has a sub "<view>_click" starts the module with that event. */
    public static RemoteViewsWrapper createRemoteViews(BA ba, int layoutId, String layoutFile, String eventName) throws Exception {
        RemoteViewsWrapper rv = new RemoteViewsWrapper();
        rv.eventName = eventName.toLowerCase();
        RemoteViews views = new RemoteViews(BA.packageName, layoutId);
        for (String sub : ba.htSubs.keySet()) {
            int id = sub.endsWith("_click") ? rv.getIdForView(ba, sub.substring(0, sub.length() - 6)) : 0;
            if (id != 0) {
                Intent i = Common.getComponentIntent(ba, null).putExtra("b4a_internal_event", sub);
                views.setOnClickPendingIntent(id, PendingIntent.getService(ba.context, id, i, PendingIntent.FLAG_UPDATE_CURRENT));
            }
        }
        rv.original = Parcel.obtain();
        views.writeToParcel(rv.original, 0);
        return rv;
    }

    /** The id of the named view; names are case-insensitive. */
    public int getIdForView(BA ba, String viewName) {
        return ba.context.getResources().getIdentifier(viewName.toLowerCase(), "id", BA.packageName);
    }

    public void checkNull() {
        if (current == null) {
            original.setDataPosition(0);
            current = RemoteViews.CREATOR.createFromParcel(original);
        }
    }

    public void SetText(BA ba, String viewName, CharSequence text) {
        checkNull();
        current.setTextViewText(getIdForView(ba, viewName), text);
    }

    public void SetImage(BA ba, String viewName, Bitmap image) {
        checkNull();
        current.setImageViewBitmap(getIdForView(ba, viewName), image);
    }

    /** Pushes the views to every widget bound to the module's receiver, <module>$<name>_BR. */
    public void UpdateWidget(BA ba) {
        checkNull();
        String module = ba.className.substring(ba.className.lastIndexOf('.') + 1);
        AppWidgetManager m = AppWidgetManager.getInstance(ba.context);
        m.updateAppWidget(m.getAppWidgetIds(new ComponentName(ba.context, ba.className + "$" + module + "_BR")), current);
    }

    /** Raises the sub that a widget event names; false when the intent is no such event. */
    public boolean HandleWidgetEvents(BA ba, Object intent) {
        Intent i = (Intent) intent;
        String event = i.getStringExtra("b4a_internal_event");
        if (event == null && AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(i.getAction()))
            event = eventName + "_requestupdate";
        else if (event == null && AppWidgetManager.ACTION_APPWIDGET_DISABLED.equals(i.getAction()))
            event = eventName + "_disabled";
        if (event == null)
            return false;
        ba.raiseEvent(this, event);
        return true;
    }
}
