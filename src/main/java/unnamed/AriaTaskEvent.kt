package unnamed

/**
 * Marks the download callbacks of a screen (Aria's task events): the one for a finished task and the one for its
 * progress.
 */
object AriaTaskEvent {

    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.FUNCTION)
    annotation class TaskComplete

    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.FUNCTION)
    annotation class TaskRunning
}
