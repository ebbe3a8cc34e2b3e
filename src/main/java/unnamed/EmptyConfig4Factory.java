/*
 * Supplies a new EmptyConfig4 on each call.
 */
package unnamed;

public final class EmptyConfig4Factory
implements Provider2 {
    @Override
    public final Object get() {
        return new EmptyConfig4(0);
    }
}
