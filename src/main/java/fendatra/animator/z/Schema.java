package fendatra.animator.z;

import fendatra.animator.z.memory.ZExecutionEnvironment;
import fendatra.animator.z.util.ZExpression;
import fendatra.animator.z.util.ZIdentifier;
import fendatra.paragraph.ZParagraph;

import java.util.Vector;

/**
 *
 * Textual Z schema
 *
 *
 */
public abstract class Schema {

	/**
	 * Fixed names under which the initialisation and state schemas are registered and looked up.
	 */
	public static final String INIT = "Init";
	public static final String STATE = "State";

	protected ZExpression preCondition;
	protected ZExpression postCondition;
	protected Vector declarations;
	protected ZIdentifier name;

	/**
		constructor of Schema class

        @param name : the schema name
		@param declarations : the schema declarations
		@param preCondition : the schema pre-condition
		@param postCondition : the schema post-condition
	*/
	public Schema(ZIdentifier name,
					Vector declarations,
					ZExpression preCondition,
					ZExpression postCondition) {

		this.name = name;
        this.declarations = declarations;
        this.preCondition = preCondition;
        this.postCondition =postCondition;
	}

	/**
	*	the method for converting to
	*	the standard Z translator notation
	*	@return ZParagraph
	*/
    public abstract ZParagraph convertToTranslatorNotation();

	/**
	 * Equality uses the name alone, ignoring declarations and conditions, so schemas of different
	 * kinds with the same name compare equal.
	 */
	public boolean equals(Object otherObject) {
    	boolean resp = false;

        if (otherObject instanceof Schema) {
        	resp = this.name.equals(((Schema) otherObject).getName());
        }
    	return resp;
	}

	/**
		executes the schema in the given environment
		and returns the resulting state to the caller
		@param environment the context
		@return StateInstance
		@throws ZExecutionException
	*/
	public abstract StateInstance execute(ZExecutionEnvironment environment) throws ZExecutionException;

	/**
		@return Vector
	*/
	public Vector getDeclarations() {
		// Returns the stored vector itself, so changes made by the caller alter this schema.
		return declarations;
	}

	/**
		@return ZIdentifier
	*/
	public ZIdentifier getName() {
		return name;
	}

	/**
		@return ZExpression
	*/
	public ZExpression getPostCondition() {
		return postCondition;
	}

	/**
		@return ZExpression
	*/
	public ZExpression getPreCondition() {
		return preCondition;
	}

}
