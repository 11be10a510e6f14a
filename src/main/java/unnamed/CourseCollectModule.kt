package unnamed

import dagger.Module
import dagger.Provides

/**
 * Hands the view given at construction to the CourseCollectPresenter of the CourseCollect subcomponent.
 */
@Module
class CourseCollectModule(private val view: CourseCollectContract.View) {

    @Provides
    fun provideView(): CourseCollectContract.View = view
}
