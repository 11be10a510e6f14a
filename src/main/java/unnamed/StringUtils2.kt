package unnamed

/**
 * String checks.
 */
object StringUtils2 {

    /** True for null, "" and text of whitespace only. */
    @JvmStatic
    fun isBlank(s: CharSequence?): Boolean = s == null || s.isBlank()
}
