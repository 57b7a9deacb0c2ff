package fendatra.animator.cspz.util;

/**
 * This interface represents an expression in a CSP + Z system.
 */
public interface CSPZExpression {
	/**
	 * Answer <code>true</code> whether this expression is equals to the given expression.
	 * @param otherExpression The given CSPZExpression to test for equality.
	 * @return <code>true</code> if this expression is equals to
	 * the given expression, or <code>false</code> otherwise.
	 */
	public boolean equals(Object otherExpression);
}
