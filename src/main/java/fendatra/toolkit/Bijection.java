/*
 * Partial-function subtype built from source and target expressions, both passed up to Relation.
 */
package fendatra.toolkit;

import fendatra.expression.Expression;

public class Bijection extends PartialFunction {
  public Bijection(Expression source, Expression target) {
    super(source, target);
  }

  public Expression evaluate() {
    return null;
  }

}
