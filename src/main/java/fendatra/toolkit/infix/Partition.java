/*
 * Binary expression that is never trivially data independent and whose LaTeX and CSP-M output come
 * from InfixExpression.
 */
package fendatra.toolkit.infix;

import fendatra.expression.Expression;

public class Partition extends InfixExpression {
	public Partition(Expression first, Expression second) {
		super(first, second);
	}

	public Expression evaluate() {
		return null;
	}
	public boolean isTriviallyDataIndependent() {
		return false;
	}
}
