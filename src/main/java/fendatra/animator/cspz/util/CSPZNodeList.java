package fendatra.animator.cspz.util;

import fendatra.animator.cspz.CSPZNode;

import java.util.Iterator;
import java.util.Vector;

/**
 * This class represents a list of nodes for a CSP + Z (ATLAS-like) system.
 */
public class CSPZNodeList {

	/** The vector which stores the different nodes of this list. */
	private Vector elements;

	/** Create a new instance of this class. */
	public CSPZNodeList() {
		elements = new Vector();
	}

	/**
	 * Add a new node to this list.
	 * @param node The new node to add to this list.
	 */
	public void addNode(CSPZNode node) {
		elements.addElement(node);
	}

	/**
	 * Concatenate the nodes of the given list to the elements of
	 * this one, and return the result as another NodeList instance.
	 * @param list The list of nodes to concatenate with this one.
	 * @return A NodeList with the nodes from both, this one and the given one.
	 */
	public CSPZNodeList concatenation(CSPZNodeList list) {
		// Neither list is changed. The result holds the same node objects, this list's nodes
		// first.
		CSPZNodeList resp = new CSPZNodeList();

		for (int i = 0; i < elements.size(); i++) {
			resp.addNode((CSPZNode) elements.elementAt(i));
		}

		Iterator it = list.getIterator();
		while (it.hasNext()) {
			resp.addNode((CSPZNode) it.next());
		}

		return resp;
	}

	/**
	 * Answer whether this list contains the given node.
	 * @param node The node whose presence is to be tested.
	 * @return <code>true</code> whether this list contains the given node, <code>false</code> otherwise.
	 */
	public boolean contains(CSPZNode node) {
		// Membership uses the nodes' equals method, not identity.
		return elements.contains(node);
	}

	/**
	 * Copy this node list and return an identical one.
	 * @return An identical copy of this list.
	 */
	public CSPZNodeList copy() {
		// Shallow copy: the list is new, but the node objects are shared.
		CSPZNodeList resp = new CSPZNodeList();

		for (int i = 0; i < elements.size(); i++) {
			resp.addNode((CSPZNode) elements.elementAt(i));
		}

		return resp;
	}

	/**
	 * Answer whether this list is empty.
	 * @return <code>true</code> if this list is empty, <code>false</code> otherwise.
	 */
	public boolean empty() {
		return elements.size() == 0;
	}

	/**
	 * Get the element in this list found at the given position.
	 * @param index The position of the element.
	 * @return The element found at the given position.
	 */
	public CSPZNode getElement(int index) {
		// An index outside 0..size()-1 throws ArrayIndexOutOfBoundsException.
		return (CSPZNode) elements.elementAt(index);
	}

	/**
	 * Return the first element of this node list.
	 * @return The first element of this node list.
	 */
	public CSPZNode getFirst() {
		// Throws on an empty list, so check empty() first.
		return ((CSPZNode) elements.elementAt(0));
	}

	/**
	 * Return an iterator for the elements of this list.
	 * @return The iterator for the elements of this list.
	 */
	public Iterator getIterator() {
		// Iterates the stored vector directly.
		return elements.iterator();
	}

	/**
	 * Get the size of this list.
	 * @return The size of this list.
	 */
	public int size() {
		return elements.size();
	}
}
