/*
 * Models a greater-than-or-equal comparison. It builds the animator's GreaterEqualExpression,
 * prints ">=" in CSPM, and prints \geq in LaTeX. Operands are written without parentheses in every
 * form.
 */
package fendatra.expression.relational;

import fendatra.expression.BinaryExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

public class GreaterEqualExpression extends BinaryExpression {
	
	public GreaterEqualExpression(Expression first, Expression second) {
		super(first, second);
	}

	@Override
	public fendatra.animator.cspz.util.CSPZExpression convertToAnimatorNotation()
												throws ConversionException {
		// The cast needs each operand's conversion to be a ZExpression. A ConversionException from
		// an operand propagates.
		return new fendatra.animator.z.util.GreaterEqualExpression(( (fendatra.animator.z.util.ZExpression)getFirst().convertToAnimatorNotation() ), ((fendatra.animator.z.util.ZExpression)getSecond().convertToAnimatorNotation()));
	}

	public Expression evaluate() {
		return null;
	}

	public boolean isTriviallyDataIndependent() {
		return false;
	}

	public String toCSPM(CspmContext context) throws ConversionException {
		StringBuffer cspm = new StringBuffer();
		cspm.append(getFirst().toCSPM(context));
		// Example: x and 3 give "x >= 3". Note the spaces, unlike the "==" form of
		// EqualExpression.
		cspm.append(" >= ");
		cspm.append(getSecond().toCSPM(context));
		return cspm.toString();
	}
	
	public String toLatex(LatexContext context) {
		StringBuffer latex = new StringBuffer();
		latex.append(getFirst().toLatex(context));
		// The spaces around \geq keep the command apart from the operand text.
		latex.append(" \\geq ");
		latex.append(getSecond().toLatex(context));		
		return latex.toString();
	}
}
