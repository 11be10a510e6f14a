/*
 * Binary expression for the "-" operator. evaluate computes the left operand and then the right
 * one in the same context, converts each result to a number through NumberConverter using the
 * context's navigator, and returns their difference as a Double.
 */
package unnamed;

public  class SubtractionExpression  extends ArithmeticBinaryExpression  {

    private static final long serialVersionUID = 6468563688098527800L;

    public SubtractionExpression( Expression operand1, Expression operand2 ) {
        super( operand1, operand2 );
    }

    @Override
    public Object evaluate(EvaluationContext context) throws EvaluationException {
        Number lvalue = NumberConverter.toNumber(getLeftOperand().evaluate( context ), context.getNavigator());
        Number rvalue = NumberConverter.toNumber(getRightOperand().evaluate( context ), context.getNavigator());

        double value = lvalue.doubleValue() - rvalue.doubleValue();
        return new Double( value );
    }

    @Override
    public String getOperator() {
        return "-";
    }
}
