package unnamed;

import com.google.android.libraries.elements.interfaces.JSEnvironment;

import java.util.Objects;

import javax.inject.Provider;

public final class JsEnvironmentProvider implements bugp {
    private final bugu bindings;
    private final bugu commandResolverSupplier;

    public JsEnvironmentProvider(bugu bindings, bugu commandResolverSupplier) {
        this.bindings = bindings;
        this.commandResolverSupplier = commandResolverSupplier;
    }

    /**
     * Assembles a JsCommandHandler. The command resolver is passed on as the budf from bugo.a, not
     * as a dispatcher.
     */
    @Override
    public final Object get() {
        CommandHandlerProviders bindings = (CommandHandlerProviders) this.bindings;
        bugu weakResolverFlagProvider = bindings.weakResolverFlagProvider;
        bugu elementsConfigFlagProvider = bindings.elementsConfigFlagProvider;
        bugu eventsFlagProvider = bindings.eventsFlagProvider;
        bugu byteStoreProvider = bindings.byteStoreProvider;
        bugu environmentProvider = bindings.environmentProvider;
        CommandHandlerModule module = new CommandHandlerModule(environmentProvider, byteStoreProvider,
                eventsFlagProvider, elementsConfigFlagProvider, weakResolverFlagProvider);
        Provider environmentFactory = module.environmentProvider;
        budf commandResolver = bugo.a(this.commandResolverSupplier);
        bugu environmentDelegate = ((bugn) environmentFactory).a;
        // Throws IllegalStateException when the environment delegate has not been assigned.
        if (environmentDelegate == null) {
            throw new IllegalStateException();
        }
        JSEnvironment environment = (JSEnvironment) environmentDelegate.get();
        Objects.requireNonNull(environment);
        Provider byteStore = module.byteStoreProvider;
        Objects.requireNonNull(commandResolver);
        Object eventsFlag = ((ValueHolder3) module.eventsFlagProvider).delegate.get();
        // Each flag value must be non-null, or requireNonNull throws before the handler is built.
        // The handler reads the events and elements-config flags once; the weak-resolver flag is
        // handed to every bridge it creates.
        bact eventsEnabled = new bact(Objects.requireNonNull(eventsFlag));
        Object elementsConfigFlag = ((ValueHolder3) module.elementsConfigFlagProvider).delegate.get();
        bact useElementsConfig = new bact(Objects.requireNonNull(elementsConfigFlag));
        Object weakResolverFlag = ((ValueHolder3) module.weakResolverFlagProvider).delegate.get();
        bact useWeakResolver = new bact(Objects.requireNonNull(weakResolverFlag));
        return new JsCommandHandler(environment, byteStore, commandResolver, eventsEnabled, useElementsConfig, useWeakResolver);
    }
}
