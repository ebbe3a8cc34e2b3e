/*
 * Exposes the Transport held by the bound ConnectionState. An unset slot throws
 * IllegalStateException.
 */
package unnamed;

public final class ExtraInfoProvider implements Provider2 {
    private final InjectProvider connectionStateSlot;

    public ExtraInfoProvider(InjectProvider connectionStateSlot) {
        this.connectionStateSlot = connectionStateSlot;
    }

    @Override
    public final Object get() {
        InjectProvider connectionStateBinding = ((DelegatingProvider) this.connectionStateSlot).delegate;
        if (connectionStateBinding == null) {
            throw new IllegalStateException();
        }
        Transport transport = ((ConnectionState) connectionStateBinding.get()).transport;
        // getClass() forces a NullPointerException here, so get() never returns a null transport.
        transport.getClass();
        return transport;
    }
}
