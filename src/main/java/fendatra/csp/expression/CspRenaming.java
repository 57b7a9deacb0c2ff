/*
 * Holds a CSP renaming applied to a process, P [[pairs | generators]], and writes it out as CSPM
 * or LaTeX text. The constructor fixes the process expression, the list of renaming pairs and the
 * optional list of generators, and getters expose them. Conversion to animator notation always
 * throws, and evaluate returns null. Data independence is judged on the generators alone.
 */
package fendatra.csp.expression;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

import java.util.Iterator;
import java.util.Vector;

public class CspRenaming implements Expression {

	/**
	 * Comprehension generators that range over the pairs. When this is null or empty, no bar
	 * section is written.
	 */
	private Vector generators;
	/**
	 * Renaming pairs, each an Expression, rendered in list order.
	 */
	private Vector pairs;
	private Expression processName;

	/**
	 * Constructor for CspRenaming.
	 */
	public CspRenaming(Expression processName, Vector pairs, Vector generators) {
		super();
		this.processName = processName;
		this.pairs = pairs;
		this.generators = generators;
	}

	/**
	 * @see fendatra.expression.Expression#convertToAnimatorNotation()
	 */
	public CSPZExpression convertToAnimatorNotation() throws ConversionException {
		throw new ConversionException(new Exception("Cannot convert CspRenaming expression"));
	}
	/**
	 * @see fendatra.expression.Expression#evaluate()
	 */
	public Expression evaluate(){
		return null;
	}
	/**
	 * Returns the generators.
	 * @return Vector
	 */
	public Vector getGenerators() {
		return generators;
	}


	/**
	 * Returns the pairs.
	 * @return Vector
	 */
	public Vector getPairs() {
		return pairs;
	}

	/**
	 * Returns the processName.
	 * @return Expression
	 */
	public Expression getProcessName() {
		return processName;
	}

		/**
	 * @see fendatra.expression.Expression#isTriviallyDataIndependent()
	*/
	public boolean isTriviallyDataIndependent(){
		// Stops at the first generator that is not trivially data independent, and returns true
		// when there are no generators. The pairs and the process name are not consulted.
		boolean independent = true;
		Iterator iter = generators.iterator();
		Expression item;
		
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
		
		cspm.append(processName.toCSPM(context));
		cspm.append(" [[");
		// Commas go between pairs but not after the last one. With pairs a and b and generator g,
		// the result is P [[a,b | g ]].
		for (int i=0; i<pairs.size(); i++){
			Expression pair = (Expression)pairs.elementAt(i);
			if (i!=pairs.size()-1)
				cspm.append(pair.toCSPM(context) + ",");
			else
				cspm.append(pair.toCSPM(context));
		}
		// The bar is written only when at least one generator exists, so an empty or null list
		// yields P [[a,b ]].
		if (generators != null && generators.size() > 0){
			cspm.append(" | ");
			for (int i=0; i<generators.size(); i++){
				Expression generator = (Expression)generators.elementAt(i);
				if (i!=generators.size()-1)
					cspm.append(generator.toCSPM(context) + ",");
				else
					cspm.append(generator.toCSPM(context));
			}
		}
		cspm.append(" ]]");
		return cspm.toString();
	}
	
	/**@see fendatra.expression.Expression#toLatex(LatexContext) */
	public String toLatex(LatexContext context){
		StringBuffer latex = new StringBuffer();
		
		// Mirrors toCSPM with the same brackets and separators, but calls toLatex on each part.
		latex.append(processName.toLatex(context));
		latex.append(" [[");
		for (int i=0; i<pairs.size(); i++){
			Expression pair = (Expression)pairs.elementAt(i);
			if (i!=pairs.size()-1)
				latex.append(pair.toLatex(context) + ",");
			else
				latex.append(pair.toLatex(context));
		}
		if (generators != null && generators.size() > 0){
			latex.append(" | ");
			for (int i=0; i<generators.size(); i++){
				Expression generator = (Expression)generators.elementAt(i);
				if (i!=generators.size()-1)
					latex.append(generator.toLatex(context) + ",");
				else
					latex.append(generator.toLatex(context));
			}
		}
		latex.append(" ]]");
		return latex.toString();
	}
	
}
