package unnamed;

/**
 * A step whose node test matches every node.
 */
public class AllNodeStep extends StepExpression implements StepVisitor {
    private static final long serialVersionUID = 292886316770123856L;

    /**
     * Create a new {@link AllNodeStep}.
     *
     * @param navigator  the step's {@link Navigator}
     * @param contextNode  the step's {@link ContextNode}
     */
    public AllNodeStep(Navigator navigator, ContextNode contextNode) {
        super(navigator, contextNode);
    }

    @Override
    public boolean matches(Object o, Node node) {
        // The node() test accepts any node, so only the axis limits what this step selects.
        return true;
    }

    @Override
    public String getPathString() {
        // Yields the axis name, then "::node()", then whatever text the superclass adds.
        return new StringBuffer()
            .append(getAxisName())
            .append("::node()")
            .append(super.getPathString())
            .toString();
    }

    @Override
    public String toString() {
        return new StringBuffer()
            .append("[(DefaultAllNodeStep): ")
            .append(getAxisName()).append("]")
            .toString();
    }
}
