package fendatra.animator.z.util;

import fendatra.animator.z.ZExecutionException;
import fendatra.animator.z.memory.ZExecutionEnvironment;
import fendatra.expression.Expression;

/**
 * There is no equals override, so two ORExpression nodes compare by identity.
 */
public class ORExpression extends ZBinaryExpression {
    public ORExpression(ZExpression leftExpression, ZExpression rightExpression) {
        super(leftExpression, rightExpression);
    }

    public Expression convertToTranslatorNotation() {
        Expression resp = null;
        resp = new fendatra.expression.logic.ORExpression(leftExpression.convertToTranslatorNotation(), rightExpression.convertToTranslatorNotation());
        return resp;
    }

    /**
     * Both sides are always evaluated, with no short-circuit.
     */
    public ZValue evaluate(ZExecutionEnvironment environment) throws ZExecutionException {
        ZValue valueLeft = leftExpression.evaluate(environment);
        ZValue valueRight = rightExpression.evaluate(environment);
        // This is returned unchanged when either side is not a BooleanValue.
        ZValue resp = new UninitialisedValue();
        if (valueLeft instanceof BooleanValue && valueRight instanceof BooleanValue) {
            resp = new BooleanValue(((BooleanValue) valueLeft).getValue() || ((BooleanValue) valueRight).getValue());
        }
        return resp;
    }
}
