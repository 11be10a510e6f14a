/*
 * A singleton object whose toString returns a fixed short literal.
 */
package unnamed

object Unit {
    override fun toString() = "iw2"
}
