package fendatra.csp.process;

import fendatra.animator.csp.SkipLTS;
import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/**
 * SkipProcess is an abstract representation of
 * a terminated CSP process. 
 */
public class SkipProcess implements ProcessExpression{ 

	/** Convert the process to animator notation. */
	public CSPZExpression convertToAnimatorNotation() throws ConversionException {
		// Has no state; each call returns a new SkipLTS.
		return new SkipLTS();
	}
	
	/** Evaluate the process. */
	public Expression evaluate() {
		return null;
	}

	/** Indicate whether the evaluation is trivially data independent. */
	public boolean isTriviallyDataIndependent(){
		return true;
	}
	
	/** Convert to CSPM notation. */
	public String toCSPM(CspmContext context) throws ConversionException {
		// The CSPM form differs from the LaTeX form below. It offers a visible terminate event
		// before SKIP, so the two outputs are not interchangeable.
		return "terminate -> SKIP";
	}

	/** Convert to Latex notation. */
	public String toLatex(LatexContext context) {
		return "SKIP";
	}
}
