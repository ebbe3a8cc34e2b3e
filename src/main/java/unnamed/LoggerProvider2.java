package unnamed;

/** Provider that creates {@link ElementsLogger}s. */
public final class LoggerProvider2 implements Provider2 {
  private final ProviderSource logProvider;

  public LoggerProvider2(ProviderSource logProvider) {
    this.logProvider = logProvider;
  }

  @Override
  public Object get() {
    ErrorLogger7 log = (ErrorLogger7) this.logProvider.get();


    int i = DescriptorBuilder.NONE;
    return new ElementsLogger(log);
  }
}
