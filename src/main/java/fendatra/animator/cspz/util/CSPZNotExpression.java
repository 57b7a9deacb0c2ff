package fendatra.animator.cspz.util;

/** This class represents a not expression which poses that a certain
 * condition shouldn't be met in a CSP + Z system.*/
public class CSPZNotExpression implements CSPZExpression {

	/** The inner not-expression. */
	private CSPZExpression innerExpression;

	/**
	 * Create a new instance of this class, with the specified inner expression.
	 * @param innerExpression The inner expression for the not operation.
	 */
	public CSPZNotExpression(CSPZExpression innerExpression) {
		this.innerExpression = innerExpression;
	}

	/**
	 * Answer <code>true</code> whether this expression is equals to the given expression.
	 * @param otherExpression The given CSPZNotExpression to test for equality.
	 * @return <code>true</code> if this expression is equals to
	 * the given expression, or <code>false</code> otherwise.
	 */
	public boolean equals(Object otherExpression) {
		boolean resp = false;

		if (otherExpression instanceof CSPZNotExpression) {
			// Reading another instance's private field is legal within the same class. The inner
			// expression must be non-null.
			resp = innerExpression.equals(((CSPZNotExpression) otherExpression).innerExpression);
		}

		return resp;
	}
}
