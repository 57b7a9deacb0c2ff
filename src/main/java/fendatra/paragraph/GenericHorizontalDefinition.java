/*
 * Adds generic names to a horizontal definition; the inherited output ignores them.
 */
package fendatra.paragraph;

import fendatra.expression.Expression;
import fendatra.util.Identifier;

import java.util.Vector;

public class GenericHorizontalDefinition extends HorizontalDefinition {

	private Vector names;

	public GenericHorizontalDefinition(Identifier name, Expression expression, Vector names) {
		// The superclass takes the expression first and the name second, the reverse of this
		// constructor's order.
		super(expression, name);
		this.names = names;
	}
	/**
	 * @return Returns the names.
	 */
	public Vector getNames() {
		return names;
	}

}
