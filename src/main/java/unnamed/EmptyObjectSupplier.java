/*
 * Provider2 whose get returns a new EmptyObject on every call.
 */
package unnamed;

public final class EmptyObjectSupplier implements Provider2 {
    @Override
    public final Object get() {
        return new EmptyObject();
    }
}
