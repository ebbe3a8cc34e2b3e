/*
 * Wraps the resolved ErrorLogger7 in a new ElementsLogger on every call, so each caller gets its
 * own logger object.
 */
package unnamed;

/** Provider that creates {@link ElementsLogger}s. */
public final class LoggerProvider2 implements Provider2 {
  private final InjectProvider logProvider;

  public LoggerProvider2(InjectProvider logProvider) {
    this.logProvider = logProvider;
  }

  @Override
  public Object get() {
    ErrorLogger7 log = (ErrorLogger7) this.logProvider.get();


    int i = DescriptorBuilder.NONE;
    return new ElementsLogger(log);
  }
}
