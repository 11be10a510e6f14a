// Stand-in for xUtils 2 (com.lidroid.xutils.exception.DbException): the library is not served here.
package com.lidroid.xutils.exception;

/** Thrown when a DbUtils operation fails. */
public class DbException extends Exception {

    public DbException(String message) {
        super(message);
    }

    public DbException(String message, Throwable cause) {
        super(message, cause);
    }
}
