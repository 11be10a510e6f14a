/*
 * Declares a job that yields one value of type T, obtainable by suspending, inside a select, or
 * through its completion properties.
 */
package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.selects.SelectClause1

public interface DeferredValue<out T> : WorkJob {

    public suspend fun await(): T

    public val onAwait: SelectClause1<T>

    @ExperimentalCoroutinesApi
    public val completed: T

    @ExperimentalCoroutinesApi
    public val completionExceptionOrNull: Throwable?
}
