package fendatra.animator.csp;

import fendatra.animator.csp.memory.CSPExecutionEnvironment;

import java.util.HashSet;
import java.util.Set;

/**
 * This class represents a SKIP process.
 * 
 * */

public class SkipLTS implements LTS {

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
		// SKIP performs no visible event, so after always fails.
		throw new CSPExecutionException(new RuntimeException(
				"SKIP does not have afters"));
	} //after

	/**
	 * Indicates if another SKIP process has the same behaviour.
	 * 
	 * @param otherLts
	 *            This is the other lts that is compared.
	 */
	public boolean equals(Object otherLts) {
		// SKIP has no state, so all SkipLTS instances are equal.
		boolean resp = false;
		if (otherLts instanceof SkipLTS) {
			resp = true;
		}
		return resp;
	} //equals

	/**
	 * Gets the inititals of the SKIP process.
	 * 
	 * @param environment
	 *            This is the execution context where to execute the initial
	 *            operation.
	 */
	public Set initials(CSPExecutionEnvironment environment) {
		// Empty, as for STOP and div; these three differ only by their type.
		return new HashSet();
	} //initials

	public String toString() {
		return "SKIP"; //$NON-NLS-1$		
	} //toString

} //SkipLTS
