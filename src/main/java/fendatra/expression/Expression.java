/*
 * Every expression is also a Predicate and adds evaluation and conversion to animator notation.
 */
package fendatra.expression;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.predicate.Predicate;
import fendatra.util.ConversionException;

public interface Expression
    extends Predicate {

  public abstract Expression evaluate();

  public CSPZExpression convertToAnimatorNotation() throws ConversionException;


}
