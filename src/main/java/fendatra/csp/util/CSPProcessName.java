/*
 * Names a CSP process. Equality and hashing use only the string, CSPM and LaTeX print the name
 * unchanged, and conversion gives a ProcessIdentifier with the same name.
 */
package fendatra.csp.util;

import fendatra.animator.csp.ProcessIdentifier;
import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/**
 * CSPProcessName
 */
public class CSPProcessName implements CSPIdentifier {
  private String name;
  
  public CSPProcessName(String name) {
    this.name = name;
  }
  
  public CSPZExpression convertToAnimatorNotation() throws ConversionException {
    return new ProcessIdentifier(name);
  }
  
  public boolean equals(Object otherObject) {
    boolean equal = false;
    // Only a CSPProcessName or a subclass can be equal, so a CSPName with the same string is not.
    if (otherObject instanceof CSPProcessName) {
      // Needs a non-null name here and in hashCode, or a NullPointerException follows.
      equal = name.equals(((CSPProcessName) otherObject).getName());
    }
    return equal;
  }

  /** Equal names hash alike, so a name is found again in a hash set or map. */
  public int hashCode() {
    return name.hashCode();
  }

  public Expression evaluate() {
    throw new UnsupportedOperationException("Method evaluate() not yet implemented.");
  }

  public String getName() {
    return name;
  }

  public boolean isTriviallyDataIndependent() {
    return true;
  }


  public String toCSPM(CspmContext context) throws ConversionException 	{
    return name;
  }

  public String toLatex(LatexContext context) {
    StringBuffer latex = new StringBuffer();
    latex.append(name);

    return latex.toString();

  }
}
