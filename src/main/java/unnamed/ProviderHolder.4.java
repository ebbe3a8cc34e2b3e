package unnamed;

/**
 * Holds one binding provider, fixed at construction.
 */
public final class ProviderHolder
{
  public final BindingProvider provider;

  public ProviderHolder(BindingProvider provider)
  {
    this.provider = provider;
  }
}
