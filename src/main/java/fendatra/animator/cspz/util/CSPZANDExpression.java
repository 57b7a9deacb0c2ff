package fendatra.animator.cspz.util;

/** This class represents an AND-expression of a CSPZ system. */
public class CSPZANDExpression extends CSPZBinaryExpression {

	/** Create a new instance of this class,
	 * with the specified left and right expressions.
	 * @param leftExpression The left expression on this AND-expression.
	 * @param rightExpression The right expression on this AND-expression.
	 */
	public CSPZANDExpression(CSPZExpression leftExpression, CSPZExpression rightExpression) {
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

		if (otherExpression instanceof CSPZANDExpression) {
			// Equality is positional: A AND B does not equal B AND A. Both operands of this
			// expression must be non-null.
			resp = leftExpression.equals(((CSPZANDExpression) otherExpression).getLeftExpression()) && rightExpression.equals(((CSPZANDExpression) otherExpression).getRightExpression());
		}

		return resp;
	}
}
