/*
 * Represents overriding of one expression by another. toCSPM emits a call to the CSP-M function
 * registered under "\oplus" in the context's MappingHandler, left operand first, while LaTeX
 * output falls back to InfixExpression.
 */
package fendatra.toolkit.infix;

import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.Mapping;
import fendatra.util.MappingHandler;

public class Overriding extends InfixExpression {
	public Overriding(Expression first, Expression second) {
		super(first, second);
	}

	public Expression evaluate() {
		return null;
	}
	public boolean isTriviallyDataIndependent() {
		return false;
	}
	
	
    public String toCSPM(CspmContext context) throws ConversionException{
    	// The handler is taken from the context, so different contexts can map the operator to
    	// different function names.
    	MappingHandler handler = context.getHandler();
    	StringBuffer cspm = new StringBuffer();
		Expression left = getFirst();
		Expression right = getSecond();

		Mapping m = handler.getMapping("\\oplus");
		cspm.append(m.getMapName());
		cspm.append("(");
		cspm.append(left.toCSPM(context));
		cspm.append(",");
		cspm.append(right.toCSPM(context));
		cspm.append(")");
		
		return cspm.toString();	
    }
}
