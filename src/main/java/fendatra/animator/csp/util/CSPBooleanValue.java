package fendatra.animator.csp.util;

import fendatra.animator.csp.CSPExecutionException;
import fendatra.animator.csp.memory.CSPExecutionEnvironment;

/**
 * A <code>CSPBooleanValue</code> represents a boolean
 * value in the specification.
 *
 */
public class CSPBooleanValue implements CSPValue
{

    /**
     * There is no setter, so a CSPBooleanValue never changes after construction.
     */
    private boolean value;

    /**
     * Creates a new <code>CSPBooleanValue</code> instance.
     *
     */
    public CSPBooleanValue(boolean value)
    {
	this.value = value;
    }
    
    /**
     * Checks for equality. This method defines the criteria for two <code>CSPExpression</code> 
     * to be considered semantically equivalent.
     * @param otherExpression - the other object involved in this relation
     * @return <code>true</code> if both expressions are <code>CSPBooleanValue</code>'s 
     * and they hold the same value.
     */
    public boolean equals(Object otherExpression)
    {
	boolean resp = false;
	
	if (otherExpression instanceof CSPBooleanValue)
	{
	    // Compares the primitive flags, so any two instances holding true are equal.
	    resp = (value == ((CSPBooleanValue)otherExpression).getValue());
	}
	return resp;
    }

    public int hashCode()
    {
	return (value ? 1 : 0);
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
	// A value is already evaluated, so evaluation returns it unchanged in any environment.
	return this;
    }

    public boolean getValue()
    {
	return value;
    }
}
