/*
 * Provider that resolves a FlagSource from its delegate on every get() and wraps it in a new
 * SourceHolder2, so each call returns a new holder.
 */
package unnamed;

public final class SourceHolderFactory2 implements InjectProvider {
    private final InjectProvider sourceProvider;

    public SourceHolderFactory2(InjectProvider sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        FlagSource source = (FlagSource) sourceProvider.get();
        SourceHolder2 holder = new SourceHolder2(source);
        return holder;
    }
}
