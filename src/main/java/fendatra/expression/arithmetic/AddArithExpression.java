/*
 * Represents the sum of two operand expressions and turns it into animator, CSPM and LaTeX forms.
 * It converts each operand through that operand's own methods and joins the results. The operands
 * come from the BinaryExpression parent and are read through getFirst and getSecond.
 */
package fendatra.expression.arithmetic;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.animator.z.util.ADDExpression;
import fendatra.animator.z.util.ZExpression;
import fendatra.expression.BinaryExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

public class AddArithExpression extends BinaryExpression {
	
	public static final String operator = "+";

    public AddArithExpression (Expression first, Expression second) {
		super(first,second);
    }
    
   /**
    * Converts the Fendatra expression to an equivalent Z notation expression.
    */
    public CSPZExpression convertToAnimatorNotation() throws ConversionException {
    	// Each operand's conversion is cast to ZExpression, so an operand whose animator form is
    	// some other CSPZExpression raises ClassCastException here.
    	return new ADDExpression((ZExpression)getFirst().convertToAnimatorNotation(),
    							 (ZExpression)getSecond().convertToAnimatorNotation());
    }
    
    public boolean equals (Object otherObject) {
    	boolean resp = false;
    	// Operands are matched by position, so a+b does not equal b+a.
    	if (otherObject instanceof AddArithExpression) {
    		resp = getFirst().equals(((AddArithExpression)otherObject).getFirst()) &&
    			   getSecond().equals(((AddArithExpression)otherObject).getSecond());
    	}
    	return resp;
    }
    
    public Expression evaluate() {
    	return null;	// @todo implementar evaluate de AddArithExpression
    }
    
    public boolean isTriviallyDataIndependent() {
    	return false;
    }
    
    
    public String toCSPM (CspmContext context) throws ConversionException {	
		// No spaces surround the sign, so operands rendering "a" and "b" give "a+b".
		StringBuffer cspm = new StringBuffer();
		cspm.append(getFirst().toCSPM(context));
		cspm.append("+");
		cspm.append(getSecond().toCSPM(context));
		return cspm.toString();
    }
    
	public String toLatex (LatexContext context){
		StringBuffer latex = new StringBuffer();
		latex.append(getFirst().toLatex(context));
		latex.append(" + ");
		// The parser groups every infix operator to the left, so an arithmetic operand on the
		// right keeps its parentheses: "a + (b * c)"
		latex.append(MultArithExpression.grouped(getSecond(), getSecond().toLatex(context), true));
		return latex.toString();
	}
}
