package unnamed

import dagger.Module
import dagger.Provides

/**
 * Hands the view given at construction to the OfflineCourseChooseCampusPresenter of the OfflineCourseChooseCampus subcomponent.
 */
@Module
class OfflineCourseChooseCampusModule(private val view: OfflineCourseChooseCampusContract.View) {

    @Provides
    fun provideView(): OfflineCourseChooseCampusContract.View = view
}
