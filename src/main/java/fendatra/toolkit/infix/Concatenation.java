/*
 * Represents concatenation of two sequence expressions. Each operand is written by its own
 * converter and the results are joined by an infix operator: "^" in CSP-M and \cat in LaTeX.
 */
package fendatra.toolkit.infix;

import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/**
 * Models the sequence concatenation operator. 
 */
public class Concatenation extends InfixExpression {

	public Concatenation(Expression first, Expression second) {
		super(first, second);
	}

	public Expression evaluate() {
		return null;
	}
	public boolean isTriviallyDataIndependent() {
		return false;
	}
    
    public String toCSPM(CspmContext context) throws ConversionException {
        StringBuffer cspm = new StringBuffer();
        
        // No parentheses are added, so operands s and t give s^t, and any grouping must come from
        // the operands' own output.
        cspm.append(getFirst().toCSPM(context));
        cspm.append("^");
        cspm.append(getSecond().toCSPM(context));
        
        return cspm.toString();
    }
    
	public String toLatex(LatexContext context) {
		StringBuffer latex = new StringBuffer();
		
		latex.append(getFirst().toLatex(context));
		latex.append(" \\cat ");
		latex.append(getSecond().toLatex(context));
		
		return latex.toString();
	}

}
