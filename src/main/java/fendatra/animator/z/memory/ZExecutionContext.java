package fendatra.animator.z.memory;

import fendatra.ZPart;
import fendatra.animator.util.PropertyExtractionException;
import fendatra.animator.util.ZProperty;
import fendatra.animator.z.OperationSchema;
import fendatra.animator.z.Schema;
import fendatra.animator.z.State;
import fendatra.animator.z.StateInstance;
import fendatra.animator.z.ZExecutionException;
import fendatra.animator.z.util.ANDExpression;
import fendatra.animator.z.util.BooleanValue;
import fendatra.animator.z.util.NotExpression;
import fendatra.animator.z.util.PreConditionExpression;
import fendatra.animator.z.util.ZDeclaration;
import fendatra.animator.z.util.ZExpression;
import fendatra.animator.z.util.ZIdentifier;
import fendatra.animator.z.util.ZName;
import fendatra.animator.z.util.ZValue;

import java.util.Iterator;
import java.util.Vector;

/**
 * Holds the declared schemas and the current variable bindings that expressions evaluate against
 * through this environment.
 */
public class ZExecutionContext implements ZExecutionEnvironment {

	private IdSchema idSchemaMapping;
	private IdValue idValueMapping = new IdValue();
	
	private static ZExecutionContext instance;
	
	public ZExecutionContext() 
	{
		idSchemaMapping = new IdSchema();		
	}

	/**
	 * Replaces all current bindings, dropping any the state does not hold. Later puts and removes
	 * here do not alter the state's table, though the values are shared.
	 */
	public void acceptState(StateInstance state) {
		// shallow copy: the values are shared with the state instance
		idValueMapping = state.getVariables().copy();	
	}
	
	public void addSchema(ZIdentifier identifier, Schema schema) throws SchemaAlreadyDeclaredException {
		idSchemaMapping.addSchema(identifier, schema);	
	}
	
	/**
	 * Builds the corresponding zpart for this context.
	 */
	public ZPart buildZPart() {
		ZPart resp = null;
		
		// If State or Init is missing, nothing has been added yet, so the ZPart is built from an
		// empty vector.
		Vector zParagraphs = new Vector();
		try {
			// the State and Init schemas are looked up by name in this
			// execution environment
			Schema state = idSchemaMapping.getSchema(new ZName("State"));
			Schema init = idSchemaMapping.getSchema(new ZName("Init"));
			// Paragraph order is State, then Init, then operations in the schema table's
			// unspecified order.
			Vector operations = getOperationSchemas();
			
			zParagraphs.addElement(state.convertToTranslatorNotation());
			zParagraphs.addElement(init.convertToTranslatorNotation());
			Iterator iter = operations.iterator();
			while (iter.hasNext()) {
				Schema item = (Schema)iter.next();
				zParagraphs.addElement(item.convertToTranslatorNotation());
			}
		} catch (SchemaNotDeclaredException ex) {
			ex.printStackTrace();
		}
		
		resp = new ZPart(zParagraphs);
					
		return resp;	
	}

	/**
	 * Returns the operation schemas whose pre-condition evaluates to true against the current
	 * bindings. A failed evaluation counts as disabled, and non-operation schemas are never
	 * included.
	 */
	public 	Vector extractEnabledSchemas() {
		
		Vector resp = new Vector();
		
		Iterator it = idSchemaMapping.getIterator();
		while (it.hasNext()) {
			// extract a ZIdentifier representing a Schemas;
			ZIdentifier schemaIdentifier = (ZIdentifier)it.next();
			
			// retrieves the corresponding schema from mapping
			Schema currentSchema = null;
			try {
				currentSchema = idSchemaMapping.getSchema(schemaIdentifier);
			} catch(SchemaNotDeclaredException ex) {
				// If lookup fails, currentSchema stays null and the instanceof test below skips
				// it.
				System.out.println("ZExecutionContext.extractEnabledSchemas(): " + ex.getMessage());
			}
			
			// check if the schema is an operation schema
			if (currentSchema instanceof OperationSchema) {
				// evaluate the pre-condition and add the schema to the
				// returning vector iff the predicate in the pre-condition is true
				boolean enabled = false;
				try {
					enabled =
						((BooleanValue)currentSchema.getPreCondition().evaluate(this)) // PreCondition
						.getValue(); // Predicate
				} catch (ZExecutionException ex) {
					System.out.println("ZExecutionContext.extractEnabledSchemas(): pre evaluation: " + ex.getMessage());
				}
				
				if (enabled) {
					resp.addElement(currentSchema);
				}
			}
		}
		
		return resp;
	}
	
	/**
	 * Builds a conjunction recording, for every operation schema, whether its pre-condition
	 * currently holds. Each new literal goes on the left, so for A, B, C in iteration order the
	 * result is AND(C, AND(B, A)), negated where disabled. With no operation schemas the property
	 * wraps null. Any lookup or evaluation failure aborts the whole extraction.
	 */
	public ZProperty extractZProperty() throws PropertyExtractionException {
		ZProperty resp = null;
		
		ZExpression right = null;
		Iterator it = idSchemaMapping.getIterator();
		try {
			while (it.hasNext()) {
				// extract a ZIdentifier representing a Schemas;
				ZIdentifier schemaIdentifier = (ZIdentifier)it.next();
			
				// retrieves the corresponding schema from mapping
				Schema currentSchema = idSchemaMapping.getSchema(schemaIdentifier);
			
				// check if the schema is an operation schema
				if (currentSchema instanceof OperationSchema) {
					boolean enabled = 
						((BooleanValue)currentSchema.getPreCondition().evaluate(this)) // PreCondition
						.getValue(); // Predicate
					
					if ( right == null ) {
						if ( enabled ) {
							right = new PreConditionExpression( currentSchema.getName() );
						} else {
							right = new NotExpression(
								new PreConditionExpression( currentSchema.getName() ));
						}
					} else {
						ZExpression left = null;
						if ( enabled ) {
							left = new PreConditionExpression( currentSchema.getName() );
						} else {
							left = new NotExpression(
								new PreConditionExpression( currentSchema.getName() ));
						}
						
						right = new ANDExpression(left, right);
					}
				}
			}
		} catch (SchemaNotDeclaredException ex) {
			throw new PropertyExtractionException();
		} catch (ZExecutionException ex) {
			throw new PropertyExtractionException();
		}
		
		resp = new ZProperty( right );
		
		return resp;
	}
	
	public Vector getOperationSchemas() {
		Vector resp = new Vector();
		
		Iterator it;
		try {
			it = idSchemaMapping.getIterator();
			while (it.hasNext()) {
				// extract a ZIdentifier representing a Schemas;
				ZIdentifier schemaIdentifier = (ZIdentifier)it.next();
			
				// retrieves the corresponding schema from mapping
				Schema currentSchema = null;
				currentSchema = idSchemaMapping.getSchema(schemaIdentifier);
			
				// check if the schema is an operation schema
				if (currentSchema instanceof OperationSchema) {
					resp.addElement(currentSchema);
				}
			}
		} catch (SchemaNotDeclaredException ex) {
			ex.printStackTrace();
		}
		
		return resp;
	}
	
	public Schema getSchema(ZIdentifier identifier) throws SchemaNotDeclaredException {
		return idSchemaMapping.getSchema(identifier);	
	}
	
	/**
	 * Finds the State description reading it in the context
	 */
	private State getStateDescription() throws SchemaNotDeclaredException {
		State resp = null;
		
		// Returns the first State schema met in the table's unspecified order; throws when none
		// is declared.
		boolean found = false;
		Iterator it = idSchemaMapping.getIterator();
		while ( it.hasNext() & !found ) {
			ZIdentifier currentName = (ZIdentifier)it.next();
			Schema currentSchema = idSchemaMapping.getSchema(currentName);
			if ( currentSchema instanceof State ) {
				resp = (State)currentSchema;
				found = true;
			}
		}
		if (!found) {
			throw new SchemaNotDeclaredException(new ZName(Schema.STATE));
		}
		
		return resp;
	}
	
	public ZValue getValue(ZIdentifier identifier) throws ZIdentifierNotDeclaredException {
		return idValueMapping.getValue(identifier);	
	}

	public void putValue(ZIdentifier identifier, ZValue value) throws ZIdentifierAlreadyDeclaredException {
		idValueMapping.putValue(identifier, value);	
	}
	
	
	/**
	 * Builds a StateInstance from only the variables the State schema declares, leaving out any
	 * other bindings. A declared variable without a binding makes the whole recovery fail.
	 */
	public StateInstance recoverState() throws RecoverStateException {
		StateInstance resp = null;
		
		IdValue idValue = new IdValue();
		
		// read the state from bindings (local-level bindings)
		Iterator it = null;
		try {
			it = getStateDescription().getDeclarations().iterator();
		} catch (SchemaNotDeclaredException ex) {
			throw new RecoverStateException(ex);
		}
		while (it.hasNext()) {
			ZDeclaration item = (ZDeclaration)it.next();
			
			// retrieve element and put it in idValue
			ZIdentifier declaredName = item.getDeclaredName();
			try {
				ZValue value = idValueMapping.getValue(declaredName);
				idValue.putValue(declaredName, value);
			} catch (Exception ex) {
				throw new RecoverStateException(ex);
			}
		}
		
		resp = new StateInstance(idValue);
		return resp;
	}
	
	
	public void removeSchema(ZIdentifier identifier) throws SchemaNotDeclaredException {
		idSchemaMapping.removeSchema(identifier);	
	}

	public void updateValue(ZIdentifier identifier, ZValue value) throws ZIdentifierNotDeclaredException {
		idValueMapping.updateValue(identifier, value);	
	}
}
