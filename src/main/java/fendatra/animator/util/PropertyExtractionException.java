/*
 * Signals that a specification property could not be extracted; it carries no cause, only a fixed
 * message and reason.
 */
package fendatra.animator.util;

import fendatra.GeneralException;

public class PropertyExtractionException extends GeneralException {

	private static final String DEFAULT_MESSAGE = "Cannot extract the property of a CSPZ specification";

	public PropertyExtractionException() {
		super(DEFAULT_MESSAGE);
	}
	public String probableReason() {
		return "the specification property "+
			"cannot be extracted";
	}
}
