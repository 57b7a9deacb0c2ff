package fendatra.animator.csp;

import fendatra.animator.csp.memory.CSPExecutionEnvironment;

import java.util.HashSet;
import java.util.Set;

/**
 * This class represents a traces prefix.
 * 
 * 
 */

public class PrefixLTS implements LTS {

	private LTS nextBehaviour;
	private EventIdentifier offeredEvent;
	
	public PrefixLTS(EventIdentifier event, LTS nextBehaviour) {
		this.offeredEvent=event;
		this.nextBehaviour=nextBehaviour;
	} //PrefixLTS
	
	/**
	 * Performs the event specified.
	 * 
	 * @param event
	 *            This is the event that must be performed.
	 * @param environment
	 *            This is the execution context where to execute the after
	 *            operation.
	 */
	public LTS after(EventIdentifier event, 
		             CSPExecutionEnvironment environment) throws CSPExecutionException {
		// The same continuation object is returned on every call, not a copy.
		LTS resp=nextBehaviour;
		
		// A null event, or any event other than the offered one, is rejected.
		if ((event==null) || (!event.equals(offeredEvent))) {
			throw new CSPExecutionException(
				new RuntimeException("event"+event+" not offered by "+toString()));
			
		} //if
		return resp;
	} //after
	
	/**
	 * Indicates if another prefix lts has the same
	 * offered event and next behaviour.
	 * 
	 * @param otherLts
	 *            This is the other lts that is
	 *            compared.
	 */
	public boolean equals(Object otherLts) {
		boolean resp=false;
		if (otherLts instanceof PrefixLTS) {
			// Equal only when both the event and the continuation are equal, compared recursively.
			resp=(offeredEvent.equals(((PrefixLTS)otherLts).getOfferedEvent())) &&
				 (nextBehaviour.equals(((PrefixLTS)otherLts).getNextBehaviour()));
		} //if 
		return resp;
	} //equals
	
	/**
	 * Gets the behaviour after the offered event.
	 */
	public LTS getNextBehaviour(){
		return nextBehaviour;
	} //getNextBehaviour
	
	/**
	 * Gets the event offered by the prefix process.
	 */
	public EventIdentifier getOfferedEvent(){
		return offeredEvent;
	} //getOfferedEvent
	
	/**
	 * Gets the inititals of the prefix process.
	 * 
	 * @param environment
	 *            This is the execution context where to execute the initial
	 *            operation.
	 */
	public Set initials(CSPExecutionEnvironment  environment){
		Set resp=new HashSet();
		// Exactly one initial event: the offered one.
		resp.add(offeredEvent);
		return resp;
	} //initials
	
	public String toString(){
		// For example, "a -> STOP".
		return offeredEvent.toString()+" -> "+nextBehaviour.toString();
	} //toString
	
} //PrefixLTS
