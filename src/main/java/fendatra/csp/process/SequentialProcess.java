package fendatra.csp.process;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/**
 * SequentialProcess is an abstract representation of
 * a Sequential CSP process. 
 */
public class SequentialProcess extends BinaryProcess{
	
	/** Create a new Sequential process. */
	public SequentialProcess(Expression firstProcess, Expression secondProcess) {
		super(firstProcess,secondProcess);
	}
	
	/** Convert the process to animator notation. */
	public CSPZExpression convertToAnimatorNotation() throws ConversionException {
		throw new ConversionException(new Exception("Cannot convert sequential process"));
	}
	
	/** Evaluate the process. */
	public Expression evaluate() {
		return null;
	}

	/** Indicate whether the evaluation is trivially data independent. */
	public boolean isTriviallyDataIndependent() {
		// True only when both operands are; && skips the second when the first is false.
		return getFirstProcess().isTriviallyDataIndependent() && getSecondProcess().isTriviallyDataIndependent();
	}

	/** Convert to CSPM notation. */
	public String toCSPM(CspmContext context) throws ConversionException {
		// Operands are emitted unparenthesised, so "P" and "Q" give "P ; Q". Nested operators
		// appear exactly as their own renderings.
		StringBuffer cspm = new StringBuffer();
		cspm.append(getFirstProcess().toCSPM(context));
		cspm.append(" ; ");
		cspm.append(getSecondProcess().toCSPM(context));
		return cspm.toString();
	}

	/** Convert to Latex notation. */
	public String toLatex(LatexContext context) {
		StringBuffer latex = new StringBuffer();
		latex.append(getFirstProcess().toLatex(context));
		latex.append(" ; ");
		latex.append(getSecondProcess().toLatex(context));
		return latex.toString();
	}
}
