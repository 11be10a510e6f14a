package unnamed

import android.content.Context
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import org.peldedex.bbs.util.SPUtils

/**
 * A Boolean property kept in the app's preferences (SPUtils) under key, default until it is first set.
 */
class PreferenceDelegate(private val context: Context, private val key: String, private val default: Boolean) :
    ReadWriteProperty<Any?, Boolean> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = SPUtils.getBoolean(context, key, default)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        SPUtils.putBoolean(context, key, value)
    }
}
