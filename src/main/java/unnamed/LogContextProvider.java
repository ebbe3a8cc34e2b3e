/*
 * Builds an ElementsLogger from the EngineConfig on each get call, as
 * ExtensionCommandHandlerProvider does, and rejects a null logger with NullPointerException. It
 * wraps the logger in a LogContext2 with the default context and code 0.
 */
package unnamed;

import java.util.Objects;

public final class LogContextProvider implements Provider2 {
  private final InjectProvider config;

  public LogContextProvider(InjectProvider config) {
    this.config = config;
  }

  @Override
  public final Object get() {
    EngineConfig config = (EngineConfig) this.config;
    ProvidedValue providedValue = (ProvidedValue) config.valueProvider.get();
    Object refValue = ((WrappedProvider) config.refProvider).provider.get();
    ElementsLogger logger = ObserverBuilder.build(providedValue, new ProvidedRef(Objects.requireNonNull(refValue)), ScopedProvider.lazy(config.lazySource));
    Objects.requireNonNull(logger);
    return new LogContext2(logger);
  }
}
