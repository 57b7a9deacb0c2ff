/*
 * Represents extraction over two expressions. toLatex joins the operands' LaTeX with \extract,
 * while CSP-M output falls back to the "$ ... OP ... $" form from InfixExpression.
 */
package fendatra.toolkit.infix;

import fendatra.expression.Expression;
import fendatra.util.LatexContext;

public class Extraction extends InfixExpression {

	public Extraction(Expression frst, Expression snd) {
		super(frst, snd);
	}

	public Expression evaluate() {
		return null;
	}
	
	public String toLatex(LatexContext context) {
		StringBuffer latex = new StringBuffer();
		
		latex.append(getFirst().toLatex(context));
		latex.append(" \\extract ");
		latex.append(getSecond().toLatex(context));
		
		return latex.toString();
	}

}
