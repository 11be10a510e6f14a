package unnamed

/**
 * Error signalling that an operation is not implemented.
 */
public class NotImplementedError(message: String = "An operation is not implemented.") : Error(message)
