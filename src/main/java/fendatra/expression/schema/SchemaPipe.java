package fendatra.expression.schema;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.expression.BinaryExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/**
 * Represents a schema pipe expression.
 * 
 */
public class SchemaPipe extends BinaryExpression {

	/**
	 * Constructor class.
	 * @param first The first expression, expression reference.
	 * @param second The second expression, expression reference.
	 */
	public SchemaPipe(Expression first, Expression second) {
		super(first, second);
	}

	/**
	 * Converts to animator notation.
	 * 
	 * @return Animator notation location.
	 */
	public CSPZExpression convertToAnimatorNotation()
			throws ConversionException {
		// Piping never converts to animator notation; this always throws.
		throw new ConversionException(new Exception(
				"Cannot convert schema piping expression"));
	}

	/**
	 * Doesn't evaluate to anything.
	 * 
	 * @return Always null.
	 */
	public Expression evaluate() {
		// Always null, so callers must not dereference the result.
		return null;
	}

	/**
	 * Returns whether expression is trivially data independent.
	 * 
	 * @return boolean
	 */
	public boolean isTriviallyDataIndependent() {
		return false;
	}
	
	/**
	 * Returns equivalent CSPM expression.
	 */
	public String toCSPM(CspmContext context) throws ConversionException {
		StringBuffer cspm = new StringBuffer();
		cspm.append("$");
		// Order is kept first then second, since the pipe is directional. A and B give "$A PIPE
		// B$", with each operand's output inserted unchanged.
		cspm.append(getFirst().toCSPM(context));
		cspm.append(" PIPE ");
		cspm.append(getSecond().toCSPM(context));
		cspm.append("$");
		return cspm.toString();
	}

	/**
	 * Returns equivalent Latex expression.
	 */
	public String toLatex(LatexContext context) {
		StringBuffer latex = new StringBuffer();
		// Unlike toCSPM, no dollar signs are added, and the operator is the LaTeX macro: A and B
		// give "A \pipe B".
		latex.append(getFirst().toLatex(context));
		latex.append(" \\pipe ");
		latex.append(getSecond().toLatex(context));
		return latex.toString();
	}
}
