/*
 * Generalized intersection operator over a set of sets, written in CSPM as Inter applied to the
 * operand; LaTeX comes from the base class.
 */
package fendatra.toolkit.prefix;

import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;

/*
Generated output is of the form Inter(sets)
*/
public class GeneralizedSetIntersection  extends PrefixExpression {
    
    /**
     * Creates a new <code>GeneralizedSetIntersection</code> instance.
     *
     */
    public GeneralizedSetIntersection(Expression expression) {
        super(expression);
    }

    public Expression evaluate() {
        return null;
    }
    
    /**
     * The function name is fixed, with no mapping lookup: an operand printing as {A,B} gives
     * Inter({A,B}).
     */
    public String toCSPM(CspmContext context) throws ConversionException{
        StringBuffer cspm = new StringBuffer();
        cspm.append("Inter");
        cspm.append("(");
        cspm.append(this.getExpression().toCSPM(context));
        cspm.append(")");
        return cspm.toString();
    }
}
