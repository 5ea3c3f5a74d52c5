package com.belberio.cmweather;

import anywheresoftware.b4a.BA;

/**
 * The launcher activity "Main". Its own screen is not part of this project; it builds the process
 * BA and runs every module's process globals once.
 */
public class main extends android.app.Activity {
    public static BA processBA;
    private static boolean processGlobalsRun;

    /** Runs each module's _process_globals once per process. */
    public static void initializeProcessGlobals() {
        if (processGlobalsRun)
            return;
        processGlobalsRun = true;
        try {
            widgetservice._process_globals();
            util._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The process BA also lets Reflection.GetActivity find this activity while it is resumed.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.belberio.cmweather", "com.belberio.cmweather.main");
            initializeProcessGlobals();
        }
    }
}
