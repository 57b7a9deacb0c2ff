/*
 * Pairs a repeated trace with the nodes it passes through. Equality looks only at the trace, so
 * two candidates with the same repetition but different node lists count as equal.
 */
package fendatra.animator.cspz;

import fendatra.animator.csp.Trace;
import fendatra.animator.cspz.util.CSPZNodeList;

public class ProbableStability {
	
	private CSPZNodeList nodeSequence;
	
	private Trace repetition; 
	
	public ProbableStability(Trace repetition,CSPZNodeList nodeSequence) {
		super();
		this.repetition = repetition;
		this.nodeSequence = nodeSequence;
	}

	public boolean equals(Object otherObject){
		boolean resp = false;
		if (otherObject instanceof ProbableStability)
			resp = repetition.equals( ((ProbableStability)otherObject).getRepetition());
		return resp;
	}
	
	public CSPZNodeList getNodeSequence() {
		return nodeSequence;
	}
	public Trace getRepetition() {
		return repetition;
	}
}
