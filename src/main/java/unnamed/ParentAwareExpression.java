/*
 * Expression contract that adds a settable parent link and an evaluator accessor.
 */
package unnamed;

public abstract interface ParentAwareExpression extends Expression {
    void setParent(Expression aParent);

    Expression getParent();

    Evaluator getEvaluator();
}
