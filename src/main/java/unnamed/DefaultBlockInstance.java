/*
 * Wraps a ListBlockBase in ListServiceProxy and overrides a() to return null instead of a message.
 */
package unnamed;

public final class DefaultBlockInstance extends ListServiceProxy {
    public  DefaultBlockInstance(ListBlockBase instance) {
        super(instance);
    }

    @Override
    public final UpbBaseMessage a() {
        return null;
    }
}
