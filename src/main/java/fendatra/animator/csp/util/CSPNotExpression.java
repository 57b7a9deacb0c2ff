package fendatra.animator.csp.util;

import fendatra.animator.csp.CSPExecutionException;
import fendatra.animator.csp.memory.CSPExecutionEnvironment;

/**
 * A <code>CSPNotExpression</code> represents the negation of a
 * <code>CSPExpression</code>.
 *
 */
public class CSPNotExpression implements CSPExpression
{
    
    /**
     * There is no getter; equals reads this field of the other instance directly.
     */
    private CSPExpression innerExpression;

	/**
     * Creates a new <code>CSPNotExpression</code> instance.
     *
     */
    public CSPNotExpression(CSPExpression innerExpression)
    {
    	this.innerExpression = innerExpression;
    }
    
    
    /**
     * Checks for equality. This method defines the criteria for two <code>CSPExpression</code> 
     * to be considered semantically equivalent.
     * @param otherExpression - the other object involved in this relation
     * @return <code>true</code> if both expressions are <code>CSPNotExpression</code>'s 
     * and their inner expressions are equal.
     */
    public boolean equals(Object otherExpression)
    {
	boolean resp = false;
	
	if (otherExpression instanceof CSPNotExpression)
	{
	    // Equal only when the other is also a negation with an equal inner expression.
	    resp = innerExpression.equals(((CSPNotExpression)otherExpression).innerExpression);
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
	CSPValue resp = null;
	CSPValue innerValue = innerExpression.evaluate(environment);

	// Unlike the AND and membership expressions, a non-boolean operand here throws
	// CSPExecutionException. So negating an uninitialised result fails.
	if (innerValue instanceof CSPBooleanValue)
	{
	    resp = new CSPBooleanValue(!((CSPBooleanValue)innerValue).getValue());
	}
	else
	{
	    throw new CSPExecutionException(new RuntimeException("evaluation of expression "+
					    innerValue.toString()+" does not produce a boolean value"));
	}

	return resp;
    }
}
