/*
 * Carries the indentation level and a Z/EVES output flag through toLatex calls.
 */
package fendatra.util;

/**
 * This class carries useful information for functions in order to 
 * export latex files.
 */
public class LatexContext {

    public static final int IDENTATION_SPACES = 2;

    private int indentationLevel;
    /**
     * Defaults to false because the constructor never sets it; call setConversionToZEves to change
     * it.
     */
    private boolean conversionToZEves;

    public LatexContext(int indentationLevel) {
        this.indentationLevel = indentationLevel;
    }


    public int getIndentationLevel() {
        return indentationLevel;
    }

    public boolean isConversionToZEves() {
        return conversionToZEves;
    }

    public void setConversionToZEves(boolean conversionToZEves) {
        this.conversionToZEves = conversionToZEves;
    }

    public void setIndentationLevel(int indentationLevel) {
        this.indentationLevel = indentationLevel;
    }
}
