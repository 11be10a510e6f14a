package unnamed

import dagger.Module
import dagger.Provides

/**
 * Hands the view given at construction to the CashAttchmentPresenter of the CashAttchment subcomponent.
 */
@Module
class CashAttchmentModule(private val view: CashAttchmentContract.View) {

    @Provides
    fun provideView(): CashAttchmentContract.View = view
}
