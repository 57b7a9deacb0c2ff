package fendatra.animator.cspz.util;

import fendatra.animator.csp.EventIdentifier;
import fendatra.animator.csp.Trace;

import java.util.Vector;

/** This class provides a set of functions which are frequently used in different classes. */
public class Utilities {

	/**
	 * Get the correspondent event name for a given schema name,
	 * according to the specific transformation used.
	 * @param schemaName The name of the specified schema.
	 * @return The correspondent event name.
	 */
	public static String getCorrespondingEventName(String schemaName) {
		// With no underscore, indexOf gives -1 and the whole name is returned. "a_b_c" gives
		// "b_c".
		int index = schemaName.indexOf("_");
		return schemaName.substring(index + 1);
	}

	/**
	 * Get the correspondent schema name in Latex format for a given event,
	 * according to the specific transformation used.
	 * @param event The name of the event.
	 * @return The correspondent schema name in Latex format.
	 */
	public static String getCorrespondingLatexSchemaName(String event) {
		// The Java literal yields com\_ with a LaTeX-escaped underscore; for example, "push" gives
		// "com\_push".
		return new StringBuffer().append("com\\_").append(event).toString();
	}

	/**
	 * Get the corresponding schema composition for a given CSP trace (in Latex notation),
	 * according to the specific transformation used.
	 * @param trace The CSP trace.
	 * @return The corresponding schema composition for a given CSP trace (in Latex notation).
	 */
	public static String getCorrespondingSchemaComposition(Trace trace) {
		StringBuffer resp = new StringBuffer();
		Vector elements = trace.getElements();

		for (int i = 0; i < elements.size(); i++) {
			EventIdentifier item = (EventIdentifier) elements.elementAt(i);
			resp.append(getCorrespondingLatexSchemaName(item.getName()));

			// The separator goes only between schemas. The trace a, b gives "com\_a \semi com\_b",
			// and an empty trace gives "".
			if (i < elements.size() - 1) {
				resp.append(" \\semi ");
			}
		}

		return resp.toString();
	}

	/**
	 * Get the correspondent schema for a given event,
	 * according to the specific transformation used.
	 * @param event The name of the specified event.
	 * @return The correspondent schema name.
	 */
	public static String getCorrespondingSchemaName(String event) {
		// The plain form: "push" gives "com_push", which getCorrespondingEventName maps back to
		// "push".
		return new StringBuffer().append("com_").append(event).toString();
	}

	/**
	 * Get the pre-condition (in Latex notation) for a schema composition of a given CSP trace,
	 * according to the specific transformation used.
	 * @param trace The CSP trace.
	 * @return The pre-condition (in Latex notation) for a schema composition of a given CSP trace.
	 */
	public static String getPreConditonOfComposition(Trace trace) {
		StringBuffer resp = new StringBuffer();
		// For the trace a, b the result is "\pre (com\_a \semi com\_b)". An empty trace gives
		// "\pre ()".
		resp.append("\\pre (");
		resp.append(getCorrespondingSchemaComposition(trace));
		resp.append(")");
		return resp.toString();
	}
}
