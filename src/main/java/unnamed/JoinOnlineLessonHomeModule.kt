package unnamed

import dagger.Module
import dagger.Provides

/**
 * Hands the view given at construction to the JoinOnlineLessonPresenter of the JoinOnlineLessonHome subcomponent.
 */
@Module
class JoinOnlineLessonHomeModule(private val view: JoinOnlineLessonContract.View) {

    @Provides
    fun provideView(): JoinOnlineLessonContract.View = view
}
