/*
 * Models a CSP event-set expression {| ... |} built from a list of expressions and a list of
 * generators. It is the base that the set and sequence types extend with their own brackets. The
 * constructor sets both lists, setters can replace them, and subclasses read them through the
 * getters. It cannot be converted to animator notation, and it always reports trivial data
 * independence.
 */
package fendatra.csp.expression;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

import java.util.Vector;

public class CspSetEvent implements Expression {

	/**
	 * Element expressions, rendered in list order between the delimiters.
	 */
	private Vector expressions;
	/**
	 * Generators for the comprehension form. This type's own renderings do not write them; only
	 * the subclasses do.
	 */
	private Vector generators;
	/**
	 * Constructor for CspSetEvent.
	 */
	public CspSetEvent(Vector exps, Vector gens) {
		super();
		this.expressions = exps;
		this.generators = gens;
	}
	/**
	 * @see fendatra.expression.Expression#convertToAnimatorNotation()
	 */
	public CSPZExpression convertToAnimatorNotation() throws ConversionException {
		throw new ConversionException(new Exception("Cannot convert csp set event"));
		}
	/**
	 * @see fendatra.expression.Expression#evaluate()
	 */
	public Expression evaluate(){
		return null;
	}
	
	/**
	 * Returns the expressions.
	 * @return Vector
	 */
	public Vector getExpressions() {
		return expressions;
	}

	/**
	 * Returns the generators.
	 * @return Vector
	 */
	public Vector getGenerators() {
		return generators;
	}

	/**
	 * @see fendatra.expression.Expression#isTriviallyDataIndependent()
	 */
	public boolean isTriviallyDataIndependent(){
		return true;
	}
	
	/**
	 * Sets the expressions.
	 * @param expressions The expressions to set
	 */
	public void setExpressions(Vector expressions) {
		this.expressions = expressions;
	}

	/**
	 * Sets the generators.
	 * @param generators The generators to set
	 */
	public void setGenerators(Vector generators) {
		this.generators = generators;
	}

	/**
	 * @see fendatra.expression.Expression#toCSPM(CspmContext)
	 */
	public String toCSPM(CspmContext context) throws ConversionException {
		StringBuffer cspm = new StringBuffer();
		
		// With expressions a and b the output is {|a,b|}, and an empty list gives {||}.
		cspm.append("{|");
		
		for (int i=0; i<expressions.size(); i++){
			Expression e = (Expression)expressions.elementAt(i);
			if (i!= expressions.size()-1)
				cspm.append(e.toCSPM(context) + ",");
			else
				cspm.append(e.toCSPM(context));
		}
		
		cspm.append("|}");
		
		return cspm.toString();
	}
	
	/**@see fendatra.expression.Expression#toLatex(LatexContext) */
	public String toLatex(LatexContext context){
		StringBuffer latex = new StringBuffer();
		
		// Same layout as toCSPM, using the toLatex output of each element.
		latex.append("{|");
		
		for (int i=0; i<expressions.size(); i++){
			Expression e = (Expression)expressions.elementAt(i);
			if (i!= expressions.size()-1)
				latex.append(e.toLatex(context) + ",");
			else
				latex.append(e.toLatex(context));
		}
		
		latex.append("|}");
		
		return latex.toString();
	}
}
