/*
 * TransportException that also carries a numeric status code beside its message.
 */
package unnamed;

public final class StatusException2 extends TransportException {
  public final int code;

  public StatusException2(int code, String message) {
    super(message);
    this.code = code;
  }
}
