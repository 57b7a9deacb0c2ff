/*
 * Sequence head operator with both text forms overridden. CSPM writes a call to head on the
 * operand, and LaTeX writes head, a space and the operand.
 */
package fendatra.toolkit.prefix;

import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/*
Generated output is in the form head(<seq>)
*/
public class Head  extends PrefixExpression {

    public Head(Expression expression) {
        super(expression);
    }
    public Expression evaluate() {
        return null;
    }
    
    /**
     * The name is fixed, unlike the mapped operators: s gives head(s). Conversion errors from the
     * operand propagate.
     */
    public String toCSPM(CspmContext context) throws ConversionException{
        StringBuffer cspm = new StringBuffer();
        cspm.append("head");
        cspm.append("(");
        cspm.append(this.getExpression().toCSPM(context));
        cspm.append(")");
        return cspm.toString();
    }
    
    /**
     * The space keeps the operand apart from the word: s gives head s.
     */
    public String toLatex(LatexContext context){
        StringBuffer latex = new StringBuffer();
        latex.append("head");
        latex.append(" ");
        latex.append(this.getExpression().toLatex(context));
        return latex.toString();
    }

}
