package unnamed

import dagger.Module
import dagger.Provides

/**
 * Hands the view given at construction to the ServeInfoPresenter of the ServeInfo subcomponent.
 */
@Module
class ServeInfoModule(private val view: ServeInfoContract.ServeInfoView) {

    @Provides
    fun provideView(): ServeInfoContract.ServeInfoView = view
}
