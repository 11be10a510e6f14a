package unnamed

import dagger.Module
import dagger.Provides

/**
 * Hands the view given at construction to the ChapterPresenter2 of the CourseChapter subcomponent.
 */
@Module
class ImageOrWordModule(private val view: ChapterContract.View2) {

    @Provides
    fun provideView(): ChapterContract.View2 = view
}
