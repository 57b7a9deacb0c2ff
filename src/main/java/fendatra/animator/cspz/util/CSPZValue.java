package fendatra.animator.cspz.util;

/**
 * This interface represents a value in the CSP + Z language.
 */
public interface CSPZValue {
}
