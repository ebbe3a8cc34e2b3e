package unnamed;

public final class ServiceHolderFactory implements Provider2 {
  public final SourceProvider provider;

  public ServiceHolderFactory(SourceProvider sourceProvider) {
    this.provider = sourceProvider;
  }

  /**
   * Builds a new ServiceHolder6 on each get.
   */
  @Override
  public final Object get() {
    return new ServiceHolder6(this.provider);
  }
}
