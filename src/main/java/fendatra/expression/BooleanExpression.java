/*
 * Holds a constant true or false. Conversion gives a BooleanValue, and CSPM and LaTeX both print
 * "true" or "false".
 */
package fendatra.expression;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.animator.z.util.BooleanValue;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

public class BooleanExpression 
       implements UnaryExpression {
  private boolean value;

  public BooleanExpression(boolean value) {
    this.value = value;
  }

  public CSPZExpression convertToAnimatorNotation() throws ConversionException {
    return new BooleanValue(value);
  }

  public Expression evaluate() {
    // A constant is already a value, so it is its own result.
    return this;
  }

  public boolean isTriviallyDataIndependent() {
    return true;
  }

  public boolean isValue() {
    return value;
  }

  public String toCSPM(CspmContext context) 	{
    return "" + value;
  }

  public String toLatex(LatexContext context) {
    return "" + value;
  }
}
