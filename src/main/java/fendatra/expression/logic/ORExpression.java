/*
 * Models a logical disjunction. It converts to the animator's disjunction and prints "or" in CSPM
 * or \lor in LaTeX. Neither operand is put in parentheses here. ANDExpression instead wraps any
 * ORExpression operand, because the parser keeps no parentheses.
 */
package fendatra.expression.logic;

import fendatra.expression.BinaryExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

public class ORExpression extends BinaryExpression {
	
	public static final String operator =  "\\lor";

	
	
	public ORExpression(Expression first, Expression second) {
		super(first, second);
	}
	
	public fendatra.animator.cspz.util.CSPZExpression convertToAnimatorNotation()
												throws ConversionException {
		// Both operand conversions are cast to ZExpression, and a ConversionException from either
		// one propagates.
		return new fendatra.animator.z.util.ORExpression(( (fendatra.animator.z.util.ZExpression)getFirst().convertToAnimatorNotation() ), ((fendatra.animator.z.util.ZExpression)getSecond().convertToAnimatorNotation()));
	}

	public Expression evaluate() {
		return null;
	}
	
	public String getOperator() {
		return operator;
	}
	
	public boolean isTriviallyDataIndependent() {
		return false;
	}
	
	public String toCSPM(CspmContext context) throws ConversionException {
		StringBuffer cspm = new StringBuffer();
		// An AND operand prints bare, as "a and b or c", which still reads as (a and b) or c. An
		// IMPLIES operand brings its own parentheses.
		cspm.append(getFirst().toCSPM(context));
		cspm.append(" or ");
		cspm.append(getSecond().toCSPM(context));
		return cspm.toString();
	}
	
	public String toLatex(LatexContext context) {
		StringBuffer latex = new StringBuffer();
		latex.append(getFirst().toLatex(context));
		latex.append(" "+operator+" ");
		latex.append(getSecond().toLatex(context));		
		return latex.toString();
	}
	
	
	
}
