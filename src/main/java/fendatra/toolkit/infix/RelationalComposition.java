package fendatra.toolkit.infix;

import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.Mapping;
import fendatra.util.MappingHandler;

/**
 * Forward relational composition, converted only to CSP-M; LaTeX output is the inherited
 * placeholder.
 */
public class RelationalComposition extends InfixExpression {

	/**
	 * Constructs a RelationalComposition expression with the given parts.
	 * 
	 * @param first The left hand Expression.
	 * @param second The right hand Expression.
	 */
	public RelationalComposition(Expression first, Expression second) {
		super(first, second);
	}
	
	public Expression evaluate() {
		return null;
	}
	/**
	 * Always false, whatever the operands report.
	 */
	public boolean isTriviallyDataIndependent() {
		return false;
	}
	
    /**
     * Produces name(left,right) with the name from the "\comp" mapping, keeping operand order.
     */
    public String toCSPM(CspmContext context) throws ConversionException{
       	MappingHandler handler = context.getHandler();
		StringBuffer cspm = new StringBuffer();
		Expression left = getFirst();
		Expression right = getSecond();

		//Emitted as a call to the mapped CSP-M function
		Mapping m = handler.getMapping("\\comp");
		cspm.append(m.getMapName());
		cspm.append("(");
		cspm.append(left.toCSPM(context));
		cspm.append(",");
		cspm.append(right.toCSPM(context));
		cspm.append(")");
		
		return cspm.toString();
    }
}
