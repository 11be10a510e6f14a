package unnamed

import android.content.Context

import org.sytavik.wbpalmstar.widgetone.uex10075364.App

/**
 * Where the screens get the application graph: the component that App built at start
 * (App.apiComponent), reached through any Context of the app.
 */
object FragmentComponentBuilder {

    @JvmStatic
    fun create(context: Context): AppComponent = (context.applicationContext as App).apiComponent
}
