package fendatra.animator.cspz.util;

import fendatra.animator.z.InitSchema;
import fendatra.animator.z.Schema;
import fendatra.animator.z.State;
import fendatra.animator.z.util.ZValueSet;
import fendatra.expression.Expression;
import fendatra.paragraph.HorizontalDefinition;
import fendatra.paragraph.SchemaDefinition;
import fendatra.paragraph.ZParagraph;
import fendatra.util.ColonDeclaration;
import fendatra.util.Name;
import fendatra.util.SchemaText;

import java.util.Iterator;
import java.util.Vector;

/** This class represents a set of Z abstract structures.*/
public class AbstractStructures {

	/** The abstract schemas. */
	private Vector schemas = new Vector();

	/** The abstract domain of the schemas. */
	private ZValueSet abstractDomain;

	/**
	 * Add a schema to this set.
	 * @param operation The schema to add.
	 */
	public void addSchema(Schema operation) {
		schemas.addElement(operation);
	}

	/**
	 * Get the abstract domain of the schemas.
	 * @param originalSchemas The original set of Z schemas (used if there is no abstraction).
	 * @return The abstract domain of schemas.
	 */
	public ZParagraph getAbstractDomain(Vector originalSchemas) {
		HorizontalDefinition resp = null;
		if (hasAbstraction(originalSchemas, schemas)) {
			// Requires setAbstractDomain to have been called first, because abstractDomain is read
			// only on this branch. Either branch names the resulting definition "A".
			resp = new HorizontalDefinition(abstractDomain.convertToTranslatorNotation(), new Name("A"));
		} else { // There is no abstraction, so return the type of elements considered in the Z original schemas.
			// Requires a non-empty list whose first element is a SchemaDefinition whose state
			// schema starts with a colon declaration. An empty list throws on elementAt(0).
			SchemaDefinition originalState = ((SchemaDefinition) originalSchemas.elementAt(0)).getStateSchema();
			SchemaText schemaTxt = originalState.getSchemaText();
			// Only the type of the first declared state variable becomes the domain. Any further
			// declarations are ignored.
			Expression originalType = ((ColonDeclaration) schemaTxt.getDeclarations().elementAt(0)).getExpression();
			resp = new HorizontalDefinition(originalType, new Name("A"));
		}
		return resp;
	}

	/**
	 * Get the abstract schema which specifies initialisation.
	 * @return The abstract schema which specifies initialisation.
	 */
	public SchemaDefinition getAbstractInit() {
		SchemaDefinition resp = null;
		Iterator it = schemas.iterator();
		boolean found = false;

		// Only the first InitSchema in insertion order is converted. The result is null when there
		// is none.
		while (it.hasNext() && (! found)) {
			Schema current = (Schema) it.next();
			if (current instanceof InitSchema) {
				resp = (SchemaDefinition) current.convertToTranslatorNotation();
				found = true;
			}
		}

		return resp;
	}

	/**
	 * Get the abstract schemas which describe the operations.
	 * @return The set of abstract schemas associated with operations.
	 */
	public Vector getAbstractOperations() {
		Vector resp = new Vector();
		Iterator it = schemas.iterator();

		while (it.hasNext()) {
			Schema current = (Schema) it.next();
			// Anything that is neither a State nor an InitSchema counts as an operation, and the
			// order of the schemas is kept.
			if (! ((current instanceof State) || (current instanceof InitSchema))) {
				resp.addElement(current.convertToTranslatorNotation());
			}
		}

		return resp;
	}

	/**
	 * Return the abstract schema which describes the state.
	 * @return The abstract schema which describes the state.
	 */
	public SchemaDefinition getAbstractState() {
		SchemaDefinition resp = null;
		Iterator it = schemas.iterator();
		boolean found = false;

		// Only the first State is converted. The result is null when the set holds no State.
		while (it.hasNext() && (! found)) {
			Schema current = (Schema) it.next();
			if (current instanceof State) {
				resp = (SchemaDefinition) current.convertToTranslatorNotation();
				found = true;
			}
		}

		return resp;
	}

	/**
	 * Get the set of schemas of this set.
	 * @return The schemas of this set.
	 */
	public Vector getSchemas() {
		// Returns the stored vector itself, so changes made by the caller change this set.
		return schemas;
	}

	/**
	 * Answer whether an abstraction has really occurred.
	 * @param originalSchemas The original set of translated schemas.
	 * @param abstractedSchemas The prospectively abstracted set of schemas.
	 * @return <code>true </code> if there is a real abstraction, or <code>false</code>, otherwise.
	 */
	private boolean hasAbstraction(Vector originalSchemas, Vector abstractedSchemas) {
		boolean resp = false;
		Iterator itOriginal = originalSchemas.iterator();

		while (itOriginal.hasNext() && (! resp)) {
			SchemaDefinition current = (SchemaDefinition) itOriginal.next();
			Iterator itAbstract = abstractedSchemas.iterator();

			while (itAbstract.hasNext() && (! resp)) {
				// Each abstract schema is converted again for every original schema, which costs
				// originals × abstracts conversions. Every converted schema must be a
				// SchemaDefinition.
				SchemaDefinition currentAbstract = (SchemaDefinition) ((Schema) itAbstract.next()).convertToTranslatorNotation();
				// An abstraction counts only when two schemas share a name but differ in
				// post-condition. Schemas with no namesake never count, and empty lists give
				// false.
				if ((current.getSchemaName().equals(currentAbstract.getSchemaName())) && (! current.getSchemaText().getPostCondition().equals(currentAbstract.getSchemaText().getPostCondition()))) {
					resp = true;
				} // End if.
			} // End while.
		} // End while.

		return resp;
	}

	/**
	 * Set the abstract domain of this set of abstract Z structures.
	 * @param abstractDomain The abstract domain of the Z structures.
	 */
	public void setAbstractDomain(ZValueSet abstractDomain) {
		this.abstractDomain = abstractDomain;
	}

	/**
	 * Set the schemas of this set.
	 * @param schemas The schemas of this set.
	 */
	public void setSchemas(Vector schemas) {
		// Keeps the given vector itself, so later addSchema calls also append to the caller's
		// vector.
		this.schemas = schemas;
	}
}
