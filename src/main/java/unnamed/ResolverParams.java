package unnamed;

/**
 * Holds the single provider that ParamsResolver pairs with every binding context.
 */
public final class ResolverParams {
  public final Provider3 provider;

  public ResolverParams(Provider3 provider) {
    this.provider = provider;
  }
}
