package fendatra.csp.process;

import fendatra.animator.csp.StopLTS;
import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/**
 * StopProcess is an abstract representation of
 * a deadlocked CSP process. 
 */
public class StopProcess implements ProcessExpression{

	/** Convert the process to animator notation. */
	public CSPZExpression convertToAnimatorNotation() throws ConversionException {
		// Has no state; each call returns a new StopLTS. Both text forms are the fixed word
		// "STOP".
		return new StopLTS();
	}
	
	/** Evaluate the process. */
	public Expression evaluate() {
		return null;
	}

	/** Indicate whether the evaluation is trivially data independent. */
	public boolean isTriviallyDataIndependent() {
		return true;
	}
	
	/** Convert to CSPM notation. */
	public String toCSPM(CspmContext context) throws ConversionException {
		return "STOP";
	}

	/** Convert to Latex notation. */
	public String toLatex(LatexContext context) {
		return "STOP";
	}
}
