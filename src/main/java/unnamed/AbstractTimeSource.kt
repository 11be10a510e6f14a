package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.TimeMark
import kotlin.time.TimeSource
import kotlin.time.toDuration

/**
 * A skeleton implementation of [TimeSource] interface
 * that allows time sources to be defined by implementing [read] function only.
 */
@ExperimentalTime
@SinceKotlin("1.3")
public abstract class AbstractTimeSource(val unit: DurationUnit) : TimeSource {
    /**
     * Returns the current reading of the time source in [unit].
     */
    abstract fun read(): Long

    public override fun markNow(): TimeMark = ElapsedMark(read(), this, Duration.ZERO)

    /** Mark holding the reading taken at its creation and an offset shifted by [plus]. */
    private class ElapsedMark(
        private val startNanos: Long,
        private val source: AbstractTimeSource,
        private val offset: Duration
    ) : TimeMark() {
        // Elapsed is the change in reading, converted from the source's unit, minus offset. With
        // milliseconds, start 1000, now 1500 and offset 200 ms, this gives 300 ms.
        override fun elapsedNow(): Duration = (source.read() - startNanos).toDuration(source.unit) - offset
        // Keeps the start reading and grows the offset, returning a new mark; this one is
        // unchanged.
        override fun plus(duration: Duration): TimeMark = ElapsedMark(startNanos, source, this.offset + duration)
    }
}
