package fendatra.animator.csp;

import fendatra.animator.csp.memory.CSPExecutionEnvironment;
import fendatra.animator.csp.util.CSPValue;
import fendatra.animator.util.Identifier;

/**
 * This class represents a process identifier.
 * 
 * 
 */

public class ProcessIdentifier implements Identifier {

	/**
	 * The name must not be null, because equals and hashCode rely on it.
	 */
	private String name;

	public ProcessIdentifier(String name) {
		this.name = name;
	} //processIdentifier

	/**
	 * Indicates if another process identifier is equal.
	 * 
	 * @param otherIdent
	 *            This is the other process identifier.
	 */
	public boolean equals(Object otherIdent) {
		boolean resp = false;
		if (otherIdent instanceof ProcessIdentifier) {
			// Matches only another ProcessIdentifier; an EventIdentifier with the same name is not
			// equal.
			resp = this.name.equals(((ProcessIdentifier) otherIdent).getName());
		} //if
		return resp;
	} //equals

	/**
	 * Evaluation is not supported for process identifiers.
	 * 
	 * @param environment
	 *            This is the execution context where to execute the evaluate
	 *            operation.
	 */
	public CSPValue evaluate(CSPExecutionEnvironment environment)
			throws CSPExecutionException {
		// Always throws UnsupportedOperationException, not CSPExecutionException, so callers
		// catching only the latter will not catch it.
		throw new UnsupportedOperationException("not implemented");
	} //evaluate

	/**
	 * Gets the name of the process identifier.
	 */
	public String getName() {
		return this.name;
	} //getName

	public int hashCode() {
		return this.name.hashCode();
	}

} //ProcessIdentifier
