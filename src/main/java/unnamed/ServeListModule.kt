package unnamed

import dagger.Module
import dagger.Provides

/**
 * Hands the view given at construction to the ServeListPresenter of the ServeList subcomponent.
 */
@Module
class ServeListModule(private val view: ServeListContract.ServeListView) {

    @Provides
    fun provideView(): ServeListContract.ServeListView = view
}
