package fendatra.animator.csp;

import fendatra.animator.csp.memory.CSPExecutionEnvironment;

import java.util.HashSet;
import java.util.Set;

/**
 * This class represents LTS divergent process.
 * 
 * */

public class DivLTS implements LTS {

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
		// div offers no events, so every after call fails, whatever the event.
		throw new CSPExecutionException(new RuntimeException(
				"div does not exhibit afters"));
	} //after

	/**
	 * Indicates if another divergent process has the same behaviour.
	 * 
	 * @param otherLts
	 *            This is the other lts that is compared.
	 */
	public boolean equals(Object otherLts) {
		// div carries no state, so any two DivLTS instances are equal.
		boolean resp = false;
		if (otherLts instanceof DivLTS) {
			resp = true;
		}
		return resp;
	}

	/**
	 * Gets the inititals of the divergent process.
	 * 
	 * @param environment
	 *            This is the execution context where to execute the initial
	 *            operation.
	 */
	public Set initials(CSPExecutionEnvironment environment) {
		// An empty set, so canPerform is false for every event; STOP and SKIP also give this.
		return new HashSet();
	}

	public String toString() {
		return "div"; //$NON-NLS-1$		
	} //toString

}
