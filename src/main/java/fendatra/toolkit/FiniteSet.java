package fendatra.toolkit;

import fendatra.expression.Expression;

public class FiniteSet extends Set {
  /**
   * The source expression becomes the set's type, and the element set starts empty.
   */
  public FiniteSet(Expression source) {
    super(source);
  }

}
