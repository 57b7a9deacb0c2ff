package fendatra.expression.schema;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/**
 * Represents schema decoration in expressions.
 * 
 */
public abstract class Decoration implements Expression {
	
	/**
	 * The name of the schema we wish to decorate.
	 */
	public Expression sch_name;

	/**
	 * Class constructor that sets name of decoration schema.
	 * 
	 * @param sch_name The name of the schema, expression reference.
	 */
	public Decoration(Expression sch_name) {
		super();
		this.sch_name = sch_name;
	}

	/**
	 * Converts to animator notation.
	 * 
	 * @return Animator notation location.
	 */
	public CSPZExpression convertToAnimatorNotation()
			throws ConversionException {
		// Every decoration kind inherits this, so converting any decorated schema reference for
		// the animator always ends in a ConversionException.
		throw new ConversionException(new Exception(
				"Cannot convert decorations"));
	}

	/**
	 * Abstract evaluate method.
	 * 
	 * @return fendatra.expression.Expression
	 */
	public abstract Expression evaluate();

	/**
	 * Returns the name of the schema being decorated.
	 * 
	 * @return fendatra.expression.Expression
	 */
	public Expression getSchName() {
		return sch_name;
	}

	/**
	 * Returns the stroke of the decoration.
	 * 
	 * @return char
	 * @uml.property name="stroke"
	 */
	public abstract char getStroke();

	/**
	 * Returns whether expression is trivially data independent.
	 * 
	 * @return boolean
	 */
	public boolean isTriviallyDataIndependent() {
		// Decorated schemas are never reported as trivially data independent; subclasses inherit
		// this false answer.
		return false;
	}

	/**
	 * Sets the name of the schema decorated.
	 * 
	 * @param sch_name
	 *            fendatra.expression.Expression
	 */
	public void setSchName(Expression sch_name) {
		// The value must be non-null before toCSPM or toLatex is called, since the subclasses call
		// straight into it.
		this.sch_name = sch_name;
	}
	
	/**
	 * Converts expression to equivalent CSPM syntax.
	 * @return CSPM equivalent expression.
	 * @throws ConversionException Thrown if an error occurs converting to CSPM.
	 */
	public abstract String toCSPM(CspmContext context) throws ConversionException;

	/**
	 * Converts expression to Latex format.
	 * @return String in Latex format.
	 */
	public abstract String toLatex(LatexContext context);

}
