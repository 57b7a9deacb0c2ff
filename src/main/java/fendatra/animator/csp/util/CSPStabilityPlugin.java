package fendatra.animator.csp.util;

import fendatra.animator.csp.Trace;

/**
 * A <code>CSPStabilityPlugin</code> checks for stability of
 * a <code>Trace</code>
 * @see fendatra.animator.csp.Trace
 *
 */
public interface CSPStabilityPlugin
{

    /**
     * Checks if a trace is stable.
     * @param trace
     * @return <code>true</code> if it's stable.
     */
    public boolean checkStability(Trace trace);
    
    
}
