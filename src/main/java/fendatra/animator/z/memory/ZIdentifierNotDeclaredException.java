/*
 * Signals use of an identifier with no binding, and keeps that identifier. Here probableReason
 * joins the identifier into its text by string concatenation.
 */
package fendatra.animator.z.memory;

import fendatra.GeneralException;
import fendatra.animator.z.util.ZIdentifier;

public class ZIdentifierNotDeclaredException extends GeneralException {
	
	private static final String DEFAULT_MESSAGE = "Identifier not declared";
	
	private ZIdentifier identifier;
	
	public ZIdentifierNotDeclaredException(ZIdentifier identifier) {
		super(DEFAULT_MESSAGE);
		this.identifier = identifier;
	}
	
	public ZIdentifier getIdentifier() {
		return identifier;	
	}
	
	public String probableReason() {
		return "identifier " + identifier + " has not been declared!";	
	}	
}
