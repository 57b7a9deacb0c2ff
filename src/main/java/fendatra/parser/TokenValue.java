/*
 * Holds a token's text together with the line, and optionally the character position, where it
 * starts. toString gives the text back. charBegin is public, while lineBegin changes only through
 * setLineBegin.
 */
package fendatra.parser;

public class TokenValue {
    public int charBegin;
    private int lineBegin;
    private String text;

    TokenValue(String text, int lineBegin, int charBegin) {
        this.text = text;
        this.lineBegin = lineBegin;
        this.charBegin = charBegin;
    }

    /**
     * charBegin is not set here, so it keeps 0.
     */
    TokenValue(String text, int lineBegin) {
        this.text = text;
        this.lineBegin = lineBegin;
    }

    public int getCharBegin() {
        return this.charBegin;
    }


    public int getLineBegin() {
        return this.lineBegin;
    }


    public void setLineBegin(int lineBegin) {
        this.lineBegin = lineBegin;
    }

    public String toString() {
        return text;
    }
}
