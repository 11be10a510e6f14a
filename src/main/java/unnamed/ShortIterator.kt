package unnamed

/*
 * Specialized iterator for short values that avoids boxing of returned values.
 */
abstract class ShortIterator : Iterator<Short> {
    /**
     * The generic next() boxes each value; call nextShort() to avoid that.
     */
    override final fun next() = nextShort()
    public abstract fun nextShort(): Short
}
