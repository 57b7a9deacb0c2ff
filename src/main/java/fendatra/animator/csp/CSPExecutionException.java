package fendatra.animator.csp;

import fendatra.GeneralException;

/**
 * This class represents a exception during a CSPAnimator execution.
 * 
 * 
 */

public class CSPExecutionException extends GeneralException {

	private final static String DEFAULT_MESSAGE = "CSP execution error";

	/**
	 * The message is always the fixed default; the real cause is in the wrapped exception.
	 */
	public CSPExecutionException(Exception innerException) {
		super(DEFAULT_MESSAGE, innerException);
	}
}
