/*
 * Builds a new DebuggerLogger on each get call. It reads the debugger flag from the config
 * provider and passes the client provider through unresolved, so the logger asks it for the client
 * only when the flag is true.
 */
package unnamed;

import java.util.Objects;
import com.google.common.base.Optional;

/** Provider for {@link DebuggerLogger}. */
public final class DebuggerLoggerProvider implements Provider2 {

  private final InjectProvider configProvider;
  private final InjectProvider debuggerClientProvider;

  public DebuggerLoggerProvider(InjectProvider configProvider, InjectProvider debuggerClientProvider) {
      this.configProvider = configProvider;
      this.debuggerClientProvider = debuggerClientProvider;
  }

  @Override
  public final Object get() {
    Object debuggerEnabled = ((WrappedProvider) configProvider).provider.get();
    // A null flag fails here with NullPointerException, before any library loading in
    // DebuggerLogger.
    Optional flags = Optional.of(Objects.requireNonNull(debuggerEnabled));

    return new DebuggerLogger(
        flags, debuggerClientProvider);
  }
}
