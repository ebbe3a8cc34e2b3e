/*
 * Holds the traced runner and the flag provider that TracingCommandHandler reads for each command.
 */
package unnamed;

import javax.inject.Provider;

public final class CommandHandlerConfig {
  public final TracedRunner executor;
  public final Provider flags;

  public CommandHandlerConfig(TracedRunner executor, Provider flags) {
    this.executor = executor;
    this.flags = flags;
  }
}
