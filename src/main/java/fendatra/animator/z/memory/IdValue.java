/*
 * Binds Z identifiers to their current values. putValue only declares new bindings, updateValue
 * and removeValue act only on existing ones, and getValue throws instead of returning null. copy
 * gives a separate table that shares its value objects with this one. equals and hashCode compare
 * two bindings by content.
 */
package fendatra.animator.z.memory;

import fendatra.animator.z.util.ZIdentifier;
import fendatra.animator.z.util.ZValue;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

public class IdValue {
	
	private Hashtable mapping = new Hashtable();
	
	/**
	 * Shallow copy: the values are shared with this mapping.
	 */
	public IdValue copy() {
		IdValue resp = null;
		
		Hashtable table = new Hashtable();
		// putAll moves the entries into a new table, so later puts or removals on the copy leave
		// this mapping unchanged.
		table.putAll(mapping);
		
		resp = new IdValue();
		resp.setMapping(table);
		
		return resp;
	}
	
	/**
	* Override of equals method: the same identifiers, bound to equal values
	*/
	public boolean equals(Object otherObject) {
		boolean resp = true;
		
		// Equal sizes plus every key here found in the other with an equal value means both key
		// sets match; e.g. {x=1} against {x=1, y=2} fails on size alone.
		if (otherObject instanceof IdValue && mapping.size() == ((IdValue)otherObject).mapping.size()) {
			Enumeration thisKeys = mapping.keys();
			while (thisKeys.hasMoreElements() && resp) {
				ZIdentifier currentKey = (ZIdentifier)thisKeys.nextElement();
				
				ZValue thisCurrentValue = (ZValue)mapping.get(currentKey);
				try {
					ZValue otherCurrentValue = ((IdValue)otherObject).getValue(currentKey);
					
					resp = resp && thisCurrentValue.equals(otherCurrentValue);
				} catch (ZIdentifierNotDeclaredException ex) {
					// A key missing from the other mapping makes the two unequal.
					resp = false;
				}
			}
		} else {
			resp = false;
		}
		
		return resp;
	}
	
	/**
	 * Uses the identifiers alone, as the values have no hashCode of their own.
	 */
	public int hashCode() {
		// Equal mappings always have equal key sets, so this hash stays consistent with equals.
		return mapping.keySet().hashCode();
	}
	
	public Iterator getIterator() {
		return mapping.keySet().iterator();
	}

	public ZValue getValue(ZIdentifier identifier) throws ZIdentifierNotDeclaredException {
		ZValue resp = null;
		
		if (!mapping.containsKey(identifier)) {
			throw new ZIdentifierNotDeclaredException(identifier);
		}
		resp = (ZValue)mapping.get(identifier);
		
		return resp;		
	}

	public void putValue(ZIdentifier identifier, ZValue value) throws ZIdentifierAlreadyDeclaredException {
		if (mapping.containsKey(identifier)) {
			throw new ZIdentifierAlreadyDeclaredException(identifier);
		}
		mapping.put(identifier, value);
	}

	public void removeValue(ZIdentifier identifier) throws ZIdentifierNotDeclaredException {
		if (!mapping.containsKey(identifier)) {
			throw new ZIdentifierNotDeclaredException(identifier);
		}
		mapping.remove(identifier);
	}
	
	/**
	 * Assigns the given table without copying it, so the caller and this object then share it.
	 */
	public void setMapping(Hashtable mapping) {
		this.mapping = mapping;
	}

	public void updateValue(ZIdentifier identifier, ZValue value) throws ZIdentifierNotDeclaredException {
		if (!mapping.containsKey(identifier)) {
			throw new ZIdentifierNotDeclaredException(identifier);
		}
		// The key is known to be present, so put replaces the old value and adds no binding.
		mapping.put(identifier, value);
	}
}
