/*
 * Assembles a ConfigManager from six injected factories each time get() is called. Some
 * dependencies are read straight out of holder fields by casting the factory objects to concrete
 * types (ContextHolder, ClockContextFactory, OptionalHolder2, ProviderPair), so each of those
 * constructor arguments must be that exact type or get() throws ClassCastException. Only the
 * handler, clock and executor are resolved through get(). The clock factory supplies both its own
 * context and a TimeSource, which are joined into a ClockContext.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.Executor;
import dagger.Lazy;

public final class AdPingServiceProvider implements Provider2 {
    private final InjectProvider contextFactory;
    private final InjectProvider handlerFactory;
    private final InjectProvider contextHolderFactory;
    private final InjectProvider executorFactory;
    private final InjectProvider executorProvider;
    private final InjectProvider configFactory;

    public AdPingServiceProvider(InjectProvider dependency, InjectProvider dependency2, InjectProvider dependency3, InjectProvider dependency4, InjectProvider dependency5, InjectProvider dependency6) {
        this.contextFactory = dependency;
        this.handlerFactory = dependency2;
        this.contextHolderFactory = dependency3;
        this.executorFactory = dependency4;
        this.executorProvider = dependency5;
        this.configFactory = dependency6;
    }

    @Override
    public final Object get() {
        // The app context is taken from the holder's field, so no provider call is made to obtain
        // it.
        Context context = ((ContextHolder) this.contextFactory).holder.context;
        ClockContextFactory clockContextFactory = (ClockContextFactory) this.contextHolderFactory;
        Context factoryContext = ((ContextHolder) clockContextFactory.contextHolder).holder.context;
        
        InjectProvider clockProvider = clockContextFactory.clockProvider;
        // The handler factory is wrapped as a dagger Lazy and resolved only inside the constructor
        // call at the end.
        Lazy handlerProvider = ScopedProvider.lazy(this.handlerFactory);
        TimeSource clock = (TimeSource) clockProvider.get();
        ClockContext clockContext = new ClockContext(factoryContext, clock);
        
        Executor executor = (Executor) this.executorFactory.get();
        Object obj2 = ((OptionalHolder2) this.configFactory).value;
        
        SettingsHolder settings = ((ProviderPair) this.executorProvider).get();
        ConfigLogger configLogger = (ConfigLogger) obj2;
        
        return new ConfigManager(context, (Handler) handlerProvider.get(), clockContext, executor, settings, configLogger);
    }
}
