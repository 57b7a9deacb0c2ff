package fendatra.animator.z;

import fendatra.GeneralException;

/**
 *
 *
 * This class presents a execution exception
 * thrown by animator classes
 *
 */
public class ZExecutionException extends GeneralException {

	private static final String DEFAULT_MESSAGE ="Z execution error";

	/**
	 * Always wraps a cause; the message is fixed, so the details come from the inner exception.
	 */
	public ZExecutionException(Exception innerException) {
		super(DEFAULT_MESSAGE,innerException);
	}
}
