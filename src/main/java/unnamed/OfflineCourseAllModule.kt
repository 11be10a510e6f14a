package unnamed

import dagger.Module
import dagger.Provides

/**
 * Hands the view given at construction to the OfflineCourseAllPresenter of the OfflineCourseAll subcomponent.
 */
@Module
class OfflineCourseAllModule(private val view: OfflineCourseAllContract.View) {

    @Provides
    fun provideView(): OfflineCourseAllContract.View = view
}
