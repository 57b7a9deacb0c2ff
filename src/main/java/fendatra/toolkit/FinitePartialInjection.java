/*
 * Subtype of PartialFunction whose source and target go to Relation; it starts with no elements.
 */
package fendatra.toolkit;

import fendatra.expression.Expression;

public class FinitePartialInjection extends PartialFunction {
  public FinitePartialInjection(Expression source, Expression target) {
    super(source, target);
  }

  public Expression evaluate() {
    return null;
  }

}
