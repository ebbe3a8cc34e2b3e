/*
 * Each get builds a new TwoProviderHolder from the same two sources, keeping their order:
 * firstSource becomes firstProvider and secondSource becomes secondProvider.
 */
package unnamed;

public final class TwoProviderHolderFactory implements Provider2 {
    public final InjectProvider firstSource;
    public final InjectProvider secondSource;

    public TwoProviderHolderFactory(InjectProvider firstSource, InjectProvider secondSource) {
        this.firstSource = firstSource;
        this.secondSource = secondSource;
    }

    @Override
    public final Object get() {
        return new TwoProviderHolder(this.firstSource, this.secondSource);
    }
}
