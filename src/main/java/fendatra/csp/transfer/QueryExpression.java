/*
 * Prints an input field: "?" and the operand, an optional ":" restriction, then the continuation.
 * In CSPM an Identifier operand is declared in the CspmContext, which changes how later fields of
 * the same chain print. Identifier and DotExpression operands are written, and any other operand
 * type writes no prefix.
 */
package fendatra.csp.transfer;

import fendatra.csp.expression.DotExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.Identifier;
import fendatra.util.IdentifierAlreadyDeclaredException;
import fendatra.util.LatexContext;

/**
 * QueryExpression
 */
public class QueryExpression extends TransferExpression {
  /**
   * Optional restriction printed after ":". Null means none.
   */
  private Expression colonExpression;
  
  public QueryExpression(Expression   expression, 
                         Expression   transferExpression,
                         Expression   colonExpression) {
    
    super(expression, transferExpression);
    this.colonExpression = colonExpression;
  }
  
  public Expression evaluate() {
    
    return null;
  }

  /**
   * Returns the colonExpression.
   * @return Expression
   */
  public Expression getColonExpression() {
    return colonExpression;
  }
  
  public String toCSPM(CspmContext context) 
                throws ConversionException {
    StringBuffer cspm = new StringBuffer();
    Expression expression = getExpression();
    if (expression instanceof Identifier) {
      Identifier id = (Identifier) getExpression();
      // Declaring a name the context already holds is an error, wrapped as a ConversionException.
      if (context.contains(id)) {
        throw new ConversionException(new IdentifierAlreadyDeclaredException(id));
      }
      cspm.append("?");
      cspm.append(id.toCSPM(context));
      try {
        // The name is added before the restriction and continuation print. A later PlingExpression
        // on x therefore sees it as bound, so "?x" followed by that field gives "?x!x".
        context.addIdentifier(id);
      } catch (IdentifierAlreadyDeclaredException ex) {
        throw new ConversionException(ex);
      }
    } else if (expression instanceof DotExpression) {
      // A dot expression is written after "?" with no binding. Any other operand type writes
      // nothing here.
      cspm.append("?");
      cspm.append(expression.toCSPM(context));
    }
    
    if (colonExpression != null) {
      cspm.append(":");
      cspm.append(colonExpression.toCSPM(context));
    }
    
    cspm.append(getTransferExpression().toCSPM(context)); 
    return cspm.toString();
  }
  
  
	/**
	 * Follows the same layout as toCSPM but neither checks nor changes any context.
	 */
	public String toLatex(LatexContext context) {
	  StringBuffer latex = new StringBuffer();
    Expression expression = getExpression();
    if (expression instanceof Identifier) {
      Identifier id = (Identifier) getExpression();
      latex.append("?");
	    latex.append(id.toLatex(context));
    } else if (expression instanceof DotExpression) {
      latex.append("?");
      latex.append(expression.toLatex(context));
    }
    
    if (colonExpression != null) {
      latex.append(":");
      latex.append(colonExpression.toLatex(context));
    }
    
    latex.append(getTransferExpression().toLatex(context));
	  
	  return latex.toString();
	}

}
