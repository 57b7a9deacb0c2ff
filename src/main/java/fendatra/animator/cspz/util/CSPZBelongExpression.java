package fendatra.animator.cspz.util;

/** This class represents a belong expression which poses that a certain
 * trace of the system may be found in a set of traces.*/
public class CSPZBelongExpression extends CSPZBinaryExpression {

	/** Create a new instance of this class,
	 * with the specified left and right expressions.
	 * @param leftExpression The left expression on this belong expression.
	 * @param rightExpression The right expression on this belong expression.
	 */
	public CSPZBelongExpression(CSPZExpression leftExpression, CSPZExpression rightExpression) {
		super(leftExpression, rightExpression);
	}

	/**
	 * Answer <code>true</code> whether this expression is equals to the given expression.
	 * @param otherExpression The given CSPZExpression to test for equality.
	 * @return <code>true</code> if this expression is equals to
	 * the given expression, or <code>false</code> otherwise.
	 */
	public boolean equals(Object otherExpression) {
		boolean resp = false;

		if (otherExpression instanceof CSPZBelongExpression) {
			// Equality needs the same operands in the same order. An AND-expression with the same
			// operands never equals a belong expression.
			resp = leftExpression.equals(((CSPZBelongExpression) otherExpression).getLeftExpression()) && rightExpression.equals(((CSPZBelongExpression) otherExpression).getRightExpression());
		}

		return resp;
	}

}
