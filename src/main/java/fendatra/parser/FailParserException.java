package fendatra.parser;

/**
 * Exception to be thrown by the parser code when it finds a syntax error.
 * This exception class contains the information regarding the error.
 */
public class FailParserException extends Exception {
  private Object info;     // Info regarding the parse error
  private TokenValue token;
  private static final String DEFAULT_MESSAGE = "Syntax error";

  /**
   * Constructs a new instance of FailParserException.
   * @param message Message describing the error encountered while parsing.
   * @param cur_token Token at which the error was found.
   */
  public FailParserException(String message, TokenValue cur_token) {
    // cur_token is stored as given, null included, and getToken returns it so the error can be
    // located.
    super(message);
    this.token = cur_token;
  }

  public Object getInfo() {
    return info;
  }

  public TokenValue getToken() {
    return token;
  }

}
