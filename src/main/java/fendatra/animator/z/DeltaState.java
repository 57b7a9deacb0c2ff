/*
 * Stands for the Z Delta State declaration inside a schema and converts to the translator's
 * application form, with Delta applied to the name State.
 */
package fendatra.animator.z;

import fendatra.animator.z.memory.ZExecutionEnvironment;
import fendatra.animator.z.util.ZDeclaration;
import fendatra.animator.z.util.ZIdentifier;
import fendatra.expression.ApplicationExpression;
import fendatra.util.Declaration;
import fendatra.util.Name;

public class DeltaState implements ZDeclaration {

	/**
		@see fendatra.animator.z.util.ZDeclaration#convertToTranslatorDeclaration()
	*/
	public Declaration convertToTranslatorDeclaration() {
		
		// A new expression is built on each call and no instance state is read, so separate calls
		// return distinct but equivalent objects.
		Declaration resp = null;

		// answer an Application expression : Delta State
		resp = new ApplicationExpression(new Name("Delta"),
								new Name("State"));
		
		return resp;
	}

	/**
		@see fendatra.animator.z.util.ZDeclaration#getDeclaredName()
	*/
	public ZIdentifier getDeclaredName() {
		throw new UnsupportedOperationException("Operation not implemented");
	}

	/**
		@see fendatra.animator.z.util.ZDeclaration#prepare(ZExecutionEnvironment)
	*/
	public void prepare(ZExecutionEnvironment environment) {
		throw new UnsupportedOperationException("Method prepare() not yet implemented.");
	}

}
