/*
 * Represents intersection of two set expressions. It is emitted as the CSP-M built-in inter(A,B)
 * and in LaTeX as A \cap B, with each operand converted by its own converter, left first.
 */
package fendatra.toolkit.infix;

import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/**
 * This class represents the set intersection operator, and operates over two
 * sets only.
 */
public class SetIntersection extends InfixExpression {

	/**
	 * @param first The left hand set.
	 * @param second The right hand set.
	 */
	public SetIntersection(Expression first, Expression second) {
		super(first, second);
	}
	
	public Expression evaluate() {
		return null;
	}

	
	/**
	 * Holds only when both operands are trivially data independent; the right operand is not
	 * checked if the left one returns false.
	 */
	public boolean isTriviallyDataIndependent() {
		return getFirst().isTriviallyDataIndependent()
			&& getSecond().isTriviallyDataIndependent();
	}

    public String toCSPM(CspmContext context) throws ConversionException {
        StringBuffer cspm = new StringBuffer();
        
        // Because the result is in function form, no extra parentheses are needed around the
        // operands to keep the grouping.
        cspm.append("inter");
        cspm.append("(");
        cspm.append(getFirst().toCSPM(context));
        cspm.append(",");
        cspm.append(getSecond().toCSPM(context));
        cspm.append(")");

        return cspm.toString();
    }

    public String toLatex(LatexContext context) {
        StringBuffer latex = new StringBuffer();
        
        latex.append(getFirst().toLatex(context));
        latex.append(" \\cap ");
        latex.append(getSecond().toLatex(context));
        
        return latex.toString();
    }
}
