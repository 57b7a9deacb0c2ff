package fendatra.animator.cspz.util;

import fendatra.animator.csp.EventIdentifier;
import fendatra.animator.csp.Trace;
import fendatra.animator.z.OperationSchema;
import fendatra.animator.z.util.ZExpression;
import fendatra.animator.z.util.ZName;

import java.util.Iterator;
import java.util.Vector;

/**
 * This class represents a list of cycles for a CSP + Z (ATLAS-like) system.
 */
public class CSPZCycleList {

	/** The vector which stores the different cycles of this list. */
	private Vector elements;

	/**
	 * Create a new instance of this class.
	 */
	public CSPZCycleList() {
		elements = new Vector();
	}

	/**
	 * Add a new cycle to this list.
	 * @param cycle The new cycle to add to this list.
	 */
	public void addCycle(CSPZCycle cycle) {
		elements.addElement(cycle);
	}

	/**
	 * Get the abstract post-condition for the specified abstracted Z Operation schema.
	 * This information is obtained from the first cycle of this list which performs the schema.
	 * @param schema The specified abstracted Z OperationSchema.
	 * @return The formula which represents (if any)
	 * the associated abstract post-condition for the specified schema.
	 */
	public ZExpression getAbstractPostConditionForSchema(OperationSchema schema) {
		ZExpression post = null;
		CSPZCycle cycle;

		// The cycle is null when no cycle contains the event, and the next line then throws. Check
		// hasCycleExecutingSchema first.
		cycle = getCycleForSchema(schema);
		// Only the first matching cycle is consulted. Other cycles that execute the schema do not
		// contribute.
		post = cycle.getAbstractPostConditionForSchema(schema);

		return post;
	}

	/**
	 * Get the first cycle of this list which contains the corresponding event for the given schema.
	 * If no cycle can be found, null is returned.
	 * @param schema The schema to find in one of the cycles of this list.
	 * @return The cycle of this list which contains the corresponding event for the given schema,
	 * or null if no cycle could be found executing this schema.
	 */
	private CSPZCycle getCycleForSchema(OperationSchema schema) {
		CSPZCycle resp = null;
		// The schema name maps to its event name, the text after the first underscore. The search
		// stops at the first cycle containing that event.
		EventIdentifier correspondingEvent = new EventIdentifier(Utilities.getCorrespondingEventName(((ZName) schema.getName()).getName()));
		Iterator iter = elements.iterator();
		CSPZCycle item;

		while (iter.hasNext() && (resp == null)) {
			item = (CSPZCycle) iter.next();

			if (item.containsEvent(correspondingEvent)) {
				resp = item;
			}
		}

		return resp;
	}

	/**
	 * Get the list of cycles which execute the given z Operation schema.
	 * @param schema The specified z Operation schema.
	 * @return The list of cycles which execute the given z Operation schema.
	 */
	public CSPZCycleList getCyclesExecutingSchema(OperationSchema schema) {
		// The new list shares the same cycle objects, so nothing is copied.
		CSPZCycleList resp = new CSPZCycleList();
		Iterator iter = elements.iterator();
		CSPZCycle item;
		EventIdentifier correspondingEvent;

		while (iter.hasNext()) {
			item = (CSPZCycle) iter.next();
			correspondingEvent = new EventIdentifier(Utilities.getCorrespondingEventName(((ZName) schema.getName()).getName()));

			if (item.containsEvent(correspondingEvent)) {
				resp.addCycle(item);
			}
		}

		return resp;
	}

	/**
	 * Return an iterator for the elements of this list.
	 * @return The iterator for the elements of this list.
	 */
	public Iterator getIterator() {
		// The iterator runs over the stored vector, so adding cycles during iteration invalidates
		// it.
		return elements.iterator();
	}

	/**
	 * Answer whether there is a cycle in this list that executes the specified z Operation schema.
	 * @param schema The specified z Operation schema.
	 * @return <code>true</code> wether there is a cycle in this list that executes the specified z Operation schema,
	 * or <code>false</code>, otherwise.
	 */
	public boolean hasCycleExecutingSchema(OperationSchema schema) {
		boolean belongs = false;
		Iterator iter = elements.iterator();
		CSPZCycle item;
		EventIdentifier correspondingEvent;

		// Stops at the first cycle containing the event. An empty list gives false.
		while (iter.hasNext() && (! belongs)) {
			item = (CSPZCycle) iter.next();
			correspondingEvent = new EventIdentifier(Utilities.getCorrespondingEventName(((ZName) schema.getName()).getName()));

			if (item.containsEvent(correspondingEvent)) {
				belongs = true;
			}
		}

		return belongs;
	}

	/**
	 * Answer whether there is a cycle in this list that performs the specified trace.
	 * The comparison is made modulo cycle.
	 * @param trace The specified trace.
	 * @return <code>true</code> whether there is a cycle in this list that performs the specified trace,
	 * or <code>false</code>, otherwise.
	 */
	public boolean hasCyclePerformingTrace(Trace trace) {
		boolean resp = false;
		Iterator iter = elements.iterator();
		CSPZCycle item;

		while (iter.hasNext() && (! resp)) {
			item = (CSPZCycle) iter.next();

			// Rotations of a cycle's trace are matched by Trace.matchInTermsOfCycle. The search
			// stops at the first match.
			if (item.getTrace().matchInTermsOfCycle(trace)) {
				resp = true;
			}
		}

		return resp;
	}
}
