/*
 * Immutable wrapper around a single ProviderPair, set once in the constructor.
 */
package unnamed;

public final class PairHolder {
    public final ProviderPair pair;

    public PairHolder(ProviderPair pair) {
        this.pair = pair;
    }
}
