/*
 * Stores labelled transition systems under identifiers and builds CSP properties from event lists.
 * Lookups and insertions are delegated to an IdLTS table, which reports missing or duplicate
 * identifiers by exception. reset swaps in an empty table and records this object in the static
 * instance field. extractCSPProperty computes an LTS's initials once and turns each event into a
 * membership test, chained together by AND.
 */
package fendatra.animator.csp.memory;

import fendatra.animator.csp.EventIdentifier;
import fendatra.animator.csp.LTS;
import fendatra.animator.csp.util.BelongExpression;
import fendatra.animator.csp.util.CSPANDExpression;
import fendatra.animator.csp.util.CSPExpression;
import fendatra.animator.csp.util.CSPNotExpression;
import fendatra.animator.csp.util.InitialExpression;
import fendatra.animator.util.CSPProperty;
import fendatra.animator.util.Identifier;
import fendatra.animator.util.IdentifierAlreadyDeclaredException;
import fendatra.animator.util.IdentifierNotDeclaredException;
import fendatra.animator.util.PropertyExtractionException;

import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

/**
 * An <code>CSPExecutionContext</code> used by a <code>CSPAnimator</code>
 * to store and retrieve information to/from.
 *
 * @see CSPExecutionEnvironment
 *
 */
public class CSPExecutionContext implements CSPExecutionEnvironment
{

    /**
     * Identifier-to-LTS table, replaced by a new empty one on reset.
     */
    private IdLTS idLTSMapping;
	
    /**
     * Assigned only by reset, which stores the context that was reset last.
     */
    private static CSPExecutionContext instance;

    /**
     * Creates a new <code>CSPExecutionContext</code> instance.
     *
     */
    public CSPExecutionContext()
    {
		idLTSMapping = new IdLTS();
    }
	

    /**
     * Extracts a <code>CSPProperty</code> from a list of <code>CSPEvent</code>'s
     * and a <code>LTS</code>.
     * @see fendatra.animator.csp.memory.CSPExecutionEnvironment#extractCSPProperty(Vector, LTS)
     */
    public CSPProperty extractCSPProperty(Vector events, LTS lts)
		throws PropertyExtractionException
    {
		CSPProperty resp = null;
		CSPExpression right = null;
		CSPExpression left = null;
		// Initials are computed once, against this context, and reused for every event, while each
		// event gets its own InitialExpression below.
		Set initials = lts.initials(this);
	
		EventIdentifier event;
		Iterator it = events.iterator();
		InitialExpression initialExpression;

		while (it.hasNext())
		{
	    	event = (EventIdentifier)it.next();
	    
	    	// The first event starts the chain; with no events right stays null and the returned
	    	// property wraps null.
	    	if (right==null)
	    	{
				initialExpression = new InitialExpression(lts);
	    	
				if (initials.contains(event))
				{
		    		right = new BelongExpression(event, initialExpression);
				}
				else
				{
					// Events outside the initials become negated membership tests, so the property
					// covers both offered and refused events.
					right = new CSPNotExpression(new BelongExpression(event, initialExpression));
				}
		
	    	}
	    	else
	    	{
				initialExpression = new InitialExpression(lts);
		    
				if (initials.contains(event))
				{
					left = new BelongExpression(event, initialExpression);
					// Each later event is ANDed in front of the chain, so events a, b, c give
					// AND(c, AND(b, a)).
					right = new CSPANDExpression(left, right);
				}
				else
				{
					left = new CSPNotExpression(new BelongExpression(event, initialExpression));
					right = new CSPANDExpression(left, right);
				}
	    	}
		}
	
		resp = new CSPProperty(right);
	
		return resp;
    }


    public LTS getLTS(Identifier identifier)
    	throws IdentifierNotDeclaredException
    {
		return idLTSMapping.getLTS(identifier);
    }


    public void putLTS(Identifier identifier, LTS value)
    	throws IdentifierAlreadyDeclaredException
    {
		idLTSMapping.putLTS(identifier, value);
    }


    public void reset()
    {
		// A fresh table drops all earlier identifiers, so putLTS accepts them again without an
		// already-declared exception.
		idLTSMapping = new IdLTS();
		instance = this;
    }
	
}
