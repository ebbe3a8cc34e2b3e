package unnamed;

public final class DataHolderFactory implements Provider2 {
  private final ProviderSource provider;

  public DataHolderFactory(ProviderSource provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // Each get() wraps the source in a new holder.
    DataSource dataSource = Providers.lazy(this.provider);
    return new DataHolder2(dataSource);
  }
}
