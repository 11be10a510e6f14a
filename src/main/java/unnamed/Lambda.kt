/*
 * Lambda base storing a fixed arity; toString delegates to renderLambdaToString.
 */
package unnamed

import java.io.Serializable

public abstract class Lambda<out R> public constructor(override public val arity: Int) : FunctionBase<R>, Serializable {
    override public fun toString(): String = renderLambdaToString(this)
}
