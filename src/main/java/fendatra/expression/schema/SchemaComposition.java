package fendatra.expression.schema;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.expression.BinaryExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/**
 * Represents a schema composition expression.
 * 
 */
public class SchemaComposition extends BinaryExpression {
	
	/**
	 * Constructor class.
	 * @param first The first expression, expression reference.
	 * @param second The second expression, expression reference.
	 */
	public SchemaComposition(Expression first, Expression second) {
		super(first, second);
	}

	/**
	 * Converts to animator notation.
	 * 
	 * @return Animator notation location.
	 */
	public CSPZExpression convertToAnimatorNotation()
			throws ConversionException {
		// Composition never converts to animator notation; this always throws.
		throw new ConversionException(new Exception(
				"Cannot convert schema composition"));
	}

	/**
	 * Doesn't evaluate to anything.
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
		// Operands are emitted first then second, with no reordering, because composition is not
		// symmetric. A and B give "$A ; B$", and each operand's own output is inserted unchanged.
		cspm.append(getFirst().toCSPM(context));
		cspm.append(" ; ");
		cspm.append(getSecond().toCSPM(context));
		cspm.append("$");
		return cspm.toString();
	}

	/**
	 * Returns the latex equivalent expression of a schema composition.
	 */
	public String toLatex(LatexContext context) {
		StringBuffer latex = new StringBuffer();
		// Unlike toCSPM, no dollar signs are added: A and B give "A \semi B".
		latex.append(getFirst().toLatex(context));
		latex.append(" \\semi ");
		latex.append(getSecond().toLatex(context));
		return latex.toString();
	}
}
