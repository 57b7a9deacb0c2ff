package fendatra.animator.cspz.util;

/** This class represents a generic binary expression of a CSPZ system. */
abstract public class CSPZBinaryExpression implements CSPZExpression {

	/** The left expression. */
	protected CSPZExpression leftExpression;

	/** The right expression. */
	protected CSPZExpression rightExpression;

	/** Create a new instance of this class,
	 * with the specified left and right expressions.
	 * @param leftExpression The left expression on this binary expression.
	 * @param rightExpression The right expression on this binary expression.
	 */
	public CSPZBinaryExpression(CSPZExpression leftExpression, CSPZExpression rightExpression) {
		// Operands are stored as given with no null check. The subclasses' equals methods
		// dereference both, so they must be non-null.
		this.leftExpression = leftExpression;
		this.rightExpression = rightExpression;
	}

	/**
	 * Get the left expression on this binary expression.
	 * @return The left expression on this binary expression.
	 */
	public CSPZExpression getLeftExpression() {
		return leftExpression;
	}

	/**
	 * Get the right expression on this binary expression.
	 * @return The right expression on this binary expression.
	 */
	public CSPZExpression getRightExpression() {
		return rightExpression;
	}
}
