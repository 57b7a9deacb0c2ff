package fendatra.expression.logic;

import fendatra.expression.BinaryExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/**
 * Logical equivalence of two expressions. getOperator returns "\iff", which the LaTeX form prints;
 * the CSPM form compares the two truth values with "==".
 */
public class EQExpression extends BinaryExpression {
	
	public static final String operator =  "\\iff";
	
	public EQExpression(Expression first, Expression second) {
		super(first, second);
	}
	
	public fendatra.animator.cspz.util.CSPZExpression convertToAnimatorNotation() throws ConversionException {
		// Equivalence is mapped onto the animator's equality of the two converted operands; both
		// must convert to ZExpression.
		return new fendatra.animator.z.util.EqualExpression(( (fendatra.animator.z.util.ZExpression)getFirst().convertToAnimatorNotation() ), ((fendatra.animator.z.util.ZExpression)getSecond().convertToAnimatorNotation()));
	}
	
	public Expression evaluate() {
		return null;
	}
	
	public String getOperator() {
		return operator;
	}
	
	public boolean isTriviallyDataIndependent() {
		return false;
	}
	
	
	public String toCSPM(CspmContext context) throws ConversionException {
		StringBuffer cspm = new StringBuffer();
		// Each side is parenthesised, since CSPM does not chain comparisons: "(a==1) == (b > 0)".
		cspm.append("(");
		cspm.append(getFirst().toCSPM(context));
		cspm.append(") == (");
		cspm.append(getSecond().toCSPM(context));
		cspm.append(")");
		return cspm.toString();
	}
	
	/**
	 * The parser keeps no parentheses, and \iff binds most loosely, so the equivalence is printed
	 * in parentheses to read back as one operand.
	 */
	public String toLatex(LatexContext context) {
		StringBuffer latex = new StringBuffer();
		latex.append("(");
		latex.append(getFirst().toLatex(context));
		latex.append(" "+operator+" ");
		latex.append(getSecond().toLatex(context));		
		latex.append(")");
		return latex.toString();
	}
}
