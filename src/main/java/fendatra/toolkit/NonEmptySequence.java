/*
 * Sequence printed as \seq_1 plus the type's LaTeX instead of \seq; the type comes from the
 * Sequence constructor.
 */
package fendatra.toolkit;

import fendatra.expression.Expression;
import fendatra.util.LatexContext;

public class NonEmptySequence extends Sequence {
  public NonEmptySequence(Expression source) {
    super(source);
  }

  public String toLatex(LatexContext context) {
    return "\\seq_1 " + getType().toLatex(context);
  }
}
