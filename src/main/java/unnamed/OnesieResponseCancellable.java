package unnamed;

/**
 * The cancel hook OnesieResponseOnSubscribe sets on the response stream's emitter: disposing the stream
 * cancels the Onesie request from outside.
 */
public final class OnesieResponseCancellable implements Cancellable {
  public final OnesieController controller;

  public OnesieResponseCancellable(OnesieController controller) {
    this.controller = controller;
  }

  @Override
  public final void cancel() {
    this.controller.release();
  }
}
