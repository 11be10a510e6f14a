package unnamed

import dagger.Module
import dagger.Provides

/**
 * Hands the view given at construction to the OfflineCourseInfoPresenter of the OfflineCourseInfo subcomponent.
 */
@Module
class OfflineCourseInfoModule(private val view: OfflineCourseInfoContract.View) {

    @Provides
    fun provideView(): OfflineCourseInfoContract.View = view
}
