package fendatra.util;

/**
 * Quantifiers used on the specification.
 * 
 * @see QuantifiedExpression
 */
public class Quantifier {

    /**
     * Internal codes, not LaTeX spellings.
     */
    public static final String EXISTS = "EX";

    public static final String EXISTS_UNIQUE = "EX_UNQ";

    public static final String FOR_ALL = "F_ALL";
}
