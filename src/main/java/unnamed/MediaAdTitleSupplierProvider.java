/*
 * Returns a new, stateless MediaAdTitleSupplier on each get().
 */
package unnamed;

public final class MediaAdTitleSupplierProvider implements Provider2 {
    @Override
    public final Object get() {
        return new MediaAdTitleSupplier();
    }
}
