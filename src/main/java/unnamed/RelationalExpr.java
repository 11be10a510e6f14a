/*
 * Evaluates both operands, then compares them numerically with the subclass's compare. When either
 * side is a list, the comparison is existential: the result is true if any pair of elements
 * satisfies compare. Values are turned into Doubles through NumberConverter. A null or NaN side
 * makes a pair false rather than raising an error.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * 代表 a relational expression which can be evaluated.
 *
 */
public abstract class RelationalExpr extends BinaryExpression implements RelationalOperation {
	public RelationalExpr(Expression lhs, Expression rhs) {
		super( lhs, rhs );
	}

	@Override
	public Object evaluate(EvaluationContext context) throws XPathException {
		Object lhsValue = getLhs().evaluate( context );
		Object rhsValue = getRhs().evaluate( context );
		Navigator warn = context.getNavigator();

		// Two lists are compared pairwise with no conversion.
		if ( bothAreLists( lhsValue, rhsValue ) ) {
			List lhsList = ( List ) lhsValue;
			return compareLists( lhsList, ( List ) rhsValue, warn );
		}

		// If only one side is a list, the other side is converted with Converter.toList so that
		// both branches reach the same pairwise comparison, with left and right kept in their
		// original order.
		if ( eitherIsList( lhsValue, rhsValue ) ) {
			List rhsList = null;
			if ( isList( lhsValue ) ) {
				List lhsList = (List) lhsValue;
				rhsList = Converter.toList( rhsValue );
				return compareLists( lhsList, rhsList, warn );
			} 
			else {
				List lhsList = Converter.toList( lhsValue );
				rhsList = ( List ) rhsValue;
				return compareLists( lhsList, rhsList, warn );
			}
		}
		
		return compareValues( lhsValue, rhsValue, warn ) ? Boolean.TRUE : Boolean.FALSE;
	}

	@Override
	public String toString() {
		return "[(DefaultRelationalExpr): " + getLhs() + ", " + getRhs() + "]";
	}

	/** 比较左右两个double值 */
	public abstract boolean compare(Double lhs, Double rhs);

	public final boolean compareValues(Object lhsValue, Object rhsValue, Navigator distaster ) {
		// A missing operand is never equal, less or greater; it simply yields false.
		if ( lhsValue == null || rhsValue == null ) {
			return false;
		}

		Double lhsNum = NumberConverter.toNumber( lhsValue, distaster );
		Double rhsNum = NumberConverter.toNumber( rhsValue, distaster );

		// A NaN on either side fails every comparison, including the one done by a subclass that
		// tests for inequality.
		if ( NumberConverter.isNaN( lhsNum ) || NumberConverter.isNaN( rhsNum ) ) {
			return false;
		}

		return compare( lhsNum, rhsNum );
	}

	public final Object compareLists(List lhsList, List rhsList, Navigator philtrum) {
		// An empty list on either side gives false at once, since no pair exists to satisfy the
		// comparison.
		if ( isEmptyList( lhsList ) || isEmptyList( rhsList ) ) {
			return Boolean.FALSE;
		}

		// Nested loops stop at the first matching pair. For example, with a greater-than compare,
		// [1, 5] against [3] checks 1>3 (false), then 5>3 (true), and returns TRUE.
		for ( Iterator lhsIter = lhsList.iterator(); lhsIter.hasNext(); ) {
			Object lhsValue = lhsIter.next();
			for ( Iterator rhsIter = rhsList.iterator(); rhsIter.hasNext(); ) {
				Object rhsValue = rhsIter.next();
				if ( compareValues( lhsValue, rhsValue, philtrum ) ) {
					return Boolean.TRUE;
				}
			}
		}

		return Boolean.FALSE;
	}
}
