/*
 * Represents the subset-or-equal relation between two set expressions. CSP-M output is a call to
 * the function registered under "\subseteq" in the context's MappingHandler, and LaTeX output
 * joins the operands with \subseteq.
 */
package fendatra.toolkit.infix;

import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;
import fendatra.util.Mapping;
import fendatra.util.MappingHandler;

public class SubsetEq extends InfixExpression {
    public SubsetEq(Expression first, Expression second) {
        super(first, second);
    }

    public Expression evaluate() {
       return null;
    }

	/**
	 * True only if both operands are trivially data independent; the right operand is skipped when
	 * the left one is not.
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
		Mapping m = handler.getMapping("\\subseteq");
		// Sets A and B give N(A,B), where N comes from the mapping rather than being fixed in this
		// class.
		cspm.append(m.getMapName());
		cspm.append("(");
		cspm.append(left.toCSPM(context));
		cspm.append(",");
		cspm.append(right.toCSPM(context));
		cspm.append(")");
		
		return cspm.toString();	
    }
    
    public String toLatex(LatexContext context) {
        StringBuffer latex = new StringBuffer();
        
        latex.append(getFirst().toLatex(context));
        latex.append(" \\subseteq " );
        latex.append(getSecond().toLatex(context));
        
        return latex.toString();
    }
}
