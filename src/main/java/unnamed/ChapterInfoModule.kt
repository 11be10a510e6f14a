package unnamed

import dagger.Module
import dagger.Provides

/**
 * Hands the view given at construction to the ChapterPresenter of the ChapterInfo subcomponent.
 */
@Module
class ChapterInfoModule(private val view: ChapterContract2.View2) {

    @Provides
    fun provideView(): ChapterContract2.View2 = view
}
