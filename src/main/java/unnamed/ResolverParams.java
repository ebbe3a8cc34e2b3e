/*
 * Holds the provider that ParamsResolver places into each result.
 */
package unnamed;

public final class ResolverParams {
  public final InjectProvider provider;

  public ResolverParams(InjectProvider provider) {
    this.provider = provider;
  }
}
