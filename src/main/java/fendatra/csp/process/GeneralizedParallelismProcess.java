package fendatra.csp.process;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/**
 * GeneralizedParallelismProcess is an abstract representation of
 * a Generalised-Parallelism CSP process. The first and second CSP
 * processes are held by BinaryProcess, and synchronisationInterface
 * represents the set of events which the processes must synchronise on.
 */
public class GeneralizedParallelismProcess extends BinaryProcess{
	/**
	 * The set both processes must synchronise on. The constructor order (first, interface, second)
	 * matches its position in the rendered text.
	 */
	private Expression synchronisationInterface;
	
	/** Create a new GeneralizedParallelismProcess. */
	public GeneralizedParallelismProcess(Expression firstProcess, 
			Expression synchronisationInterface, Expression secondProcess) {
		super(firstProcess,secondProcess);
		this.synchronisationInterface = synchronisationInterface;
	}
	
	/** Convert the process to animator notation. */
	public CSPZExpression convertToAnimatorNotation() throws ConversionException {
		throw new ConversionException(new Exception("Cannot convert generalised parallelism"));
	}
	
	/** Evaluate the process. */
	public Expression evaluate() {
		return null;
	}
  
	/** Get the synchronisationInterface. */
	public Expression getSynchronisationInterface() {
		return synchronisationInterface;
	}

	/** Indicate whether the evaluation is trivially data independent. */
	public boolean isTriviallyDataIndependent() {
		// The interface is not consulted, only the two processes; && stops at the first false.
		return getFirstProcess().isTriviallyDataIndependent() && getSecondProcess().isTriviallyDataIndependent();
	}

	/** Convert to CSPM notation. */
	public String toCSPM(CspmContext context) throws ConversionException {
		// For example "P", "X" and "Q" give "P [| X |] Q", with a space inside each bracket.
		StringBuffer cspm = new StringBuffer();
		cspm.append(getFirstProcess().toCSPM(context));
		cspm.append(" [| ");
		cspm.append(synchronisationInterface.toCSPM(context));
		cspm.append(" |] ");
		cspm.append(getSecondProcess().toCSPM(context));
		return cspm.toString();
	}

	/** Convert to Latex notation. */
	public String toLatex(LatexContext context) {
		StringBuffer latex = new StringBuffer();
		latex.append(getFirstProcess().toLatex(context));
		latex.append(" [| ");
		latex.append(synchronisationInterface.toLatex(context));
		latex.append(" |] ");
		latex.append(getSecondProcess().toLatex(context));
		return latex.toString();
	}
}
