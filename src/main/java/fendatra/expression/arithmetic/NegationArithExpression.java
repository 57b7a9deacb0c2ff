/*
 * Represents arithmetic negation of a single, replaceable operand and renders it as CSPM or LaTeX
 * text, always with the operand in parentheses. Conversion to the animator is refused with a
 * ConversionException, so callers that convert a tree holding a negation must handle that
 * exception.
 */
package fendatra.expression.arithmetic;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.expression.Expression;
import fendatra.expression.UnaryExpression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

public class NegationArithExpression implements UnaryExpression {
    
    /**
     * Set by the constructor and by setExpression; a null value makes toCSPM and toLatex throw
     * NullPointerException.
     */
    private Expression expression;
    
    public NegationArithExpression(Expression exp){
        expression  = exp;
    }
    
    public CSPZExpression convertToAnimatorNotation() throws ConversionException {
    	throw new ConversionException(new Exception("Ainda nao tem menos unario implementado no animador"));
    }
    
    public boolean equals (Object otherObject) {
    	boolean resp = false;
    	if (otherObject instanceof NegationArithExpression) {
    		resp = getExpression().equals(((NegationArithExpression)otherObject).getExpression());
    	}
    	return resp;
    }
    
	public Expression evaluate() {
    	return null;	// @todo implementar evaluate de NegationArithExpression
    }
    
	public Expression getExpression(){
        return expression;
	}
    
    public boolean isTriviallyDataIndependent() {
    	// @todo implementar dependencia de dados
    	return false;
    }
    
    /**
     * Replacing the operand changes what later equals and rendering calls see.
     */
    public void setExpression(Expression exp){
        expression  = exp;
    }
    
    /**
     * The operand is parenthesised, as in toLatex, so an operand rendering "a-b" gives "-(a-b)".
     */
    public String toCSPM (CspmContext context) throws ConversionException {	
	    StringBuffer cspm = new StringBuffer();
	    cspm.append("-(");
	    cspm.append(expression.toCSPM(context));
	    cspm.append(")");
	    return cspm.toString();
    }
    
    public String toLatex(LatexContext context){
        StringBuffer latex = new StringBuffer();
        // LaTeX output starts with a space, so negating x gives " - (x)".
        latex.append(" - (");
        latex.append(getExpression().toLatex(context));
        latex.append(")");
        return latex.toString();
    }
}
