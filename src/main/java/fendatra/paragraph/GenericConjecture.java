/*
 * Adds a vector of generic names to a conjecture; output and conversion come unchanged from
 * Conjecture.
 */
package fendatra.paragraph;

import fendatra.predicate.Predicate;

import java.util.Vector;

public class GenericConjecture extends Conjecture {

	private Vector names;

	public GenericConjecture(Predicate predicate, Vector names) {
		super(predicate);
		this.names = names;
	}
	/**
	 * @return Returns the names.
	 */
	public Vector getNames() {
		return names;
	}

}
