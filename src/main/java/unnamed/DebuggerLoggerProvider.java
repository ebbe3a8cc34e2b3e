package unnamed;

import java.util.Objects;

/** Provider for {@link DebuggerLogger}. */
public final class DebuggerLoggerProvider implements bugp {

  private final bugu configProvider;
  private final bugu debuggerClientProvider;

  public DebuggerLoggerProvider(bugu configProvider, bugu debuggerClientProvider) {
      this.configProvider = configProvider;
      this.debuggerClientProvider = debuggerClientProvider;
  }

  @Override
  public final Object get() {
    // Each get() builds a new logger from the current config value. A null value throws
    // NullPointerException before construction.
    Object debuggerEnabled = ((ProviderWrapper) configProvider).delegate.get();
    bacn flags = new bact(Objects.requireNonNull(debuggerEnabled));

    return new DebuggerLogger(
        flags, debuggerClientProvider);
  }
}
