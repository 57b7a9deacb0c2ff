/*
 * Declares what an execution memory offers: a schema table and a value table, both keyed by Z
 * identifiers, moving a state in and out through StateInstance, and queries over operation schemas
 * and their preconditions. Values are first declared with putValue and then changed with
 * updateValue, and each misuse is reported by its own checked exception.
 */
package fendatra.animator.z.memory;

import fendatra.ZPart;
import fendatra.animator.util.PropertyExtractionException;
import fendatra.animator.util.ZProperty;
import fendatra.animator.z.Schema;
import fendatra.animator.z.StateInstance;
import fendatra.animator.z.util.ZIdentifier;
import fendatra.animator.z.util.ZValue;

import java.util.Vector;

public interface ZExecutionEnvironment {

	public void acceptState(StateInstance state);
	public void addSchema(ZIdentifier identifier, Schema schema) throws SchemaAlreadyDeclaredException;
	public ZPart buildZPart();
	/**
	 * Gives the operation schemas whose preconditions hold for the current values.
	 */
	public Vector extractEnabledSchemas();
	
	public abstract ZProperty extractZProperty() throws PropertyExtractionException;	
	public Vector getOperationSchemas();
	
	
	public Schema getSchema(ZIdentifier identifier) throws SchemaNotDeclaredException;
	public ZValue getValue(ZIdentifier identifier) throws ZIdentifierNotDeclaredException;
	
	public void putValue(ZIdentifier identifier, ZValue value) throws ZIdentifierAlreadyDeclaredException;
	
	public StateInstance recoverState() throws RecoverStateException;
	
	
	public void removeSchema(ZIdentifier identifier) throws SchemaNotDeclaredException;
	
	public void updateValue(ZIdentifier identifier, ZValue value) throws ZIdentifierNotDeclaredException;

}
