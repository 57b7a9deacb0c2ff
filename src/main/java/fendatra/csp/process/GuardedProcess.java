package fendatra.csp.process;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/**
 * GuardedProcess is an abstract representation of
 * an GUARDED CSP process. 
 */
public class GuardedProcess extends BinaryProcess {
	
	/** Create an new GUARDED process. */
	public GuardedProcess(Expression condition, Expression process) {
		// The condition is stored as the first operand, so getFirstProcess() returns the guard,
		// not a process.
		super(condition,process);
	}
	
	/** Convert the process to animator notation. */
	public CSPZExpression convertToAnimatorNotation() throws ConversionException {
		throw new ConversionException(new Exception("Cannot convert guarded process"));
	}
	
	/** Evaluate the process. */
	public Expression evaluate() {
		return null;
	}

	/** Indicate whether the evaluation is trivially data independent. */
	public boolean isTriviallyDataIndependent() {
		// Both the condition and the guarded process must be data independent; && skips the
		// process when the condition is not.
		return getFirstProcess().isTriviallyDataIndependent() && getSecondProcess().isTriviallyDataIndependent();
	}

	/** Convert to CSPM notation. */
	public String toCSPM(CspmContext context) throws ConversionException {
		// Guard comes first: condition "g" and process "P" give "g & P".
		StringBuffer cspm = new StringBuffer();
		cspm.append(getFirstProcess().toCSPM(context));
		cspm.append(" & ");
		cspm.append(getSecondProcess().toCSPM(context));
		return cspm.toString();
	}

	/** Convert to Latex notation. */
	public String toLatex(LatexContext context) {
		StringBuffer latex = new StringBuffer();
		latex.append(getFirstProcess().toLatex(context));
		latex.append(" & ");
		latex.append(getSecondProcess().toLatex(context));
		return latex.toString();
	}
}
