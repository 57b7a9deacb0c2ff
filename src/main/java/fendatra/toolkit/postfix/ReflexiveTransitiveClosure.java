/*
 * Reflexive transitive closure operator; it uses the base class for CSPM and LaTeX, so R gives $R$
 * in CSPM.
 */
package fendatra.toolkit.postfix;

import fendatra.expression.Expression;

public class ReflexiveTransitiveClosure  extends PostfixExpression {
  
    public ReflexiveTransitiveClosure(Expression expression) {
        super(expression);
    }
    
    public Expression evaluate() {
        return null;
    }

}
