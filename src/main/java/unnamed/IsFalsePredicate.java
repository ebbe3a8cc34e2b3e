/*
 * Passes only false Booleans; a null input throws NullPointerException on unboxing.
 */
package unnamed;

public final class IsFalsePredicate implements bvmb {
    @Override // unnamed.bvmb
    public final boolean test(Object obj) {
        return !((Boolean) obj).booleanValue();
    }
}
