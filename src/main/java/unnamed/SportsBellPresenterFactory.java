/*
 * Builds SportsBellPresenter instances from injected providers, taking fresh values from each
 * provider on every create call. The view, model and context come from the caller, and all other
 * dependencies come from the providers, each checked for null before construction.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class SportsBellPresenterFactory {
    private final Provider repositoryProvider;
    private final Provider thumbnailLoaderProvider;
    private final Provider commandResolverProvider;
    private final Provider dialogShowerProvider;
    private final Provider configProviderProvider;
    private final Provider resourceProviderProvider;

    public SportsBellPresenterFactory(Provider repositoryProvider, Provider thumbnailLoaderProvider, Provider commandResolverProvider, Provider dialogShowerProvider, Provider configProviderProvider, Provider resourceProviderProvider) {
        // Calling getClass throws NullPointerException on a null provider. The command resolver
        // and dialog providers are not checked here.
        repositoryProvider.getClass();
        this.repositoryProvider = repositoryProvider;
        thumbnailLoaderProvider.getClass();
        this.thumbnailLoaderProvider = thumbnailLoaderProvider;
        this.commandResolverProvider = commandResolverProvider;
        this.dialogShowerProvider = dialogShowerProvider;
        configProviderProvider.getClass();
        this.configProviderProvider = configProviderProvider;
        resourceProviderProvider.getClass();
        this.resourceProviderProvider = resourceProviderProvider;
    }

    /**
     * Throws IllegalStateException if either delegating provider has no delegate yet, so the
     * delegates must be set before the first create.
     */
    public final SportsBellPresenter create(StateView buttonView, UnpluggedBellFollowEntityData model, Context context) {
        BellFollowHandler repository = (BellFollowHandler) this.repositoryProvider.get();
        repository.getClass();
        TooltipStepController thumbnailLoader = (TooltipStepController) this.thumbnailLoaderProvider.get();
        thumbnailLoader.getClass();
        // Assumes the command resolver provider is a DelegatingProvider; any other Provider causes
        // a ClassCastException.
        InjectProvider commandResolverRef = ((DelegatingProvider) this.commandResolverProvider).delegate;
        if (commandResolverRef != null) {
            CommandResolver commandResolver = (CommandResolver) commandResolverRef.get();
            commandResolver.getClass();
            InjectProvider dialogShowerRef = ((DelegatingProvider) this.dialogShowerProvider).delegate;
            if (dialogShowerRef != null) {
                NavigationController dialogShower = (NavigationController) dialogShowerRef.get();
                dialogShower.getClass();
                NotificationHelper3 configProvider = (NotificationHelper3) this.configProviderProvider.get();
                configProvider.getClass();
                ResourceProvider resourceProvider = (ResourceProvider) this.resourceProviderProvider.get();
                resourceProvider.getClass();
                // The context is checked last, after every provider has already been queried.
                context.getClass();
                return new SportsBellPresenter(repository, thumbnailLoader, commandResolver, dialogShower, configProvider, resourceProvider, buttonView, model, context);
            }
        }
        throw new IllegalStateException();
    }
}
