/*
 * Relational inversion operator whose CSPM output calls a function named through the context's
 * mapping handler under the key \inv; LaTeX comes from the base class.
 */
package fendatra.toolkit.postfix;

import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.Mapping;
import fendatra.util.MappingHandler;

public class RelationalInversion  extends PostfixExpression {

    /**
     * Creates a new <code>RelationalInversion</code> instance.
     *
     */
    public RelationalInversion(Expression expression) {
        super(expression);
    }
    public Expression evaluate() {
        return null;
    }
    /**
     * Looks up the mapping for \inv and writes its map name, then the operand in brackets: a map
     * name f and an operand printing as R give f(R). A ConversionException from the operand
     * propagates unchanged.
     */
    public String toCSPM(CspmContext context) throws ConversionException{
      MappingHandler handler = context.getHandler();
      
      
      StringBuffer cspm = new StringBuffer();
      Expression exp = this.getExpression();

      //applying the Mapping
      Mapping m = handler.getMapping("\\inv");
      cspm.append(m.getMapName());
      cspm.append("(");
      cspm.append(exp.toCSPM(context));
      cspm.append(")");
      return cspm.toString();
    }

}
