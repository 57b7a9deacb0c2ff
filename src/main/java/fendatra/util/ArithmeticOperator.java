package fendatra.util;

/**
 * This class gathers all keywords and symbols related to arithmetic operations
 * of integer/naturals values.
 */
public class ArithmeticOperator {

    public static final String ADD = "+";
    public static final String MULT = "*";
    public static final String SUB = "-";
    /**
     * Division and remainder are written as words, unlike the symbolic operators above.
     */
    public static final String DIV = "div";
    public static final String MOD = "mod";

}
