package fendatra.toolkit.prefix;

import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

public class Cardinality extends PrefixExpression {
    /**
     * Creates a new <code>Cardinality</code> instance.
     *
     */
    public Cardinality(Expression expression) {
        super(expression);
    }

    public Expression evaluate() {
        return null;
    }
    /**
     * Writes "#" directly before the operand with no brackets or space, so s gives #s. The LaTeX
     * form below writes "\#" the same way.
     */
    public String toCSPM(CspmContext context) throws ConversionException{
        StringBuffer cspm = new StringBuffer();
        cspm.append("#");
        cspm.append(this.getExpression().toCSPM(context));
        return cspm.toString();
    }
    public String toLatex(LatexContext context){
        StringBuffer latex = new StringBuffer();
        latex.append("\\#");
        latex.append(this.getExpression().toLatex(context));
        return latex.toString();
    }

}
