/*
 * Supplies a fresh, empty SetHolder on every get call.
 */
package unnamed;

public final class SetHolderProvider implements Provider2 {
    @Override
    public final Object get() {
        return new SetHolder();
    }
}
