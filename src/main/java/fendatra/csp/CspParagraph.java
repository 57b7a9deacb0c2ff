/*
 * Common contract for CSP paragraphs. CSPM rendering may fail with ConversionException, while
 * LaTeX rendering declares no checked exception.
 */
package fendatra.csp;

import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

public interface CspParagraph {
    public String toCSPM(CspmContext context) throws ConversionException;
    public String toLatex(LatexContext context);
}
