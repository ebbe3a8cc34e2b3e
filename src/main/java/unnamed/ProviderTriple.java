/*
 * Each get call wraps the three stored providers in a new ProviderPair2. The pair null-checks all
 * three but keeps only the second and third, so the first delegate is only null-checked.
 */
package unnamed;

public final class ProviderTriple implements Provider2 {
    public final InjectProvider firstDelegate;
    public final InjectProvider secondDelegate;
    public final InjectProvider thirdDelegate;

    public ProviderTriple(InjectProvider firstDelegate, InjectProvider secondDelegate, InjectProvider thirdDelegate) {
        this.firstDelegate = firstDelegate;
        this.secondDelegate = secondDelegate;
        this.thirdDelegate = thirdDelegate;
    }

    @Override
    public final Object get() {
        ProviderPair2 providerPair = new ProviderPair2(firstDelegate, secondDelegate, thirdDelegate);
        return providerPair;
    }
}
