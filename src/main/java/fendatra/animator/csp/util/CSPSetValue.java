package fendatra.animator.csp.util;

import fendatra.animator.csp.CSPExecutionException;
import fendatra.animator.csp.memory.CSPExecutionEnvironment;

import java.util.Set;

/**
 * A <code>CSPSetValue</code> represents a set of
 * <code>CSPValue</code> objects.
 *
 */
public class CSPSetValue implements CSPValue
{
    
    private Set set;

    /**
     * Creates a new <code>CSPSetValue</code> instance.
     *
     */
    public CSPSetValue(Set set)
    {
    	// Keeps the caller's set reference, so later changes to that set show through getSet and
    	// equals.
    	this.set = set;
    }
    
    
    /**
     * Checks for equality. This method defines the criteria for two <code>CSPExpression</code>
     * to be considered semantically equivalent.
     * @param otherExpression - the other object involved in this relation
     * @return <code>true</code> if both expressions are <code>CSPSetValue</code>'s
     * and they contain the same set.
     */
    public boolean equals(Object otherExpression)
    {
	boolean resp = false;
	
	if (otherExpression instanceof CSPSetValue)
	{
	    // Delegates to Set.equals: the same elements give equality whatever the Set
	    // implementation.
	    resp = set.equals(((CSPSetValue)otherExpression).getSet());
	}
	return resp;
    }
    
    
    public int hashCode()
    {
	return set.hashCode();
    }

    /**
     * Evaluates the <code>CSPSetValue</code> in an
     * <code>CSPExecutionEnvironment</code> and returns
     * a <code>CSPValue</code>.
     * @param environment the CSPX execution environment
     * where the expression is evaluated.
     * @return a <code>CSPValue</code>
     * @throws CSPExecutionException
     */
    public CSPValue evaluate(CSPExecutionEnvironment environment)
	throws CSPExecutionException
    {
	// A value is already evaluated, so evaluation returns it unchanged.
	return this;
    }
    
    public Set getSet()
    {
    	return set;
    }
    
}
