package fendatra.toolkit;

import fendatra.expression.Expression;

public class NonEmptySequence extends Sequence {
  /**
   * Through Sequence, source becomes the Relation target and the source side stays null.
   */
  public NonEmptySequence(Expression source) {
    super(source);
  }

}
