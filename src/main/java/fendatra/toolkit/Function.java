package fendatra.toolkit;

import fendatra.expression.Expression;

/**
 * Implements a Total Function in Z.
 */
public class Function extends PartialFunction {
  /**
   * Source and target are kept by Relation, which starts with no elements.
   */
  public Function(Expression source, Expression target) {
    super(source, target);
  }

  public Expression evaluate() {
    return null;
  }

}
