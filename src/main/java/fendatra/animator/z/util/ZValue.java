/*
 * Marker type for values that are both Z expressions and CSP-Z values; ZValueSet is one of them.
 */
package fendatra.animator.z.util;

import fendatra.animator.cspz.util.CSPZValue;

public interface ZValue extends ZExpression, CSPZValue {}
