/*
 * Supplies a StreamChannel by wrapping the held provider in a ScopedProvider lazy on each get call
 * and resolving it, failing with NullPointerException when the result is null.
 */
package unnamed;

import dagger.Lazy;

public final class RequestConfigProvider implements Provider2 {
    public final InjectProvider provider;

    public RequestConfigProvider(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Lazy lazyProvider = ScopedProvider.lazy(this.provider);
        StreamChannel scheduler = (StreamChannel) lazyProvider.get();
        if (scheduler == null) {
            throw new NullPointerException();
        }
        return scheduler;
    }
}
