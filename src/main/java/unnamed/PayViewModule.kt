/*
 * Dagger module that hands the view it was given to injection.
 */
package unnamed

import dagger.Module
import dagger.Provides

@Module
class PayViewModule(private val view: LearnRecordsContract.View2) {

    @Provides
    fun getView(): LearnRecordsContract.View2 {
        return view;
    }
}
