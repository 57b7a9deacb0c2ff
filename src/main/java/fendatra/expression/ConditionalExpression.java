/*
 * Holds an if-then-else with a Predicate condition and two expression branches. It prints to CSPM
 * as "if c then a else b", cannot convert to animator notation, and is trivially data independent
 * only when the condition and both branches are.
 */
package fendatra.expression;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.predicate.Predicate;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/**
 * ConditionalExpression
 */
public class ConditionalExpression 
                implements  Expression {
  /**
   * The fields are public as well as returned by getters, so code can reassign them after
   * construction.
   */
  public Predicate condition;
  public Expression caseTrue;
  public Expression caseFalse;

  public ConditionalExpression(Predicate condition, 
                          Expression caseTrue, 
                          Expression caseFalse) {
    this.condition = condition;
    this.caseTrue = caseTrue;
    this.caseFalse = caseFalse;
  }

  public CSPZExpression convertToAnimatorNotation() throws ConversionException {
    throw new ConversionException(new 
          Exception("Cannot convert conditional expression"));
  }

  public Expression evaluate() {

    return null;
  }

  public Expression getCaseFalse() {
    return caseFalse;
  }

  public Expression getCaseTrue() {
    return caseTrue;
  }

  public Predicate getCondition() {
    return condition;
  }


  /**
   * All three parts must be non-null, and each is asked in turn.
   */
  public boolean isTriviallyDataIndependent() {
    return getCondition().isTriviallyDataIndependent()
           &&
           getCaseTrue().isTriviallyDataIndependent()
           &&
           getCaseFalse().isTriviallyDataIndependent();
  }

  /**
   * No parentheses are added, so each part's own toCSPM decides how it groups.
   */
  public String toCSPM(CspmContext context) throws ConversionException {
    StringBuffer cspm = new StringBuffer();

    cspm.append("if ");
    cspm.append(condition.toCSPM(context));
    cspm.append(" then ");
    cspm.append(caseTrue.toCSPM(context));
    cspm.append(" else ");
    cspm.append(caseFalse.toCSPM(context));

    return cspm.toString();
  }


  public String toLatex(LatexContext context) {
    return "Conversion of Conditional to latex expression not implemented";
  }

}
