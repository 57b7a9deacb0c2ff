/*
 * Signals that an identifier was used without a declaration, keeping that identifier so handlers
 * can report which name failed.
 */
package fendatra.animator.util;

import fendatra.GeneralException;

/**
 *
 * This exception is thrown when an
 * identifier is used without being
 * declared.
 *
 */
public class IdentifierNotDeclaredException extends GeneralException {

	private static final String DEFAULT_MESSAGE = "Identifier not declared";

	private Identifier identifier;

	public IdentifierNotDeclaredException(Identifier identifier) {
		super(DEFAULT_MESSAGE);
		this.identifier = identifier;
	}

	public Identifier getIdentifier() {
		return identifier;
	}
    
    public String probableReason() {
    	// Builds the reason from the identifier's toString form, placed between the two fixed text
    	// fragments.
    	return new StringBuffer("identifier ").append(identifier).append(
        	" has not been declarated").toString();
    }
}
