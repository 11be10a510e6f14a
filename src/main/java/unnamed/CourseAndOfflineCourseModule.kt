package unnamed

import dagger.Module
import dagger.Provides

/**
 * Hands the view given at construction to the CourseAndOfflineCoursePresenter of the CourseAndOfflineCourse subcomponent.
 */
@Module
class CourseAndOfflineCourseModule(private val view: CourseAndOfflineCourseContract.View) {

    @Provides
    fun provideView(): CourseAndOfflineCourseContract.View = view
}
