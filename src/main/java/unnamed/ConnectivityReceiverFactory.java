/*
 * Provider that returns the receiver from its inner provider, failing with NullPointerException if
 * that is null.
 */
package unnamed;

public final class ConnectivityReceiverFactory implements Provider2 {
    private final InjectProvider receiverProvider;

    public ConnectivityReceiverFactory(InjectProvider delegateProvider) {
        this.receiverProvider = delegateProvider;
    }

    @Override
    public final Object get() {
        ConnectivityReceiver receiver = (ConnectivityReceiver) this.receiverProvider.get();
        // getClass serves as the null check.
        receiver.getClass();
        return receiver;
    }
}
