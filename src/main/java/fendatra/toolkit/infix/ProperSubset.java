/*
 * Represents the proper-subset relation between two set expressions. CSP-M output is a call to the
 * function registered under "\subset" in the context's MappingHandler, and LaTeX output is the
 * operands joined by \subset. It is trivially data independent when both operands are.
 */
package fendatra.toolkit.infix;

import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;
import fendatra.util.Mapping;
import fendatra.util.MappingHandler;

public class ProperSubset extends InfixExpression {
    public ProperSubset(Expression first, Expression second) {
        super(first, second);
    }

    public Expression evaluate() {
       return null;
    }

	/**
	 * Short-circuits: if the left operand is not trivially data independent, the right operand is
	 * never asked.
	 */
	public boolean isTriviallyDataIndependent() {
		return getFirst().isTriviallyDataIndependent()
			&& getSecond().isTriviallyDataIndependent();
	}
	
    public String toCSPM(CspmContext context) throws ConversionException{
    	MappingHandler handler = context.getHandler();
    	StringBuffer cspm = new StringBuffer();
		Expression left = getFirst();
		Expression right = getSecond();

		//Emitted as a call to the mapped CSP-M function
		Mapping m = handler.getMapping("\\subset");
		cspm.append(m.getMapName());
		cspm.append("(");
		// Operands A and B give N(A,B), where N is the mapped name. An exception from the left
		// conversion propagates before the right operand is converted.
		cspm.append(left.toCSPM(context));
		cspm.append(",");
		cspm.append(right.toCSPM(context));
		cspm.append(")");
		
		return cspm.toString();	
    }

    
    public String toLatex(LatexContext context) {
        StringBuffer latex = new StringBuffer();
        
        latex.append(getFirst().toLatex(context));
        latex.append(" \\subset " );
        latex.append(getSecond().toLatex(context));
        
        return latex.toString();
    }
}
