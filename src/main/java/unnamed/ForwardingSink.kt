/*
 * Wraps another okio Sink so that subclasses can override single calls, while the rest pass
 * straight through to the wrapped sink.
 */
package unnamed

import java.io.IOException
import okio.Buffer
import okio.Sink

/** A [Sink] which forwards all its method calls to another sink. */
abstract class ForwardingSink(
    @get:JvmName("delegate")
    val delegate: Sink
) : Sink {
    /**
     * The JVM name differs from the property getter, which is already named delegate, so the two
     * can coexist. Calling this method from Kotlin is a compile error.
     */
    @JvmName("-deprecated_delegate")
    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "delegate"),
        level = DeprecationLevel.ERROR
    )
    fun delegate(): Sink = delegate

    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) = delegate.write(source, byteCount)

    @Throws(IOException::class)
    override fun flush() = delegate.flush()

    override fun timeout() = delegate.timeout()

    @Throws(IOException::class)
    override fun close() = delegate.close()

    override fun toString() = "${javaClass.simpleName}($delegate)"
}
