/*
 * Builds a construction binding whose CSPM text ends with the '!' stroke.
 */
package fendatra.expression.binding;

import fendatra.expression.Expression;

public class OutputBinding extends BindingConstruction {

	public OutputBinding(Expression exp){
		super(exp);
		setStroke('!');
	}
}
