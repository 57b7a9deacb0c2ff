package fendatra.toolkit.infix;

import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;
import fendatra.util.Mapping;
import fendatra.util.MappingHandler;

/**
 * Models the domain restriction operator. 
 */
public class DomainRestriction extends InfixExpression {

	/**
	 * Constructs a DomainRestriction expression with the given parts.
	 * 
	 * @param frst The left hand Expression.
	 * @param snd The right hand Expression.
	 */
	public DomainRestriction(Expression frst, Expression snd) {
		super(frst, snd);
	}
	
	public Expression evaluate() {
		return null;
	}
	public boolean isTriviallyDataIndependent() {
		// Always false, whatever the operands report.
		return false;
	}
    
    /**
     * The function name is taken from the handler's "\dres" mapping rather than fixed, giving
     * name(left,right) with the left operand first.
     */
    public String toCSPM(CspmContext context) throws ConversionException {
    	MappingHandler handler = context.getHandler();
		StringBuffer cspm = new StringBuffer();
		Expression left = getFirst();
		Expression right = getSecond();

		//Emitted as a call to the mapped CSP-M function
		Mapping m = handler.getMapping("\\dres");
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
		// Same macro text as the mapping key, so LaTeX output and the CSP-M lookup share one name.
		latex.append(" \\dres ");
		latex.append(getSecond().toLatex(context));
		
		return latex.toString();
	}
}
