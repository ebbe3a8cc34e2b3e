/*
 * Filter predicate that passes only PlayerMode.NONE; OptionalStateTask uses it.
 */
package unnamed;

public final class IsNoneState implements bvmb {
    @Override // unnamed.bvmb
    public final boolean test(Object o) {
        return (PlayerMode) o == PlayerMode.NONE;
    }
}
