/*
 * Models the logical conjunction of two expressions and renders it in three forms.
 * convertToAnimatorNotation builds the animator's conjunction from both converted operands. toCSPM
 * joins the two CSPM forms with "and", and toLatex joins the two LaTeX forms with \land. In both
 * text forms, grouped puts parentheses around an operand only when that operand is an
 * ORExpression.
 */
package fendatra.expression.logic;

import fendatra.expression.BinaryExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

public class ANDExpression extends BinaryExpression {
	
	/**
	 * getOperator returns this text, and toLatex prints it between the operands.
	 */
	public static final String operator =  "\\land";

	
	
	public ANDExpression(Expression first, Expression second) {
		super(first, second);
	}
	
	
	public fendatra.animator.cspz.util.CSPZExpression convertToAnimatorNotation()
												throws ConversionException {
		// Each operand's conversion is cast to ZExpression, so it must yield one. A
		// ConversionException from either operand propagates unchanged.
		return new fendatra.animator.z.util.ANDExpression(( (fendatra.animator.z.util.ZExpression)getFirst().convertToAnimatorNotation() ), ((fendatra.animator.z.util.ZExpression)getSecond().convertToAnimatorNotation()));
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
		// Example: a AND (b OR c) gives "a and (b or c)". Without grouping it would read back as
		// (a and b) or c.
		cspm.append(grouped(getFirst(), getFirst().toCSPM(context)));
		cspm.append(" and ");
		cspm.append(grouped(getSecond(), getSecond().toCSPM(context)));
		return cspm.toString();
	}
	
	public String toLatex(LatexContext context) {
		StringBuffer latex = new StringBuffer();
		latex.append(grouped(getFirst(), getFirst().toLatex(context)));
		// The spaces keep the command name apart from the operand text on either side.
		latex.append(" "+operator+" ");
		latex.append(grouped(getSecond(), getSecond().toLatex(context)));
		return latex.toString();
	}

	/**
	 * The parser keeps no parentheses, and \lor binds more loosely than \land, so a disjunction
	 * under \land gets them back here.
	 */
	private static String grouped(Expression operand, String text) {
		if (operand instanceof ORExpression)
			return "(" + text + ")";
		return text;
	}
}
