package fendatra.toolkit;

public class GenericOperation {
  /**
   * True when the two differ. first must be non-null, or equals throws NullPointerException.
   */
  public static boolean inequality(Object first, Object second) {
    return !first.equals(second);
  }

}
