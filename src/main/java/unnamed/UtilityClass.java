/*
 * Empty final class; its private constructor prevents any instance from being created.
 */
package unnamed;

public final class UtilityClass {

    //Hide default constructor
    private UtilityClass() {
    }
}
