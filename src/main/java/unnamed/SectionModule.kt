package unnamed

import dagger.Module
import dagger.Provides

/**
 * Hands the view given at construction to the SectionPresenter of the Section subcomponent.
 */
@Module
class SectionModule(private val view: SectionContract.View) {

    @Provides
    fun provideView(): SectionContract.View = view
}
