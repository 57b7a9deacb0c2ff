/*
 * Raised by IdCollection.addIdentifier when an equal identifier is already held. It keeps the
 * offending identifier, and its message embeds that identifier's toString.
 */
package fendatra.util;

import fendatra.GeneralException;

public class IdentifierAlreadyDeclaredException extends GeneralException{
    public Identifier identifier;

    public IdentifierAlreadyDeclaredException(Identifier id){
        super("Identifier "+id+" has just been already declarated!");
        identifier = id;
    }

    public Identifier getIdentifier() {
        return identifier;
    }
}
