/*
 * Declares a module-internal alias name for java.util.concurrent.AtomicInteger.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

internal typealias LocalAtomicInt = AtomicInteger
