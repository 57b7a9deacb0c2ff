/*
 * Signals an attempt to declare an identifier that already has a value, and keeps that identifier
 * for callers. probableReason casts it to ZName for its name.
 */
package fendatra.animator.z.memory;

import fendatra.GeneralException;
import fendatra.animator.z.util.ZIdentifier;
import fendatra.animator.z.util.ZName;

public class ZIdentifierAlreadyDeclaredException extends GeneralException {
	
	private static final String DEFAULT_MESSAGE = "Identifier already declared";
	
	private ZIdentifier identifier;
	
	public ZIdentifierAlreadyDeclaredException(ZIdentifier identifier) {
		super(DEFAULT_MESSAGE);
		this.identifier = identifier;
	}
	
	public ZIdentifier getIdentifier() {
		return identifier;	
	}
	
	
	public String probableReason() {
		return "duplicate definition of identifier " + ((ZName)identifier).getName();	
	}
}
