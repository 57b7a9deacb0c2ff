package fendatra.animator.util;

import fendatra.animator.z.ZExecutionException;
import fendatra.animator.z.memory.ZExecutionEnvironment;
import fendatra.animator.z.util.ZExpression;
import fendatra.animator.z.util.ZValue;

/**
 * The ZProperty class captures the properties
 * of a CSPZ specification.
 * A ZProperty is expressed as a ZExpression.
 *
 * @see fendatra.animator.z.util.ZExpression
 */
public class ZProperty {

    private ZExpression expression;

    public ZProperty(ZExpression expression) {
        this.expression = expression;
    }

    /**
     * Two properties are equal only when their expressions are equal; any object that is not a
     * ZProperty, null included, compares unequal.
     */
    public boolean equals(Object otherProperty) {
        boolean resp = false;
        if (otherProperty instanceof ZProperty) {
            resp = this.expression.equals(((ZProperty) otherProperty).getExpression());
        }
        return resp;
    }

    /**
     * Delegates to the wrapped expression, so the result depends entirely on the given
     * environment.
     */
    public ZValue evaluate(ZExecutionEnvironment environment) throws ZExecutionException {
        return this.expression.evaluate(environment);
    }

    public ZExpression getExpression() {
        return this.expression;
    }
}
