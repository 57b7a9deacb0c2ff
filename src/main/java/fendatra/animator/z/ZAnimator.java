package fendatra.animator.z;

import fendatra.animator.util.PropertyExtractionException;
import fendatra.animator.util.ZProperty;
import fendatra.animator.z.memory.RecoverStateException;
import fendatra.animator.z.memory.SchemaAlreadyDeclaredException;
import fendatra.animator.z.memory.SchemaNotDeclaredException;
import fendatra.animator.z.memory.ZExecutionContext;
import fendatra.animator.z.memory.ZExecutionEnvironment;
import fendatra.animator.z.util.BooleanValue;
import fendatra.animator.z.util.ZIdentifier;
import fendatra.animator.z.util.ZName;

import java.util.Iterator;
import java.util.Vector;

/**
 *
 * Animator of the Z schemas of a specification
 *
 *
 */
public class ZAnimator {

	/**
	 * A single environment is shared by every call. Each method first loads the given state into
	 * it, replacing whatever state was held before.
	 */
	public ZExecutionEnvironment environment;

	public ZAnimator() {
		environment = new ZExecutionContext();
	}

	/**
		this method provides the animator
		with a list of schemas.
		@param schemas
		@throws SchemaAlreadyDeclaredException
		@throws ZExecutionException	
	*/	
	public void acceptSchemas(Vector schemas)
	throws SchemaAlreadyDeclaredException, ZExecutionException {

		// All schemas are registered before the state schema runs, because State.execute looks
		// itself up in the environment. A missing State schema raises ZExecutionException after
		// the others are already added.
		Iterator it = schemas.iterator();
		Schema current;
		while (it.hasNext()) {
			current = (Schema)it.next();
			this.environment.addSchema(current.getName(), current);
		}

		// initialize the animator state
		Schema state = null;
		try {
			state = this.environment.getSchema(new ZName(Schema.STATE));
			state.execute(environment);
		}
		catch (SchemaNotDeclaredException ex) {
			throw new ZExecutionException(ex);	
		}
	}
	
	/**
		accepts a state instance
		@param state a new state instance
	*/	
	public void acceptState(StateInstance state) {
		this.environment.acceptState(state);
	}
	
	/**
		this method determines
		whether an operation schema can be executed or not.
		@param state the state on which the operation is verified
		@param schemaIdentifier
		@return
			boolean
	*/	
	public boolean canExecute(StateInstance state, ZIdentifier schemaIdentifier) {
		
		// Returns false for non-operation schemas, undeclared names and evaluation failures;
		// failures are only printed, not thrown. As a side effect, the given state replaces the
		// environment's current state.
		boolean resp = false;
		
		try {
			// accept the state instance
			environment.acceptState(state);

			// get the schema from the environment
			Schema schema = this.environment.getSchema(schemaIdentifier);
			if (schema instanceof OperationSchema) {
				BooleanValue preValue = (BooleanValue)schema.preCondition.evaluate(this.environment);
				resp = preValue.getValue();
			}
		} catch (ZExecutionException ex) {
			// The identifier must be a ZName here, or the cast itself throws.
			System.out.println(new StringBuffer("Schema ").append(((ZName)schemaIdentifier).getName()).append(" cannot be executed").toString());
		} catch (SchemaNotDeclaredException ex) {
			System.out.println(new StringBuffer("Schema ").append(((ZName)schemaIdentifier).getName()).append(" not declared").toString());
		}
		
		return resp;
	}
	
	/**
		configures the Z animator.
		It is supplied with specification data (schemas)
		@param schemas the animated schemas
		@throws SchemaAlreadyDeclaredException
		@throws ZExecutionException	
	*/	
	public void configure(Vector schemas)
	throws SchemaAlreadyDeclaredException, ZExecutionException {

		// Only registers the schemas and prepares the state variables; running the initialisation
		// schema is left to initialise.
		this.acceptSchemas(schemas);

	}

	/**
		executes a schema
		@param state : the state to execute the schema on
		@param schemaName : the name of the schema to execute
		@return the new state after execution
		@throws ZExecutionException
	*/	
	public StateInstance execute(StateInstance state, 
					ZIdentifier schemaName) throws ZExecutionException {
		
		// The schema is looked up before the state is accepted, so an undeclared name leaves the
		// environment's state untouched.
		StateInstance resp = null;

		try {
			// get schema	
			Schema schema = this.environment.getSchema(schemaName);
	
			// store new state
			this.environment.acceptState(state);
	
			// execute schema				
			resp = schema.execute(this.environment);
	
		}
		catch (SchemaNotDeclaredException ex) {
			throw new ZExecutionException(ex);
		}
		
		return resp;
	}

	/**
		executes an operation schema
		@param state : the current state
		@param schema : the schema to be executed
		@return
			StateInstance
		@throws ZExecutionException
	*/	
	public StateInstance executeSchema(StateInstance state, OperationSchema schema)
	throws ZExecutionException {
		// Runs the given schema object directly, without requiring that it be registered in the
		// environment.
		StateInstance resp = null;

		// set state in environment
		this.environment.acceptState(state);
		
		// execute
		resp = schema.execute(this.environment);
		
		return resp;
	}
	
	/**
		determines all schemas that can be executed on the
		current state
		
		@return Vector
	*/	
	public Vector extractEnabledSchemas() {
		return this.environment.extractEnabledSchemas();
	}

	public ZProperty extractZProperty() throws PropertyExtractionException {
		return this.environment.extractZProperty();
	}
	/**

	@return ZExecutionEnvironment
	*/
	public ZExecutionEnvironment getEnvironment() {
		return environment;
	}

	/**
		
		@return InitSchema
	*/	
	public InitSchema getInitialisationSchema() {

		// Returns null when no Init schema is declared; the exception is only printed. The cast
		// fails if the schema under Schema.INIT is not an InitSchema.
		InitSchema init = null;
		
		try {
			init = (InitSchema)this.environment.getSchema(new ZName(Schema.INIT));
		}
		catch (SchemaNotDeclaredException ex) {
			ex.printStackTrace();
		}
		return init;
	}

	public Vector getOperationSchemas() {
		return this.environment.getOperationSchemas();
	}


	public State getStateSchema() {
		
		// Returns null when no State schema is declared; the exception is only printed. The cast
		// fails if the schema under Schema.STATE is not a State.
		State state = null;
		
		try {
			state = (State)this.environment.getSchema(new ZName(Schema.STATE));  
		}
		catch (SchemaNotDeclaredException ex) {
			ex.printStackTrace();
		}
		return state;
	}

	/**
	
		@return StateInstance
	*/
	public StateInstance initialise()
	throws ZExecutionException {

		// The state returned by the schema is discarded; the state is read from the environment
		// again after execution.
		StateInstance resp = null;

		try {
			// get initialization schema
			Schema init = this.environment.getSchema(new ZName(Schema.INIT));

			// execute initialization schema
			init.execute(this.environment);

			// get resulting state
			resp = this.environment.recoverState();
		}
		catch (RecoverStateException ex) {
			throw new ZExecutionException(ex);
		}	
		catch (SchemaNotDeclaredException ex) {
			throw new ZExecutionException(ex);
		}
		
		return resp;
	}

	/**
		
		@return StateInstance
		@throws RecoverStateException
	*/		
	public StateInstance recoverState()
	throws RecoverStateException {

		return this.environment.recoverState();
	}
}
