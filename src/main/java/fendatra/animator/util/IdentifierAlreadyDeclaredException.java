/*
 * Signals that an identifier was declared a second time, keeping that identifier for handlers and
 * for the reason text.
 */
package fendatra.animator.util;

import fendatra.GeneralException;

/**
 *
 * This exception is thrown when an
 * identifier is declared twice.
 *
 */
public class IdentifierAlreadyDeclaredException extends GeneralException {

	private static final String DEFAULT_MESSAGE = "Identifier already declared";
	private Identifier identifier;

	public IdentifierAlreadyDeclaredException(Identifier identifier) {
		super(DEFAULT_MESSAGE);
		this.identifier = identifier;
	}

	public Identifier getIdentifier() {
		return identifier;
	}
	public String probableReason() {
		// The identifier is appended through its toString form, so the reason text depends on it.
		return new StringBuffer("duplicate definition of identifier ").append(
			identifier).toString();
	}
}
