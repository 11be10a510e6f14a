package unnamed

abstract class ByteIteratorBase : Iterator<Byte> {
    /**
     * Final, so subclasses implement only nextByte; the Byte is boxed here.
     */
    override final fun next() = nextByte()

    /** Returns the next element in the iteration without boxing. */
    abstract fun nextByte(): Byte
}
