/*
 * Names for the integer and natural types and for the main process.
 */
package fendatra.util;

public class Constants {
    public static final String INTEGERS = "num";
    public static final String NAME_MAIN_PROCESS = "main";
    public static final String NATURAL = "nat";
}
