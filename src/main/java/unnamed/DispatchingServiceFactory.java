/*
 * Builds a DispatchingService on each get() from an ExecutorHandle and an immutable one-element
 * list of handler sources.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class DispatchingServiceFactory implements Provider2 {
    private final InjectProvider executorProvider;
    private final InjectProvider mapProvider;

    public DispatchingServiceFactory(InjectProvider executorProvider, InjectProvider mapProvider) {
        this.executorProvider = executorProvider;
        this.mapProvider = mapProvider;
    }

    @Override
    public final Object get() {
        // The executor comes from the executorSource field of executorProvider cast to
        // SmartLoggingPayloadLogger, not from a get() on executorProvider itself.
        Executor executor = (Executor) ((SmartLoggingPayloadLogger) this.executorProvider).executorSource.get();
        ExecutorHandle executorHandle = new ExecutorHandle(executor);
        Map map = ((ProviderMapResolver) this.mapProvider).get();
        ArrayList list = new ArrayList();
        // A null map throws NullPointerException here, before any service is built.
        list.add(new HandlerMapSource(Objects.requireNonNull(map)));
        return new DispatchingService(executorHandle, ImmutableList.copyOf(list));
    }
}
