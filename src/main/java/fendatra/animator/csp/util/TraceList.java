package fendatra.animator.csp.util;

import fendatra.animator.csp.Trace;

import java.util.Vector;

/**
 * A <code>TraceList</code> stores a list of traces
 *
 */
public class TraceList
{

    /**
     * A Vector keeps insertion order and allows the same trace to appear more than once.
     */
    private Vector elements;

    /**
     * Creates a new <code>TraceList</code> instance.
     *
     */
    public TraceList()
    {
        elements = new Vector();
    }


    /**
     * Adds a trace at the end of the list
     * @param trace
     */
    public void addTrace(Trace trace)
    {
    	elements.addElement(trace);
    }

    /**
     * Checks if the list contains the trace <code>trace</code>
     * @param trace
     * @return <code>true</code> if it's on this list
     */
    public boolean contains(Trace trace)
    {
    	// A linear scan using Trace.equals, so its cost grows with the list length.
    	return elements.contains(trace);
    }


}
