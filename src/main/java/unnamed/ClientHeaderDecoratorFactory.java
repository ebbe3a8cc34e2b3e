/*
 * On each get(), a new ClientNameHeaderDecorator is built from the application Context held by the
 * context provider and the ClientInfo held inside the executor config from the data provider. Both
 * providers are cast to concrete types, so any other provider type fails with ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class ClientHeaderDecoratorFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider dataProvider;

    public ClientHeaderDecoratorFactory(InjectProvider contextProvider, InjectProvider dataProvider) {
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public final Object get() {
        bufy contextProvider = (bufy) this.contextProvider;
        bufw appContext = contextProvider.a;
        Context context = appContext.a;

        ExecutorConfigProvider dataProvider = (ExecutorConfigProvider) this.dataProvider;
        ExecutorConfig executorConfig = (ExecutorConfig) dataProvider.executorConfigProvider.get();

        // These getClass() calls are null checks: a missing config or client info throws
        // NullPointerException before the decorator is created.
        executorConfig.getClass();

        ClientInfo clientInfo = executorConfig.config;
        clientInfo.getClass();

        ClientNameHeaderDecorator headerDecorator = new ClientNameHeaderDecorator(context, clientInfo);

        return headerDecorator;
    }
}
