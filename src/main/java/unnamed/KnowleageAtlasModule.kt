package unnamed

import dagger.Module
import dagger.Provides

/**
 * Hands the view given at construction to the KnowleageAtlasPresenter of the KnowleageAtlas subcomponent.
 */
@Module
class KnowleageAtlasModule(private val view: KnowleageAtlasContract.View) {

    @Provides
    fun provideView(): KnowleageAtlasContract.View = view
}
