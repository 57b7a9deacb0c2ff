/*
 * Base of the function subtypes: a Relation built either from a Vector of elements or from source
 * and target expressions.
 */
package fendatra.toolkit;

import fendatra.expression.Expression;

import java.util.Vector;

/**
 * Implements a Partial Function in Z.
 */
public class PartialFunction extends Relation {
  public PartialFunction(Vector elements) {
    super(elements);
  }

  public PartialFunction(Expression source, Expression target) {
    super(source, target);
  }

}
