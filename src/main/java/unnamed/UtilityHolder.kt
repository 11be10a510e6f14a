/*
 * Declares a BaseHolder subclass that has only a private constructor, so it cannot be instantiated
 * from outside the class.
 */
package unnamed

class UtilityHolder private constructor() : BaseHolder()
