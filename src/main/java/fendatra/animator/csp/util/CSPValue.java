package fendatra.animator.csp.util;

import fendatra.animator.cspz.util.CSPZValue;

/**
 * Interface for values in CSP.
 *
 */
public interface CSPValue extends CSPExpression, CSPZValue
{

}
