package unnamed;

/**
 * Provider that keeps the provider of a component holder; factories read that provider from it to
 * reach the component.
 */
public final class ComponentProviderHolder implements Provider2 {
  public final InjectProvider componentProvider;

  public ComponentProviderHolder(InjectProvider componentProvider) {
    this.componentProvider = componentProvider;
  }

  /** The component holder the kept provider gives. */
  @Override
  public final Object get() {
    return componentProvider.get();
  }
}
