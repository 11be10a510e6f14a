/*
 * Implements the zero-argument position() function. Any argument causes a FunctionCallException;
 * otherwise it returns the context's current position wrapped as a Double.
 */
package unnamed;

import java.util.List;

public class PositionFunction implements Function {

    @Override
    public Object call( EvaluationContext context, List args) throws FunctionCallException {
        if ( args.size() != 0 ) {
            throw new FunctionCallException( "position() does not take any arguments." );
        }
        return getPosition( context );
    }

    public static Double getPosition(  EvaluationContext context ) {
        return new Double( context.getPosition() );
    }
}
