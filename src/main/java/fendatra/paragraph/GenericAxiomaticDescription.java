/*
 * Adds generic type parameters to an axiomatic description; rendering and conversion are inherited
 * unchanged, so the parameters appear in no output.
 */
package fendatra.paragraph;

import fendatra.util.SchemaText;

import java.util.Vector;

public class GenericAxiomaticDescription extends AxiomaticDescription {

	private Vector genericTypes;

	public GenericAxiomaticDescription(SchemaText schemaTxt, Vector genericTypes) {
		super(schemaTxt);
		this.genericTypes = genericTypes;
	}
	/**
	 * @return Returns the genericTypes.
	 */
	public Vector getGenericTypes() {
		return genericTypes;
	}

}
