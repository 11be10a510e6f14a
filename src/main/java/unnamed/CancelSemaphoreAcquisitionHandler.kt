/*
 * Ignores the cause when invoked and cancels entry index in segment.
 */
package unnamed

class CancelSemaphoreAcquisitionHandler(
    val segment: SemaphoreSegment,
    val index: Int
) : CancelHandler() {
    override fun invoke(cause: Throwable?) { segment.cancel(index) }
    override fun toString(): String = "CancelSemaphoreAcquisitionHandler[$segment, $index]"
}
