package fendatra.expression.logic;

import fendatra.expression.BinaryExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.FendatraFunctions;
import fendatra.util.LatexContext;

/**
 * Sequential composition of two expressions. It never converts to animator notation.
 */
public class SEQExpression extends BinaryExpression {

	public static final String operator =  "SEQ";
	
	public SEQExpression(Expression first, Expression second) {
		super(first, second);
	}
	
	
	public fendatra.animator.cspz.util.CSPZExpression convertToAnimatorNotation()
												throws ConversionException {
		throw new ConversionException(new Exception("Cannot convert sequential expression"));
	}
	
	
	public Expression evaluate() {
		return null;
	}
	

	public String getOperator() {
		return operator;
	}
	

	public boolean isTriviallyDataIndependent() {
		// True only when both parts are data independent.
		return ( getFirst().isTriviallyDataIndependent() && getSecond().isTriviallyDataIndependent() );
	}
	
	
	
	public String toCSPM(CspmContext context) throws ConversionException {
		StringBuffer cspm = new StringBuffer();
		cspm.append(getFirst().toCSPM(context));
		// The parts are joined by a bare comma with no space.
		cspm.append(",");
		cspm.append(getSecond().toCSPM(context));
		return cspm.toString();
	}
	
	public String toLatex(LatexContext context) {
		StringBuffer latex = new StringBuffer();
		latex.append(getFirst().toLatex(context));
		latex.append(" \\\\\n");
		// The second part is indented one step deeper, and nested SEQs step further right. The
		// step back below must stay paired with this one or later output keeps the extra indentation.
		context.setIndentationLevel(context.getIndentationLevel() + LatexContext.IDENTATION_SPACES);
		latex.append( FendatraFunctions.getSpaces( context.getIndentationLevel() ) );
		latex.append( getSecond().toLatex(context) );
		context.setIndentationLevel(context.getIndentationLevel() - LatexContext.IDENTATION_SPACES);
		return latex.toString();
	}
	
}
