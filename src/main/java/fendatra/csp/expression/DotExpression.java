/*
 * Represents a CSP dotted compound such as c.x, built from two operands. It renders the compound
 * by joining the operands' CSPM or LaTeX forms with a dot. Conversion to animator notation always
 * throws, and evaluate returns null.
 */
package fendatra.csp.expression;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.expression.BinaryExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

public class DotExpression extends BinaryExpression {
	
	/**
	 * Constructor for DotExpression.
	 */
	public DotExpression(Expression frst, Expression snd) {
		super(frst, snd);
	}
	/**
	 * @see fendatra.expression.Expression#convertToAnimatorNotation()
	 */
	public CSPZExpression convertToAnimatorNotation() throws ConversionException {
		throw new ConversionException(new Exception("Cannot convert dot expression"));
		}
	/**
	 * @see fendatra.expression.Expression#evaluate()
	 */
	public Expression evaluate(){
		return null;
	}
	/**
	 * @see fendatra.expression.Expression#isTriviallyDataIndependent()
	 */
	public boolean isTriviallyDataIndependent(){
		// True only when both operands are trivially data independent.
		return getFirst().isTriviallyDataIndependent() && getSecond().isTriviallyDataIndependent();
	}
	
	/**
	 * @see fendatra.expression.Expression#toCSPM(CspmContext)
	 */
	public String toCSPM(CspmContext context) throws ConversionException {
		// No parentheses are added, so nested dots flatten: a first operand a and a second operand
		// b.c give a.b.c.
		return getFirst().toCSPM(context) + "." + getSecond().toCSPM(context);
	}
	
	/**@see fendatra.expression.Expression#toLatex(LatexContext) */
	public String toLatex(LatexContext context){
		// The LaTeX form uses the same plain dot between the operands' toLatex output.
		return getFirst().toLatex(context) + "." + getSecond().toLatex(context);
	}
	
}
