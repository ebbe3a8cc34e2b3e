/*
 * Wraps a ValueBlockBase in ValueServiceProxy and returns null from getChannel.
 */
package unnamed;

public final class ValueBlockInstance extends ValueServiceProxy {
    public  ValueBlockInstance(ValueBlockBase instance) {
        super(instance);
    }

    @Override
    public final UpbBaseMessage getChannel() {
        return null;
    }
}
