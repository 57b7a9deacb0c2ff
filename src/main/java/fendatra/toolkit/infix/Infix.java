/*
 * Binary expression whose LaTeX and CSP-M output both come from InfixExpression.
 */
package fendatra.toolkit.infix;

import fendatra.expression.Expression;

public class Infix extends InfixExpression {

	public Infix(Expression first, Expression second) {
		super(first, second);
	}

	public Expression evaluate() {
		return null;
	}

}
