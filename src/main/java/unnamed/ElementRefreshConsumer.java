package unnamed;

/**
 * Calls {@link Callbacks#onResume()} for every subscription handle it receives.
 */
public final class ElementRefreshConsumer implements ValueConsumer {

  public final Callbacks lifecycle;

  public ElementRefreshConsumer(Callbacks lifecycle) {
    this.lifecycle = lifecycle;
  }

  /**
   * A value that is not a Disposable fails the cast, and onResume is then not called.
   */
  @Override
  public final void accept(Object o) {
    Disposable handle = (Disposable) o;
    lifecycle.onResume();
  }
}
