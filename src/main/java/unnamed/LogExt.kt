package unnamed

import org.peldedex.bbs.util.LogUtils

/** Logs this text as an error. */
fun String.logE() = LogUtils.e(this)

/** Logs this text as information, after [prefix]. */
fun String.logI(prefix: String) = LogUtils.i(prefix + this)
