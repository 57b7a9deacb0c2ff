/*
 * Represents the negation of membership. It is emitted as "not member(x,S)" in CSP-M and as x
 * \notin S in LaTeX, with both operands converted recursively, element first.
 */
package fendatra.toolkit.infix;

import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

public class NonMembership extends InfixExpression {
    public NonMembership(Expression first, Expression second) {
        super(first, second);
    }

    public Expression evaluate() {
       return null;
    }

	/**
	 * Data independent exactly when both operands are; the second operand is not consulted once
	 * the first returns false.
	 */
	public boolean isTriviallyDataIndependent() {
		return getFirst().isTriviallyDataIndependent()
			&& getSecond().isTriviallyDataIndependent();
	}

    public String toCSPM(CspmContext context) throws ConversionException {
        StringBuffer cspm = new StringBuffer();

        // The negation is written as a prefix before the member call rather than as a separate
        // function.
        cspm.append("not member");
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
        latex.append(" \\notin " );
        latex.append(getSecond().toLatex(context));
        
        return latex.toString();
    }

}
