package fendatra.util;

/**
* Tokens used in postfix terminals
*/
public class PostfixToken {

    /**
     * LaTeX spellings of the postfix relation operators.
     */
    public static final String INVERSE = "\\inv";

    public static final String REF_TRAN_CLOSURE = "\\star";

    public static final String TRAN_CLOSURE = "\\plus";
}
