/*
 * Pair of two expressions. It renders as CSP-M or LaTeX by rendering each half with the same
 * context and joining the two with a comma. It cannot be converted to animator notation.
 */
package fendatra.toolkit;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

public class OrderedPair implements Expression{
    private Expression first;
    private Expression second;

    public OrderedPair(Expression first, Expression second) {
        this.first  = first;
        this.second = second;
    }

    public CSPZExpression convertToAnimatorNotation() throws ConversionException {
      // Every call fails, so a Set holding a pair also fails in its own conversion.
      throw new ConversionException(new Exception("Cannot convert ordered pair"));
    }

    public Expression evaluate() {
        return null;
    }

    public Expression getFirst(){
        return first;
    }

    public Expression getSecond(){
        return second;
    }

    /**
     * Always false, whatever the halves hold.
     */
    public boolean isTriviallyDataIndependent() {
      return false;
    }

    public String toCSPM(CspmContext context) throws ConversionException {
        StringBuffer cspm = new StringBuffer();
        // With ZInteger halves 1 and 2 this builds "$(1,2)$", while the LaTeX form below gives
        // "(1,2)".
        cspm.append("$(");
        cspm.append(first.toCSPM(context) + ",");
        cspm.append(second.toCSPM(context));
        cspm.append(")$");
        return cspm.toString();
    }

    public String toLatex(LatexContext context) {
        StringBuffer latex = new StringBuffer();
        latex.append("(");
        latex.append(getFirst().toLatex(context));
        latex.append(",");
        latex.append(getSecond().toLatex(context));
        latex.append(")");
        return latex.toString();
    }
}
