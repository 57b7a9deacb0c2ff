package fendatra.animator.csp.util;

import fendatra.animator.csp.CSPExecutionException;
import fendatra.animator.csp.memory.CSPExecutionEnvironment;

/**
 * A <code>CSPANDExpression</code> represents an 'and' operation between two
 * <code>CSPExpression</code>'s.
 *
 */
public class CSPANDExpression extends CSPBinaryExpression
{
    
    /**
     * Creates a new <code>CSPANDExpression</code> instance.
     *
     */
    public CSPANDExpression(CSPExpression leftExpression, CSPExpression rightExpression)
    {
    	// Operand order matters to equals: a AND b is not equal to b AND a.
    	super(leftExpression, rightExpression);
    }
    
    /**
     * Checks for equality. This method defines the criteria for two <code>CSPExpression</code> 
     * to be considered semantically equivalent.
     * @param otherExpression - the other object involved in this relation
     * @return <code>true</code> if both expressions are <code>CSPANDExpression</code>'s 
     * and both their left and right expressions are equals.
     */
    public boolean equals(Object otherExpression)
    {
	boolean resp = false;
	
	if (otherExpression instanceof CSPANDExpression)
	{
	    resp = (leftExpression.equals(((CSPANDExpression)otherExpression).getLeftExpression()) 
		    && 
		    rightExpression.equals(((CSPANDExpression)otherExpression).getRightExpression()));
	}
	return resp;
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
    public CSPValue evaluate(CSPExecutionEnvironment environment)
	throws CSPExecutionException
    {
	CSPValue valueLeft = null;
	CSPValue valueRight = null;
	CSPValue resp = new CSPUninitialisedValue();

	// No short-circuit: the right side is evaluated even when the left is false, so its exceptions
	// still propagate.
	valueLeft = leftExpression.evaluate(environment);
	valueRight = rightExpression.evaluate(environment);

	// If either operand is not a boolean, the result is CSPUninitialisedValue rather than an
	// error.
	if ((valueLeft instanceof CSPBooleanValue)
	    &&
	    (valueRight instanceof CSPBooleanValue))
	{
	    resp = new CSPBooleanValue(((CSPBooleanValue)valueLeft).getValue() && 
				       ((CSPBooleanValue)valueRight).getValue());
	}

	return resp;
    }

    public CSPExpression getLeftExpression()
    {
	return leftExpression;
    }

    public CSPExpression getRightExpression()
    {
	return rightExpression;
    }
}
