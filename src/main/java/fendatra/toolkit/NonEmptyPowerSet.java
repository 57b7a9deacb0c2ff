package fendatra.toolkit;

import fendatra.expression.Expression;

public class NonEmptyPowerSet extends Set {
  /**
   * The source expression becomes the set's type, and the element set starts empty.
   */
  public NonEmptyPowerSet(Expression source) {
    super(source);
  }

}
