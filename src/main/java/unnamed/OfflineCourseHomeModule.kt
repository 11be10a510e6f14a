package unnamed

import dagger.Module
import dagger.Provides

/**
 * Hands the view given at construction to the OfflineCourseHomePresenter of the OfflineCourseHome subcomponent.
 */
@Module
class OfflineCourseHomeModule(private val view: OfflineCourseHomeContract.View) {

    @Provides
    fun provideView(): OfflineCourseHomeContract.View = view
}
