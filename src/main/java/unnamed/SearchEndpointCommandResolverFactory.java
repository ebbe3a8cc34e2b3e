/*
 * Creates a SearchEndpointCommandResolver on each get() call. It passes the provider through
 * unresolved, so the navigator is looked up when a command is handled.
 */
package unnamed;

public final class SearchEndpointCommandResolverFactory implements Provider2 {
  private final InjectProvider resolverProvider;

  public SearchEndpointCommandResolverFactory(InjectProvider resolverProvider) {
    this.resolverProvider = resolverProvider;
  }

  @Override
  public final Object get() {
    return new SearchEndpointCommandResolver(resolverProvider);
  }
}
