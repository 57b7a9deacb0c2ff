/*
 * Models the initialisation schema, which its constructor names Init. It converts to a translator
 * schema definition and runs by evaluating its postcondition against an environment, then reading
 * back the resulting state. The declarations, precondition and postcondition are the Schema
 * base-class fields set through the constructor.
 */
package fendatra.animator.z;

import fendatra.animator.z.memory.RecoverStateException;
import fendatra.animator.z.memory.ZExecutionEnvironment;
import fendatra.animator.z.util.ZDeclaration;
import fendatra.animator.z.util.ZExpression;
import fendatra.animator.z.util.ZName;
import fendatra.expression.Expression;
import fendatra.paragraph.SchemaDefinition;
import fendatra.paragraph.ZParagraph;
import fendatra.util.Identifier;
import fendatra.util.SchemaText;

import java.util.Iterator;
import java.util.Vector;

/**
 *
 * Textual Z initialization schema
 *
 *
 */
public class InitSchema extends Schema {

		/**
		 * constructor of InitSchema class
		 *
		 * @param declarations : the declarations list
		 * @param preCondition : the precondition
		 * @param postCondition : the postcondition
	 	 */
		public InitSchema(Vector declarations,
			ZExpression preCondition,
			ZExpression postCondition) {
		
			super(new ZName(Schema.INIT), declarations, preCondition, postCondition);
		}

		/**
			@see fendatra.animator.z.Schema#convertToTranslatorNotation()
		*/
		public ZParagraph convertToTranslatorNotation() {
			
			ZParagraph resp = null;
			// Declarations are converted one by one in list order, so the translator schema keeps
			// their order; an empty list gives a schema text with no declarations.
			Vector newDecls = new Vector();
			Iterator iter = this.declarations.iterator();
			ZDeclaration item;

			// convert decls vector
			while (iter.hasNext()) {
				item = (ZDeclaration) iter.next();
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
			
			// The precondition is not evaluated here. Only the postcondition runs, and
			// recoverState then captures its effect on the environment, so the two steps must stay
			// in this order.
			try {
				// execute INIT
				this.postCondition.evaluate(environment);
	
				// return new state
				resp = environment.recoverState();
			}
			catch (RecoverStateException ex) {
				throw new ZExecutionException(ex);
			}
			
			return resp;
		}
}
