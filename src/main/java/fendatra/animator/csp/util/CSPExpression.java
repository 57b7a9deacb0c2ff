package fendatra.animator.csp.util;

import fendatra.animator.csp.CSPExecutionException;
import fendatra.animator.csp.memory.CSPExecutionEnvironment;
import fendatra.animator.cspz.util.CSPZExpression;

/**
 * Interface for expressions in CSP.
 *
 */
public interface CSPExpression extends CSPZExpression
{
    
    
    
    /**
     * Checks for equality. This method defines the criteria for two <code>CSPExpression</code> 
     * to be considered semantically equivalent.
     * @param otherExpression - the other object involved in this relation
     * @return <code>true</code> if both expressions are semantically equivalent.
     */
    public boolean equals(Object otherExpression);
    
    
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
	throws CSPExecutionException;
}
