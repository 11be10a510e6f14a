package unnamed

// Runs the block while holding the lock's monitor
inline fun <T> runSynchronized(lock: Any, block: () -> T): T {
    // Returning inside synchronized still releases the monitor, also when block throws.
    synchronized(lock) {
        return block()
    }
}

inline fun noop() {}
