/*
 * Distributed concatenation operator, written in CSPM as a call to concat on the operand; LaTeX
 * comes from the base class.
 */
package fendatra.toolkit.prefix;

import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;

public class DistributedConcatenation  extends PrefixExpression {
    
    public DistributedConcatenation(Expression expression) {
        super(expression);
    }
    public Expression evaluate() {
        return null;
    }
    /**
     * The name is fixed, not looked up through the mapping handler: an operand printing as s gives
     * concat(s).
     */
    public String toCSPM(CspmContext context) throws ConversionException{
        StringBuffer cspm = new StringBuffer();
        cspm.append("concat");
        cspm.append("(");
        cspm.append(this.getExpression().toCSPM(context));
        cspm.append(")");
        return cspm.toString();
    }

}
