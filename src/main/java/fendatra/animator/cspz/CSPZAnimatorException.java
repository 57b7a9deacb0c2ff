/*
 * Wraps any failure during CSPZ animation, passing the original exception along with one fixed
 * message.
 */
package fendatra.animator.cspz;

import fendatra.GeneralException;

public class CSPZAnimatorException extends GeneralException {

	private static final String DEFAULT_MESSAGE = "CSPZ animation error";	
	
	public CSPZAnimatorException(Exception innerException) {
		super(DEFAULT_MESSAGE,innerException);
	}
	
}
