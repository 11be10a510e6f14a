/*
 * Coroutine that builds its continuation from the given block at construction and starts it when
 * onStart runs.
 */
package unnamed

import kotlin.coroutines.Continuation

class ScopedCoroutine(
    parentContext: ElementContext,
    block: Function2<CoroutineScope, Continuation<Unit>, Any?>
) : CoroutineBase(parentContext, false) {

    val continuation: Continuation<Unit> = createContinuation(block, this, this)

    override fun onStart() {
        startContinuation(continuation, this)
    }
}
