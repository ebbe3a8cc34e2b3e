package unnamed;

/**
 * Holds one binding provider, fixed at construction.
 */
public final class ProviderHolder
{
  public final InjectProvider provider;

  public ProviderHolder(InjectProvider provider)
  {
    this.provider = provider;
  }
}
