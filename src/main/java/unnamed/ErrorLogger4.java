/*
 * Accepts an error as a Throwable and reads the peer's shared logger.
 */
package unnamed;

public final class ErrorLogger4 implements ValueConsumer {
  @Override
  public final void accept(Object param) {
    Throwable error = (Throwable) param;
    batd val = MainActivityPeer.logger;
  }
}
