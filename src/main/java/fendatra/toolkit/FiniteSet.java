/*
 * Set that prints as \finset followed by its type's LaTeX; a null type makes toLatex throw.
 */
package fendatra.toolkit;

import fendatra.expression.Expression;
import fendatra.util.LatexContext;

public class FiniteSet extends Set {
  public FiniteSet(Expression source) {
    super(source);
  }

  public String toLatex(LatexContext context) {
    return "\\finset " + getType().toLatex(context);
  }
}
