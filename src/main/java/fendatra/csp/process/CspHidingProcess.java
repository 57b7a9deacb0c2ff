package fendatra.csp.process;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/**
 * CspHidingProcess is an abstract representation of
 * a Hiding CSP process. 
 */
public class CspHidingProcess extends BinaryProcess{
	
	/** Create a new Hiding process. */
	public CspHidingProcess(Expression firstProcess, Expression set) {
		// The hidden set is stored as the second operand, so getSecondProcess() returns the set,
		// not a process.
		super(firstProcess,set);
	}
	
	/** Convert the process to animator notation. */
	public CSPZExpression convertToAnimatorNotation() throws ConversionException {
		throw new ConversionException(new Exception("Cannot convert csp hiding process"));
	}
	
	/** Evaluate the process. */
	public Expression evaluate() {
		return null;
	}

	/** Indicate whether the evaluation is trivially data independent. */
	public boolean isTriviallyDataIndependent() {
		// Both the process and the hidden set are consulted, as for the other binary processes.
		return getFirstProcess().isTriviallyDataIndependent() && getSecondProcess().isTriviallyDataIndependent();
	}
	
	/** Convert to CSPM notation. */
	public String toCSPM(CspmContext context) throws ConversionException {
		StringBuffer cspm = new StringBuffer();
		cspm.append(getFirstProcess().toCSPM(context));
		// The Java literal " \\ " produces one backslash. The set brings its own braces, so "P"
		// and "{a, b}" give "P \ {a, b}".
		cspm.append(" \\ ");
		cspm.append(getSecondProcess().toCSPM(context));
		return cspm.toString();
	}

	/** Convert to Latex notation. */
	public String toLatex(LatexContext context) {
		StringBuffer latex = new StringBuffer();
		latex.append(getFirstProcess().toLatex(context));
		latex.append(" \\ ");
		latex.append(getSecondProcess().toLatex(context));
		return latex.toString();
	}
}
