/*
 * Renders a CSP sequence in angle brackets. It reuses the expression and generator lists held by
 * its parent set-event type and overrides only the output format and the data-independence check.
 * It reports itself as trivially data independent whatever its contents are.
 */
package fendatra.csp.expression;

import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

import java.util.Vector;

public class CspSequence extends CspSetEvent {

	/**
	 * Constructor for CspSequence.
	 */
	public CspSequence(Vector exps, Vector gens) {
		super(exps, gens);
	}
		/**
	 * @see fendatra.expression.Expression#isTriviallyDataIndependent()
	*/
	public boolean isTriviallyDataIndependent(){
		// Returns true without looking at the elements or the generators.
		return true;
	}
		/**
	 * @see fendatra.expression.Expression#toCSPM(CspmContext)
	 */
	public String toCSPM(CspmContext context) throws ConversionException {
		StringBuffer cspm = new StringBuffer();
		
		cspm.append("<");
		
		// Elements are joined with a comma and a space, while the generators below use a bare
		// comma. Elements a and b with generator g give <a, b | g>.
		for (int i=0; i<getExpressions().size(); i++){
			Expression e = (Expression)getExpressions().elementAt(i);
			if (i!= getExpressions().size()-1)
				cspm.append(e.toCSPM(context) + ", ");
			else
				cspm.append(e.toCSPM(context));
		}
		
		// The bar and the generators are left out when the list is null or empty, giving <a, b>.
		if (getGenerators() != null && getGenerators().size() >0){
			cspm.append(" | ");
			for (int i=0; i<getGenerators().size(); i++){
				Expression e = (Expression)getGenerators().elementAt(i);
				if (i!= getGenerators().size()-1)
					cspm.append(e.toCSPM(context) + ",");
				else
					cspm.append(e.toCSPM(context));
			}
		}

		cspm.append(">");
		
		
		return cspm.toString();
	}
	
	/**@see fendatra.expression.Expression#toLatex(LatexContext) */
	public String toLatex(LatexContext context){
		StringBuffer latex = new StringBuffer();
		
		// Same layout as the CSPM form, built from the toLatex output of each part.
		latex.append("<");
		
		for (int i=0; i<getExpressions().size(); i++){
			Expression e = (Expression)getExpressions().elementAt(i);
			if (i!= getExpressions().size()-1)
				latex.append(e.toLatex(context) + ", ");
			else
				latex.append(e.toLatex(context));
		}
		
		if (getGenerators() != null && getGenerators().size() >0){
			latex.append(" | ");
			for (int i=0; i<getGenerators().size(); i++){
				Expression e = (Expression)getGenerators().elementAt(i);
				if (i!= getGenerators().size()-1)
					latex.append(e.toLatex(context) + ",");
				else
					latex.append(e.toLatex(context));
			}
		}

		latex.append(">");
		
		
		return latex.toString();
	}
}
