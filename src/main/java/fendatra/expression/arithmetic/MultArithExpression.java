package fendatra.expression.arithmetic;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.animator.z.util.MultiplicationExpression;
import fendatra.animator.z.util.ZExpression;
import fendatra.expression.BinaryExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/**
 * Binary "*" node. It uses the same symbol in CSPM and LaTeX, and only the spacing differs.
 */
public class MultArithExpression extends BinaryExpression {
	
    public static final String operator = "*";

    public MultArithExpression (Expression first, Expression second){
		super(first,second);
    }
    
    /**
     * Each operand must convert to a ZExpression, or the cast throws ClassCastException. A
     * ConversionException from either side propagates.
     */
    public CSPZExpression convertToAnimatorNotation() throws ConversionException {
    	return new MultiplicationExpression((ZExpression)getFirst().convertToAnimatorNotation(),
				           				    (ZExpression)getSecond().convertToAnimatorNotation());
    }
    
    /**
     * Equality compares operands in order, so a*b and b*a are not equal here.
     */
    public boolean equals (Object otherObject) {
    	boolean resp = false;
    	if (otherObject instanceof MultArithExpression) {
    		resp = getFirst().equals(((MultArithExpression)otherObject).getFirst()) &&
    			   getSecond().equals(((MultArithExpression)otherObject).getSecond());
    	}
    	return resp;
    }
    
	public Expression evaluate() {
    	return null;	// @todo implementar evaluate de MultArithExpression
    }
    
    public boolean isTriviallyDataIndependent() {
    	return false;
    }
        
	/**
	 * A sum or difference operand is parenthesised, so "a" and "b+c" yield "a*(b+c)", and so is a
	 * product, quotient or remainder on the right.
	 */
	public String toCSPM (CspmContext context) throws ConversionException {	
	 	StringBuffer cspm = new StringBuffer();
	    cspm.append(grouped(getFirst(), getFirst().toCSPM(context), false));
	    cspm.append("*");
	    cspm.append(grouped(getSecond(), getSecond().toCSPM(context), true));
	    return cspm.toString();
    }
    
	public String toLatex (LatexContext context){
		StringBuffer latex = new StringBuffer();
		latex.append(grouped(getFirst(), getFirst().toLatex(context), false));
		latex.append(" * ");
		latex.append(grouped(getSecond(), getSecond().toLatex(context), true));
		return latex.toString();
	}

	/**
	 * The parser keeps no parentheses, so they are put back here: around a sum or difference, and,
	 * with right set, where the text would otherwise group to the left, around a product, quotient
	 * or remainder too.
	 */
	static String grouped(Expression operand, String text, boolean right) {
		if (operand instanceof AddArithExpression || operand instanceof SubArithExpression
				|| (right && (operand instanceof MultArithExpression || operand instanceof DivArithExpression
						|| operand instanceof ModArithExpression)))
			return "(" + text + ")";
		return text;
	}
}
