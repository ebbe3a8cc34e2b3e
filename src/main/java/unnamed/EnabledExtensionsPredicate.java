/*
 * Accepts ClientExtensions only when bit 0 of presenceBits is set.
 */
package unnamed;

public final class EnabledExtensionsPredicate implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        return (((ClientExtensions) obj).presenceBits & 1) != 0;
    }
}
