/*
 * Marker interface: unary expressions add no members beyond Expression.
 */
package fendatra.expression;

public interface UnaryExpression extends Expression {
}
