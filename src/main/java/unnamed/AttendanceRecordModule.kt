package unnamed

import dagger.Module
import dagger.Provides

/**
 * Hands the view given at construction to the AttendancePresenter of the AttendanceRecord subcomponent.
 */
@Module
class AttendanceRecordModule(private val view: AttendanceContract.View) {

    @Provides
    fun provideView(): AttendanceContract.View = view
}
