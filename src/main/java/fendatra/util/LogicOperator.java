package fendatra.util;

/**
 * This class gathers all keywords and symbols related to logic operators.
 */
public class LogicOperator {

    public static final String OR = "\\lor";
    public static final String AND = "\\land";
    public static final String IMPLIES = "\\implies";
    public static final String EQUIVALENCE = "\\iff";

    /**
     * SEQUENTIAL is a plain word, unlike the LaTeX commands used for the other operators.
     */
    public static final String SEQUENTIAL = "SEQ";

    public static final String COMPOSITION = "\\semi";
    public static final String PIPE = "\\pipe";
    public static final String PROJECTION = "\\project";

}
