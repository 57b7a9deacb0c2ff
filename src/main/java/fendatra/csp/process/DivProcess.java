package fendatra.csp.process;

import fendatra.animator.csp.DivLTS;
import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/**
 * DivProcess is an abstract representation of
 * a divergent CSP process. 
 */
public class DivProcess implements ProcessExpression{ 

	/** Convert the process to animator notation. */
	public CSPZExpression convertToAnimatorNotation() throws ConversionException {
		// Has no state; each call returns a new DivLTS. Both text forms are the fixed word "div".
		return new DivLTS();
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
		return "div";
	}

	/** Convert to Latex notation. */
	public String toLatex(LatexContext context) {
		return "div";
	}
}
