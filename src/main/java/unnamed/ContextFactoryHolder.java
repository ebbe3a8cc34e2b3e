package unnamed;

/**
 * Provides the Application of the context that its factory (the application-context provider,
 * bufy) holds. EventTrackerServiceFactory reads the factory directly.
 */
public final class ContextFactoryHolder implements Provider2 {
  public final InjectProvider factory;

  public ContextFactoryHolder(InjectProvider factory) {
    this.factory = factory;
  }

  @Override
  public final Object get() {
    return Applications.fromContext(((bufy) this.factory).a.a);
  }
}
