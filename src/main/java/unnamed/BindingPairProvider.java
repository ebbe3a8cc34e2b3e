/*
 * Supplies a new, independent BindingPair on every get call.
 */
package unnamed;

public final class BindingPairProvider
implements Provider2 {
    @Override
    public final Object get() {
        return new BindingPair();
    }
}
