package fendatra.animator.cspz.util;

import fendatra.animator.csp.EventIdentifier;
import fendatra.animator.csp.Trace;
import fendatra.animator.cspz.CSPZNode;
import fendatra.animator.z.Assignment;
import fendatra.animator.z.OperationSchema;
import fendatra.animator.z.memory.ZIdentifierNotDeclaredException;
import fendatra.animator.z.util.ANDExpression;
import fendatra.animator.z.util.EqualExpression;
import fendatra.animator.z.util.IntegerValue;
import fendatra.animator.z.util.ORExpression;
import fendatra.animator.z.util.ZExpression;
import fendatra.animator.z.util.ZIdentifier;
import fendatra.animator.z.util.ZName;

import java.util.Iterator;

/**
 * This class represents a cycle of nodes (defining a tour of a CSP + Z (ATLAS-like) model)
 * and the trace (in CSP) which is performed in it.
 */
public class CSPZCycle {

	/** The list of nodes for this cycle. */
	private CSPZNodeList nodes;

	/** The CSP trace performed for this cycle. */
	private Trace trace;

	/**
	 * Create a new instance of this class, having as parameters
	 * the trace and the list of nodes.
	 * @param trace The CSP trace performed for this cycle.
	 * @param nodes The list of nodes in this cycle.
	 */
	public CSPZCycle(Trace trace, CSPZNodeList nodes) {
		this.trace = trace;
		this.nodes = nodes;
	}

	/**
	 * Answer whether this cycle contains the specified event.
	 * @param event The event to test.
	 * @return <code>true</code> if this cycle contains the specified
	 * event, or <code>false</code>, otherwise.
	 */
	public boolean containsEvent(EventIdentifier event) {
		return trace.contains(event);
	}

	/**
	 * Get the abstract post-condition for the specified abstracted Z Operation schema.
	 * @param schema The specified abstracted Z OperationSchema.
	 * @return The formula which represents (if any)
	 * the associated abstract post-condition for the specified schema.
	 */
	public ZExpression getAbstractPostConditionForSchema(OperationSchema schema) {
		ZExpression post = null;

		try {
			// The event name is the schema name after its first underscore; for example,
			// "com_push" maps to "push".
			EventIdentifier correspondingEvent = new EventIdentifier(Utilities.getCorrespondingEventName(((ZName) schema.getName()).getName()));
			int[] indexes = trace.indexesOf(correspondingEvent);
			IntegerValue schemaEffect = null;
			ZIdentifier schemaVariable = null;
			Assignment assignment;
			ZExpression condition;

			// This branch also covers an event that never occurs: the loop runs zero times and
			// null is returned.
			if (indexes.length != 1) { // The event does not occur exactly once during the trace.
				ANDExpression right;

				for (int i = 0; i < indexes.length; i++) {
					// Wraps around to the end of the cycle. With trace size 4 and the event at
					// index 0, (0 - 1 + 4) % 4 = 3, so the last node is the state before it. The
					// node list needs at least trace.size() entries.
					int previousNodeIndex = (indexes[i] - 1 + trace.size()) % trace.size();
					int nextNodeIndex = (indexes[i]) % trace.size();

					CSPZNode nodeBefore = nodes.getElement(previousNodeIndex);
					CSPZNode nodeAfter = nodes.getElement(nextNodeIndex);

					Iterator variables = nodeAfter.getState().getVariables().getIterator();
					// Only the first state variable is used, and its value must be an
					// IntegerValue. Each occurrence adds (x = value before) AND (x := value
					// after), OR-ed left-nested: ((c1 AND a1) OR (c2 AND a2)).
					if (variables.hasNext()) {
						schemaVariable = (ZIdentifier) variables.next();
						schemaEffect = (IntegerValue) nodeAfter.getState().getVariables().getValue(schemaVariable);
						assignment = new Assignment(schemaVariable, schemaEffect);
						condition = new EqualExpression(schemaVariable, (IntegerValue) nodeBefore.getState().getVariables().getValue(schemaVariable));
						if (post == null) {
							post = new ANDExpression(condition, assignment);
						} else {
							right = new ANDExpression(condition, assignment);
							post = new ORExpression(post, right);
						}
					} // End if.
				} // End for.

				return post;
			} else{ // The event occurs exactly once.
				// With a single occurrence, the result is a bare assignment that places no
				// condition on the previous value.
				CSPZNode nodeAfter = nodes.getElement(indexes[0] % trace.size());
				Iterator variables = nodeAfter.getState().getVariables().getIterator();
				if (variables.hasNext()) {
					schemaVariable = (ZIdentifier) variables.next();
					schemaEffect = (IntegerValue) nodeAfter.getState().getVariables().getValue(schemaVariable);
					post = new Assignment(schemaVariable, schemaEffect);
				}
			}
		} catch (ZIdentifierNotDeclaredException ex) {
			// The stack trace is printed and whatever was built before the failure is returned,
			// possibly a partial disjunction or null.
			ex.printStackTrace();
		}

		return post;
	}

	/**
	 * Get the list of nodes in this cycle.
	 * @return The list of nodes in this cycle.
	 */
	public CSPZNodeList getNodes() {
		return nodes;
	}

	/**
	 * Get the trace performed during this cycle.
	 * @return The trace performed during this cycle.
	 */
	public Trace getTrace() {
		return trace;
	}
} // End class.
