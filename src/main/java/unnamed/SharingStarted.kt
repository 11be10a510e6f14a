/*
 * Lists three modes: start, stop, or stop and reset the replay cache.
 */
package unnamed

public enum class SharingStarted {
    START, STOP, STOP_AND_RESET_REPLAY_CACHE;
}
