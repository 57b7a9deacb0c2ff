/*
 * Binary expression whose LaTeX and CSP-M output come from InfixExpression.
 */
package fendatra.toolkit.infix;

import fendatra.expression.Expression;

public class Suffix extends InfixExpression {
	public Suffix(Expression first, Expression second) {
		super(first, second);
	}

	public Expression evaluate() {
		return null;
	}
}
