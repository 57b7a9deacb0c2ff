package fendatra.expression;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/**
 * BinaryExpression
 */
public abstract class BinaryExpression 
                implements  Expression {
  /**
   * Operands are stored as given, with no null checks. In ApplicationExpression, first is the
   * applied function and second is its argument.
   */
  private Expression first;
  private Expression second;
  
  public BinaryExpression(Expression frst, Expression snd) {
    first = frst;
    second = snd;
  }
  
  public abstract CSPZExpression convertToAnimatorNotation() 
                throws ConversionException;
 
  public abstract Expression evaluate();
  
  /**
   * Equal to an expression of the same class whose operands are equal in order, so "a < b" does
   * not equal "b < a". Classes with an equality of their own keep it.
   */
  public boolean equals(Object otherObject) {
    boolean resp = false;
    if (otherObject != null && otherObject.getClass() == getClass()) {
      resp = first.equals(((BinaryExpression)otherObject).first)
          && second.equals(((BinaryExpression)otherObject).second);
    }
    return resp;
  }

  public Expression getFirst() {
    return first;
  }
  
  public Expression getSecond() {
    return second;
  }
  
  public abstract boolean isTriviallyDataIndependent();
  
  public abstract String toCSPM(CspmContext context) 
                throws ConversionException;
	public abstract String toLatex(LatexContext context);

}
