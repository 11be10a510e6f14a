/*
 * Builds a dispatcher over both entry registries, has it route the incoming intent, and then
 * finishes at once, so this activity never stays on screen.
 */
package org.peldedex.bbs.act;

import android.app.Activity;
import android.os.Bundle;

import org.peldedex.bbs.deeplink.LibraryDeepLinkModuleLoader;
import org.peldedex.bbs.deeplink.SampleModuleLoader;

import unnamed.DeepLinkModuleDispatcher;

public class DeepLinkActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeepLinkModuleDispatcher dispatcher = new DeepLinkModuleDispatcher(new SampleModuleLoader(), new LibraryDeepLinkModuleLoader());
        dispatcher.dispatch(this);
        finish();
    }
}
