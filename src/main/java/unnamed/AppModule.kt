package unnamed

import android.content.Context

import dagger.Module
import dagger.Provides

/**
 * Supplies the application Context to the graph; the Builder of ApiComponent requires it.
 */
@Module
class AppModule(private val context: Context) {

    @Provides
    fun provideContext(): Context = context
}
