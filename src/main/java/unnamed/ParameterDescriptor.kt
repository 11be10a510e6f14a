package unnamed

/**
 * Descriptor for a parameter of a callable.
 */
public interface ParameterDescriptor : AnnotatedDescriptor {
    /**
     * Returns boolean value indicating whether this parameter has a default value
     */
    public val hasDefaultValue: Boolean

    /**
     * Returns boolean value indicating whether this parameter has vararg type
     */
    public val isVararg: Boolean

    /**
     * Returns index of this parameter
     */
    public val index: Int

    /**
     * Returns name of this parameter
     */
    public val name: String?

    /**
     * Returns type of this parameter
     */
    public val type: TypeDescriptor

    /**
     * Returns kind of this parameter
     */
    public val kind: ParameterKind

    /**
     * Parameter kind
     */
    public enum class ParameterKind {

        /**
         * Instance parameter of the callable entity
         */
        INSTANCE,

        /**
         * Extension receiver parameter of the callable entity
         */
        EXTENSION_RECEIVER,

        /**
         * Ordinary parameter of the callable entity
         */
        VALUE
    }
}
