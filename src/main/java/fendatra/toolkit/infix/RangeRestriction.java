package fendatra.toolkit.infix;

import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;
import fendatra.util.Mapping;
import fendatra.util.MappingHandler;

/**
 * Models the range restriction operator. 
 */
public class RangeRestriction extends InfixExpression {

	/**
	 * Constructs a RangeRestriction expression with the given parts.
	 * 
	 * @param first The left hand Expression.
	 * @param second The right hand Expression.
	 */
	public RangeRestriction(Expression first, Expression second) {
		super(first, second);
	}
	
	public Expression evaluate() {
		return null;
	}

	/**
	 * Always false regardless of the operands.
	 */
	public boolean isTriviallyDataIndependent() {
		return false;
	}
    
    /**
     * The function name comes from the "\rres" mapping, producing name(left,right) with the left
     * operand first.
     */
    public String toCSPM(CspmContext context) throws ConversionException {
    	MappingHandler handler = context.getHandler();
		StringBuffer cspm = new StringBuffer();
		Expression left = getFirst();
		Expression right = getSecond();

		//Emitted as a call to the mapped CSP-M function
		Mapping m = handler.getMapping("\\rres");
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
		// Spaces around the macro keep it apart from the neighbouring operand text in the LaTeX
		// output.
		latex.append(" \\rres ");
		latex.append(getSecond().toLatex(context));
		
		return latex.toString();
	}
}
