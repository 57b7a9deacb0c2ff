/*
 * Builds a construction binding whose CSPM text ends with a prime stroke.
 */
package fendatra.expression.binding;

import fendatra.expression.Expression;

public class NextStateBinding extends BindingConstruction {

	public NextStateBinding(Expression exp){
		super(exp);
		setStroke('\'');
	}
}
