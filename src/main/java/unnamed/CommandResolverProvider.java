/*
 * Builds a new CommandResolverBridge on each get. It uses the ActionHandler2 from the supplier's
 * delegate, the weak-reference flag and a freshly built default CommandContext2.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import com.google.common.base.Optional;
import java.util.Objects;

public final class CommandResolverProvider implements Provider2 {
    private final InjectProvider commandResolverSupplier;
    private final InjectProvider weakReferenceFlagSupplier;

    public CommandResolverProvider(InjectProvider commandResolverSupplier, InjectProvider weakReferenceFlagSupplier) {
        this.commandResolverSupplier = commandResolverSupplier;
        this.weakReferenceFlagSupplier = weakReferenceFlagSupplier;
    }

    @Override
    public final Object get() {
        // The supplier must be a DelegatingProvider whose delegate is already set; an unset
        // delegate throws IllegalStateException.
        InjectProvider delegate = ((DelegatingProvider) this.commandResolverSupplier).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ActionHandler2 dispatcher = (ActionHandler2) delegate.get();
        Object flag = ((WrappedProvider) this.weakReferenceFlagSupplier).provider.get();
        // A null flag throws here, so the bridge always receives a present Optional.
        Optional useWeakReference = Optional.of(Objects.requireNonNull(flag));
        ConfigurableTarget builder = new ConfigurableTarget();
        ConversionContext defaultContext = ConversionContext.DEFAULT;
        if (defaultContext == null) {
            throw new NullPointerException("Null conversionContext");
        }
        builder.conversionContext = defaultContext;
        builder.itemIndex = -1;
        builder.sectionIndex = -1;
        builder.setFlags = 3;
        ImmutableMap.Builder extrasBuilder = builder.extrasBuilder;
        // Guava's buildKeepingLast keeps the last value for a repeated key, where build would
        // throw.
        builder.extras = extrasBuilder.buildKeepingLast();
        CommandContext2 context = builder.build();
        return new CommandResolverBridge(dispatcher, context, useWeakReference);
    }
}
