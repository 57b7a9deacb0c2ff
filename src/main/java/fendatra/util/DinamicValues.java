package fendatra.util;

/**
 * This class gathers the context values and the currently active context.
 */
public class DinamicValues {
    public static final int ANY_CONTEXT = -1;
    public static final int PRE_CONTEXT = 0;
    public static final int POST_CONTEXT = 1;

    /**
     * Mutable static shared by all code; it starts as ANY_CONTEXT.
     */
    public static int CURRENT_CONTEXT = ANY_CONTEXT;
}
