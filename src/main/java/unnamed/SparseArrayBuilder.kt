package unnamed

/**
 * Builds the list of item layouts that AppAdapter takes (the view type is the index into it).
 */
object SparseArrayBuilder {

    @JvmStatic
    fun of(vararg layouts: Int): List<Int> = layouts.toList()
}
