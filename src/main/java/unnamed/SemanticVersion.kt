/*
 * A three-part version whose components must each lie in 0..255, packed into one Int as major
 * shifted left 16 bits, plus minor shifted left 8, plus patch. Ordering, equality and hashing all
 * use that packed value, so 1.2.3 packs to 65536 + 512 + 3 = 66051.
 */
package unnamed

@SinceKotlin("1.1")
class SemanticVersion(val major: Int, val minor: Int, val patch: Int) : Comparable<SemanticVersion> {
    /**
     * Packing runs during construction, so an out-of-range component throws
     * IllegalArgumentException before the object exists.
     */
    val packed: Int = packVersion(major, minor, patch)

    constructor(major: Int, minor: Int) : this(major, minor, 0)

    companion object {
        @JvmField
        val CURRENT = CurrentVersionProvider.current()
        const val MAX_COMPONENT = 255
    }

    /**
     * Packed values stay below 2^24, so this subtraction cannot overflow and its sign orders the
     * versions.
     */
    override fun compareTo(other: SemanticVersion): Int = packed - other.packed

    /**
     * Compares major and then minor directly, ignoring patch.
     */
    fun isAtLeast(major: Int, minor: Int): Boolean =
            this.major > major || (this.major == major && this.minor >= minor)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherVersion = (other as? SemanticVersion) ?: return false
        return this.packed == otherVersion.packed
    }

    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean =
            this.major > major || (this.major == major && this.minor > minor) ||
                    (this.major == major && this.minor == minor && this.patch >= patch)

    fun packVersion(major: Int, minor: Int, patch: Int): Int {
        if (major !in 0..MAX_COMPONENT || minor !in 0..MAX_COMPONENT || patch !in 0..MAX_COMPONENT) {
            throw IllegalArgumentException("Version components are out of range: $major.$minor.$patch")
        }

        return major.shl(16) + minor.shl(8) + patch
    }

    override fun hashCode(): Int = packed

    override fun toString(): String = "$major.$minor.$patch"
}
