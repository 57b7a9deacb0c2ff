/*
 * Represents set difference of two set expressions. It is emitted as the CSP-M built-in diff(A,B)
 * and in LaTeX as A \setminus B, with each operand converted by its own toCSPM or toLatex, left
 * first.
 */
package fendatra.toolkit.infix;

import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/**
 * This class represents the set difference operator, and operates over two
 * sets only.
 */
public class SetDifference extends InfixExpression {

	/**
	 * @param first The left hand set.
	 * @param second The right hand set.
	 */
	public SetDifference(Expression first, Expression second) {
		super(first, second);
	}

	public Expression evaluate() {
		return null;
	}
	
	/**
	 * Trivially data independent only if both sets are; && skips the right operand when the left
	 * one returns false.
	 */
	public boolean isTriviallyDataIndependent() {
		return getFirst().isTriviallyDataIndependent()
			&& getSecond().isTriviallyDataIndependent();
	}

    public String toCSPM(CspmContext context) throws ConversionException {
        StringBuffer cspm = new StringBuffer();
        
        cspm.append("diff");
        cspm.append("(");
        // Order matters here: diff(A,B) keeps the elements of A that are not in B, so swapping the
        // operands changes the result.
        cspm.append(getFirst().toCSPM(context));
        cspm.append(",");
        cspm.append(getSecond().toCSPM(context));
        cspm.append(")");

        return cspm.toString();
    }
    
    public String toLatex(LatexContext context) {
        StringBuffer latex = new StringBuffer();
        
        latex.append(getFirst().toLatex(context));
        latex.append(" \\setminus ");
        latex.append(getSecond().toLatex(context));
        
        return latex.toString();
    }
}
