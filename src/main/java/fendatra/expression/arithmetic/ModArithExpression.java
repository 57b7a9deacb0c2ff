/*
 * Represents the remainder of dividing one operand by another and renders it for the animator, as
 * CSPM with "%" and as LaTeX with \mod. Parentheses the parser dropped are restored through
 * MultArithExpression.grouped, with the same left and right rules as division.
 */
package fendatra.expression.arithmetic;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.animator.z.util.ModulusExpression;
import fendatra.animator.z.util.ZExpression;
import fendatra.expression.BinaryExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

public class ModArithExpression extends BinaryExpression {
	
	public static final String operator = "mod";

    public ModArithExpression (Expression first, Expression second) {
		super(first,second);
    }
    
    /**
     * Each operand is converted first and must come back as a ZExpression, or the cast throws
     * ClassCastException.
     */
    public CSPZExpression convertToAnimatorNotation() throws ConversionException {
    	return new ModulusExpression((ZExpression)getFirst().convertToAnimatorNotation(),
				           			 (ZExpression)getSecond().convertToAnimatorNotation());
    }
    
    public boolean equals (Object otherObject) {
    	boolean resp = false;
    	if (otherObject instanceof ModArithExpression) {
    		// Operand order matters for equality, so a mod b differs from b mod a.
    		resp = getFirst().equals(((ModArithExpression)otherObject).getFirst()) &&
    			   getSecond().equals(((ModArithExpression)otherObject).getSecond());
    	}
    	return resp;
    }

	public Expression evaluate() {
    	return null;	// @todo implementar evaluate de ModArithExpression
    }
    
    public boolean isTriviallyDataIndependent() {
    	return false;
    }
            
    public String toCSPM (CspmContext context) throws ConversionException {	
		StringBuffer resp = new StringBuffer();
	    // With a on the left and b-c on the right this gives "a%(b-c)". A left product such as a*b
	    // stays bare, giving "a*b%c".
	    resp.append(MultArithExpression.grouped(getFirst(), getFirst().toCSPM(context), false));
	    resp.append("%");
	    resp.append(MultArithExpression.grouped(getSecond(), getSecond().toCSPM(context), true));
		return resp.toString();
    }
    
	public String toLatex (LatexContext context){
		StringBuffer latex = new StringBuffer();
		latex.append(MultArithExpression.grouped(getFirst(), getFirst().toLatex(context), false));
		latex.append(" \\mod ");
		latex.append(MultArithExpression.grouped(getSecond(), getSecond().toLatex(context), true));
		return latex.toString();
	}
}
