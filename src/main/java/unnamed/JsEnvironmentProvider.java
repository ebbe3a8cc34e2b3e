/*
 * Builds a new JsCommandHandler on each get. It copies five providers from the
 * CommandHandlerProviders bindings into a CommandHandlerModule, then reads the environment, the
 * byte store and three flags back from that module. The command resolver supplier is wrapped in a
 * dagger Lazy, and the handler calls its get later, when ExecuteFunctionTask runs.
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.android.libraries.elements.interfaces.JSEnvironment;

import java.util.Objects;

import javax.inject.Provider;
import dagger.Lazy;

public final class JsEnvironmentProvider implements Provider2 {
    private final InjectProvider bindings;
    private final InjectProvider commandResolverSupplier;

    public JsEnvironmentProvider(InjectProvider bindings, InjectProvider commandResolverSupplier) {
        this.bindings = bindings;
        this.commandResolverSupplier = commandResolverSupplier;
    }

    @Override
    public final Object get() {
        // bindings must be a CommandHandlerProviders instance, or the cast throws.
        CommandHandlerProviders bindings = (CommandHandlerProviders) this.bindings;
        InjectProvider weakResolverFlagProvider = bindings.weakResolverFlagProvider;
        InjectProvider elementsConfigFlagProvider = bindings.elementsConfigFlagProvider;
        InjectProvider eventsFlagProvider = bindings.eventsFlagProvider;
        InjectProvider byteStoreProvider = bindings.byteStoreProvider;
        InjectProvider environmentProvider = bindings.environmentProvider;
        CommandHandlerModule module = new CommandHandlerModule(environmentProvider, byteStoreProvider,
                eventsFlagProvider, elementsConfigFlagProvider, weakResolverFlagProvider);
        Provider environmentFactory = module.environmentProvider;
        Lazy commandResolver = ScopedProvider.lazy(this.commandResolverSupplier);
        // The environment provider must be a DelegatingProvider with its delegate set; otherwise
        // IllegalStateException is thrown.
        InjectProvider environmentDelegate = ((DelegatingProvider) environmentFactory).delegate;
        if (environmentDelegate == null) {
            throw new IllegalStateException();
        }
        JSEnvironment environment = (JSEnvironment) environmentDelegate.get();
        Objects.requireNonNull(environment);
        // The byte store provider is passed on unread; ExecuteFunctionTask reads it through
        // WrappedProvider on each run.
        Provider byteStore = module.byteStoreProvider;
        Objects.requireNonNull(commandResolver);
        Object eventsFlag = ((WrappedProvider) module.eventsFlagProvider).provider.get();
        // Each flag must be non-null and is wrapped as a present Optional, so JsCommandHandler's
        // get calls on these cannot fail for absence.
        Optional eventsEnabled = Optional.of(Objects.requireNonNull(eventsFlag));
        Object elementsConfigFlag = ((WrappedProvider) module.elementsConfigFlagProvider).provider.get();
        Optional useElementsConfig = Optional.of(Objects.requireNonNull(elementsConfigFlag));
        Object weakResolverFlag = ((WrappedProvider) module.weakResolverFlagProvider).provider.get();
        Optional useWeakResolver = Optional.of(Objects.requireNonNull(weakResolverFlag));
        return new JsCommandHandler(environment, byteStore, commandResolver, eventsEnabled, useElementsConfig, useWeakResolver);
    }
}
