/*
 * Produces pseudo-random ints by shifting five state words one place each step, mixing the oldest
 * into the newest, and adding a growing counter; narrower values take the top bits.
 */
package unnamed

import java.io.Serializable

/**
 * Xorshift-based random generator over five words, with an additive counter mixed into each output.
 */
internal class XorWowRandom(
    private var x: Int,
    private var y: Int,
    private var z: Int,
    private var w: Int,
    private var v: Int,
    private var addend: Int
) : RandomSource(), Serializable {

    /**
     * x is seed1 and v is its complement, so both cannot be zero and the check in init always
     * passes for this constructor.
     */
    constructor(seed1: Int, seed2: Int) : this(seed1, seed2, 0, 0, seed1.inv(), (seed1 shl 10) xor (seed2 ushr 4))

    init {
        require((x or y or z or w or v) != 0) { "Initial state must have at least one non-zero element." }
        // Advancing 64 steps before first use spreads the seed words through the whole state.
        repeat(64) {
            nextInt()
        }
    }

    override fun next(bitCount: Int): Int =
        nextInt().takeUpperBits(bitCount)

    override fun nextInt(): Int {
        var t = x
        t = t xor (t ushr 2)
        x = y
        y = z
        z = w
        val v0 = v
        w = v0
        v = (v0 xor (v0 shl 4)) xor (t xor (t shl 1))

        addend += 362437
        return v + addend
    }

    companion object {
        private const val serialVersionUID: Long = 0L
    }
}
