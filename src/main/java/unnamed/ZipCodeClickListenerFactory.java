/*
 * Provider2 that wraps its single injected provider in a new ZipCodeClickListenerHolder on every
 * get call.
 */
package unnamed;

public final class ZipCodeClickListenerFactory implements Provider2 {
    public final InjectProvider provider;

    public ZipCodeClickListenerFactory(final InjectProvider provider) {
        super();
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new ZipCodeClickListenerHolder(provider);
    }
}
