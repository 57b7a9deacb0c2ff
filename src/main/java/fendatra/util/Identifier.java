/*
 * A named unary expression; each implementation's equals decides matches in IdCollection.
 */
package fendatra.util;

import fendatra.expression.UnaryExpression;

public interface Identifier extends UnaryExpression{

    public boolean equals (Object o);

    public String getName();



}
