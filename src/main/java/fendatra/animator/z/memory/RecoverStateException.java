/*
 * Wraps the exception that stopped a state from being rebuilt, under a fixed message.
 */
package fendatra.animator.z.memory;

import fendatra.GeneralException;

public class RecoverStateException extends GeneralException {
	
	private static final String DEFAULT_MESSAGE = "Cannot recover the state";
	
	public RecoverStateException(Exception innerException) {
		super(DEFAULT_MESSAGE, innerException);	
	}		
}
