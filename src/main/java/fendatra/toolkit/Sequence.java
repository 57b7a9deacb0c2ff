/*
 * Sequence form of a partial function. It is built either from a Vector of elements or from a type
 * expression, and prints in LaTeX as \seq followed by the type.
 */
package fendatra.toolkit;

import fendatra.expression.Expression;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

import java.util.Vector;

public class Sequence extends PartialFunction {
  /**
   * Elements go into a HashSet through Set, so equal entries collapse and the type stays null.
   */
  public Sequence(Vector elements) {
    super(elements);
  }

  /**
   * type becomes the Relation target, and the Set type that toLatex prints; source stays null.
   */
  public Sequence(Expression type) {
    super(null, type);
    // Relation's constructor goes through Set(Vector), which leaves the type null; without this
    // call getType returns null and toLatex throws.
    setType(type);
  }

  public Sequence concatenation(PartialFunction seq) {
    return null;
  }

  public boolean disjointness() {
    return false;
  }

  public Sequence distributedConcatenation() {
    return null;
  }

  public Sequence extraction(Set extraction) {
    return null;
  }

  public Sequence filter(Set filter) {
    return null;
  }

  public Sequence front() {
    return null;
  }

  public Object head() {
    return null;
  }

  public boolean infix() {
    return false;
  }

  public Object last() {
    return null;
  }

  public Sequence nonEmptySeq(Object type) {
    return null;
  }

  public boolean partition(PartialFunction seq) {
    return false;
  }

  public boolean prefix() {
    return false;
  }

  public Sequence reverse() {
    return null;
  }

  public Sequence seq(Object type) {
    return null;
  }

  public Sequence squash(PartialFunction partfun) {
    return null;
  }

  public boolean suffix() {
    return false;
  }

  public Sequence tail() {
    return null;
  }

  public String toCSPM(CspmContext context) {
    // Desenvolver rotina de converce para sequencia de CSP-M...
    return "$Seq type$";
  }

  public String toLatex(LatexContext context) {
    // With a type that prints as X, this yields "\seq X".
    return "\\seq " + getType().toLatex(context);
  }
}
