/*
 * Provider that returns a new LoggerState on every get.
 */
package unnamed;

public final class LoggerStateProvider implements Provider2 {
  public final InjectProvider appContextSource;

  public LoggerStateProvider(InjectProvider contextSource) {
    appContextSource = contextSource;
  }

  @Override
  public final Object get() {
    bufw context = ((bufy) appContextSource).a;
    return new LoggerState();
  }
}
