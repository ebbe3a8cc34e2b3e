/*
 * Failure path for a LiteRequestContinuationLoader fetch: it logs the error message, resets the
 * loader's state and passes the error to the loader's listener.
 */
package unnamed;

public final class ContinuationFailureHandler implements ValueConsumer {
  public final LiteRequestContinuationLoader loader;

  public ContinuationFailureHandler(LiteRequestContinuationLoader loader) {
    this.loader = loader;
  }

  @Override
  public final void accept(Object obj) {
    Throwable error = (Throwable) obj;
    ((basz) ((basz) LiteRequestContinuationLoader.LOGGER.atLevel()).at(
        "com/google/android/apps/youtube/unplugged/net/lite/impl/LiteRequestContinuationLoader",
        "onFailure", 90, "LiteRequestContinuationLoader.java")).log(
        "Failure fetching continuation: %s", error.getMessage());
    LiteRequestContinuationLoader loader = this.loader;

    // Clearing disposable ends the in-flight state. Clearing continuation makes cancel() do
    // nothing until setResult supplies a new one.
    loader.disposable = null;
    loader.continuation = null;
    LoadCallback2 listener = loader.listener;
    if (listener != null) {
      listener.onError(error);
    }
  }
}
