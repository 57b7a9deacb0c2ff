/*
 * Models a named operation schema that converts to a translator schema definition. When run, it
 * applies its postcondition only if its precondition holds in the current environment. The result
 * is a state snapshot taken from the environment, either after the operation or, when the
 * precondition is false, before it.
 */
package fendatra.animator.z;

import fendatra.animator.z.memory.RecoverStateException;
import fendatra.animator.z.memory.ZExecutionEnvironment;
import fendatra.animator.z.util.BooleanValue;
import fendatra.animator.z.util.ZDeclaration;
import fendatra.animator.z.util.ZExpression;
import fendatra.animator.z.util.ZIdentifier;
import fendatra.expression.Expression;
import fendatra.paragraph.SchemaDefinition;
import fendatra.paragraph.ZParagraph;
import fendatra.util.Identifier;
import fendatra.util.SchemaText;

import java.util.Iterator;
import java.util.Vector;

/**
 *
 * Textual Z operation schema
 *
 *
 */
public class OperationSchema extends Schema {

	public OperationSchema(ZIdentifier name,
						Vector declarations,
						ZExpression preCondition,
						ZExpression postCondition) {
		super(name,declarations, preCondition, postCondition);
	}

	/**
		@see fendatra.animator.z.Schema#convertToTranslatorNotation()
	*/
	public ZParagraph convertToTranslatorNotation() {

		ZParagraph resp = null;
		Vector newDecls = new Vector();
		// Declarations are converted in list order, and the name is later cast to the translator
		// Identifier, so the name's conversion must yield one.
		Iterator iter = this.declarations.iterator();
		ZDeclaration item;

		// convert decls vector
		while (iter.hasNext()) {
			item = (ZDeclaration)iter.next();
			newDecls.addElement(item.convertToTranslatorDeclaration());
		}

		Expression pre = this.preCondition.convertToTranslatorNotation();
		Expression post = this.postCondition.convertToTranslatorNotation();

		// build schema text
		SchemaText text = new SchemaText(newDecls, pre, post, SchemaText.VERTICAL);

		// answer schema definition
		resp = new SchemaDefinition((Identifier)this.name.convertToTranslatorNotation(),
									text);
		return resp;
	}
	
	/**
		@see fendatra.animator.z.Schema#execute(ZExecutionEnvironment)
	*/
	public StateInstance execute(ZExecutionEnvironment environment)	
	throws ZExecutionException {

		StateInstance resp = null;
	
		// Capturing the state first means a false precondition returns the unchanged before-state
		// rather than null.
		try {
			// state before
			resp = environment.recoverState();

			// The precondition must evaluate to a BooleanValue, or the cast throws
			// ClassCastException, which is not wrapped as a ZExecutionException.
			BooleanValue preValue = (BooleanValue)this.preCondition.evaluate(environment);
			if (preValue.getValue()) { // schema precondition OK ?

				// execute operation
				this.postCondition.evaluate(environment);
		
				// return new state
				resp = environment.recoverState();
			}
		} catch (RecoverStateException ex) {
			throw new ZExecutionException(ex);
		}
		
		return resp;
	}
}
