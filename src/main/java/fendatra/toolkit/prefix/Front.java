/*
 * Front operator. CSPM comes from the base class, giving $s$ for an operand printing as s, while
 * LaTeX writes front, a space and the operand.
 */
package fendatra.toolkit.prefix;

import fendatra.expression.Expression;
import fendatra.util.LatexContext;

public class Front  extends PrefixExpression {


    public Front(Expression expression) {
        super(expression);
    }
    public Expression evaluate() {
        return null;
    }

    public String toLatex(LatexContext context){
        StringBuffer latex = new StringBuffer();
        latex.append("front");
        latex.append(" ");
        latex.append(this.getExpression().toLatex(context));
        return latex.toString();
    }
}
