package fendatra.expression.binding;

import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;

/**
*	 Child's:	
	    - InputBinding
		- NextStateBinding
	  	- OutputBinding
*
*/

public class BindingConstruction extends BindingExpression {

	/**
	 * The expression is reachable both through this public field and through the getter and
	 * setter.
	 */
	public Expression expression;
    /**
     * The stroke stays blank unless a subclass constructor sets '?', '\'' or '!'.
     */
    private char stroke = ' ';

    public BindingConstruction(Expression exp){
		expression = exp;
    }
    
    public Expression evaluate(){
        return null;	// @todo implementar evaluate de BindingConstruction
    }
    
    public Expression getExpression(){
        return expression;	
    }
    
    public char getStroke(){
        return stroke;
    }
    
    public void setExpression(Expression exp){
        expression = exp;
    }
    
    public void setStroke(char stroke){
        this.stroke = stroke;
    }
        
	/**
	 * The stroke is not written, so every subclass renders the operand "s" as "$s$". A null
	 * expression throws NullPointerException.
	 */
	public String toCSPM (CspmContext context) throws ConversionException {
		StringBuffer cspm = new StringBuffer();
		cspm.append("$");
		cspm.append(expression.toCSPM(context));
		cspm.append("$");
		return cspm.toString();
	}
}
