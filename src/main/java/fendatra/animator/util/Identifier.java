package fendatra.animator.util;

import fendatra.animator.cspz.util.CSPZExpression;

/**
 * The Identifier interface presents the usual set of facilities,
 * required from declared names at run-time.
 * 
 */
public interface Identifier extends CSPZExpression{

	/**
	 * Implementations should keep equals and hashCode consistent with each other.
	 */
	public boolean equals(Object otherObject);
	public String getName();
    public int hashCode();
}
