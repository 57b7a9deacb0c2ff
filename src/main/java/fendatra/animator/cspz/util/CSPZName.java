package fendatra.animator.cspz.util;

/**
 * This class represents a CSP + Z identifier/name.
 */
public class CSPZName implements CSPZIdentifier {

	/** The name of this identifier. */
	private String name;

	/**
	 * Create a new instance of this class, with the specified name.
	 * @param name The name of this identifier.
	 */
	public CSPZName(String name) {
		this.name = name;
	}

	/**
	 * Answer <code>true</code> whether this identifier is equals to the given identifier.
	 * @param otherIdentifier The given CSPZIdentifier to test for equality.
	 * @return <code>true</code> if this identifier is equals to
	 * the given identifier, or <code>false</code> otherwise.
	 */
	public boolean equals(Object otherIdentifier) {
		boolean resp = false;

		if (otherIdentifier instanceof CSPZIdentifier) {
			// Accepts any CSPZIdentifier, not only CSPZName, so equality is by name across
			// implementations. The name must be non-null.
			resp = name.equals(((CSPZIdentifier) otherIdentifier).getName());
		}

		return resp;
	}

	/**
	 * Get the name of this identifier.
	 * @return The name of this identifier.
	 */
	public String getName() {
		return name;
	}
}
