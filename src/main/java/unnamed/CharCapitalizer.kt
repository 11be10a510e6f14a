/*
 * Title-cases a char; when uppercasing yields several chars, only the first stays uppercase, with
 * one listed exception.
 */
package unnamed

import java.util.Locale

fun Char.capitalize(): String {
    val upperCase = this.toString().uppercase(Locale.ROOT)
    if (upperCase.length > 1) {
        return if (this == '\u0149') upperCase else upperCase.get(0) + upperCase.substring(1).lowercase(Locale.ROOT)
    }
    return Character.toTitleCase(this).toString()
}
