/*
 * PartialFunction subtype whose source and target pass up to Relation; the element set starts
 * empty.
 */
package fendatra.toolkit;

import fendatra.expression.Expression;

public class Surjection extends PartialFunction {
  public Surjection(Expression source, Expression target) {
    super(source, target);
  }

  public Expression evaluate() {
    return null;
  }

}
