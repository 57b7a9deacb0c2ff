package fendatra.animator.csp;

import fendatra.animator.csp.memory.CSPExecutionEnvironment;

import java.util.Set;

/**
 * This class represents a LTS external choice.
 * 
 * 
 */

public class ExternalChoiceLTS implements LTS {

	private LTS leftLTS;

	private LTS rightLTS;

	public ExternalChoiceLTS(LTS left, LTS right) {
		this.leftLTS=left;
		this.rightLTS=right;
	} //ExternalChoiceLTS

	/**
	 * Performs the event specified.
	 * 
	 * @param event
	 *            This is the event that must be performed.
	 * @param environment
	 *            This is the execution context where to execute the after
	 *            operation.
	 */
	public LTS after(EventIdentifier event, CSPExecutionEnvironment environment)
			throws CSPExecutionException {
		// The choice must be resolved by the event alone, so the event must be offered by exactly
		// one side.
		LTS resp=null;
		
		Set leftInitials=leftLTS.initials(environment);
		Set rightInitials=rightLTS.initials(environment);
		
		if (leftInitials.contains(event)) {
			// An event offered by both sides is rejected, not resolved by picking one.
			if (rightInitials.contains(event)) 
				throw new CSPExecutionException(
					new RuntimeException("the event "+ 
							event.getName()+
							" belongs to the both parts of the external" +
							" choice"));
			else
				resp=leftLTS.after(event,environment);
		} //if
		else 
			if (rightInitials.contains(event))
				resp=rightLTS.after(event,environment);
			else
				throw new CSPExecutionException(
					new RuntimeException("external choice "+toString()+
							" does not accept the event "+ 
							event.getName()));
				
		return resp;
	} //after

	/**
	 * Indicates if another external choice has the same behaviour.
	 * 
	 * @param otherLts
	 *            This is the other lts that is compared.
	 */
	public boolean equals(Object otherLts) {
		boolean resp=false;
		if (otherLts instanceof ExternalChoiceLTS) {
			// Equality is structural and order matters: a [] b does not equal b [] a.
			resp=(leftLTS.equals(((ExternalChoiceLTS)otherLts).leftLTS)) &&
				 (rightLTS.equals(((ExternalChoiceLTS)otherLts).rightLTS));
		} //if
		return resp;
	} //equals

	/**
	 * Gets the left part of the external choice.
	 */
	public LTS getLeftLTS(){
		return this.leftLTS;
	} //getLeftLTS
	
	/**
	 * Gets the right part of the external choice.
	 */
	public LTS getRightLTS(){
		return this.rightLTS;
	} //getRightLTS
	
	/**
	 * Gets the inititals of the external choice.
	 * 
	 * @param environment
	 *            This is the execution context where to execute the initial
	 *            operation.
	 */
	public Set initials(CSPExecutionEnvironment  environment){
		// The result is the union of the initials of both sides.
		Set resp=leftLTS.initials(environment);
		Set rightInitials=rightLTS.initials(environment);
		resp.addAll(rightInitials);
		return resp;
	} //initials
	
	public String toString() {
		// Printed without parentheses, e.g. "a -> STOP [] b -> SKIP".
		return leftLTS.toString()+" [] "+rightLTS.toString();
	} //toString
	
} //ExternalChoiceLTS
