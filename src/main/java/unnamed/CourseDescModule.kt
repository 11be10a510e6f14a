package unnamed

import dagger.Module
import dagger.Provides

/**
 * Hands the view given at construction to the CourseDescPresenter of the CourseDesc subcomponent.
 */
@Module
class CourseDescModule(private val view: CourseDescContract.View) {

    @Provides
    fun provideView(): CourseDescContract.View = view
}
