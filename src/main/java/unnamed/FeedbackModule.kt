package unnamed

import dagger.Module
import dagger.Provides

/**
 * Hands the view given at construction to the FeedbackPresenter of the Feedback subcomponent.
 */
@Module
class FeedbackModule(private val view: FeedbackContract.FeedbackView) {

    @Provides
    fun provideView(): FeedbackContract.FeedbackView = view
}
