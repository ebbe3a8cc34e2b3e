/*
 * The constructor stores nothing. It calls getClass on each of the eight providers in order, which
 * throws NullPointerException at the first null one, so construction only checks that all eight
 * are present.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderSet8 {
    public ProviderSet8(
            Provider provider1,
            Provider provider2,
            Provider provider3,
            Provider provider4,
            Provider provider5,
            Provider provider6,
            Provider provider7,
            Provider provider8) {
        provider1.getClass();
        provider2.getClass();
        provider3.getClass();
        provider4.getClass();
        provider5.getClass();
        provider6.getClass();
        provider7.getClass();
        provider8.getClass();
    }
}
