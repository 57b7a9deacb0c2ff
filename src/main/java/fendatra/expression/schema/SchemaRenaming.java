package fendatra.expression.schema;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;
import fendatra.util.NamePair;

import java.util.Iterator;
import java.util.Vector;

/**
 * Represents a schema renaming expression in Z.
 * 
 */
public class SchemaRenaming implements Expression {

	/**
	 * The name of the renamed expression.
	 */
	private Expression expressionName;

	/**
	 * The list of name pairs for renaming.
	 */
	private Vector pairs;

	/**
	 * Only constructor.
	 * 
	 * @param exp_name
	 *            The name of the expression.
	 * @param pairs
	 *            The list of old names mapped to their new names.
	 */
	public SchemaRenaming(Expression exp_name, Vector pairs) {
		this.expressionName = exp_name;
		// The vector is kept by reference. It must be non-null and hold only NamePair objects by
		// the time toLatex runs.
		this.pairs = pairs;
	}

	/**
	 * Converts to animator notation.
	 * 
	 * @return Animator notation location.
	 */
	public CSPZExpression convertToAnimatorNotation()
			throws ConversionException {
		// Renaming never converts to animator notation; this always throws.
		throw new ConversionException(new Exception(
				"Cannot convert schema renaming"));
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
	 * Returns the name of the renamed expression.
	 * 
	 * @return fendatra.expression.Expression
	 */
	public Expression getExpressionName() {
		return expressionName;
	}

	/**
	 * Returns the list of name pairs.
	 * 
	 * @return java.util.Vector
	 */
	public Vector getPairs() {
		// This is the stored vector itself, so edits through it change the rendered renaming.
		return pairs;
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
	 * Converts expression to equivalent CSPM syntax.
	 * @return CSPM equivalent expression.
	 * @throws ConversionException Thrown if an error occurs converting to CSPM.
	 */
	public String toCSPM(CspmContext context) throws ConversionException {
		StringBuffer cspm = new StringBuffer();
		cspm.append("$");
		cspm.append(expressionName.toCSPM(context));
		// Only the expression name comes from the input, followed by a fixed suffix: S gives "$S [
		// VALUE <- VALUE ]$".
		cspm.append(" [ VALUE <- VALUE ]$");
		return cspm.toString();
	}

	/**
	 * Converts the renaming expression to Latex form.
	 */
	public String toLatex(LatexContext context) {
		StringBuffer latex = new StringBuffer();
		latex.append(getExpressionName().toLatex(context));
		latex.append("[");
		// Any element that is not a NamePair makes the cast fail. Commas go only between pairs:
		// two pairs give "S[p,q]", where p and q are each pair's own LaTeX. An empty vector gives
		// "S[]".
		Iterator iter = pairs.iterator();
		NamePair item;
		while (iter.hasNext()) {
			item = (NamePair) iter.next();
			latex.append(item.toLatex(context));
			if (iter.hasNext())
				latex.append(",");
		}
		latex.append("]");
		return latex.toString();
	}
}
