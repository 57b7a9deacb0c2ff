package fendatra.toolkit;

import fendatra.expression.Expression;

public class NonEmptyFiniteSet extends Set {
  /**
   * The source expression becomes the set's type, and the element set starts empty.
   */
  public NonEmptyFiniteSet(Expression source) {
    super(source);
  }

}
