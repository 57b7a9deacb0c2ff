/*
 * Generalized union operator, written in CSPM as Union applied to the operand; LaTeX comes from
 * the base class.
 */
package fendatra.toolkit.prefix;

import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;

/*
generated output is in the form Union(sets)
*/
public class GeneralizedSetUnion  extends PrefixExpression {

    public GeneralizedSetUnion(Expression expression) {
        super(expression);
    }
    public Expression evaluate() {
        return null;
    }
    
    /**
     * The name is fixed, with no mapping lookup: an operand printing as {A,B} gives Union({A,B}).
     */
    public String toCSPM(CspmContext context) throws ConversionException{
        StringBuffer cspm = new StringBuffer();
        cspm.append("Union");
        cspm.append("(");
        cspm.append(this.getExpression().toCSPM(context));
        cspm.append(")");
        return cspm.toString();
    }

}
