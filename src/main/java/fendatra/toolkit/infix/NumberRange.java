package fendatra.toolkit.infix;

import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/**
 * This class represents the ".." expression, i.e. a..b.
 */
public class NumberRange extends InfixExpression {

	/**
	 * @param start The lower bound.
	 * @param end The upper bound.
	 */
	public NumberRange(Expression start, Expression end) {
		super(start, end);
	}
	
	public Expression evaluate() {
		return null;
	}

	/**
	 * Always false, even when both bounds are data independent, unlike the set operators.
	 */
	public boolean isTriviallyDataIndependent() {
		return false;
	}
	
    /**
     * Produces "a..b", e.g. "1..5"; with a null upper bound the output stops at "1..".
     */
    public String toCSPM(CspmContext context) throws ConversionException {
        StringBuffer cspm = new StringBuffer();
        
        cspm.append(getFirst().toCSPM(context));
        cspm.append("..");

        //Without an upper bound the range is left open
        if(getSecond() != null){
            cspm.append(getSecond().toCSPM(context));
        }

        return cspm.toString();
    }

	public String toLatex(LatexContext context) {
		StringBuffer latex = new StringBuffer();
		
		latex.append(getFirst().toLatex(context));
		latex.append(" \\upto ");
		// Without an upper bound the range is left open, as in toCSPM
		if(getSecond() != null){
			latex.append(getSecond().toLatex(context));
		}
		
		return latex.toString();
	}
	
}
