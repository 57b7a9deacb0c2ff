/*
 * Reports a lookup or removal of an undeclared schema and keeps its identifier. The constructor
 * uses a fixed message, and probableReason builds the detailed text from the identifier cast to
 * ZName.
 */
package fendatra.animator.z.memory;

import fendatra.GeneralException;
import fendatra.animator.z.util.ZIdentifier;
import fendatra.animator.z.util.ZName;

public class SchemaNotDeclaredException extends GeneralException {
	
	private static final String DEFAULT_MESSAGE = "Schema not declared";
	
	private ZIdentifier identifier;
	
	public SchemaNotDeclaredException(ZIdentifier identifier) {
		super(DEFAULT_MESSAGE);
		this.identifier = identifier;
	}
	
	public ZIdentifier getIdentifier() {
		return identifier;	
	}
	
	public String probableReason() {
		return "schema "	+ ((ZName)identifier).getName() +
			   " has not been declared";	
	}	
}
