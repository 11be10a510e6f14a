package unnamed

import dagger.Module
import dagger.Provides

/**
 * Hands the view given at construction to the AtalsListPresenter of the AtalsList subcomponent.
 */
@Module
class AtalsListModule(private val view: CourseAtlasContract.CourseAtlasListener) {

    @Provides
    fun provideView(): CourseAtlasContract.CourseAtlasListener = view
}
