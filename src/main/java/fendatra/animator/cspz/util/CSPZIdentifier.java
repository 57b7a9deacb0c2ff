package fendatra.animator.cspz.util;

/**
 * This interface represents a CSP + Z identifier.
 */
public interface CSPZIdentifier extends CSPZExpression {
	/**
	 * Answer <code>true</code> whether this identifier is equals to the given identifier.
	 * @param otherIdentifier The given CSPZIdentifier to test for equality.
	 * @return <code>true</code> if this identifier is equals to
	 * the given identifier, or <code>false</code> otherwise.
	 */
	public boolean equals(Object otherIdentifier);

	/**
	 * Get the name of this identifier.
	 * @return The name of this identifier.
	 */
	public String getName();
}
