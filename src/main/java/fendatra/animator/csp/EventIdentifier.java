package fendatra.animator.csp;

import fendatra.animator.csp.memory.CSPExecutionEnvironment;
import fendatra.animator.csp.util.CSPValue;
import fendatra.animator.util.Identifier;

/**
 * This class represents a event identifier.
 * 
 * 
 */

public class EventIdentifier implements Identifier, CSPValue {

	/**
	 * The name is the whole identity: equals and hashCode both use it, so events work as set
	 * members in initials.
	 */
	private String eventName;

	/**
	 * Creates the EventIdentifier with the event name specified.
	 * 
	 * @param eventName
	 *            This is the complete event name.
	 */
	public EventIdentifier(String eventName) {
		// The name must not be null, because equals and hashCode dereference it.
		this.eventName = eventName;
	} //EventIdentifier

	/**
	 * Indicates if another EventIdentifier has the same event name.
	 * 
	 * @param otherIdentifier
	 *            This is the other event identifier that is compared.
	 */
	public boolean equals(Object otherIdentifier) {
		boolean resp = false;
		if (otherIdentifier instanceof EventIdentifier) {
			// Only another EventIdentifier with an equal name matches; a ProcessIdentifier with
			// the same name does not.
			resp = (eventName
					.equals((((EventIdentifier) otherIdentifier).getName())));
		} //if
		return resp;
	} //equals

	/**
	 * Gets the value of the event. In this case the value is the same eventIdentifier.
	 * @param environment This is the execution context where to execute the evaluate operation.
	 */
	public CSPValue evaluate(CSPExecutionEnvironment environment)
			throws CSPExecutionException {
		// An event evaluates to itself, with no lookup in the environment.
		return this;
	} //evaluate
	
	/**
	 * Gets the eventName of the event identifier.
	 */
	public String getName() {
		return eventName;
	} //getName

	public int hashCode() {
		return eventName.hashCode();
	}

	public String toString(){
		return this.eventName; 
	}

}
