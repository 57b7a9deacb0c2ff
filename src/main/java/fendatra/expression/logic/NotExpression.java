/*
 * Models the negation of a single expression. The operand is held in a field that setExpression
 * can replace after construction. When the operand is a relational EqualExpression, toCSPM writes
 * an inequality with "!=". Any other operand is wrapped in "not(...)". toLatex always writes
 * "\lnot (...)".
 */
package fendatra.expression.logic;

import fendatra.expression.Expression;
import fendatra.expression.UnaryExpression;
import fendatra.expression.relational.EqualExpression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

public class NotExpression implements UnaryExpression {

	/**
	 * Each render reads this field at call time, so a setExpression before rendering changes the
	 * output.
	 */
	private Expression expression;

	
	public NotExpression(Expression exp) {
		expression = exp;
	}

	public fendatra.animator.cspz.util.CSPZExpression convertToAnimatorNotation()
												throws ConversionException {

		return new fendatra.animator.z.util.NotExpression(( (fendatra.animator.z.util.ZExpression)expression.convertToAnimatorNotation() ));
	}
	


	public Expression evaluate() {
		return null;
	}

	public Expression getExpression() {
		return expression;
	}

	public boolean isTriviallyDataIndependent() {
		return false;
	}

	public void setExpression(Expression exp) {
		expression = exp;
	}

	public String toCSPM(CspmContext context) throws ConversionException {
		StringBuffer cspm = new StringBuffer();
		// Example: NOT(x = 3) gives "x != 3" rather than "not(x==3)". A negated EQExpression from
		// the logic package does not match this check, so it takes the not(...) branch.
		if ( expression instanceof EqualExpression ) {
			cspm.append( ((EqualExpression)expression).getFirst().toCSPM(context) );
			cspm.append(" != ");
			cspm.append( ((EqualExpression)expression).getSecond().toCSPM(context) );
		} else {
			cspm.append("not(");
			cspm.append(expression.toCSPM(context));
			cspm.append(")");
		}
		return cspm.toString();
	}

	public String toLatex(LatexContext context) {
		StringBuffer latex = new StringBuffer();		
		// The parentheses are always written, so the operand's own precedence never matters here.
		latex.append("\\lnot (");
		latex.append(getExpression().toLatex(context));
		latex.append(")");
		return latex.toString();
	}
}
