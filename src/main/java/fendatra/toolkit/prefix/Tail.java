/*
 * Sequence tail operator with both text forms overridden. CSPM writes a call to tail on the
 * operand, and LaTeX writes tail, a space and the operand.
 */
package fendatra.toolkit.prefix;

import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/*
generated output is in the form tail(<seq>)
*/
public class Tail  extends PrefixExpression {

    public Tail(Expression expression) {
        super(expression);
    }
    public Expression evaluate() {
        return null;
    }
    /**
     * The name is fixed rather than taken from the mapping handler: s gives tail(s). Conversion
     * errors from the operand propagate.
     */
    public String toCSPM(CspmContext context) throws ConversionException{
        StringBuffer cspm = new StringBuffer();
        cspm.append("tail");
        cspm.append("(");
        cspm.append(this.getExpression().toCSPM(context));
        cspm.append(")");
        return cspm.toString();
    }
    /**
     * The space separates the word from the operand: s gives tail s.
     */
    public String toLatex(LatexContext context){
        StringBuffer latex = new StringBuffer();
        latex.append("tail");
        latex.append(" ");
        latex.append(this.getExpression().toLatex(context));
        return latex.toString();
    }
}
