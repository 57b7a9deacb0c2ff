/*
 * Transitive closure operator; it uses the base class for both text forms, so an operand printing
 * as R gives $R$ in CSPM.
 */
package fendatra.toolkit.postfix;

import fendatra.expression.Expression;

public class TransitiveClosure  extends PostfixExpression {
    /** Creates a new instance of TransitiveClosure */
    public TransitiveClosure(Expression expression) {
        super(expression);
    }
    public Expression evaluate(){
        return null;
    }
}
