package fendatra.csp.process;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/**
 * ChaosProcess is an abstract representation of
 * a CHAOS CSP process. 
 */
public class ChaosProcess implements ProcessExpression{
	/**
	 * The event set rendered inside CHAOS(...). Not checked for null, so rendering fails if it is
	 * absent.
	 */
	private Expression set;

	/** Create a new Chaos process. */
	public ChaosProcess(Expression set) {
		this.set = set;
	}
	
	/** Convert the process to animator notation. */
	public CSPZExpression convertToAnimatorNotation() throws ConversionException {
		throw new ConversionException(new Exception("Cannot convert chaos process"));
	}
	
	/** Evaluate the process. */
	public Expression evaluate() {
		return null;
	}

	/** Indicate whether the evaluation is trivially data independent. */
	public boolean isTriviallyDataIndependent() {
		// Returns true without looking at the set.
		return true;
	}
	
	/** Convert to CSPM notation. */
	public String toCSPM(CspmContext context) throws ConversionException {
		// For example, a set rendering as "A" gives "CHAOS(A)".
		StringBuffer cspm = new StringBuffer();
		cspm.append("CHAOS(");
		cspm.append(set.toCSPM(context));
		cspm.append(")");
		return cspm.toString();
	}

	/** Convert to Latex notation. */
	public String toLatex(LatexContext context) {
		StringBuffer latex = new StringBuffer();
		latex.append("CHAOS(");
		latex.append(set.toLatex(context));
		latex.append(")");
		return latex.toString();
	}
}
