package unnamed

import dagger.Module
import dagger.Provides

/**
 * Hands the view given at construction to the CoursePlayPresenter of the CoursePlay subcomponent.
 */
@Module
class CoursePlayModule(private val view: CoursePlayContract.View) {

    @Provides
    fun provideView(): CoursePlayContract.View = view
}
