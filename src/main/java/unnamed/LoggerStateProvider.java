package unnamed;

public final class LoggerStateProvider implements bugp {
  public final bugu appContextSource;

  public LoggerStateProvider(bugu contextSource) {
    appContextSource = contextSource;
  }

  /**
   * Each call returns a new LoggerState; the cast needs the source to be a bufy.
   */
  @Override
  public final Object get() {
    AppContext context = ((bufy) appContextSource).a;
    return new LoggerState();
  }
}
