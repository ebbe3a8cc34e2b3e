package unnamed;

/**
 * Holds one binding provider, fixed at construction.
 */
public final class InjectProviderHolder
{
  public final InjectProvider provider;

  public InjectProviderHolder(InjectProvider provider)
  {
    this.provider = provider;
  }
}
