/*
 * Supplies a CrolleyHandler: it reads the config from the first provider and returns the second
 * provider's handler only when handlerEnabled is set, otherwise CrolleyHandler.NONE.
 */
package unnamed;

public final class ConditionalFactory implements Provider2 {
  public final InjectProvider fallbackSource;
  public final InjectProvider flagsSource;

  public ConditionalFactory(InjectProvider flagsSource, InjectProvider fallbackSource) {
    this.flagsSource = flagsSource;
    this.fallbackSource = fallbackSource;
  }

  @Override
  public final Object get() {
    AndroidCrolleyConfig options = (AndroidCrolleyConfig) flagsSource.get();
    CrolleyHandler result;
    if (options.handlerEnabled) {
      result = (CrolleyHandler) fallbackSource.get();
    } else {
      result = CrolleyHandler.NONE;
    }
    // A null handler from the second provider fails with NullPointerException instead of being
    // returned.
    if (result != null) {
      return result;
    }
    throw new NullPointerException();
  }
}
