package fendatra.expression.logic;

import fendatra.expression.BinaryExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/**
 * Implication can be printed in LaTeX and CSPM, but it is never converted to animator notation.
 */
public class IMPLIESExpression extends BinaryExpression {

	public static final String operator =  "\\implies";
	
	public IMPLIESExpression(Expression first, Expression second) {
		super(first, second);
	}
	
	
	public fendatra.animator.cspz.util.CSPZExpression convertToAnimatorNotation()
												throws ConversionException {		
		// Always throws. Enclosing binary and unary expressions convert their operands
		// recursively, so their conversion fails as well.
		throw new ConversionException(new Exception("Cannot convert inplies expression"));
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
	
	
	/**
	 * CSPM has no implication: p implies q is written "(not(p) or q)", in parentheses so that it
	 * stays one operand of an enclosing "and".
	 */
	public String toCSPM(CspmContext context) throws ConversionException {
		StringBuffer cspm = new StringBuffer();
		cspm.append("(not(");
		cspm.append(getFirst().toCSPM(context));
		cspm.append(") or ");
		cspm.append(getSecond().toCSPM(context));
		cspm.append(")");
		return cspm.toString();
	}
	
	/**
	 * The parser keeps no parentheses, and \implies binds more loosely than \land and \lor, so the
	 * implication is printed in parentheses to read back as one operand.
	 */
	public String toLatex(LatexContext context) {
		StringBuffer latex = new StringBuffer();
		latex.append("(");
		latex.append(getFirst().toLatex(context));
		latex.append(" "+operator+" ");
		latex.append(getSecond().toLatex(context));		
		latex.append(")");
		return latex.toString();
	}}
