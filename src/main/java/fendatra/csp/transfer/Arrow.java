/*
 * Holds no operand or continuation, so a chain of transfers stops here; it prints " -> " in both
 * CSPM and LaTeX.
 */
package fendatra.csp.transfer;

import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/**
 * Arrow
 */
public class Arrow extends TransferExpression {
  
  public Arrow() {
    super(null, null);
  }
  
  public Expression evaluate() {
    
    return null;
  }
  
  
  /**
   * Overrides the base check, which would call methods on the null operands passed by the
   * constructor.
   */
  public boolean isTriviallyDataIndependent() {
    return true;
  }
  
  public String toCSPM(CspmContext context) 
                throws ConversionException {
    return " -> ";
  }
  
  
	public String toLatex(LatexContext context) {
	  return " -> ";
	}

}
