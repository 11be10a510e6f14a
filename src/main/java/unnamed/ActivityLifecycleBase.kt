package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Lifecycle callbacks tied to one [activity]: when that activity is destroyed, [cleanup] runs and the callbacks
 * unregister themselves.
 */
abstract class ActivityLifecycleBase(private val activity: Activity) : Application.ActivityLifecycleCallbacks {

    abstract fun cleanup()

    override fun onActivityDestroyed(activity: Activity) {
        if (activity === this.activity) {
            cleanup()
            activity.application.unregisterActivityLifecycleCallbacks(this)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
