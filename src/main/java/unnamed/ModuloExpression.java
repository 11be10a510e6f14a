package unnamed;

/**
 * A binary, arithmetic expression that computes the modulo of the left-hand
 * operand using the right-hand operand as the modulus.
 *
 * @see NumberConverter
 */
public class ModuloExpression extends BinaryExpression {

    private static final long serialVersionUID = -5554964716492040687L;

    /**
     * Initialize a new expression.
     * @param left expression
     * @param right expression
     */
    public ModuloExpression(Expression left, Expression right) {
        super(left, right);
    }

    /**
     * Converts the left- and right-hand operands to numbers and
     * computes <code>left-value % right-value</code>.
     */
    @Override
    public Object evaluate(EvaluationContext context) throws EvaluationException {
        // The left operand is evaluated and converted before the right one.
        final Number leftValue = NumberConverter.toNumber(getLeft().evaluate(context),
                                                       context.getSupport());
        final Number rightValue = NumberConverter.toNumber(getRight().evaluate(context),
                                                        context.getSupport());
        // Java % on doubles keeps the sign of the left operand: 5 mod -2 is 1, and -5 mod 2 is -1.
        // A zero modulus yields NaN rather than throwing.
        return new Double(
                    leftValue.doubleValue() % rightValue.doubleValue());
    }

    /**
     * {@inheritDoc}
     * @return <code>mod</code>
     */
    @Override
    public String getOperator() {
        return "mod";
    }
}
