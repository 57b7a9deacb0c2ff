package fendatra.animator.csp.util;

import fendatra.animator.csp.CSPExecutionException;
import fendatra.animator.csp.LTS;
import fendatra.animator.csp.memory.CSPExecutionEnvironment;

/**
 * An <code>InitialExpression</code> represents the set of initials of an
 * <code>LTS</code> <code>lts</code> in a
 * <code>CSPAnimator</code>
 * execution environment.
 *
 */
public class InitialExpression implements CSPExpression
{

    /**
     * Equality depends only on this LTS, via its equals.
     */
    private LTS lts;

    /**
     * Creates a new <code>InitialExpression</code> instance.
     *
     */
    public InitialExpression(LTS lts)
    {
        this.lts = lts;
    }
    
    /**
     * Checks for equality. This method defines the criteria for two <code>CSPExpression</code> 
     * to be considered semantically equivalent.
     * @param otherExpression - the other object involved in this relation
     * @return <code>true</code> if both expressions are <code>InitialExpression</code>'s 
     * and their <code>LTS</code>'s are equal.
     */
    public boolean equals(Object otherExpression)
    {
	boolean resp = false;
	
	if (otherExpression instanceof InitialExpression)
	{
	    resp = (lts.equals(((InitialExpression)otherExpression).getLts()));
	}
	return resp;
    }



    /**
     * Always throws UnsupportedOperationException. This is unchecked and is not a
     * CSPExecutionException.
     */
    public CSPValue evaluate(CSPExecutionEnvironment environment)
	throws CSPExecutionException
    {
	throw new UnsupportedOperationException("Method evaluate() not yet implemented.");
    }



    public LTS getLts()
    {
        return lts;
    }

}
