package fendatra.animator.z;

import fendatra.animator.z.memory.ZExecutionEnvironment;
import fendatra.animator.z.util.ZDeclaration;
import fendatra.animator.z.util.ZExpression;
import fendatra.animator.z.util.ZName;
import fendatra.paragraph.SchemaDefinition;
import fendatra.paragraph.ZParagraph;
import fendatra.util.Identifier;
import fendatra.util.SchemaText;

import java.util.Iterator;
import java.util.Vector;

/**
 *
 * Textual Z state schema
 *
 *
 */

public class State extends Schema {

	/**
	 * constructor of State class
	 *
	 * @param declarations : the declarations list
	 * @param preCondition : the precondition
	 * @param postCondition : the postcondition
 	 */
	public State(Vector declarations,
			ZExpression preCondition,
			ZExpression postCondition) {
			// Always named Schema.STATE; ZAnimator.acceptSchemas runs this schema by that name
			// right after registration.
			super(new ZName(Schema.STATE), declarations, preCondition,  postCondition);
	}

	/**
		@see fendatra.animator.z.Schema#convertToTranslatorNotation()
	*/
	public ZParagraph convertToTranslatorNotation() {
		
		// Only the declarations are translated; the pre- and postconditions are left out of the
		// schema text. The name is built afresh from Schema.STATE rather than taken from
		// this.name.
		ZParagraph resp = null;
		Vector newDecls = new Vector();
		Iterator iter = this.declarations.iterator();
		ZDeclaration item;

		// convert decls vector
		while (iter.hasNext()) {
			item = (ZDeclaration)iter.next();
			newDecls.addElement(item.convertToTranslatorDeclaration());
		}
		
		// build schema text
		SchemaText text = new SchemaText(newDecls);
		
		// answer schema definition
		resp = new SchemaDefinition((Identifier)new ZName(Schema.STATE).convertToTranslatorDeclaration(),
										text);
		
		return resp;	
	}
	
	/**
		the state execution prepares the declared state variables
		@see fendatra.animator.z.Schema#execute(ZExecutionEnvironment)
	*/
	public StateInstance execute(ZExecutionEnvironment environment)	
	throws ZExecutionException {

		// Declarations come from the State registered in the environment, not from this instance.
		// Any failure, including a missing or non-State schema, is wrapped in ZExecutionException.
		State stateDefinition = null;
		StateInstance resp = null;
				
		try {
			// get state declaration
			stateDefinition = (State) environment.getSchema(new ZName(Schema.STATE)); 
			Vector variableDeclarations = stateDefinition.getDeclarations();
			ZDeclaration currentDecl = null;
			
			// prepare each declared variable
			for (int i=0;i<variableDeclarations.size();i++) {
				// Every declaration is prepared before the state is recovered, so the recovered
				// instance covers all declared variables.
				currentDecl = (ZDeclaration)variableDeclarations.elementAt(i);
			    currentDecl.prepare(environment);
			}
			
			// create new instance of the state schema
			resp = environment.recoverState();
		}
		catch (Exception ex) {
			throw new ZExecutionException(ex);
		}
		return resp;
	}
}
