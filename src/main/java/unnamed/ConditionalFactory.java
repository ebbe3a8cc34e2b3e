package unnamed;

public final class ConditionalFactory implements Provider2 {
  public final BindingProvider fallbackSource;
  public final BindingProvider flagsSource;

  public ConditionalFactory(BindingProvider flagsSource, BindingProvider fallbackSource) {
    this.flagsSource = flagsSource;
    this.fallbackSource = fallbackSource;
  }

  @Override
  public final Object get() {
    AndroidCrolleyConfig options = (AndroidCrolleyConfig) flagsSource.get();
    CrolleyHandler result;
    // The fallback source is queried only when handlerEnabled is set. Otherwise
    // CrolleyHandler.NONE is used, and a null result throws.
    if (options.handlerEnabled) {
      result = (CrolleyHandler) fallbackSource.get();
    } else {
      result = CrolleyHandler.NONE;
    }
    if (result != null) {
      return result;
    }
    throw new NullPointerException();
  }
}
