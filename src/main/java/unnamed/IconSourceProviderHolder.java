package unnamed;

/**
 * Holds the provider of the notification client whose icon source actions use, and passes its value on.
 */
public final class IconSourceProviderHolder implements Provider2 {
  public final InjectProvider provider;

  public IconSourceProviderHolder(InjectProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return provider.get();
  }
}
