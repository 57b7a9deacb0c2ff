/*
 * Contract for predicates: convert to the animator's CSPZExpression form, render as CSP-M or LaTeX
 * text with a context, and report whether the predicate is trivially data-independent.
 */
package fendatra.predicate;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

public interface Predicate {
  public CSPZExpression convertToAnimatorNotation() throws ConversionException;
  
  public String toCSPM(CspmContext context) throws ConversionException;
  
  public String toLatex(LatexContext context);
  
  public boolean isTriviallyDataIndependent();
}
