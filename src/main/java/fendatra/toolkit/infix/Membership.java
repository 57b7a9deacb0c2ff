/*
 * Represents a membership test between an element expression and a set expression. It is emitted
 * as the CSP-M built-in member(x,S) and as the LaTeX form x \in S.
 */
package fendatra.toolkit.infix;

import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

public class Membership extends InfixExpression {
    public Membership(Expression first, Expression second) {
        super(first, second);
    }

    public Expression evaluate() {
       return null;
    }

	/**
	 * True only when both operands are trivially data independent; && stops after the first
	 * operand if that one returns false.
	 */
	public boolean isTriviallyDataIndependent() {
		return getFirst().isTriviallyDataIndependent()
			&& getSecond().isTriviallyDataIndependent();
	}

    public String toCSPM(CspmContext context) throws ConversionException {
        StringBuffer cspm = new StringBuffer();

        // The element comes first and the set second, matching member's argument order.
        cspm.append("member");
        cspm.append("(");
        cspm.append(getFirst().toCSPM(context));
        cspm.append(",");
        cspm.append(getSecond().toCSPM(context));
        cspm.append(")");

        return cspm.toString();
    }
    
    public String toLatex(LatexContext context) {
        StringBuffer latex = new StringBuffer();
        
        latex.append(getFirst().toLatex(context));
        latex.append(" \\in " );
        latex.append(getSecond().toLatex(context));
        
        return latex.toString();
    }

}
