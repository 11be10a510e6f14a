package unnamed;

/**
 * An expression that also returns a title and a summary.
 *
 * @see Expression
 */
public interface TitledNode extends Expression {

    /**
     * Return the title of this expression.
     */
    public String getTitle();

    /**
     * Return the summary of this expression.
     */
    public String getSummary();
}
