/*
 * The LaTeX form is the two operands joined by \filter, for example s \filter A. With no CSP-M
 * conversion of its own, toCSPM yields the marked "$ ... OP ... $" text from InfixExpression.
 */
package fendatra.toolkit.infix;

import fendatra.expression.Expression;
import fendatra.util.LatexContext;

/**
 * Models the filter operator. 
 */
public class Filter extends InfixExpression {

	public Filter(Expression first, Expression second) {
		super(first, second);
	}

	public Expression evaluate() {
		return null;
	}
	
	public String toLatex(LatexContext context) {
		StringBuffer latex = new StringBuffer();
		
		latex.append(getFirst().toLatex(context));
		latex.append(" \\filter ");
		latex.append(getSecond().toLatex(context));
		
		return latex.toString();
	}

}
