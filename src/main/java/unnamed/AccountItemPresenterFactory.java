/*
 * Builds a new AccountItemPresenter on every get() call from the injected providers. Several
 * providers are cast to concrete wrapper types so that get() can reach an inner delegate or field,
 * and those casts throw ClassCastException if other provider types are injected. The item holder
 * provider is passed through unresolved, so the presenter can create nested holders at bind time.
 * ButtonBinder and the icon resolver are built fresh on each call rather than taken from their
 * providers.
 */
package unnamed;

import android.app.Activity;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.SignInFlow;

public final class AccountItemPresenterFactory implements Provider2 {
    private final InjectProvider activityRef;
    private final InjectProvider signInFlowRef;
    private final InjectProvider accountControllerRef;
    private final InjectProvider imageLoaderRef;
    private final InjectProvider networkMonitorRef;
    private final InjectProvider identityProviderRef;
    private final InjectProvider itemHolderRef;
    private final InjectProvider clickTrackerRef;
    private final InjectProvider actionHandlerRef;
    private final InjectProvider itemActionsRef;
    private final InjectProvider commandProcessorRef;
    private final InjectProvider buttonBinderRef;
    private final InjectProvider iconResolverRef;
    private final InjectProvider eventLoggerRef;
    private final InjectProvider emptyPayloadRef;
    private final InjectProvider experimentsRef;

    /**
     * Arguments are stored by position in field declaration order. get() casts several of them, so
     * a provider passed in the wrong slot fails at that cast.
     */
    public AccountItemPresenterFactory(InjectProvider providerRef, InjectProvider providerRef2, InjectProvider providerRef3, InjectProvider providerRef4, InjectProvider providerRef5, InjectProvider providerRef6, InjectProvider providerRef7, InjectProvider providerRef8, InjectProvider providerRef9, InjectProvider providerRef10, InjectProvider providerRef11, InjectProvider providerRef12, InjectProvider providerRef13, InjectProvider providerRef14, InjectProvider providerRef15, InjectProvider providerRef16) {
        this.activityRef = providerRef;
        this.signInFlowRef = providerRef2;
        this.accountControllerRef = providerRef3;
        this.imageLoaderRef = providerRef4;
        this.networkMonitorRef = providerRef5;
        this.identityProviderRef = providerRef6;
        this.itemHolderRef = providerRef7;
        this.clickTrackerRef = providerRef8;
        this.actionHandlerRef = providerRef9;
        this.itemActionsRef = providerRef10;
        this.commandProcessorRef = providerRef11;
        this.buttonBinderRef = providerRef12;
        this.iconResolverRef = providerRef13;
        this.eventLoggerRef = providerRef14;
        this.emptyPayloadRef = providerRef15;
        this.experimentsRef = providerRef16;
    }

    @Override
    public final Object get() {
        // The activity sits in an optional holder inside the wrapper. An empty holder throws
        // IllegalStateException instead of building a presenter with no activity.
        Activity activity = (Activity) ((OptionalHolder2) ((ActivityProviderWrapper) this.activityRef).holder).value;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        SignInFlow signInFlow = (SignInFlow) this.signInFlowRef.get();
        InjectProvider providerRef = this.accountControllerRef;
        InjectProvider providerRef2 = this.imageLoaderRef;
        AccountController accountController = ((AccountHolderProvider) providerRef).get();
        ImageLoader imageLoader = (ImageLoader) providerRef2.get();
        DelegatingProvider providerRef3 = (DelegatingProvider) this.networkMonitorRef;
        // A delegating provider whose delegate has not been set throws IllegalStateException. The
        // identity provider below is reached through the same check.
        InjectProvider navRef = providerRef3.delegate;
        if (navRef == null) {
            throw new IllegalStateException();
        }
        NetworkMonitor navigationHandler = (NetworkMonitor) navRef.get();
        IdentityProviderSupplier identityProviderSupplier = (IdentityProviderSupplier) this.identityProviderRef;
        InjectProvider identityRef = ((DelegatingProvider) identityProviderSupplier.wrapperProvider).delegate;
        if (identityRef == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) identityRef.get();
        // Fails with NullPointerException if the identity delegate yields null.
        identityProvider.getClass();
        // Kept as a provider and not resolved, because the presenter asks it for a new holder for
        // each nested row.
        InjectProvider providerRef4 = this.itemHolderRef;
        ClickTracker clickTracker = (ClickTracker) this.clickTrackerRef.get();
        ActionHandler actionHandler = (ActionHandler) this.actionHandlerRef.get();
        ItemActions itemActions = (ItemActions) this.itemActionsRef.get();
        ExecutorLoaderTask executorLoaderTask = (ExecutorLoaderTask) this.commandProcessorRef.get();

        // A new ButtonBinder is built on each call from three providers held as fields of the
        // injected provider. That provider's own get() is not called.
        ClickActionListenerProvider clickActionListenerProvider = (ClickActionListenerProvider) this.buttonBinderRef;
        InjectProvider momentsUpsellOverlayControllerProvider = clickActionListenerProvider.momentsUpsellOverlayControllerProvider;
        InjectProvider adBlockerServiceV2Provider = clickActionListenerProvider.adBlockerServiceV2Provider;
        InjectProvider uploadArtistModuleProvider = clickActionListenerProvider.uploadArtistModuleProvider;
        ButtonBinder buttonBinder = new ButtonBinder((InjectProvider) uploadArtistModuleProvider, (InjectProvider) adBlockerServiceV2Provider, (InjectProvider) momentsUpsellOverlayControllerProvider);

        // The icon resolver is also built on each call: an EnumMapSource from the nested provider
        // chain is wrapped in a PlaybackIconMap and then in a StateHolder2.
        StateHolderFactory2 providerRef8 = (StateHolderFactory2) this.iconResolverRef;
        HolderFactory3 holderFactory3 = (HolderFactory3) providerRef8.source;
        EnumMapSource enumMapSource = ((ProfileComponentProvider) holderFactory3.provider).get();
        PlaybackIconMap playbackIconMap = new PlaybackIconMap(enumMapSource);
        StateHolder2 iconResolver = new StateHolder2(playbackIconMap);

        InjectProvider providerRef12 = this.eventLoggerRef;
        EventLogger2 eventLogger2 = (EventLogger2) providerRef12.get();
        EmptyPayload emptyPayload = (EmptyPayload) this.emptyPayloadRef.get();
        InjectProvider providerRef14 = this.experimentsRef;
        ExperimentsHolder experimentsHolder = (ExperimentsHolder) providerRef14;
        FlagValuesProvider flagValuesProvider = experimentsHolder.get();

        return new AccountItemPresenter(activity, signInFlow, accountController, imageLoader, navigationHandler, identityProvider, providerRef4, clickTracker, actionHandler, itemActions, executorLoaderTask, buttonBinder, iconResolver, eventLogger2, flagValuesProvider);
    }
}
