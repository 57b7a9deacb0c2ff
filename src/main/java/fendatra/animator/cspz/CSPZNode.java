/*
 * Represents one node of the exploration graph, pairing a Z state with a CSP LTS together with the
 * trace, property and ancestor list that reached it. Equality uses only the state and the LTS.
 * Repetitions of the property among the ancestors are what extractProbableStabilities turns into
 * candidate cycles.
 */
package fendatra.animator.cspz;

import fendatra.animator.csp.LTS;
import fendatra.animator.csp.Trace;
import fendatra.animator.cspz.util.CSPZNodeList;
import fendatra.animator.z.StateInstance;

import java.util.Iterator;

public class CSPZNode {

	private LTS lts;
	private CSPZNodeList nodeSequence;
	private CSPZProperty property;
	private StateInstance state;	
	private Trace trace;

	public CSPZNode(StateInstance state, LTS lts, Trace trace,CSPZProperty property,CSPZNodeList nodeSequence) {
		super();
		this.state = state;
		this.lts = lts;
		this.trace = trace;
		this.property = property;
		this.nodeSequence = nodeSequence;
	}
	
	/**
	 * Trace, property and ancestors are not compared, so the same state and LTS reached by
	 * different paths are equal.
	 */
	public boolean equals(Object otherObject){
		boolean resp = false;
		if (otherObject instanceof CSPZNode){
			return ((state.equals(((CSPZNode)otherObject).getState()) &&
					(lts.equals(((CSPZNode)otherObject).getLts()))));
		}
		return resp;
	}
	
	/**
	 * Compares only the properties, unlike equals, which compares the state and the LTS.
	 */
	public boolean equivalent(CSPZNode node){
		boolean resp = false;
		resp = getProperty().equals(node.getProperty()); 
		return resp;
	}

	public ProbableStabilityList extractProbableStabilities(){

		ProbableStabilityList resp = new ProbableStabilityList();
				
		// Walks the ancestors from the newest back to the oldest, and each one with an equal
		// property yields a candidate; e.g. ancestors [n0,n1,n2] with n1 matching give the list
		// [n1,n2] and subtrace(1).
		for (int counter = nodeSequence.size() - 1; counter >= 0;counter --){
			CSPZNode current = nodeSequence.getElement(counter);
			if (property.equals(current.getProperty())){
				CSPZNodeList list = new CSPZNodeList();
				for (int i = counter; i < nodeSequence.size();i++){
					list.addNode(nodeSequence.getElement(i));
				}
				Trace repetition = trace.subtrace(counter);  
				ProbableStability stability = new ProbableStability(repetition,list);
				resp.addStability(stability);  
			}
		}
		
		return resp;
	}

	public LTS getLts() {
		return lts;
	}

	public CSPZNodeList getNodeSequence() {
		return nodeSequence;
	}

	public CSPZProperty getProperty() {
		return property;
	}

	public StateInstance getState(){
		return state;
	}

	public Trace getTrace() {
		return trace;
	}
	
	/**
	 * Stops at the first ancestor with an equal property and gives false when there are no
	 * ancestors.
	 */
	public boolean hasPropertyRepetition(){
		boolean resp = false;
		Iterator it = nodeSequence.getIterator();
		boolean equal = false;
		while (it.hasNext() && !equal){
			CSPZNode current = (CSPZNode)it.next();
			if (property.equals(current.getProperty())){
				resp = true;
				equal = true;	
			}
		}
		
		return resp;
	}
}
