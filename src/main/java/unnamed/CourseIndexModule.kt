package unnamed

import dagger.Module
import dagger.Provides

/**
 * Hands the view given at construction to the CourseIndexPresenter of the CourseIndex subcomponent.
 */
@Module
class CourseIndexModule(private val view: CourseIndexContract.View) {

    @Provides
    fun provideView(): CourseIndexContract.View = view
}
