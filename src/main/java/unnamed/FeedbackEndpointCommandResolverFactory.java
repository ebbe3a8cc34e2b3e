/*
 * Provides a new FeedbackEndpointCommandResolver on each get(), resolving its dependencies from
 * the injected providers at that moment. The endpoint provider is passed through unresolved,
 * because the resolver casts it to DelegatingProvider and reads its delegate later. Since the
 * resolver's constructor subscribes to the activity lifecycle, each call also creates a new
 * subscription.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;

public final class FeedbackEndpointCommandResolverFactory implements Provider2 {
    private final InjectProvider executorProvider;
    private final InjectProvider endpointProvider;
    private final InjectProvider errorFormatterProvider;
    private final InjectProvider playerSessionProvider;
    private final InjectProvider lifecycleProvider;
    private final InjectProvider atasProvider;
    private final InjectProvider clientContextProvider;

    public FeedbackEndpointCommandResolverFactory(InjectProvider lifecycleProvider, InjectProvider clientContextProvider, InjectProvider endpointProvider, InjectProvider errorFormatterProvider, InjectProvider executorProvider, InjectProvider atasProvider, InjectProvider playerSessionProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.clientContextProvider = clientContextProvider;
        this.endpointProvider = endpointProvider;
        this.errorFormatterProvider = errorFormatterProvider;
        this.executorProvider = executorProvider;
        this.atasProvider = atasProvider;
        this.playerSessionProvider = playerSessionProvider;
    }

    @Override
    public final Object get() {
        FragmentActivity activity = (FragmentActivity) this.lifecycleProvider.get();
        SessionDependencies clientContext = (SessionDependencies) this.clientContextProvider.get();
        ProviderHolder2 errorFormatterHolder = (ProviderHolder2) this.errorFormatterProvider;
        // The error formatter is not fetched through get(): the provider is cast to
        // ProviderHolder2 and the instance comes from getOrCreate on its optional holder's
        // ProviderMap, with the wrapped provider's get as the factory.
        ErrorReporter errorFormatter = (ErrorReporter) ((ProviderMap) ((OptionalHolder2) errorFormatterHolder.optionalHolder).value).getOrCreate(errorFormatterHolder.provider::get);

        Executor callbackExecutor = (Executor) this.executorProvider.get();
        // The player holder is consumed by the resolver constructor's lifecycle subscription and
        // not stored in a field.
        PlayerHolder player = (PlayerHolder) this.atasProvider.get();
        LocationCard playerSession = (LocationCard) this.playerSessionProvider.get();

        return new FeedbackEndpointCommandResolver(activity, clientContext, this.endpointProvider, errorFormatter, callbackExecutor, player, playerSession);
    }
}
