/*
 * Represents backward relational composition of two expressions. toCSPM emits a call to the CSP-M
 * function registered under the "\circ" key in the context's MappingHandler, with the converted
 * operands as its arguments. LaTeX output comes from InfixExpression.
 */
package fendatra.toolkit.infix;

import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.Mapping;
import fendatra.util.MappingHandler;

public class BackwardRelationalComposition extends InfixExpression{
	public BackwardRelationalComposition(Expression first, Expression second) {
		super(first, second);
	}

	public Expression evaluate() {
		return null;
	}

	public boolean isTriviallyDataIndependent() {
		return false;
	}
	
	public String toCSPM(CspmContext context) throws ConversionException{
    	MappingHandler handler = context.getHandler();
		StringBuffer cspm = new StringBuffer();
		Expression left = getFirst();
		Expression right = getSecond();

		// With operands converting to R and S, the result is N(R,S), where N is the mapped name;
		// the left operand always comes first.
		Mapping m = handler.getMapping("\\circ");
		cspm.append(m.getMapName());
		cspm.append("(");
		cspm.append(left.toCSPM(context));
		cspm.append(",");
		cspm.append(right.toCSPM(context));
		cspm.append(")");
		
		return cspm.toString();
	}
}
