/*
 * Holds the Z LaTeX spellings of built-in function and relation names, grouped by relations,
 * sequences, bags, partitions and numbers. Entries with a leading backslash are LaTeX macros such
 * as \dom, while first, front or max are plain words. Several share their text with InfixToken
 * constants, among them \comp, \oplus, \filter and \partition.
 */
package fendatra.util;

/**
 * This class gathers all keywords and symbols related to function names.
 */
public class FunctionName {

    //relation triggers
    public static final String SUBSETEQ = "\\subseteq";
    public static final String SUBSET = "\\subset";
    /*functions on relations*/
    public static final String DOM = "\\dom";
    public static final String RAN = "\\ran";
    public static final String OPLUS = "\\oplus";
    public static final String INV = "\\inv";
    public static final String COMP = "\\comp";
    /**
     * \circ is Z backward relational composition, the reverse order of COMP.
     */
    public static final String BACKCOMP = "\\circ";
    public static final String PLUS = "\\plus";
    public static final String DRES = "\\dres";
    public static final String NDRES = "\\ndres";
    public static final String RRES = "\\rres";
    public static final String NRRES = "\\nrres";
    /**
     * A plain word without a backslash, unlike the other relation functions in this group.
     */
    public static final String RELIMG = "relimg";

    //sequence builtins
    public static final String EXTRACT = "\\extract";
    public static final String FILTER = "\\filter";
    public static final String FIRST = "first";
    public static final String SECOND = "second";
    public static final String FRONT = "front";
    public static final String LAST = "last";
    public static final String REV = "rev";
    public static final String SQUASH = "\\squash";
    /**
     * The same macro as InfixToken.INFIX, listed here under its sequence-function name.
     */
    public static final String IN = "\\inseq";
    public static final String PREFIX = "\\prefix";
    public static final String SUFFIX = "\\suffix";

    //bag builtins
    public static final String STAR = "\\star";

    //partition builtins
    public static final String PARTITION = "\\partition";
    public static final String DISJOINT = "\\disjoint";

    //number type (includes naturals)
    public static final String MAX = "max";
    public static final String MIN = "min";


}
