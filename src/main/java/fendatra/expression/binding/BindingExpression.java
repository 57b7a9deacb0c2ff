/*
 * Serves as the common base for binding expressions, which count both as expressions and as
 * declarations. Every conversion to animator forms fails with ConversionException, and the LaTeX
 * output is a fixed placeholder sentence. Subclasses supply evaluate and toCSPM.
 */
package fendatra.expression.binding;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.animator.z.util.ZDeclaration;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.Declaration;
import fendatra.util.LatexContext;

/**
* 	Child's: 
    	- BindingExtension 
		- BindingSelection 
		- BindingConstruction
*
*/

public abstract class BindingExpression implements Expression, Declaration {

	public BindingExpression () {
	}
    
	/**
	 * Callers that treat a binding as a declaration must catch this exception.
	 */
	public ZDeclaration convertToAnimatorDeclaration() throws ConversionException {
		throw new ConversionException(new Exception("Cannot convert binding expressions to declaration"));
	}
		
    public CSPZExpression convertToAnimatorNotation() throws ConversionException {
    	throw new ConversionException(new Exception("Cannot convert binding expressions"));
    }
        
    public abstract Expression evaluate();
    
    public boolean isTriviallyDataIndependent() {
    	// @todo implementar esse metodo em binding expressions
    	return false;
    }
    
    public abstract String toCSPM (CspmContext context) throws ConversionException;
    
	/**
	 * The same placeholder is returned for every binding, whatever its contents.
	 */
	public String toLatex (LatexContext context){
		StringBuffer latex = new StringBuffer();
		latex.append("Binding expression conversion not implemented");
		return latex.toString();
	}
}
