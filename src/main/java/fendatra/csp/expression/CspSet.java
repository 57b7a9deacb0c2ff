/*
 * Renders a CSP set literal or set comprehension in braces, reusing the expression and generator
 * lists of its parent set-event type. Only the two text renderings are overridden, so conversion,
 * evaluation and data independence come from the parent.
 */
package fendatra.csp.expression;

import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

import java.util.Vector;

public class CspSet extends CspSetEvent {

	/**
	 * Constructor for CspSet.
	 */
	public CspSet(Vector exps, Vector gens) {
		super(exps, gens);
	}
		
		/**
	 * @see fendatra.expression.Expression#toCSPM(CspmContext)
	 */
	public String toCSPM(CspmContext context) throws ConversionException {
		StringBuffer cspm = new StringBuffer();
		
		cspm.append("{");
		
		// Elements are separated by bare commas, so elements a and b with generator g produce {a,b
		// | g}.
		for (int i=0; i<getExpressions().size(); i++){
			Expression e = (Expression)getExpressions().elementAt(i);
			if (i!= getExpressions().size()-1)
				cspm.append(e.toCSPM(context) + ",");
			else
				cspm.append(e.toCSPM(context));
		}
		
		// A null or empty generator list drops the bar entirely, so a plain enumeration of a and b
		// yields {a,b}.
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

		cspm.append("}");
		
		
		return cspm.toString();
	}
	
	/**@see fendatra.expression.Expression#toLatex(LatexContext) */
	public String toLatex(LatexContext context){
		StringBuffer latex = new StringBuffer();
		
		// The LaTeX output uses the same braces and separators, with each part rendered by
		// toLatex.
		latex.append("{");
		
		for (int i=0; i<getExpressions().size(); i++){
			Expression e = (Expression)getExpressions().elementAt(i);
			if (i!= getExpressions().size()-1)
				latex.append(e.toLatex(context) + ",");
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

		latex.append("}");
		
		
		return latex.toString();
	}
}
