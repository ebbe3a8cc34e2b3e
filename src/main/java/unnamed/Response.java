/*
 * Abstract response exposing status code, message, body, protocol string and headers.
 */
package unnamed;

public abstract class Response {
  public abstract int getCode();

  public abstract String getMessage();

  public abstract ResponseBody getBody();

  public abstract String getProtocol();

  public abstract HeaderCollection getHeaders();
}
