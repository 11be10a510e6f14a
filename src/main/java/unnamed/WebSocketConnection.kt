/*
 * Declares a connection for sending text or binary messages and closing or cancelling it, with a
 * functional factory that opens one from a request and listener.
 */
package unnamed

interface WebSocketConnection {
  fun request(): HttpRequest

  fun queueSize(): Long

  fun send(text: String): Boolean

  fun send(bytes: ByteSequence): Boolean

  fun close(
    code: Int,
    reason: String?
  ): Boolean

  fun cancel()

  fun interface Factory {
    fun newWebSocket(
      request: HttpRequest,
      listener: WebSocketConnectionListener
    ): WebSocketConnection
  }
}
