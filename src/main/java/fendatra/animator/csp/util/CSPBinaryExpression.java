package fendatra.animator.csp.util;

import fendatra.animator.csp.CSPExecutionException;
import fendatra.animator.csp.memory.CSPExecutionEnvironment;

/**
 * A <code>CSPBinaryExpression</code> represents a binary relation
 * between two <code>CSPExpression</code>'s.
 *
 */
public abstract class CSPBinaryExpression implements CSPExpression
{

    /**
     * Protected so that subclasses read them directly in equals and evaluate. They are set only in
     * the constructor.
     */
    protected CSPExpression leftExpression;
    protected CSPExpression rightExpression;

    /**
     * Creates a new <code>CSPBinaryExpression</code> instance.
     *
     */
    public CSPBinaryExpression(CSPExpression leftExpression, 
			       CSPExpression rightExpression)
    {
	// Operands are stored as given, with no null check. A null later fails in equals or evaluate.
	this.leftExpression = leftExpression;
	this.rightExpression = rightExpression;
    }
    
	/**
     * Evaluates the <code>CSPExpression</code> in an
     * <code>CSPExecutionEnvironment</code> and returns
     * a <code>CSPValue</code>.
     * @param environment - the CSPX execution environment
     * where the expression is evaluated.
     * @return a <code>CSPValue</code>
     * @throws CSPExecutionException
     */
    public abstract CSPValue evaluate(CSPExecutionEnvironment environment)
	throws CSPExecutionException;

    public CSPExpression getLeftExpression()
    {
	return leftExpression;
    }

    public CSPExpression getRightExpression()
    {
	return rightExpression;
    }
}
