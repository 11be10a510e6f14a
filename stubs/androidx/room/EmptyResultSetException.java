// Stand-in for androidx.room.EmptyResultSetException (androidx.room:room-rxjava2, not served here): a Single query
// that found no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
