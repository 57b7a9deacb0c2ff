/*
 * Keeps a table from Z identifiers to declared schemas, refusing duplicate declarations and
 * reporting lookups or removals of unknown identifiers by exception instead of returning null.
 */
package fendatra.animator.z.memory;

import fendatra.animator.z.Schema;
import fendatra.animator.z.util.ZIdentifier;

import java.util.Hashtable;
import java.util.Iterator;

public class IdSchema {

	
	/**
	 * Raw Hashtable keyed by ZIdentifier, so matching relies on ZIdentifier's equals and hashCode.
	 */
	private Hashtable mapping = new Hashtable();
	
	public void addSchema(ZIdentifier identifier, Schema schema) throws SchemaAlreadyDeclaredException {
		if (mapping.containsKey(identifier)) {
			throw new SchemaAlreadyDeclaredException(identifier);	
		}
		mapping.put(identifier, schema);
	}

	/**
	 * Yields the identifiers in the table's unspecified order.
	 */
	public Iterator getIterator() {
		return mapping.keySet().iterator();
	}

	public Schema getSchema(ZIdentifier identifier) throws SchemaNotDeclaredException {
		Schema resp = null;
		
		if (!mapping.containsKey(identifier)) {
			throw new SchemaNotDeclaredException(identifier);
		}
		resp = (Schema)mapping.get(identifier);
		
		return resp;	
	}

	public void removeSchema(ZIdentifier identifier) throws SchemaNotDeclaredException {
		if (!mapping.containsKey(identifier)) {
			throw new SchemaNotDeclaredException(identifier);
		}
		mapping.remove(identifier);
	}
}
