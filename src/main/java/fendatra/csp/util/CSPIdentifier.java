package fendatra.csp.util;

import fendatra.util.Identifier;

/**
 * CSPIdentifier
 */
public interface CSPIdentifier extends Identifier {

}
