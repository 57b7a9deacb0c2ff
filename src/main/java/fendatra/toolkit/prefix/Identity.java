/*
 * Identity relation operator. CSPM comes from the base class, giving $X$ for an operand printing
 * as X, while LaTeX writes \id, a space and the operand.
 */
package fendatra.toolkit.prefix;

import fendatra.expression.Expression;
import fendatra.util.LatexContext;

public class Identity  extends PrefixExpression {
    
    public Identity(Expression expression) {
        super(expression);
    }
    public Expression evaluate() {
        return null;
    }
    
    public String toLatex(LatexContext context){
        StringBuffer latex = new StringBuffer();
        latex.append("\\id");
        latex.append(" ");
        latex.append(this.getExpression().toLatex(context));
        return latex.toString();
    }

}
