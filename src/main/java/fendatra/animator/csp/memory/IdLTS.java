package fendatra.animator.csp.memory;

import fendatra.animator.csp.LTS;
import fendatra.animator.util.Identifier;
import fendatra.animator.util.IdentifierAlreadyDeclaredException;
import fendatra.animator.util.IdentifierNotDeclaredException;

import java.util.Hashtable;

/**
 * Class used by a <code>CSPAnimator</code>
 * to store and retrieve information to/from.
 *
 */
public class IdLTS
{

    /**
     * Lookups rely on Identifier's equals and hashCode. Hashtable rejects null keys and null
     * values with NullPointerException.
     */
    private Hashtable mapping;


    /**
     * Creates a new <code>IdLTS</code> instance.
     *
     */
    public IdLTS()
    {
		mapping = new Hashtable();
    }


    /**
     * Gets a <code>LTS</code> with identifier <code>identifier</code>
     * from the execution environment.
     * @param identifier
     * @return LTS
     * @throws IdentifierNotDeclaredException
     */
    public LTS getLTS(Identifier identifier)
    	throws IdentifierNotDeclaredException
    {
		LTS resp = null;
	 
		// A missing identifier raises a checked exception instead of returning null.
		if (!mapping.containsKey(identifier))
		{
	    	throw new IdentifierNotDeclaredException(identifier);
		}
		resp = (LTS)mapping.get(identifier);

		return resp;
    }


    /**
     * Puts a <code>LTS</code> expression with identifier <code>identifier</code>
     * into the execution environment.
     * @param identifier
     * @param lts
     * @throws IdentifierAlreadyDeclaredException
     */
    public void putLTS(Identifier identifier, LTS lts)
    	throws IdentifierAlreadyDeclaredException
    {
		// Identifiers cannot be rebound. removeLTS must come first, or this throws
		// IdentifierAlreadyDeclaredException.
		if (mapping.containsKey(identifier))
		{
	    	throw new IdentifierAlreadyDeclaredException(identifier);
		}
		mapping.put(identifier, lts);
    }
    
    /**
     * Removes a <code>LTS</code> expression with identifier <code>identifier</code>
     * from the execution environment.
     * @param identifier of the identifier whose entry is to be removed.
     * @throws IdentifierNotDeclaredException if there is no entry with a key for <code>identifier</code>.
     */
    public void removeLTS(Identifier identifier) throws IdentifierNotDeclaredException
	{
		// Removing an identifier that is absent fails, just as lookup does.
		if (!mapping.containsKey(identifier))
		{
			throw new IdentifierNotDeclaredException(identifier);
		}
		mapping.remove(identifier);
    }
	
}
