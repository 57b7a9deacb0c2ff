package fendatra.animator.z;

import fendatra.animator.z.memory.ZExecutionEnvironment;
import fendatra.animator.z.util.ZDeclaration;
import fendatra.animator.z.util.ZIdentifier;
import fendatra.expression.ApplicationExpression;
import fendatra.util.Declaration;
import fendatra.util.Name;

/**
 *
 * Textual Xi-notation schema which expresses the
 * equality of the before-after state
 *
 *
 */
public class XiState implements ZDeclaration {

	/**
	 * Always yields the application Xi State. The name matches Schema.STATE, so it refers to the
	 * schema registered by the State class.
	 */
	public Declaration convertToTranslatorDeclaration() {

		Declaration resp = null;

		// answer an application expression XI State
		resp =
			new ApplicationExpression(
				new Name("Xi"), 
				new Name("State"));
				
		return resp;	
	}

	/**
		@see fendatra.animator.z.util.ZDeclaration#getDeclaredName()
	*/
	public ZIdentifier getDeclaredName() {
		throw new UnsupportedOperationException("Method prepare() not yet implemented.");
	}

	/**
		@see fendatra.animator.z.util.ZDeclaration#prepare(ZExecutionEnvironment)
	*/
	public void prepare(ZExecutionEnvironment environment) {
		throw new UnsupportedOperationException("Method prepare() not yet implemented.");
	}

}
