package fendatra.animator.csp.util;

import fendatra.animator.csp.CSPExecutionException;
import fendatra.animator.csp.memory.CSPExecutionEnvironment;

/**
 * A <code>BelongExpression</code> represents a 'belong to' relation of the form
 * <code>a &belong; {a, b, c}</code>.
 *
 */
public class BelongExpression extends CSPBinaryExpression
{

    /**
     * Creates a new <code>BelongExpression</code> instance.
     *
     */
    public BelongExpression(CSPExpression leftExpression, CSPExpression rightExpression)
    {
    	// Left is the element and right is the expression that must yield the set.
    	super(leftExpression, rightExpression);
    }
    
    /**
     * Checks for equality. This method defines the criteria for two <code>CSPExpression</code>
     * to be considered semantically equivalent.
     * @param otherExpression - the other object involved in this relation
     * @return <code>true</code> if both expressions are <code>BelongExpression</code>'s
     * and both their left and right expressions are equals.
     */
    public boolean equals(Object otherExpression)
    {
	boolean resp = false;
	
	if (otherExpression instanceof BelongExpression)
	{
	    // Structural and ordered: both sides are compared with their own equals.
	    resp = (leftExpression.equals(((BelongExpression)otherExpression).getLeftExpression())
		    &&
		    rightExpression.equals(((BelongExpression)otherExpression).getRightExpression()));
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

	// Both sides are always evaluated, left first. Any exception from either one propagates.
	valueLeft = leftExpression.evaluate(environment);
	valueRight = rightExpression.evaluate(environment);

	// A right side that is not a set yields CSPUninitialisedValue, not an exception. Membership
	// depends on equals of the left value.
	if (valueRight instanceof CSPSetValue)
	{
	    resp = new CSPBooleanValue(((CSPSetValue)valueRight).getSet().contains(valueLeft));
	}

	return resp;
    }
}
