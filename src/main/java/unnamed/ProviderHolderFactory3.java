/*
 * Provider that makes a new ProviderHolder from the third injected provider on each get call. The
 * three providers sit in public fields set once by the constructor.
 */
package unnamed;

public final class ProviderHolderFactory3 implements Provider2 {
    public final InjectProvider firstProvider;
    public final InjectProvider secondProvider;
    public final InjectProvider thirdProvider;

    public ProviderHolderFactory3(InjectProvider first, InjectProvider second, InjectProvider third) {
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
    }

    @Override
    public final Object get() {
        return new ProviderHolder(this.thirdProvider);
    }
}
