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
	 * The stroke follows the operand, so the next-state binding of "s" renders as "$s'$" and the
	 * blank stroke adds nothing. A null expression throws NullPointerException.
	 */
	public String toCSPM (CspmContext context) throws ConversionException {
		StringBuffer cspm = new StringBuffer();
		cspm.append("$");
		cspm.append(expression.toCSPM(context));
		if (stroke != ' ')
			cspm.append(stroke);
		cspm.append("$");
		return cspm.toString();
	}
}
