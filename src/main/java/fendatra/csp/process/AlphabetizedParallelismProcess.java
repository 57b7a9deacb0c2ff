package fendatra.csp.process;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/**
 * AlphabetizedParallelismProcess is an abstract representation of
 * an Alphabetized-Parallelism CSP process. The first process and the
 * second process are held by BinaryProcess, the firstAlphabet represents
 * the set of events the first process synchronises on, and the
 * secondAlphabet represents the set of events the second process
 * synchronises on.
 */
public class AlphabetizedParallelismProcess extends BinaryProcess{
	/**
	 * Both alphabets are kept here rather than in BinaryProcess, which holds only the two
	 * processes. The constructor takes them interleaved (process, alphabet, process, alphabet).
	 */
	private Expression firstAlphabet;
	private Expression secondAlphabet;

	/** Create a new Alphabetized-Parallelism process. */
	public AlphabetizedParallelismProcess(Expression firstProcess, Expression firstAlphabet,
			Expression secondProcess, Expression secondAlphabet) {
		super(firstProcess,secondProcess);
	    this.firstAlphabet = firstAlphabet;
	    this.secondAlphabet = secondAlphabet;
	}
	
	/** Convert the process to animator notation. */
	public CSPZExpression convertToAnimatorNotation() throws ConversionException {
		throw new ConversionException(new Exception("Cannot convert alphabetized parallelism"));
	}
	
	/** Evaluate the process. */
	public Expression evaluate() {
		return null;
	}
  
	/** Get the firstAlphabet. */
	public Expression getFirstAlphabet() {
		return firstAlphabet;
	}

	/** Get the secondAlphabet. */
	public Expression getSecondAlphabet() {
		return secondAlphabet;
	}

	/** Indicate whether the evaluation is trivially data independent. */
	public boolean isTriviallyDataIndependent() {
		// Only the two processes are consulted; the alphabets never affect the result. The &&
		// stops at the first false, so the second process is not asked then.
		return getFirstProcess().isTriviallyDataIndependent() && getSecondProcess().isTriviallyDataIndependent();
	}
	
	/** Convert to CSPM notation. */
	public String toCSPM(CspmContext context) throws ConversionException {
		// Emits process, first alphabet, second alphabet, process. For example "P", "A", "B" and
		// "Q" give "P [A||B] Q".
		StringBuffer cspm = new StringBuffer();
		cspm.append(getFirstProcess().toCSPM(context));
		cspm.append(" [");
		cspm.append(firstAlphabet.toCSPM(context));
		cspm.append("||");
		cspm.append(secondAlphabet.toCSPM(context));
		cspm.append("] ");
		cspm.append(getSecondProcess().toCSPM(context));
		return cspm.toString();
	  }

	/** Convert to Latex notation. */
	public String toLatex(LatexContext context) {
		StringBuffer latex = new StringBuffer();
		latex.append(getFirstProcess().toLatex(context));
		latex.append(" [");
		latex.append(firstAlphabet.toLatex(context));
		latex.append("||");
		latex.append(secondAlphabet.toLatex(context));
		latex.append("] ");
		latex.append(getSecondProcess().toLatex(context));
		return latex.toString();
	}
}
