package fendatra.animator.csp.util;

import fendatra.animator.csp.CSPExecutionException;
import fendatra.animator.csp.memory.CSPExecutionEnvironment;

/**
 * A <code>CSPUninitialisedValue</code> is a <code>CSPValue</code>
 * returned by a <code>CSPExpression</code> that can't be evaluated.
 *
 */
public class CSPUninitialisedValue implements CSPValue
{

    /**
     * Calling equals on this value throws, so callers must detect it with instanceof, not by
     * comparison.
     */
    public boolean equals(Object otherExpression)
    {
	throw new UnsupportedOperationException("Method equals() not yet implemented.");
    }

    /**
     * Evaluation also throws, with an unchecked exception.
     */
    public CSPValue evaluate(CSPExecutionEnvironment environment)
	throws CSPExecutionException
    {
	throw new UnsupportedOperationException("Method evaluate() not yet implemented.");
    }

}
