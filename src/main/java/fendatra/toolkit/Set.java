/*
 * Set expression holding its members in a synchronized HashSet, plus an optional type expression.
 * One constructor fills the members from a Vector; the other records only the type. Animator
 * conversion walks the members, while the LaTeX form prints only the type.
 */
package fendatra.toolkit;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.animator.z.util.ZValue;
import fendatra.animator.z.util.ZValueSet;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

public class Set implements Expression {
  private java.util.Set elements;
  private Expression type;

  public Set(Vector elems) {
     // Copying into a HashSet drops members that are equal under equals and hashCode: two ZInteger
     // 3 entries leave one, so cardinality gives 1.
     elements = Collections.synchronizedSet(new HashSet(elems));
  }

  public Set(Expression type) {
    this.type = type;
    elements  = Collections.synchronizedSet(new HashSet());
  }

  public ZInteger cardinality() {
    return new ZInteger(elements.size());
  }

  public CSPZExpression convertToAnimatorNotation() throws ConversionException {
    ZValueSet resp = new ZValueSet();

    Iterator it = elements.iterator();
    while (it.hasNext()) {
      Expression current = (Expression)it.next();
      // Each member's conversion must yield a ZValue, or the cast throws ClassCastException. A
      // ConversionException from any member ends the whole conversion.
      resp.addValue((ZValue)current.convertToAnimatorNotation());
    }

    return resp;
  }


  public Expression evaluate() {
    return this;
  }

  public Set finiteSubsets() {
    return null;
  }

  public Set generalizedIntersection() {
    return null;
  }

  public Set generalizedUnion() {
    return null;
  }

  /**
   * Returns the live set, so changes made through it alter this Set.
   */
  public java.util.Set getElements() {
    return elements;
  }

  public Expression getType() {
    return type;
  }

  public boolean isTriviallyDataIndependent() {
    return true;
  }

  public ZInteger maximum() {
    return null;
  }

  public boolean membership(Object element) {
    return false;
  }

  public ZInteger minimum() {
    return null;
  }

  public Set nonEmptyFiniteSubsets() {
    return null;
  }

  public boolean nonMembership(Object element) {
    return false;
  }

  public Set numberRange() {
    return null;
  }

  public boolean properSubset(Set other_set) {
    return false;
  }

  public Set setDifference(Set other_set) {
    return null;
  }

  /**
   * The given set is stored as is, without the synchronized wrapper the constructors add.
   */
  public void setElements(java.util.Set elems) {
    elements = elems;
  }

  public Set setIntersection(Set other_set) {
    return null;
  }

  public Set setSymDifference(Set other_set) {
    return null;
  }

  public void setType(Expression type) {
    this.type = type;
  }

  public Set setUnion(Set other_set) {
    return null;
  }

  public boolean subset(Set other_set) {
    return false;
  }

  public String toCSPM(CspmContext context) {
    return "$Set type$";
  }

  public String toLatex(LatexContext context) {
    StringBuffer latex = new StringBuffer();
    // A null type gives an empty string rather than an exception.
    if (type != null) {
      latex.append(type.toLatex(context));
    }

    return latex.toString();
  }
}
