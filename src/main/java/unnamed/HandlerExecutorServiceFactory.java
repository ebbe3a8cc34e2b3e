/*
 * Provider that builds a new HandlerScheduledExecutorService from an injected TimeSource and a
 * Handler that HandlerFactory.createHandler makes from an Optional cached inside the handler
 * provider.
 */
package unnamed;

import com.google.common.base.Optional;

import android.os.Handler;

import java.util.Objects;

public final class HandlerExecutorServiceFactory implements Provider2 {
    private final InjectProvider clockProvider;
    private final InjectProvider handlerProvider;
    public HandlerExecutorServiceFactory(
            InjectProvider clockProvider,
            InjectProvider handlerProvider) {
        this.clockProvider = clockProvider;
        this.handlerProvider = handlerProvider;
    }
    @Override
    public final Object get() {
        TimeSource clock = (TimeSource) clockProvider.get();
        // The handler provider is not called; its cached Optional is read through casts to
        // MainHandlerProvider2 and CachedInstance, which fail with ClassCastException for other
        // types.
        Handler handler = HandlerFactory.createHandler(
                (Optional) ((CachedInstance) ((MainHandlerProvider2) handlerProvider).handlerSource).instance);
        // A null handler is rejected here rather than on the first post.
        Objects.requireNonNull(handler);
        return new HandlerScheduledExecutorService(clock, handler);
    }
}
