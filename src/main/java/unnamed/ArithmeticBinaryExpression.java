/*
 * Base class for two-operand arithmetic expressions. Its toString prints the runtime class and
 * both operands, e.g. "[(unnamed.SubtractionExpression): a, b]".
 */
package unnamed;

public abstract class ArithmeticBinaryExpression extends BinaryExpression implements ArithmeticExpression  {

    public ArithmeticBinaryExpression( Expression operand1, Expression operand2 ) {
        super( operand1, operand2 );
    }

    @Override
    public String toString() {
        return "[("  + getClass().getName() + "): " +
        getLeftOperand() + ", " +
        getRightOperand() + "]";
    }
}
