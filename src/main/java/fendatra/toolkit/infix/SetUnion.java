/*
 * Represents union of two set expressions. It is emitted as the CSP-M built-in union(A,B) and in
 * LaTeX as A \cup B, with each operand converted recursively, left first.
 */
package fendatra.toolkit.infix;

import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/**
 * This class represents the set union operator, and operates over two
 * sets.
 */
public class SetUnion extends InfixExpression {

	/**
	 * @param first The left hand set.
	 * @param second The right hand set.
	 */
	public SetUnion(Expression first, Expression second) {
		super(first, second);
	}

	public Expression evaluate() {
		return null;
	}

	
	/**
	 * Both operands must be trivially data independent; evaluation stops at the left operand if it
	 * is not.
	 */
	public boolean isTriviallyDataIndependent() {
		return getFirst().isTriviallyDataIndependent()
			&& getSecond().isTriviallyDataIndependent();
	}

    public String toCSPM(CspmContext context) throws ConversionException {
        StringBuffer cspm = new StringBuffer();
        
        cspm.append("union");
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
        // The spaces around \cup keep the command apart from the operand text, so the output reads
        // A \cup B rather than \cupB.
        latex.append(" \\cup ");
        latex.append(getSecond().toLatex(context));
        
        return latex.toString();
    }
}
