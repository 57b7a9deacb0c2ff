/*
 * Keeps candidate stabilities in insertion order in a Vector and hands out an iterator over them.
 */
package fendatra.animator.cspz;

import java.util.Iterator;
import java.util.Vector;

public class ProbableStabilityList {

	private Vector elements = new Vector();

	public void addStability(ProbableStability stability){
		elements.addElement(stability);
	}

	public Iterator getIterator(){
		return elements.iterator();
	}

}
