package fendatra;

/**
 * Thrown by Interface.convertToAnimatorNotation when a channel declaration has types.
 */
public class TypedChannelException extends Exception {

	/**
	 * Constructor for TypedChannelException.
	 * @param message
	 */
	public TypedChannelException(String message) {
		super(message);
	}
}
