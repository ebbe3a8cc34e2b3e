/*
 * Returns the value field of the config details in the current response's network config. A
 * default block or default details is substituted when either is absent.
 */
package unnamed;

public final class ConfigStringProvider implements Provider2 {
    public final InjectProvider provider;

    public ConfigStringProvider(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        InjectProvider delegate = ((DelegatingProvider) ((ImageLoadConfigProvider) this.provider).holder).delegate;
        // The holder's delegate must be bound before get is called; an unbound one throws
        // IllegalStateException.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ResponseHolder responseHolder = (ResponseHolder) delegate.get();
        ConfigBlock block = responseHolder.getNetworkConfig().block;

        if (block == null) {
            block = ConfigBlock.defaultInstance;
        }

        ConfigDetails details = block.details;
        if (details == null) {
            details = ConfigDetails.defaultInstance;
        }

        details.getClass();
        return details.value;
    }
}
