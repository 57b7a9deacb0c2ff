/*
 * Holds a vector of equality declarations and renders the same fixed CSPM text whatever the vector
 * holds.
 */
package fendatra.expression.binding;

import fendatra.expression.Expression;
import fendatra.util.CspmContext;

import java.util.Vector;

public class BindingExtension extends BindingExpression {

	private Vector equalDeclarations;

	public BindingExtension(Vector equalDecls){
		// The vector is kept by reference, so later changes the caller makes show through
		// getEqualDeclarations.
		equalDeclarations = equalDecls;	
	}
       
    public Expression evaluate(){
        return null;	// @todo implementar evaluate de BindingExtension
    }
    
    public Vector getEqualDeclarations(){
        return equalDeclarations;
    }
    
    public String toCSPM (CspmContext context) {
		StringBuffer cspm = new StringBuffer();
		cspm.append("$LBLOT EXPRESSIONS RBLOT$");
		return cspm.toString();
    }
}
