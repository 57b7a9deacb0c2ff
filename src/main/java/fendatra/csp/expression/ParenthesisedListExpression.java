/*
 * Represents a parenthesised, comma-separated list of expressions, such as a tuple or a single
 * bracketed expression, and renders it to CSPM or LaTeX. addExpression can append elements after
 * construction. Only a single wrapped process expression converts to animator notation, by
 * delegating to that process. The list is data independent only when every element is.
 */
package fendatra.csp.expression;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.csp.process.ProcessExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

import java.util.Iterator;
import java.util.Vector;

public class ParenthesisedListExpression implements Expression {

	/**
	 * Elements in output order. addExpression appends to the same Vector that was passed to the
	 * constructor, so the caller's list grows too.
	 */
	private Vector expressions;

	/**
	 * Constructor for ParenthesisedListExpression.
	 */
	public ParenthesisedListExpression(Vector exps) {
		super();
		this.expressions = exps;
	}

/**
 * Add a expression to the expressions.
 * @param exp the expression to add
 */
	public void addExpression(Expression exp){
		expressions.addElement(exp);
	}

	/**
	 * @see fendatra.expression.Expression#convertToAnimatorNotation()
	 */
	public CSPZExpression convertToAnimatorNotation() throws ConversionException {
		CSPZExpression converted = null;
		// Parentheses around a lone process are dropped by converting the inner process directly.
		// Two or more elements, an empty list, or a non-process element throws
		// ConversionException.
		if (expressions.size()==1 && expressions.elementAt(0) instanceof ProcessExpression)
			converted = ((ProcessExpression)expressions.elementAt(0)).convertToAnimatorNotation();
		else
			throw new ConversionException(new Exception("Cannot convert parenthesized list expression"));
		return converted;
	}

	/**
	 * @see fendatra.expression.Expression#evaluate()
	 */
	public Expression evaluate(){
		return null;
	}
	/**
	 * @see fendatra.expression.Expression#isTriviallyDataIndependent()
	*/
	public boolean isTriviallyDataIndependent(){
		boolean independent = true;
		Iterator iter = expressions.iterator();
		Expression item;
		
		// Stops at the first dependent element; an empty list yields true.
		while (iter.hasNext() && independent){
			item = (Expression) iter.next();
			independent = independent && item.isTriviallyDataIndependent();

		}

		return independent;
	}
	
	/**
	 * @see fendatra.expression.Expression#toCSPM(CspmContext)
	 */
	public String toCSPM(CspmContext context) throws ConversionException {
		StringBuffer cspm = new StringBuffer();
		
		cspm.append("(");
		// Elements are joined with a comma and a space, so a and b give (a, b), and a single
		// element gives (a).
		for (int i=0; i<expressions.size(); i++){
			Expression n = (Expression)expressions.elementAt(i);
			if (i!=expressions.size()-1)
				cspm.append(n.toCSPM(context) + ", ");
			else
				cspm.append(n.toCSPM(context));
		}
		cspm.append(")");
		return cspm.toString();
	}
	
	/**@see fendatra.expression.Expression#toLatex(LatexContext) */
	public String toLatex(LatexContext context){
		StringBuffer latex = new StringBuffer();
		latex.append("(");
		for (int i=0; i<expressions.size(); i++){
			Expression n = (Expression)expressions.elementAt(i);
			if (i!=expressions.size()-1)
				latex.append(n.toLatex(context) + ", ");
			else
				latex.append(n.toLatex(context));
		}
		latex.append(")");
		return latex.toString();
	}
	
}
