package fendatra;

/**
 * Checked exception that carries only a message, with no cause attached.
 */
public class InvalidSpecificationException extends Exception {

	/**
	 * Constructor for InvalidSpecificationException.
	 * @param message
	 */
	public InvalidSpecificationException(String message) {
		super(message);
	}

}
