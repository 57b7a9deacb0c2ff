/*
 * A Z set value held as an insertion-ordered vector of ZValue elements. addValue appends without
 * checking for duplicates, and evaluation returns the set itself. Translation maps each element to
 * translator notation inside a SetExtension, so an empty set yields an empty SetExtension.
 */
package fendatra.animator.z.util;

import fendatra.animator.z.memory.ZExecutionEnvironment;
import fendatra.expression.Expression;
import fendatra.expression.set.SetExtension;

import java.util.Iterator;
import java.util.Vector;

public class ZValueSet implements ZValue {
    private Vector elements;
    private ZIdentifier name;

    public ZValueSet() {
        elements = new Vector();
    }

    public ZValueSet(ZIdentifier name) {
        this.name = name;
        elements = new Vector();
    }

    public void addValue(ZValue value) {
        elements.addElement(value);
    }

    public Expression convertToTranslatorNotation() {
        Expression resp = null;

        Vector translatedElements = new Vector();
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            translatedElements.addElement(((ZValue) it.next()).convertToTranslatorNotation());
        }
        resp = new SetExtension(translatedElements);

        return resp;
    }

    public ZValue evaluate(ZExecutionEnvironment environment) {
        // a set value evaluates to itself
        return this;
    }

    /**
     * The iterator runs over the internal vector itself, and a Vector iterator is fail-fast, so
     * calling addValue while iterating makes the next step throw ConcurrentModificationException.
     */
    public Iterator getIterator() {
        return elements.iterator();
    }
}
