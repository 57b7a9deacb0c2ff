/*
 * Integer literal expression wrapping a mutable int. It converts to an IntegerValue and prints as
 * its decimal digits in both CSP-M and LaTeX.
 */
package fendatra.toolkit;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.animator.z.util.IntegerValue;
import fendatra.expression.Expression;
import fendatra.expression.UnaryExpression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

public class ZInteger implements UnaryExpression {
    private int value;

    public ZInteger(int value) {
        this.value = value;
    }

    public CSPZExpression convertToAnimatorNotation() throws ConversionException {
      return new IntegerValue(value);
    }

    public boolean equals(Object integer) {
      boolean resp = false;

      // Any ZInteger subclass counts, so a ZNatural equals a ZInteger with the same value.
      // Non-ZInteger arguments, null included, give false.
      if(integer instanceof ZInteger) {
        resp = (value == ((ZInteger)integer).getValue());
      }

      return resp;
    }

    /** Equal values hash alike, so a HashSet keeps one of them. */
    public int hashCode() {
      return value;
    }


    public Expression evaluate() {
        return this;
    }

    public int getValue() {
        return value;
    }

    public boolean isTriviallyDataIndependent() {
      return false;
    }

    /**
     * Changing the value changes hashCode, so a ZInteger already inside a Set's HashSet can no
     * longer be found there.
     */
    public void setValue(int value){
        this.value = value;
    }

    public String toCSPM(CspmContext context) {
        return "" + value;
    }

    public String toLatex(LatexContext context) {
      StringBuffer latex = new StringBuffer();
      latex.append(value);
      return latex.toString();
    }
}
