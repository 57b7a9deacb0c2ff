/*
 * Raised by IdCollection.removeIdentifier when no equal identifier is held. It keeps the offending
 * identifier, and its message embeds that identifier's toString.
 */
package fendatra.util;

import fendatra.GeneralException;

public class IdentifierNotDeclaredException extends GeneralException{
    public Identifier identifier;

    public IdentifierNotDeclaredException(Identifier id){
        super("Identifier "+id+" has not been declarated!");
        identifier = id;
    }

    public Identifier getIdentifier() {
        return identifier;
    }
}
