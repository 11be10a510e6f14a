package unnamed

import dagger.Module
import dagger.Provides

/**
 * Hands the view given at construction to the ProjectListPresenter of the ProjectList subcomponent.
 */
@Module
class ProjectListModule(private val view: ProjectListContract.View) {

    @Provides
    fun provideView(): ProjectListContract.View = view
}
