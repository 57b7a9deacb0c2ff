/*
 * Wraps a CSPZ expression so that two properties are equal exactly when their expressions are
 * equal, which is how nodes recognise a repeated property.
 */
package fendatra.animator.cspz;

import fendatra.animator.cspz.util.CSPZExpression;

public class CSPZProperty {
	private CSPZExpression expression;

	public CSPZProperty(CSPZExpression expression) {
		super();
		this.expression = expression;
	}
	public boolean equals(Object otherProperty){
		boolean resp = false;
		if (otherProperty instanceof CSPZProperty)
			resp = expression.equals(((CSPZProperty)otherProperty).getExpression()); 
		return resp;
	}
	public CSPZExpression getExpression() {
		return expression;
	}
	
	
}
