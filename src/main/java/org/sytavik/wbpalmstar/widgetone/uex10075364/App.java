package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.app.Application;

/**
 * The application class that the manifest names (android:name=".App").
 */
public class App extends Application {
}
