package fendatra.util;

/**
 * Symbols of indication of next state, input or output
 * @see Declaration
 */

public class Stroke {

	/**
	 * Decorations appended to names. Name.toCSPM drops a trailing input or output stroke.
	 */
	public static final char INPUT_STRK = '?';

	public static final char NEXT_STATE_STRK = '\'';

	public static final char OUTPUT_STRK = '!';
}
