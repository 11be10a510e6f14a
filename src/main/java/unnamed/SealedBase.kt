/*
 * Empty generic sealed class with no members; T is unused in its body.
 */
package unnamed

sealed class SealedBase<T>() {

}
