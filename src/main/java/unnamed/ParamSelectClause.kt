package unnamed

/**
 * A select clause that takes an extra [P] parameter and hands a [Q] value to the selected block.
 */
interface ParamSelectClause<in P, out Q> {
    /**
     * P is contravariant and Q covariant, so clauses widen safely under subtyping.
     */
    @InternalApi
    fun <R> registerSelectClause(select: SelectHandle<in R>, param: P, block: suspend (Q) -> R)
}
