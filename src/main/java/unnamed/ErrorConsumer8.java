/*
 * Passes a failure to the emitter as an error, and hands it to ErrorReporter6 when the emitter
 * rejects it.
 */
package unnamed;

/** Error consumer for the pixel copy request. */
public final class ErrorConsumer8 implements ValueConsumer {
  public final ElementCallback emitter;

  public ErrorConsumer8(ElementCallback emitter) {
    this.emitter = emitter;
  }

  @Override
  public void accept(Object value) {
    Throwable exception = (Throwable) value;
    if (!emitter.tryOnError(exception)) {
      ErrorReporter6.onError(exception);
    }
  }
}
