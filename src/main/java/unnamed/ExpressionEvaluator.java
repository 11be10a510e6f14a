package unnamed;

import java.util.List;

/**
 * Evaluates a parsed expression against a context object.
 */
public interface ExpressionEvaluator {

    /**
     * Evaluate the expression against the given context.
     *
     * @param path
     * @return evaluated expression
     * @throws EvaluationException
     */
    Object evaluate(Object path) throws EvaluationException;

    /**
     * Apply the expression to the given context.
     * @param path
     * @return result
     * @throws EvaluationException
     */
    Object apply(Object path) throws EvaluationException;

    void setFunctionContext(FunctionContext functionContext);

    FunctionContext getFunctionContext();

    void setNamespaceContext(NamespaceContext namespaceContext);

    NamespaceContext getNamespaceContext();

    /**
     * Declared to throw, so callers must handle a prefix or URI that gets rejected.
     */
    void registerNamespace(String prefix, String namespaceUri) throws EvaluationException;

    void setVariableContext(VariableContext variableContext);

    VariableContext getVariableContext();

    /**
     * These convert a value that has already been obtained into a string, boolean, number, node
     * list or literal text.
     */
    String asString(Object value) throws EvaluationException;

    boolean asBoolean(Object value) throws EvaluationException;

    Number asNumber(Object value) throws EvaluationException;

    List asNodeSet(Object value) throws EvaluationException;

    String asLiteral(Object value) throws EvaluationException;

    RootNode getRootNode();
}
