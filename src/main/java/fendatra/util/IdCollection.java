package fendatra.util;

import java.util.Vector;

/**
 * This class gathers all defined identifiers used on the Z/CSP code 
 * generation and must be initialized with <code>reset()</code> whenever 
 * and code exportation is started.
 */
public class IdCollection {

    private Vector ids;

    public IdCollection(){
        ids = new Vector();
    }


    public void addIdentifier(Identifier id) throws IdentifierAlreadyDeclaredException{
        // Duplicates are decided by equals, so adding an equal identifier twice throws.
        if (ids.contains(id)){
            throw new IdentifierAlreadyDeclaredException(id);
        }
        ids.addElement(id);
    }

    public boolean contains(Identifier id){
        return ids.contains(id);
    }

    public void removeIdentifier(Identifier id) throws IdentifierNotDeclaredException{
        // Removing an absent identifier throws rather than being ignored.
        if (!ids.contains(id)){
            throw new IdentifierNotDeclaredException(id);
        }
        ids.remove(id);
    }

    public IdCollection copy(){
        IdCollection copy = new IdCollection();
        copy.ids.addAll(ids);
        return copy;
    }

    public void reset(){
        ids.clear();
    }

}
