/*
 * Provider that creates a new DualProviderHolder on each get call, passing the second and third
 * injected providers as the holder's first and second.
 */
package unnamed;

public final class DualProviderHolderFactory implements Provider2 {
    public final InjectProvider firstProvider;
    public final InjectProvider secondProvider;
    public final InjectProvider thirdProvider;

    public DualProviderHolderFactory(InjectProvider first, InjectProvider second, InjectProvider third) {
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
    }

    @Override
    public final Object get() {
        return new DualProviderHolder(this.secondProvider, this.thirdProvider);
    }
}
