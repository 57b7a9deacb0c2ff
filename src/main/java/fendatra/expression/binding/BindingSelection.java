/*
 * Represents selecting a named component from a binding expression, with both parts replaceable
 * through setters. In CSPM it renders as the expression, a dot and the name, between dollar signs.
 */
package fendatra.expression.binding;

import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.Identifier;

public class BindingSelection extends BindingExpression {

	private Expression expression;
    private Identifier name;

    public BindingSelection(Identifier name, Expression exp){
		this.name  	 	= name;
		this.expression	= exp;
	}
    
    public Expression evaluate(){
    	return null;	// @todo implementar evaluate de BindingSelection
    }
    
    public Expression getExpression(){
        return expression;
    }
    
    public Identifier getName(){
        return name;	
    }
    
    public void setExpression(Expression exp){
        expression = exp;
    }
    
    public void setName(Identifier name){
        this.name = name;
    }
        
    /**
     * With expression s and name x the result is "$s.x$"; a null expression or name throws
     * NullPointerException.
     */
    public String toCSPM (CspmContext context) throws ConversionException {
		StringBuffer cspm = new StringBuffer();
		cspm.append("$");
		cspm.append(expression.toCSPM(context));
		cspm.append(".");
		cspm.append(name.toCSPM(context));
		cspm.append("$");
		return cspm.toString();
    }
}
