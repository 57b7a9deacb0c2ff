/*
 * Z expression that acts as an identifier and redeclares hashCode so identifiers can key
 * environment lookups.
 */
package fendatra.animator.z.util;

public interface ZIdentifier extends ZExpression {
    public int hashCode();
}
