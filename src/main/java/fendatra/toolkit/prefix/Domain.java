/*
 * Domain operator. CSPM output names the function through the context's mapping handler under the
 * key \dom, while LaTeX writes \dom, a space and the operand.
 */
package fendatra.toolkit.prefix;

import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;
import fendatra.util.Mapping;
import fendatra.util.MappingHandler;

public class Domain  extends PrefixExpression {


    public Domain(Expression expression) {
        super(expression);
    }
    public Expression evaluate() {
        return null;
    }
    
    /**
     * The function name comes from the handler's mapping, so a map name f and an operand printing
     * as R give f(R). Operand conversion errors propagate.
     */
    public String toCSPM(CspmContext context) throws ConversionException{
        MappingHandler handler = context.getHandler();
	
	
        StringBuffer cspm = new StringBuffer();
        Expression exp = this.getExpression();

        //applying the Mapping
        Mapping m = handler.getMapping("\\dom");
        cspm.append(m.getMapName());
        cspm.append("(");
        cspm.append(exp.toCSPM(context));
        cspm.append(")");
	return cspm.toString();
    }
    
    /**
     * The space keeps the operand from running into the command name, since \domR would be read as
     * a different command: R gives \dom R.
     */
    public String toLatex(LatexContext context){
        StringBuffer latex = new StringBuffer();
        latex.append("\\dom");
        latex.append(" ");
        latex.append(this.getExpression().toLatex(context));
        return latex.toString();
    }

}
