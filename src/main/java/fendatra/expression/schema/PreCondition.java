package fendatra.expression.schema;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.animator.z.util.PreConditionExpression;
import fendatra.animator.z.util.ZIdentifier;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/**
 * Represents a pre-condition expression in expressions.
 * 
 */
public class PreCondition implements Expression {

	/**
	 * The schema name we want the pre-condition of.
	 */
	private Expression sch_name;

	/**
	 * Class constructor.
	 * 
	 * @param exp
	 *            The schemas name.
	 */
	public PreCondition(Expression exp) {
		super();
		this.sch_name = exp;
	}

	/**
	 * Converts to animator notation.
	 * 
	 * @return Animator notation location.
	 */
	public CSPZExpression convertToAnimatorNotation()
			throws ConversionException {
		// The schema name must convert to a ZIdentifier. Any other animator expression makes this
		// cast throw ClassCastException instead of a ConversionException.
		return new PreConditionExpression(
				(ZIdentifier) sch_name.convertToAnimatorNotation());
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
	 * Returns the name of the schema we want the pre-condition of.
	 * 
	 * @return fendatra.expression.Expression
	 */
	public Expression getSchName() {
		return sch_name;
	}

	/**
	 * Returns whether expression is trivially data independent.
	 * 
	 * @return boolean
	 */
	public boolean isTriviallyDataIndependent() {
		// A pre-condition is never reported as trivially data independent.
		return false;
	}

	/**
	 * Sets the schema name for which we want the pre-condition.
	 * 
	 * @param sch_name
	 *            fendatra.expression.Expression
	 */
	public void setSchName(Expression sch_name) {
		this.sch_name = sch_name;
	}
	
	/**
	 * Converts expression to equivalent CSPM syntax.
	 * @return CSPM equivalent expression.
	 * @throws ConversionException Thrown if an error occurs converting to CSPM.
	 */
	public String toCSPM(CspmContext context) throws ConversionException {
		StringBuffer cspm = new StringBuffer();
		// The doubled backslash is Java escaping for a single one, so a schema S gives "$ \pre
		// S$".
		cspm.append("$ \\pre ");
		cspm.append(sch_name.toCSPM(context));
		cspm.append("$");
		return cspm.toString();
	}

	/**
	 * Converts expression to Latex format.
	 * @return String in Latex format.
	 */
	public String toLatex(LatexContext context) {
		StringBuffer latex = new StringBuffer();
		latex.append("Pre condition expression conversion not implemented");
		return latex.toString();
	}

}
