package unnamed

import dagger.Module
import dagger.Provides

/**
 * Hands the view given at construction to the JoinOnlineLessonIndexPresenter of the JoinOnlineLessonIndex subcomponent.
 */
@Module
class JoinOnlineLessonIndexModule(private val view: JoinOnlineLessonIndexContract.View) {

    @Provides
    fun provideView(): JoinOnlineLessonIndexContract.View = view
}
