package fendatra.animator.cspz.util;

import fendatra.animator.csp.ProcessIdentifier;
import fendatra.animator.util.Identifier;

/** This class represents the initial process for a CSP + Z system. */
public class CSPZInitialExpression implements CSPZExpression {

	/** Associated process. */
	private Identifier process;

	/** Create a new instance of this class. */
	public CSPZInitialExpression() {
		// Every instance names the same process "PCSPZ", so equality depends only on how that
		// identifier compares.
		process = new ProcessIdentifier("PCSPZ");
	}

	/**
	 * Get the process associated with this CSPZ expression.
	 * @return The process associated with this CSPZ expression.
	 */
	public Identifier getProcess() {
		return process;
	}

	/**
	 * Answer <code>true</code> whether this expression is equals to the given expression.
	 * @param otherExpression The given CSPZExpression to test for equality.
	 * @return <code>true</code> if this expression is equals to
	 * the given expression, or <code>false</code> otherwise.
	 */
	public boolean equals(Object otherExpression) {
		boolean resp = false;

		if (otherExpression instanceof CSPZInitialExpression) {
			// Two initial expressions are equal exactly when their process identifiers are equal.
			resp = process.equals(((CSPZInitialExpression) otherExpression).getProcess());
		}

		return resp;
	}
}
