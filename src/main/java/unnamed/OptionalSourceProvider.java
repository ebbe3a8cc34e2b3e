/*
 * Resolves an OptionalSource from an injected Optional. The fallback supplier is used when the
 * Optional is empty. A null outcome fails with NullPointerException.
 */
package unnamed;

import j$.util.Optional;

public final class OptionalSourceProvider implements Provider2 {
  public final InjectProvider optionalProvider;
  public final InjectProvider fallbackProvider;

  public OptionalSourceProvider(InjectProvider optionalProvider, InjectProvider fallbackProvider) {
    this.optionalProvider = optionalProvider;
    this.fallbackProvider = fallbackProvider;
  }

  @Override
  public final Object get() {
    // orElse takes an evaluated argument, so fallbackProvider.get() runs on every call, even when
    // the Optional holds a value.
    OptionalSource optionalSource = (((OptionalSource)
            (((Optional) ((OptionalHolder2) optionalProvider).value).orElse((FallbackSupplier) fallbackProvider.get()))));
      if (optionalSource != null) {
        return optionalSource;
      }
      else {
          throw new NullPointerException();
      }
    }

}
