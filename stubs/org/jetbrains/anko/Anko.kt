// Stand-in for Anko (org.jetbrains.anko: anko-commons toast and the SDK view property helpers): the library is not
// served here, so this file supplies only the helpers the app calls.
package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

/** Shows [message] as a short toast and returns it. */
fun Context.toast(message: CharSequence): Toast =
    Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }

private fun noGetter(name: String): Nothing =
    throw UnsupportedOperationException("$name can only be set, not read")

/** Sets the image from a drawable resource id (write-only). */
var ImageView.imageResource: Int
    get() = noGetter("imageResource")
    set(value) = setImageResource(value)

/** Sets the background from a drawable resource id (write-only). */
var View.backgroundResource: Int
    get() = noGetter("backgroundResource")
    set(value) = setBackgroundResource(value)

/** Sets the text colour as a colour int (write-only). */
var TextView.textColor: Int
    get() = noGetter("textColor")
    set(value) = setTextColor(value)
