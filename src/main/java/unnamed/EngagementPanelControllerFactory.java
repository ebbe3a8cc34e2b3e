/*
 * Builds an ActionBarPresenter from injected providers. get() reads the activity from a holder and
 * fails if it is null. It then assembles a DefaultTypographyStyler from settings, a lazy context
 * and a client context, and a ClickActionListenerFactory from three dependencies. Several provider
 * results are obtained along the way and not kept. The handler source must carry a delegate, or an
 * IllegalStateException is thrown before the presenter is built.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;

import j$.util.Objects;
import j$.util.Optional;
import dagger.Lazy;

public final class EngagementPanelControllerFactory implements Provider2 {
    private final InjectProvider activitySource;
    private final InjectProvider presenterSource;
    private final InjectProvider controllerSource;
    private final InjectProvider pillSource;
    private final InjectProvider syncSource;
    private final InjectProvider fragmentSource;
    private final InjectProvider handlerSource;
    private final InjectProvider panelSource;
    private final InjectProvider modelSource;
    private final InjectProvider factorySource;

    public EngagementPanelControllerFactory(InjectProvider activitySource, InjectProvider presenterSource, InjectProvider controllerSource, InjectProvider pillSource, InjectProvider syncSource, InjectProvider fragmentSource, InjectProvider handlerSource, InjectProvider panelSource, InjectProvider modelSource, InjectProvider factorySource) {
        this.activitySource = activitySource;
        this.presenterSource = presenterSource;
        this.controllerSource = controllerSource;
        this.pillSource = pillSource;
        this.syncSource = syncSource;
        this.fragmentSource = fragmentSource;
        this.handlerSource = handlerSource;
        this.panelSource = panelSource;
        this.modelSource = modelSource;
        this.factorySource = factorySource;
    }

    @Override // Provider2
    public final Object get() {
        // The activity is read from an optional holder. A null value here leads to the
        // IllegalStateException at the end of the method.
        Activity activity = (Activity) ((OptionalHolder2) ((ActivityProvider) this.activitySource).holder).value;
        if (activity != null) {
            ProfileComponent component = ((ProfileComponentProvider) ((HolderFactory3) ((StateHolderFactory2) this.presenterSource).source).provider).get();
            new ProfileComponentWrapper(component);
            final TypographyStylerProvider typographyStylerProvider = (TypographyStylerProvider) this.controllerSource;
            ControllerComponents controllerComponents = (ControllerComponents) typographyStylerProvider.moduleProvider;
            ButtonModule buttonModule = (ButtonModule) controllerComponents.buttonModule;
            // FeatureFlags is built eagerly from four configs of the button module before the
            // holder's own settings are consulted.
            final FeatureFlags featureFlags = new FeatureFlags(((UiSystemsConfigProvider) buttonModule.uiSystemsConfigProvider).get(), ((CxClientContextProvider) buttonModule.cxClientContextProvider).get(), ((CreatorClientConfigProvider) buttonModule.creatorConfigProvider).get(), ((ChannelSetupProvider) buttonModule.channelSetupProvider).get());
            // Optional.of throws NullPointerException if the holder's provider returns null. The
            // chosen value must be a DevicePickerSettings, or the cast fails.
            DevicePickerSettings typographyStylerImpl = (DevicePickerSettings) Optional.of(((ProviderHolder13) controllerComponents.featureFlagHolder).provider.get()).orElse(featureFlags);
            Objects.requireNonNull(typographyStylerImpl);
            InjectProvider provider = typographyStylerProvider.contextProvider;
            // A dagger Lazy defers resolving the context provider until get() is called on it.
            Lazy lazy = ScopedProvider.lazy(provider);
            final CxClientContext cxClientContext = ((CxClientContextProvider) typographyStylerProvider.settingsProvider).get();
            DefaultTypographyStyler defaultTypographyStyler = new DefaultTypographyStyler(typographyStylerImpl, lazy, cxClientContext);
            final CxClientProvider cxClientProvider = (CxClientProvider) this.pillSource;
            cxClientProvider.get();
            final ClickActionListenerProvider clickActionListenerProvider = (ClickActionListenerProvider) this.syncSource;
            // The factory receives the provider's three dependency fields as they are, without
            // resolving them.
            ClickActionListenerFactory clickActionListenerFactory = new ClickActionListenerFactory(clickActionListenerProvider.firstDependency, clickActionListenerProvider.secondDependency, clickActionListenerProvider.thirdDependency);
            FragmentActivity elementsActivity = (FragmentActivity) this.fragmentSource.get();
            DelegatingProvider delegateFactory = (DelegatingProvider) this.handlerSource;
            InjectProvider delegate = delegateFactory.delegate;
            // A null delegate ends in an IllegalStateException without a message. Only when a
            // delegate exists are the config holder, the interaction logger and the remaining
            // providers touched.
            if (delegate != null) {
                ConfigHolder configHolder = (ConfigHolder) delegate.get();
                InteractionHolder interactionHolder = (InteractionHolder) this.panelSource;
                InteractionLoggerSource interactionLoggerInitializer = (InteractionLoggerSource) ((OptionalHolder2) interactionHolder.holder).value;
                interactionLoggerInitializer.create(false);
                ((CxClientContextProvider) this.modelSource).get();
                ((ClientFactoryProvider) this.factorySource).get();
                // Only the activity, the styler and the listener factory reach the presenter. The
                // config holder and the other resolved values are not passed on.
                return new ActionBarPresenter(activity, defaultTypographyStyler, clickActionListenerFactory);
            }
            throw new IllegalStateException();
        }
        throw new IllegalStateException("Attempted use of the activity when it is null");
    }
}
