package unnamed

import dagger.Module
import dagger.Provides

/**
 * Hands the view given at construction to the OnlineLessonsPresenter of the OnlineLessons subcomponent.
 */
@Module
class OnlineLessonsModule(private val view: OnlineLessonsContract.View) {

    @Provides
    fun provideView(): OnlineLessonsContract.View = view
}
