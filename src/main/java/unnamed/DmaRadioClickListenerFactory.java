/*
 * Provider2 that wraps its single injected provider in a new DmaRadioClickListenerHolder on every
 * get call.
 */
package unnamed;

public final class DmaRadioClickListenerFactory implements Provider2 {
    public final InjectProvider provider;

    public DmaRadioClickListenerFactory(final InjectProvider provider) {
        super();
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new DmaRadioClickListenerHolder(provider);
    }
}
