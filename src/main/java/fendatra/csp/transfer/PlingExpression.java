/*
 * Prints one communication field followed by the rest of the transfer chain. The operand must be
 * an Identifier, and the CSPM prefix depends on whether the CspmContext already holds that name.
 * LaTeX output reads no context.
 */
package fendatra.csp.transfer;

import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.Identifier;
import fendatra.util.LatexContext;

/**
 * PlingExpression
 */
public class PlingExpression extends TransferExpression {
  
  public PlingExpression(Expression expression, Expression transferExpression) {
    super(expression, transferExpression);
  }
  
  public Expression evaluate() {
    
    return null;
  }
  
  
  public String toCSPM(CspmContext context) 
                throws ConversionException {
    StringBuffer cspm = new StringBuffer();
    // Any operand that is not an Identifier fails this cast with a ClassCastException.
    Identifier id = (Identifier) getExpression();
    // A name not yet in the context prints as "?x" and a bound one as "!x". The context is only
    // read here, never extended.
    if (!context.contains(id)) {
      cspm.append("?");
      cspm.append(id.toCSPM(context));
    } else {
      cspm.append("!");
      cspm.append(id.toCSPM(context));
    }
    
    cspm.append(getTransferExpression().toCSPM(context)); 
    return cspm.toString();
  }
  
  
	public String toLatex(LatexContext context) {
	  StringBuffer latex = new StringBuffer();
    Identifier id = (Identifier) getExpression();
	  
		latex.append("!");
	  latex.append(id.toLatex(context));
    
    latex.append(getTransferExpression().toLatex(context)); 
	  
	  return latex.toString();
	}

}
