package unnamed;

/**
 * What a resolver hands back for a binding context: the resolver's provider together with the
 * context it was resolved for.
 */
public final class ResolverResult {
    public final InjectProvider provider;
    public final BindingContext context;

    public ResolverResult(InjectProvider provider, BindingContext context) {
        this.provider = provider;
        this.context = context;
    }
}
