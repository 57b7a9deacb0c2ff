package fendatra.toolkit;

import fendatra.expression.Expression;

import java.util.Vector;

/**
 * Note: Sets, Sequences, Relations and Functions (total and partial) are
 * all of type Set; the super class does not check the completeness of
 * their extension.
 */
public class Relation extends Set {
  /**
   * Only the two-expression constructor sets these. The Vector constructor leaves both null.
   */
  private Expression source;
  private Expression target;

  public Relation(Vector elems) {
    super(elems);
  }

  public Relation(Expression source, Expression target) {
    // Starts with an empty element set. The Set type field stays null, so toLatex yields an empty
    // string.
    super(new Vector());

    this.source = source;
    this.target = target;
  }

  public Relation backwardComposition(Relation other_reation) {
    return null;
  }

  public Relation composition(Relation other_relation) {
    return null;
  }

  public Set domain() {
    return null;
  }

  public Relation domainRestriction(Set restrict) {
    return null;
  }

  public Relation domainSubtraction(Set subtract) {
    return null;
  }

  /**
   * Identity over a set passed by parameter.
   */
  public Relation identity(Set set) {
    return null;
  }

  public Relation inversion() {
    return null;
  }

  public Relation iteration() {
    return null;
  }

  public Set range() {
    return null;
  }

  public Relation rangeRestriction(Set restrict) {
    return null;
  }

  public Relation rangeSubtraction(Set subtract) {
    return null;
  }

  public Relation reflexiveTransitiveClosure() {
    return null;
  }

  public Set relationalImage(Set set) {
    return null;
  }

  public Relation transitiveClosure() {
    return null;
  }
}
