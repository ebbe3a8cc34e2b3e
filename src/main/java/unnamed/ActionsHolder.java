package unnamed;

/**
 * Provider that holds the provider of the actions (providerSource) and gives its value on get().
 */
public final class ActionsHolder implements Provider2 {
  public final InjectProvider providerSource;

  public ActionsHolder(InjectProvider providerSource) {
    this.providerSource = providerSource;
  }

  @Override
  public final Object get() {
    return this.providerSource.get();
  }
}
