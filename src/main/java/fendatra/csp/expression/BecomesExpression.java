/*
 * Represents a binding of the form left <- right, as used inside a generator, and renders it to
 * CSPM or LaTeX text. It cannot be converted to animator notation and is never treated as
 * trivially data independent. Both renderings write the first operand, then the arrow, then the
 * second operand. When the second operand is the identifier nat, it is replaced with a fixed
 * rendering of the naturals.
 */
package fendatra.csp.expression;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.expression.BinaryExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.Identifier;
import fendatra.util.LatexContext;

public class BecomesExpression extends BinaryExpression {
	
	/**
	 * Constructor for BecomesExpression.
	 */
	public BecomesExpression(Expression frst, Expression snd) {
		super(frst, snd);
	}
	/**
	 * @see fendatra.expression.Expression#convertToAnimatorNotation()
	 */
	public CSPZExpression convertToAnimatorNotation() throws ConversionException {
		throw new ConversionException(new Exception("Cannot convert become expression"));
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
		return false;
	}
	
	/**
	 * @see fendatra.expression.Expression#toCSPM(CspmContext)
	 */
	public String toCSPM(CspmContext context) throws ConversionException {
		StringBuffer cspm = new StringBuffer();
		cspm.append(getFirst().toCSPM(context));
		cspm.append(" <- ");
		if (getSecond() instanceof Identifier){
			String type = ((Identifier)getSecond()).getName();
			// The name match is exact and case sensitive. For x <- nat the output is x <- { n | n
			// <- Int, n >= 0 }, the non-negative integers; any other identifier renders through
			// its own toCSPM.
			if (type.equals("nat")){
				cspm.append("{ n | n <- Int, n >= 0 }");
			}
			else
				cspm.append(getSecond().toCSPM(context));
		}
		else
			cspm.append(getSecond().toCSPM(context));
		return cspm.toString();
	}
	
	/**@see fendatra.expression.Expression#toLatex(LatexContext) */
	public String toLatex(LatexContext context){
		StringBuffer latex = new StringBuffer();
		latex.append(getFirst().toLatex(context));
		latex.append(" <- ");
		if (getSecond() instanceof Identifier){
			String type = ((Identifier)getSecond()).getName();
			// The LaTeX form maps nat to the \nat macro instead, so x <- nat gives x <- \nat.
			if (type.equals("nat")){
				latex.append("\\nat");
			}
			else
				latex.append(getSecond().toLatex(context));
		}
		else
			latex.append(getSecond().toLatex(context));
		return latex.toString();
	}
}
