package fendatra.csp.process;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/**
 * Abstract class that represents a binary CSP process. The type of 
 * binary operation depends on the sub-classes.
 */
public abstract class BinaryProcess implements ProcessExpression {
	/**
	 * Set once by the constructor and never reassigned. Subclasses read them only through the
	 * getters. Either operand may be something other than a process, such as the hidden set in
	 * CspHidingProcess or the condition in GuardedProcess. Neither is checked for null.
	 */
	private Expression firstProcess;
	private Expression secondProcess;

	/** Create a new binary process. */
	public BinaryProcess(Expression firstProcess, Expression secondProcess) {
		this.firstProcess = firstProcess;
		this.secondProcess = secondProcess;
	}
	
	/** Convert the process to animator notation. */
	public abstract CSPZExpression convertToAnimatorNotation() throws ConversionException;
	
	/** Evaluate the process. */
	public abstract Expression evaluate();
  
	/** Get the firstProcess. */
	public Expression getFirstProcess() {
		return firstProcess;
	}

	/** Get the secondProcess. */
	public Expression getSecondProcess() {
		return secondProcess;
	}

	/** Indicate whether the evaluation is trivially data independent. */
	public abstract boolean isTriviallyDataIndependent();
	
	/** Convert to CSPM notation. */
	public abstract String toCSPM(CspmContext context) throws ConversionException;

	/** Convert to Latex notation. */
	public abstract String toLatex(LatexContext context);
}
