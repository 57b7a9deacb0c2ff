/*
 * Models a strict less-than comparison. It converts to the animator's LessExpression and prints
 * "<" with spaces in both CSPM and LaTeX. Operands are printed as given.
 */
package fendatra.expression.relational;

import fendatra.expression.BinaryExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

public class LessExpression extends BinaryExpression {

	public LessExpression(Expression first, Expression second) {
		super(first, second);
	}

	public fendatra.animator.cspz.util.CSPZExpression convertToAnimatorNotation()
												throws ConversionException {
		// Both converted operands must be ZExpression instances. A ConversionException from either
		// side propagates.
		return new fendatra.animator.z.util.LessExpression(( (fendatra.animator.z.util.ZExpression)getFirst().convertToAnimatorNotation() ), ((fendatra.animator.z.util.ZExpression)getSecond().convertToAnimatorNotation()));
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
		// Example: i and n give "i < n". Compound operands are not wrapped in parentheses.
		cspm.append(" < ");
		cspm.append(getSecond().toCSPM(context));
		return cspm.toString();
	}
	
	public String toLatex(LatexContext context) {
		StringBuffer latex = new StringBuffer();
		latex.append(getFirst().toLatex(context));
		// LaTeX uses the same "<" symbol as CSPM, so both outputs match for simple operands.
		latex.append(" < ");
		latex.append(getSecond().toLatex(context));		
		return latex.toString();
	}
}
