/*
 * Represents subtraction of the second operand from the first and renders it for the animator, as
 * CSPM and as LaTeX. In CSPM a zero literal on the left is dropped, so the same node also serves
 * as unary minus. MultArithExpression.grouped restores parentheses the parser discarded.
 */
package fendatra.expression.arithmetic;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.animator.z.util.SubtractionExpression;
import fendatra.animator.z.util.ZExpression;
import fendatra.expression.BinaryExpression;
import fendatra.expression.Expression;
import fendatra.toolkit.ZInteger;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

public class SubArithExpression extends BinaryExpression {
	
	public static final String operator = "-";

    public SubArithExpression (Expression first, Expression second){
		super(first,second);
    }
    
    /**
     * Both converted operands are cast to ZExpression, so any other CSPZExpression result throws
     * ClassCastException.
     */
    public CSPZExpression convertToAnimatorNotation() throws ConversionException {
    	return new SubtractionExpression((ZExpression)getFirst().convertToAnimatorNotation(),
			           				     (ZExpression)getSecond().convertToAnimatorNotation());
    }
    
    public boolean equals (Object otherObject) {
    	boolean resp = false;
    	if (otherObject instanceof SubArithExpression) {
    		// Equality is positional, so a-b differs from b-a.
    		resp = getFirst().equals(((SubArithExpression)otherObject).getFirst()) &&
    			   getSecond().equals(((SubArithExpression)otherObject).getSecond());
    	}
    	return resp;
    }
    
	public Expression evaluate() {
    	return null;	// @todo implementar evaluate de SubArithExpression
    }

    
    public boolean isTriviallyDataIndependent() {
    	return false;
    }
            
    public String toCSPM (CspmContext context) throws ConversionException {	
		StringBuffer cspm = new StringBuffer();
		// a zero literal as first operand stands for a unary minus, so it is left out
		if (!(getFirst() instanceof ZInteger) || (((ZInteger)getFirst()).getValue() != 0 )) 
			cspm.append(getFirst().toCSPM(context));
		// With ZInteger 0 and x as operands the text is "-x"; with 5 and x it is "5-x".
		cspm.append("-");
		// a sum or difference on the right keeps its parentheses: "a-(b+c)"
		cspm.append(MultArithExpression.grouped(getSecond(), getSecond().toCSPM(context), false));
		return cspm.toString();
    }
    
    public String toLatex (LatexContext context){
    	StringBuffer latex = new StringBuffer();
    	latex.append(getFirst().toLatex(context));
        latex.append(" - ");
        // LaTeX also brackets a right product, quotient or remainder, so a and b*c give "a - (b *
        // c)", while CSPM gives "a-b*c".
        latex.append(MultArithExpression.grouped(getSecond(), getSecond().toLatex(context), true));
        return latex.toString();
    }
}
