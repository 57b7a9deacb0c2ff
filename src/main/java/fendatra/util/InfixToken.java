/*
 * Holds the Z LaTeX spellings of infix operators, grouped into function and relation arrows,
 * arithmetic, relation algebra, sequences, comparison and sets. Here arithmetic uses the macros
 * \div and \mod, while ArithmeticOperator keeps the bare words div and mod, so the two classes
 * differ for those tokens. Several relation and sequence tokens have the same text as FunctionName
 * constants.
 */
package fendatra.util;

/**
 * This class gathers all keywords and symbols related to infix operations.
 */
public class InfixToken {

    //functions and relations
    public static final String FUNCTION = "\\fun";
    public static final String RELATION = "\\rel";
    /**
     * \mapsto builds a pair such as x \mapsto y rather than a function type.
     */
    public static final String MAPPLET = "\\mapsto";
    public static final String PFUNCTION = "\\pfun";
    public static final String PSURJECTION = "\\psurj";
    public static final String PINJECTION = "\\pinj";
    public static final String FIN_PINJECTION = "\\finj";
    public static final String INJECTION = "\\inj";
    public static final String SURJECTION = "\\surj";
    public static final String BIJECTION = "\\bij";
    public static final String FIN_PFUNCTION = "\\ffun";
    //arithmetic
    public static final String ADD = "+";
    public static final String SUB = "-";
    public static final String MULT = "*";
    public static final String DIV = "\\div";
    public static final String MOD = "\\mod";
    public static final String NUM_RANGE = "\\upto";

    //relation algebra
    public static final String REL_COMP = "\\comp";
    public static final String BACK_REL_COMP = "\\circ";
    public static final String DOM_RES = "\\dres";
    public static final String RAN_RES = "\\rres";
    public static final String DOM_SUB = "\\ndres";
    public static final String RAN_SUB = "\\nrres";
    public static final String OVERRIDE = "\\oplus";

    //sequences
    public static final String INFIX = "\\inseq";
    public static final String CONCATENATION = "\\cat";
    public static final String FILTER = "\\filter";
    public static final String EXTRACTION = "\\extract";
    public static final String PREFIX = "\\prefix";
    public static final String SUFFIX = "\\suffix";

    //comparison
    public static final String LESS_EQUAL = "\\leq";
    public static final String GREATER_EQUAL = "\\geq";
    /**
     * Strict comparisons are plain characters, while the non-strict ones and inequality use the
     * macros \leq, \geq and \neq.
     */
    public static final String LESS = "<";
    public static final String GREATER = ">";
    public static final String EQUAL = "=";
    public static final String NOTEQUAL = "\\neq";
    public static final String MEMBERSHIP = "\\in";
    public static final String NON_MEMBERSHIP = "\\notin";

    //sets
    public static final String SET_DIFF = "\\setminus";
    public static final String SET_SYM_DIFF = "\\symdiff";
    public static final String INTERSECTION = "\\cap";
    public static final String UNION = "\\cup";
    /**
     * The same text as FunctionName.PARTITION.
     */
    public static final String PARTITION = "\\partition";


}
