package com.belberio.cmweather;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.nio.file.Files;

/** The launcher's part: installs a data folder, binds a widget, sends it broadcasts, starts the service. */
class Launcher {
    final Application app = RuntimeEnvironment.getApplication();
    final AppWidgetManager widgets = AppWidgetManager.getInstance(app);
    final ComponentName provider = new ComponentName(app, widgetservice.widgetservice_BR.class);
    final int widgetId = 1;
    ServiceController<widgetservice> service;

    /** A new process with the files of folder in the app's internal folder and one widget bound. */
    Launcher(String folder) throws Exception {
        widgetservice.processBA = null;
        for (File f : new File(folder).listFiles())
            Files.copy(f.toPath(), new File(app.getFilesDir(), f.getName()).toPath());
        shadowOf(widgets).bindAppWidgetId(widgetId, provider);
    }

    /** Sends the widget broadcast to the receiver, then starts the service that it asked for. */
    Launcher broadcast(String action) {
        app.sendBroadcast(new Intent(action).setComponent(provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {widgetId}));
        shadowOf(Looper.getMainLooper()).idle();
        return start(shadowOf(app).getNextStartedService());
    }

    Launcher start(Intent intent) {
        service = service == null ? Robolectric.buildService(widgetservice.class, intent).create() : service.withIntent(intent);
        service.startCommand(0, 1);
        return this;
    }

    ShadowAlarmManager.ScheduledAlarm alarm() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
    }

    View view(String name) {
        return shadowOf(widgets).getViewFor(widgetId).findViewById(app.getResources().getIdentifier(name, "id", app.getPackageName()));
    }

    String text(String name) {
        return ((TextView) view(name)).getText().toString();
    }

    /** Each label's id and text, and which image views hold a bitmap. */
    String show() {
        StringBuilder out = new StringBuilder();
        ViewGroup root = (ViewGroup) shadowOf(widgets).getViewFor(widgetId);
        for (int i = 0; i < root.getChildCount(); i++) {
            View v = root.getChildAt(i);
            String name = app.getResources().getResourceEntryName(v.getId());
            if (v instanceof TextView)
                out.append(name).append(": ").append(((TextView) v).getText()).append('\n');
            else if (((ImageView) v).getDrawable() != null)
                out.append(name).append(": bitmap\n");
        }
        return out.toString();
    }
}
