package fendatra.util;

import fendatra.animator.z.util.ZDeclaration;

/**
 * This interface represents a formal declaration of Z/CSP processes.
 */
public interface Declaration {

    /**
     * Implementations may throw when a declaration form has no animator equivalent.
     */
    public ZDeclaration convertToAnimatorDeclaration() throws ConversionException;

     /**
     * Returns the CSPM equivalent of this element
     */
    public String toCSPM(CspmContext context) throws ConversionException;

    public String toLatex(LatexContext context);

}
