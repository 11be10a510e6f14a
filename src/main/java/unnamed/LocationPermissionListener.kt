package unnamed

import dagger.Module
import dagger.Provides

/**
 * Hands the view given at construction to the OfflineCourseAskPresenter of the OfflineCourseAsk subcomponent.
 */
@Module
class LocationPermissionListener(private val view: OfflineAskApi.AskView) {

    @Provides
    fun provideView(): OfflineAskApi.AskView = view
}
