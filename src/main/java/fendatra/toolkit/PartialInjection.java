/*
 * PartialFunction subtype built from two expressions, which are passed through as Relation's
 * source and target.
 */
package fendatra.toolkit;

import fendatra.expression.Expression;

public class PartialInjection extends PartialFunction {
  public PartialInjection(Expression first, Expression second) {
    super(first, second);
  }

  public Expression evaluate() {
    return null;
  }
}
