/*
 * Each get() fetches the ComponentHolder from its provider and returns its component field
 * unchanged.
 */
package unnamed;

public final class HeldComponentFactory implements Provider2 {
    private final InjectProvider holderProvider;

    public HeldComponentFactory(InjectProvider holderProvider) {
        this.holderProvider = holderProvider;
    }

    @Override
    public final Object get() {
        return ((ComponentHolder) holderProvider.get()).component;
    }
}
