package fendatra.csp.process;

import fendatra.animator.csp.EventIdentifier;
import fendatra.animator.csp.ExternalChoiceLTS;
import fendatra.animator.csp.IdentifierLTS;
import fendatra.animator.csp.LTS;
import fendatra.animator.csp.ProcessIdentifier;
import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/**
 * ExternalChoiceProcess is an abstract representation of
 * an external choice CSP process. It is a specialisation of 
 * BinaryProcess.
 */
public class ExternalChoiceProcess extends BinaryProcess {
	
	/** Create an new ExternalChoiceProcess process. */
	public ExternalChoiceProcess(Expression firstProcess, Expression secondProcess) {
		super(firstProcess,secondProcess);
	}
	
	/** Convert the process to animator notation. */
	public CSPZExpression convertToAnimatorNotation() throws ConversionException {
		// Both operands are converted before either is inspected. A ConversionException from the
		// first stops the second from being converted.
		CSPZExpression firstProcess = getFirstProcess().convertToAnimatorNotation();
		CSPZExpression secondProcess = getSecondProcess().convertToAnimatorNotation();
		// A bare name converts to an EventIdentifier, which is not an LTS. It is rewrapped as an
		// IdentifierLTS naming a process of the same name so the cast below holds.
		if(firstProcess instanceof EventIdentifier){
			firstProcess = new IdentifierLTS(new ProcessIdentifier(((EventIdentifier)firstProcess).getName()));
		}
		if(secondProcess instanceof EventIdentifier){
			secondProcess = new IdentifierLTS(new ProcessIdentifier(((EventIdentifier)secondProcess).getName()));
		}
		// Any operand result that is neither an EventIdentifier nor an LTS fails this cast with
		// ClassCastException.
		return new ExternalChoiceLTS((LTS)firstProcess,(LTS)secondProcess);
	}
	
	/** Evaluate the process. */
	public Expression evaluate() {
		return null;
	}

	/** Indicate whether the evaluation is trivially data independent. */
	public boolean isTriviallyDataIndependent() {
		return getFirstProcess().isTriviallyDataIndependent() && getSecondProcess().isTriviallyDataIndependent();
	}

	/** Convert to CSPM notation. */
	public String toCSPM(CspmContext context) throws ConversionException {
		StringBuffer cspm = new StringBuffer();
		cspm.append(getFirstProcess().toCSPM(context));
		cspm.append(" [] ");
		cspm.append(getSecondProcess().toCSPM(context));
		return cspm.toString();
	}

	/** Convert to Latex notation. */
	public String toLatex(LatexContext context) {
		StringBuffer latex = new StringBuffer();
		latex.append(getFirstProcess().toLatex(context));
		latex.append(" [] ");
		latex.append(getSecondProcess().toLatex(context));
		return latex.toString();
	}
}
