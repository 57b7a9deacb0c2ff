/*
 * Squash operator. CSPM falls back to the base class's dollar wrapping, while LaTeX writes squash,
 * a space and the operand, so s gives squash s.
 */
package fendatra.toolkit.prefix;

import fendatra.expression.Expression;
import fendatra.util.LatexContext;

public class Squash extends PrefixExpression {
    public Squash(Expression expression) {
        super(expression);
    }
    public Expression evaluate() {
        return null;
    }

    public String toLatex(LatexContext context){
        StringBuffer latex = new StringBuffer();
        latex.append("squash");
        latex.append(" ");
        latex.append(this.getExpression().toLatex(context));
        return latex.toString();
    }

}
