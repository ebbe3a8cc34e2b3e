/*
 * Resolves by pairing the provider held in its ResolverParams with the given context; the context
 * itself is not inspected.
 */
package unnamed;

public final class ParamsResolver extends AbstractResolver {
  private final ResolverParams params;

  public ParamsResolver(ResolverParams params) {
    this.params = params;
  }

  @Override
  public final ResolverResult resolve(BindingContext context) {
    ResolverParams params = this.params;
    return new ResolverResult(params.provider, context);
  }
}
