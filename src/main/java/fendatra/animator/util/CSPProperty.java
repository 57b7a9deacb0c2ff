/*
 * Wraps a single CSPExpression so it can be compared with other properties and evaluated against a
 * CSP execution environment; both evaluation and equality delegate to the wrapped expression.
 */
package fendatra.animator.util;

import fendatra.animator.csp.CSPExecutionException;
import fendatra.animator.csp.memory.CSPExecutionEnvironment;
import fendatra.animator.csp.util.CSPExpression;
import fendatra.animator.csp.util.CSPValue;

/**
 * The CSPProperty class captures the properties
 * of a CSPZ specification. A CSPProperty
 * is expressed as a CSPExpression.
 *
 */
public class CSPProperty {

    private CSPExpression expression;

    public CSPProperty(CSPExpression expression) {
        this.expression = expression;
    }

    public boolean equals(Object otherProperty) {
        boolean resp = false;
        if (otherProperty instanceof CSPProperty) {
            // Two properties are equal exactly when their expressions are equal; any object that
            // is not a CSPProperty, null included, yields false.
            resp = this.expression.equals(((CSPProperty) otherProperty).getExpression());
        }
        return resp;
    }

    public CSPValue evaluate(CSPExecutionEnvironment environment) throws CSPExecutionException {
        return this.expression.evaluate(environment);
    }

    public CSPExpression getExpression() {
        return this.expression;
    }
}
