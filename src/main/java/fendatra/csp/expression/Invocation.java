/*
 * Represents an application of a named function or process to a list of arguments, rendered as
 * name(arg1,arg2) in CSPM, LaTeX or plain text. The constructor sets the name and the argument
 * list, and setters can replace them. It cannot be converted to animator notation, evaluate
 * returns null, and it is never considered trivially data independent.
 */
package fendatra.csp.expression;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

import java.util.Vector;

public class Invocation implements Expression {

	/**
	 * Expression for the called name, rendered before the opening parenthesis.
	 */
	private Expression functionName;
	/**
	 * Argument expressions in call order.
	 */
	private Vector parameters;
	/**
	 * Constructor for Invocation.
	 */
	public Invocation(Expression functioName, Vector parameters) {
		super();
		this.functionName = functioName;
		this.parameters = parameters;
	}
	/**
	 * @see fendatra.expression.Expression#convertToAnimatorNotation()
	 */
	public CSPZExpression convertToAnimatorNotation() throws ConversionException {
		throw new ConversionException(new Exception("Cannot convert invocation expression"));
		}
	/**
	 * @see fendatra.expression.Expression#evaluate()
	 */
	public Expression evaluate(){
		return null;
	}
	
	/**
	 * Returns the functionName.
	 * @return Expression
	 */
	public Expression getFunctionName() {
		return functionName;
	}

	/**
	 * Returns the parameters.
	 * @return Vector
	 */
	public Vector getParameters() {
		return parameters;
	}

		/**
	 * @see fendatra.expression.Expression#isTriviallyDataIndependent()
	*/
	public boolean isTriviallyDataIndependent(){
		// Returns false whatever the arguments are, so any call is treated as possibly data
		// dependent.
		return false;
	}
	
	/**
	 * Sets the functionName.
	 * @param functionName The functionName to set
	 */
	public void setFunctionName(Expression functionName) {
		this.functionName = functionName;
	}

	/**
	 * Sets the parameters.
	 * @param parameters The parameters to set
	 */
	public void setParameters(Vector parameters) {
		this.parameters = parameters;
	}
	
		/**
	 * @see fendatra.expression.Expression#toCSPM(CspmContext)
	 */
	public String toCSPM(CspmContext context) throws ConversionException {
		StringBuffer cspm = new StringBuffer();
		
		cspm.append(functionName.toCSPM(context));
		cspm.append("(");
		// Arguments are joined with bare commas. A name f with arguments x and y gives f(x,y), and
		// an empty list gives f().
		for (int i=0; i<parameters.size(); i++){
			Expression n = (Expression)parameters.elementAt(i);
			if (i!=parameters.size()-1)
				cspm.append(n.toCSPM(context) + ",");
			else
				cspm.append(n.toCSPM(context));
		}
		cspm.append(")");
		return cspm.toString();
	}
	
	/**@see fendatra.expression.Expression#toLatex(LatexContext) */
	public String toLatex(LatexContext context){
		StringBuffer latex = new StringBuffer();
		// Same layout as toCSPM, with each part rendered by toLatex.
		latex.append(functionName.toLatex(context));
		latex.append("(");
		for (int i=0; i<parameters.size(); i++){
			Expression n = (Expression)parameters.elementAt(i);
			if (i!=parameters.size()-1)
				latex.append(n.toLatex(context) + ",");
			else
				latex.append(n.toLatex(context));
		}
		latex.append(")");
		return latex.toString();
	}
	
	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString(){
		StringBuffer text = new StringBuffer();
		// The plain-text form uses the toString of each part, so it needs no context and declares
		// no checked exception.
		text.append(functionName.toString());
		text.append("(");
		for (int i=0; i<parameters.size(); i++){
			Expression n = (Expression)parameters.elementAt(i);
			if (i!=parameters.size()-1)
				text.append(n.toString() + ",");
			else
				text.append(n.toString());
		}
		text.append(")");
		return text.toString();
	}
}
