/*
 * ZInteger subclass adding no checks; it equals any ZInteger holding the same value.
 */
package fendatra.toolkit;

public class ZNatural extends ZInteger {
  public ZNatural(int value) {
    super(value);
  }

}
