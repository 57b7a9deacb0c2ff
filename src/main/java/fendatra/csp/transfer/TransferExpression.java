/*
 * Base for the fields of a CSP communication. Each holds an operand and the next transfer
 * expression (both null for Arrow). Subclasses print their own part and then delegate to the
 * continuation, which forms a chain. No transfer expression converts to animator notation; the
 * attempt always throws.
 */
package fendatra.csp.transfer;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/**
 * TransferExpression
 */
public abstract class TransferExpression 
                implements  fendatra.expression.Expression {
  private Expression expression;
  private Expression transferExpression;
  
  public TransferExpression(Expression   expression, 
                            Expression   transferExpression) {
    
    this.expression = expression;
    this.transferExpression = transferExpression;
  }
  
  public CSPZExpression convertToAnimatorNotation() 
                throws ConversionException {
    throw new ConversionException(new 
          Exception("Cannot convert transfer expression"));
  }
  
  public abstract Expression evaluate();
  
  public Expression getExpression() {
    return expression;
  }
  
  public Expression getTransferExpression() {
    return transferExpression;
  }
  
  /**
   * Both parts must be non-null; Arrow, whose parts are null, overrides this.
   */
  public boolean isTriviallyDataIndependent() {
    return getExpression().isTriviallyDataIndependent()
           && 
           getTransferExpression().isTriviallyDataIndependent();
  }
  
  public abstract String toCSPM(CspmContext context) 
                throws ConversionException;
	public abstract String toLatex(LatexContext context);

}
