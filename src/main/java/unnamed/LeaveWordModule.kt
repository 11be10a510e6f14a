package unnamed

import dagger.Module
import dagger.Provides

/**
 * Hands the view given at construction to the LeaveWordPresenter of the LeaveWord subcomponent.
 */
@Module
class LeaveWordModule(private val view: LeaveWordContract.View) {

    @Provides
    fun provideView(): LeaveWordContract.View = view
}
