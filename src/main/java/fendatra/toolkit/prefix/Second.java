/*
 * Second-component operator. CSPM output uses the mapping handler's entry for the key second, and
 * LaTeX writes second, a space and the operand.
 */
package fendatra.toolkit.prefix;

import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;
import fendatra.util.Mapping;
import fendatra.util.MappingHandler;

public class Second  extends PrefixExpression {


    public Second(Expression expression) {
        super(expression);
    }
    public Expression evaluate() {
        return null;
    }
    
    /**
     * Follows the mapped-operator pattern with the plain key second, not a backslash command: a
     * map name f and an operand printing as p give f(p). Operand conversion errors propagate.
     */
    public String toCSPM(CspmContext context) throws ConversionException{
        MappingHandler handler = context.getHandler();
	
	
        StringBuffer cspm = new StringBuffer();
        Expression exp = this.getExpression();

        //applying the Mapping
        Mapping m = handler.getMapping("second");
        cspm.append(m.getMapName());
        cspm.append("(");
        cspm.append(exp.toCSPM(context));
        cspm.append(")");
        return cspm.toString();
    }
    
    /**
     * Writes the plain word second rather than a LaTeX command, so x gives second x.
     */
    public String toLatex(LatexContext context){
        StringBuffer latex = new StringBuffer();
        latex.append("second");
        latex.append(" ");
        latex.append(this.getExpression().toLatex(context));
        return latex.toString();
    }
}
