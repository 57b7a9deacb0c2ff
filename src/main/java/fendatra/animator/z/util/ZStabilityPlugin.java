/*
 * Single-method hook that returns a boolean stability verdict for a CSP trace.
 */
package fendatra.animator.z.util;

import fendatra.animator.csp.Trace;

public interface ZStabilityPlugin {
    public boolean checkStability(Trace trace);
}
