/*
 * Represents a Z assignment of an expression's value to a named identifier, which can update the
 * execution environment or be rendered as a translator equation.
 */
package fendatra.animator.z;

import fendatra.animator.z.memory.ZExecutionEnvironment;
import fendatra.animator.z.memory.ZIdentifierNotDeclaredException;
import fendatra.animator.z.util.ZExpression;
import fendatra.animator.z.util.ZIdentifier;
import fendatra.animator.z.util.ZName;
import fendatra.animator.z.util.ZValue;
import fendatra.expression.Expression;
import fendatra.expression.relational.EqualExpression;
import fendatra.util.Name;

/**
 *
 * textual Z assignment
 *
 *
 */
public class Assignment implements ZExpression {

	private ZIdentifier name;
	private ZExpression expressionValue;

	public Assignment(ZIdentifier name,	
						ZExpression expressionValue) {
		this.name = name;
		this.expressionValue = expressionValue;
	}

	public Expression convertToTranslatorNotation() {
		
		// The name is primed to denote its after value, so identifier x becomes x' and the result
		// is the equation x' = the converted value expression; the name must be a ZName or the
		// cast fails.
		Expression resp = null;	

		// convert name to 'name after'
		String nameAfter = new StringBuffer(((ZName)this.name).getName()).append('\'').toString();

		// answer an equality expression :
		// 'name after' == expressionValue
		resp = new EqualExpression(new Name(nameAfter), 
			this.expressionValue.convertToTranslatorNotation());
		
		return resp;
	}
	public boolean equals(Object otherExpression) {
		throw new UnsupportedOperationException("Method equals() not yet implemented.");
	}
	public ZValue evaluate(ZExecutionEnvironment environment)	
	throws ZExecutionException {
		
		ZValue value = null;
		
		try {
			// The value is computed before the update, so an expression that reads the same
			// identifier sees its old value; the assigned value is also returned to the caller.
			value = this.expressionValue.evaluate(environment);
			environment.updateValue(this.name, value);

			return value;
		}
		catch (ZIdentifierNotDeclaredException ex) {
			throw new ZExecutionException(ex);
		}
	}

	/**
		@return ZExpression
	*/
	public ZExpression getExpressionValue() {
		return this.expressionValue;
	}

	/**
		@return ZIdentifier
	*/
	public ZIdentifier getName() {
		return this.name;
	}

}
