package fendatra.animator.csp.memory;

import fendatra.animator.csp.LTS;
import fendatra.animator.util.CSPProperty;
import fendatra.animator.util.Identifier;
import fendatra.animator.util.IdentifierAlreadyDeclaredException;
import fendatra.animator.util.IdentifierNotDeclaredException;
import fendatra.animator.util.PropertyExtractionException;

import java.util.Vector;

/**
 * Interface for objects that store and retrieve information
 * from a <code>CSPAnimator</code> environment.
 * Those objects have an identifier as a key and
 * objects (either specific objects
 * or expressions over those objects) in the value.
 * An execution environment supports the evaluation of expressions.
 * @see fendatra.animator.csp.CSPAnimator
 */
public interface CSPExecutionEnvironment {

    /**
     * Extracts a <code>CSPProperty</code> from a list of <code>CSPEvent</code>'s 
     * and a <code>LTS</code>.
     * @param events
     * @param lts
     * @return a <code>CSPProperty</code>
     * @throws PropertyExtractionException
     */
    public CSPProperty extractCSPProperty(Vector events, LTS lts)
        throws PropertyExtractionException;
    


    /**
     * Gets a <code>LTS</code> with identifier <code>identifier</code>
     * from the execution environment.
     * @param identifier
     * @return LTS
     * @throws IdentifierNotDeclaredException
     */
    public LTS getLTS(Identifier identifier)
    	throws IdentifierNotDeclaredException;


    /**
     * Puts a <code>LTS</code> expression with identifier <code>identifier</code>
     * into the execution environment.
     * @param identifier
     * @param value
     * @throws IdentifierAlreadyDeclaredException
     */
    public void putLTS(Identifier identifier, LTS value)
    	throws IdentifierAlreadyDeclaredException;
    
    /**
     * Resets the execution environment.
     * After this operation the 
     * environment should be free of identifiers.
     */
    public void reset();


    
}
