package fendatra.csp.process;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/**
 * NondetProcess is an abstract representation of
 * a non-deterministic CSP process. It is a specialisation of 
 * BinaryProcess.
 */
public class NondetProcess extends BinaryProcess {
	
	/** Create a new non-deterministic process. */
	public NondetProcess(Expression firstProcess, Expression secondProcess) {
		super(firstProcess,secondProcess);
	}
	
	/** Convert the process to animator notation. */
	public CSPZExpression convertToAnimatorNotation() throws ConversionException {
		throw new ConversionException(new Exception("Cannot convert noterterministic process"));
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
		// The operator is padded with spaces, so "P" and "Q" give "P |~| Q". Operands are emitted
		// as given, without parentheses.
		StringBuffer cspm = new StringBuffer();
		cspm.append(getFirstProcess().toCSPM(context));
		cspm.append(" |~| ");
		cspm.append(getSecondProcess().toCSPM(context));
		return cspm.toString();
	}

	/** Convert to Latex notation. */
	public String toLatex(LatexContext context) {
		StringBuffer latex = new StringBuffer();
		latex.append(getFirstProcess().toLatex(context));
		latex.append(" |~| ");
		latex.append(getSecondProcess().toLatex(context));
		return latex.toString();
	}
}
