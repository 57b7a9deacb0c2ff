/*
 * A Z animator expression that converts to translator notation and evaluates in an execution
 * environment to a ZValue. equals is redeclared so implementations compare by content.
 */
package fendatra.animator.z.util;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.animator.z.ZExecutionException;
import fendatra.animator.z.memory.ZExecutionEnvironment;
import fendatra.expression.Expression;

public interface ZExpression extends CSPZExpression {

    public Expression convertToTranslatorNotation();

    public boolean equals(Object other);

    public ZValue evaluate(ZExecutionEnvironment environment) throws ZExecutionException;
}
