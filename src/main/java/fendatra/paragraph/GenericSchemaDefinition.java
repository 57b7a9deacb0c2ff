/*
 * Extends a schema definition with a vector of generic names, kept only for the getter; everything
 * else is inherited from SchemaDefinition.
 */
package fendatra.paragraph;

import fendatra.util.Identifier;
import fendatra.util.SchemaText;

import java.util.Vector;

public class GenericSchemaDefinition extends SchemaDefinition {

	private Vector genericNames;

	public GenericSchemaDefinition(Identifier name, SchemaText schemaTxt, Vector genericNames) {
		super(name, schemaTxt);
		this.genericNames = genericNames;
	}

	/**
	 * @return Returns the genericNames.
	 */
	public Vector getGenericNames() {
		return genericNames;
	}

}
