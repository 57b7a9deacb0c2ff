/*
 * Checked exception whose message is always the text in DEFAULT_MESSAGE.
 */
package fendatra.parser;

public class ScannerNotInitializedException extends Exception {
  private static final String DEFAULT_MESSAGE = "Scanner not initialised!";

  public ScannerNotInitializedException() {
    super(DEFAULT_MESSAGE);
  }

}
