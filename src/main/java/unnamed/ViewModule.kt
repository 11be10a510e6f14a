package unnamed

import dagger.Module
import dagger.Provides

/**
 * A Dagger module that hands the view passed in at construction to whatever asks for
 * JoinLearnSearchContract.View.
 */
@Module
class ViewModule(private val view: JoinLearnSearchContract.View) {

    /**
     * Returns the same instance on every call; the module does not create a new view.
     */
    @Provides
    fun provideView(): JoinLearnSearchContract.View = view
}
