package unnamed;

public final class ExperimentFlagsFactory implements Provider2 {
  public final InjectProvider provider;

  public ExperimentFlagsFactory(InjectProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // Each get() creates a fresh logger with argument false. Every cast must match the provider
    // chain, or get() throws ClassCastException.
    InteractionLoggerImpl screen = ((InteractionLoggerSource) ((OptionalHolder2) ((InteractionHolder) provider).holder).value).create(false);
    return new ExperimentFlags(screen);
  }
}
