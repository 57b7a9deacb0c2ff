package fendatra.expression.schema;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

import java.util.Iterator;
import java.util.Vector;

/**
 * Represents a hiding expression in Z.
 * 
 */
public class SchemaHiding implements Expression {

	/**
	 * The name of the hiding expression.
	 */
	private Expression expressionName;

	/**
	 * The list of IDs to hide from.
	 */
	private Vector hiddenNames;

	/**
	 * Only constructor.
	 * 
	 * @param expressionName
	 *            The name of the expression.
	 * @param hiddenNames
	 *            Expression IDs we want to hide.
	 */
	public SchemaHiding(Expression expressionName, Vector hiddenNames) {
		super();
		// The vector is kept by reference, so later changes made by the caller or through
		// getHiddenNames show up in toLatex.
		this.hiddenNames = hiddenNames;
		this.expressionName = expressionName;
	}

	/**
	 * Converts to animator notation.
	 * 
	 * @return Animator notation location.
	 */
	public CSPZExpression convertToAnimatorNotation()
			throws ConversionException {
		// Hiding never converts to animator notation; this always throws.
		throw new ConversionException(new Exception(
				"Cannot convert schema hiding expression"));
	}

	/**
	 * No need to evaluate anything.
	 * 
	 * @return fendatra.expression.Expression
	 */
	public Expression evaluate() {
		// Always null, so callers must not dereference the result.
		return null;
	}

	/**
	 * Returns the name of the expression.
	 * 
	 * @return fendatra.expression.Expression
	 */
	public Expression getExpressionName() {
		return expressionName;
	}

	/**
	 * Returns the expression IDs to hide.
	 * 
	 * @return java.util.Vector
	 */
	public Vector getHiddenNames() {
		// This is the stored vector itself, so edits through it change this expression.
		return hiddenNames;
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
		// Only the expression name comes from the input, followed by a fixed suffix: S gives "$S
		// \{VALUES}$".
		cspm.append(" \\{VALUES}$");
		return cspm.toString();
	}

	/**
	 * Converts hiding expression to Latex format.
	 */
	public String toLatex(LatexContext context) {
		StringBuffer latex = new StringBuffer();
		latex.append(getExpressionName().toLatex(context));
		latex.append(" \\hide (");
		// Every element must be an Expression, or the cast below fails. Commas go only between
		// items: x and y give "S \hide (x,y)". An empty vector gives "S \hide ()", and a null
		// vector fails here.
		Iterator iter = getHiddenNames().iterator();
		Expression item;
		while (iter.hasNext()) {
			item = (Expression) iter.next();
			latex.append(item.toLatex(context));
			if (iter.hasNext())
				latex.append(",");
		}
		latex.append(")");
		return latex.toString();
	}
}
