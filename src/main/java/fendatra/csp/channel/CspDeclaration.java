package fendatra.csp.channel;

import fendatra.csp.CspParagraph;

/**
 * <p>Represents a channel (or set of channels) declaration in CSPM.</p>
 */
public interface CspDeclaration extends CspParagraph {
}
