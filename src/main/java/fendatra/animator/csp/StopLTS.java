package fendatra.animator.csp;

import fendatra.animator.csp.memory.CSPExecutionEnvironment;

import java.util.HashSet;
import java.util.Set;

/**
 * This class represents a STOP deadlocked process.
 * 
 * */

public class StopLTS implements LTS {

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
		// STOP accepts no event, so after always fails, whatever the event.
		throw new CSPExecutionException(new RuntimeException(
				"STOP does not have afters"));
	} //after

	/**
	 * Indicates if another STOP process has the same behaviour.
	 * 
	 * @param otherLts
	 *            This is the other stoplts that is compared.
	 */
	public boolean equals(Object otherLts) {
		// STOP has no state, so all StopLTS instances are equal.
		boolean resp = false;
		if (otherLts instanceof StopLTS) {
			resp = true;
		}
		return resp;
	}

	/**
	 * Gets the inititals of the STOP process.
	 * 
	 * @param environment
	 *            This is the execution context where to execute the initial
	 *            operation.
	 */
	public Set initials(CSPExecutionEnvironment environment) {
		// Empty, so canPerform is false for every event.
		return new HashSet();
	} //initials

	public String toString() {
		return "STOP"; //$NON-NLS-1$		
	} //toString

} //StopLTS
