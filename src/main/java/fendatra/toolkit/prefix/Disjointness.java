/*
 * Disjointness operator; both text forms come from the base class, so an operand printing as x
 * gives $x$ in CSPM.
 */
package fendatra.toolkit.prefix;

import fendatra.expression.Expression;

public class Disjointness extends PrefixExpression {

    
    /**
     * Creates a new <code>Disjointness</code> instance.
     *
     */
    public Disjointness(Expression expression) {
        super(expression);
    }
    public Expression evaluate() {
        return null;
    }

}
