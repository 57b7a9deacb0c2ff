/*
 * Minimum operator; both text forms come from the base class, with CSPM wrapping the operand in
 * dollar signs.
 */
package fendatra.toolkit.prefix;

import fendatra.expression.Expression;

public class Minimum extends PrefixExpression {
    public Minimum(Expression expression) {
        super(expression);
    }

    public Expression evaluate() {
        return null;
    }
}
