/*
 * Builds one FollowButtonPresenter per call by pulling dependencies from injected providers and
 * pairing them with the caller's view, renderer and context. Four of the five providers are
 * null-checked at construction, and every dependency and argument is null-checked on each create
 * call.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class FollowButtonPresenterFactory {
    private final Provider endpointResolverProvider;
    private final Provider loggerProvider;
    private final Provider entityStoreProvider;
    private final Provider dvrHandlerProvider;
    private final Provider activityProvider;

    public FollowButtonPresenterFactory(Provider endpointResolverProvider, Provider loggerProvider, Provider entityStoreProvider, Provider dvrHandlerProvider, Provider activityProvider) {
        this.endpointResolverProvider = endpointResolverProvider;
        loggerProvider.getClass();
        this.loggerProvider = loggerProvider;
        entityStoreProvider.getClass();
        this.entityStoreProvider = entityStoreProvider;
        dvrHandlerProvider.getClass();
        this.dvrHandlerProvider = dvrHandlerProvider;
        activityProvider.getClass();
        this.activityProvider = activityProvider;
    }

    public final FollowButtonPresenter create(FollowView followButtonView, MediaItemInput renderer, Context context) {
        // The endpoint resolver comes through a delegating provider whose delegate must be set
        // before create runs, otherwise IllegalStateException is thrown.
        InjectProvider delegate = ((DelegatingProvider) this.endpointResolverProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        EndpointResolver endpointResolver = (EndpointResolver) delegate.get();
        // Each getClass call acts as a null check, throwing NullPointerException for a missing
        // dependency or argument.
        endpointResolver.getClass();
        TooltipStepController logger = (TooltipStepController) loggerProvider.get();
        logger.getClass();
        ResourceProvider resourceProvider = (ResourceProvider) this.entityStoreProvider.get();
        resourceProvider.getClass();
        DvrRecordingHandler dvrHandler = (DvrRecordingHandler) dvrHandlerProvider.get();
        dvrHandler.getClass();
        EnumMapSource hostActivity = ((ProfileComponentProvider) ((HolderFactory3) activityProvider).provider).get();
        new PlaybackIconMap(hostActivity);
        followButtonView.getClass();
        renderer.getClass();
        context.getClass();
        // Following the constructor's parameter order, the resource provider becomes the
        // presenter's menu handler and the recording handler becomes its entity store.
        return new FollowButtonPresenter(endpointResolver, logger, resourceProvider, dvrHandler, followButtonView, renderer, context);
    }
}
