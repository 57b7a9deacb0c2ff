/*
 * Set printed as \power_1 plus the type's LaTeX, so a type printing X gives \power_1 X. A null
 * type throws.
 */
package fendatra.toolkit;

import fendatra.expression.Expression;
import fendatra.util.LatexContext;

public class NonEmptyPowerSet extends Set {
  public NonEmptyPowerSet(Expression source) {
    super(source);
  }

  public String toLatex(LatexContext context) {
    return "\\power_1 " + getType().toLatex(context);
  }
}
