/*
 * Holds two non-null providers; getClass() on each argument throws NullPointerException before a
 * null can be stored.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderPair11 {
    public final Provider firstProvider;
    public final Provider secondProvider;

    public ProviderPair11(Provider firstProvider2, Provider secondProvider2) {
        firstProvider2.getClass();
        this.firstProvider = firstProvider2;
        secondProvider2.getClass();
        this.secondProvider = secondProvider2;
    }
}
