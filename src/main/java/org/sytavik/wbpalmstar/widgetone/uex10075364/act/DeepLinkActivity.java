/*
 * Handles an incoming deep link by passing this activity to a dispatcher built from two module
 * registries, then finishes at once so no screen of its own stays open.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.act;

import android.app.Activity;
import android.os.Bundle;

import com.airbnb.deeplinkdispatch.DeepLinkHandler;

import org.peldedex.bbs.deeplink.LibraryDeepLinkModule;
import org.peldedex.bbs.deeplink.LibraryDeepLinkModuleRegistry;
import org.peldedex.bbs.deeplink.SampleModule;
import org.peldedex.bbs.deeplink.SampleModuleRegistry;

import unnamed.DeepLinkModuleDispatcher;

@DeepLinkHandler(value = { SampleModule.class, LibraryDeepLinkModule.class })
public class DeepLinkActivity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The dispatcher looks up a handler for the link in these two registries.
    new DeepLinkModuleDispatcher(
        new SampleModuleRegistry(),
        new LibraryDeepLinkModuleRegistry()
    ).dispatchFrom(this);
    // finish the activity
    finish();
  }
}
