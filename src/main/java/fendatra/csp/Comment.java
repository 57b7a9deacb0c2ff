package fendatra.csp;

import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/**
 * <p>Represents a freestanding comment.</p>
 *
 * <p>Currently implemented as a dummy: the CSPM output is a placeholder
 * and the LaTeX output is empty.</p>
 */
public class Comment implements CspParagraph {
    private String body;

    public Comment(String body) {
        this.body = body;
    }

    /**
     * Returns a fixed placeholder; the body never appears in CSPM output.
     */
    public String toCSPM(CspmContext context) {
        return "$comment$";
    }

    /**
     * Always empty, so the comment vanishes from LaTeX output.
     */
    public String toLatex(LatexContext context) {
        StringBuffer latex = new StringBuffer();

        return latex.toString();
    }
}
