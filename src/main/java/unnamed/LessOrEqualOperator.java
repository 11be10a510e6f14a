/*
 * Models the "<=" relational expression; compare returns true when number1 is less than or equal
 * to number2 according to Double.compareTo.
 */
package unnamed;

/** Specifies the "<=" operator */
public class LessOrEqualOperator extends RelationalExpr {

	private static final long serialVersionUID = 7980276649555334242L;
	
	public LessOrEqualOperator(Expression left, Expression right) {
    	
    	super(left,right);
    }

    @Override
    public String getSymbol() {
        return "<=";
    }

    @Override
    public boolean compare(Double number1, Double number2) {
        return number1.compareTo(number2) <= 0;
    }
}
