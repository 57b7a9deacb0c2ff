package fendatra.toolkit.infix;

import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;
import fendatra.util.Mapping;
import fendatra.util.MappingHandler;

/**
 * Models the domain subtraction operator. 
 */
public class DomainSubtraction extends InfixExpression {

	/**
	 * Constructs a DomainSubtraction expression with the given parts.
	 * 
	 * @param first The left hand Expression.
	 * @param second The right hand Expression.
	 */
	public DomainSubtraction(Expression first, Expression second) {
		super(first, second);
	}
	
	public Expression evaluate() {
		return null;
	}
	public boolean isTriviallyDataIndependent() {
		// Always false, whatever the operands report.
		return false;
	}
	
    /**
     * The function name comes from the "\ndres" mapping and is written as name(left,right),
     * keeping the left operand first.
     */
    public String toCSPM(CspmContext context) throws ConversionException {
    	MappingHandler handler = context.getHandler();
		StringBuffer cspm = new StringBuffer();
		Expression left = getFirst();
		Expression right = getSecond();

		//Emitted as a call to the mapped CSP-M function
		Mapping m = handler.getMapping("\\ndres");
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
		// Same text as the mapping key, so both outputs use one name for the operator.
		latex.append(" \\ndres ");
		latex.append(getSecond().toLatex(context));
		
		return latex.toString();
	}
}
