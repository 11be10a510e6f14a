package unnamed

/**
 * An iterator over a sequence of values of type `Long`.
 */
abstract class PrimitiveLongIterator : Iterator<Long> {
    /**
     * Boxes the value returned by nextLong to satisfy Iterator<Long>.
     */
    override operator fun next() = nextLong()

    /** Returns the next value in the sequence without boxing. */
    public abstract fun nextLong(): Long
}
