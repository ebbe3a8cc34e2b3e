/*
 * Creates a TimestampedItemConverter for a given instant from three injected providers, each of
 * which must be non-null at construction. Each create call requires a non-null instant. It unwraps
 * the providers into a fresh action handler holder, a fresh layout helper wrapper and the context.
 */
package unnamed;

import android.content.Context;

import j$.time.Instant;

import java.util.Objects;

import javax.inject.Provider;

public final class TimestampedItemConverterFactory {
    private final Provider contextProvider;
    private final Provider actionHandlersProvider;
    private final Provider layoutHelperProvider;

    public TimestampedItemConverterFactory(Provider contextProvider, Provider actionHandlersProvider, Provider layoutHelperProvider) {
        this.contextProvider = Objects.requireNonNull(contextProvider);
        this.actionHandlersProvider = Objects.requireNonNull(actionHandlersProvider);
        this.layoutHelperProvider = Objects.requireNonNull(layoutHelperProvider);
    }

    public final TimestampedItemConverter create(Instant instant) {
        Objects.requireNonNull(instant);
        // The casts require these concrete provider types; any other type throws
        // ClassCastException.
        InjectProvider handlersProvider = ((ProviderHolderFactory10) actionHandlersProvider).provider;
        ProviderHolder23 actionHandlers = new ProviderHolder23(handlersProvider);
        InjectProvider layoutProvider = ((ProviderWrapperFactory2) this.layoutHelperProvider).providerSource;
        ProviderWrapper3 layoutHelper = new ProviderWrapper3(layoutProvider);
        // The context is read through nested fields of the context provider instead of by calling
        // get.
        Context context = ((bufy) this.contextProvider).a.a;
        return new TimestampedItemConverter(instant, context, actionHandlers, layoutHelper);
    }
}
