/*
 * Set printed as \finset_1 plus the type's LaTeX, so a type printing X gives \finset_1 X. The type
 * must be non-null.
 */
package fendatra.toolkit;

import fendatra.expression.Expression;
import fendatra.util.LatexContext;

public class NonEmptyFiniteSet extends Set {
  public NonEmptyFiniteSet(Expression source) {
    super(source);
  }

  public String toLatex(LatexContext context) {
    return "\\finset_1 " + getType().toLatex(context);
  }
}
