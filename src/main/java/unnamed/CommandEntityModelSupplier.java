/*
 * Returns the shared CommandEntityModel codec on every call to get.
 */
package unnamed;

public final class CommandEntityModelSupplier implements Provider2 {
    @Override
    public final Object get() {
        return CommandEntityModel.typeDescriptor;
    }
}
