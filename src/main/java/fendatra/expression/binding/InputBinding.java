/*
 * Builds a construction binding whose CSPM text ends with the '?' stroke.
 */
package fendatra.expression.binding;

import fendatra.expression.Expression;

public class InputBinding extends BindingConstruction {

	public InputBinding (Expression exp){
		super(exp);
		setStroke('?');
	}
}
