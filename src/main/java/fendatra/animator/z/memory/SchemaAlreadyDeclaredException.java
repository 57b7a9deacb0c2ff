/*
 * Reports a second declaration of a schema identifier and keeps that identifier; the message casts
 * it to ZName, so it must be one.
 */
package fendatra.animator.z.memory;

import fendatra.animator.z.util.ZIdentifier;
import fendatra.animator.z.util.ZName;

public class SchemaAlreadyDeclaredException  extends Exception {
	
	private ZIdentifier identifier;
	
	public SchemaAlreadyDeclaredException(ZIdentifier identifier) {
		super("duplicate definition of schema " + ((ZName)identifier).getName());
		this.identifier = identifier;
	}
	
	public ZIdentifier getIdentifier() {
		return identifier;	
	}	
}
