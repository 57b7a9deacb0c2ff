/*
 * Range operator. CSPM output names the function through the context's mapping handler under the
 * key \ran, while LaTeX writes \ran, a space and the operand.
 */
package fendatra.toolkit.prefix;

import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;
import fendatra.util.Mapping;
import fendatra.util.MappingHandler;

public class Range  extends PrefixExpression {
    
    public Range(Expression expression) {
        super(expression);
    }
    public Expression evaluate() {
        return null;
    }
    
    
    
    /**
     * The function name comes from the handler's mapping, so a map name f and an operand printing
     * as R give f(R). Operand conversion errors propagate unchanged.
     */
    public String toCSPM(CspmContext context) throws ConversionException{
        MappingHandler handler = context.getHandler();
        
        StringBuffer cspm = new StringBuffer();
        Expression exp = this.getExpression();

        //applying the Mapping
        Mapping m = handler.getMapping("\\ran");
        cspm.append(m.getMapName());
        cspm.append("(");
        cspm.append(exp.toCSPM(context));
        cspm.append(")");
        return cspm.toString();
    }
    
    /**
     * The space stops the operand from merging into the command name, which would form a different
     * control sequence: R gives \ran R.
     */
    public String toLatex(LatexContext context){
        StringBuffer latex = new StringBuffer();
        latex.append("\\ran");
        latex.append(" ");
        latex.append(this.getExpression().toLatex(context));
        return latex.toString();
    }

}
