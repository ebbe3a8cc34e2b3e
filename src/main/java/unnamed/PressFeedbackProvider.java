/*
 * Chooses the ElementsEventSink for press feedback from the current activity and the session
 * settings. get() reads the activity from its holder and walks the session's component
 * dependencies to build FeatureFlags from four configs. It then resolves the DevicePickerSettings
 * to use and wraps them, together with the session config Optional, in a DialogConfig. Both
 * candidate sinks are created on every call. The preferred sink is returned only for a
 * TracedFragment activity whose settings report enabled, and every other case gets the fallback.
 */
package unnamed;

import android.app.Activity;

import j$.util.Optional;

public final class PressFeedbackProvider implements Provider2 {
    private final InjectProvider activityHolder;
    private final InjectProvider sessionProvider;
    private final InjectProvider preferredSinkProvider;
    private final InjectProvider fallbackProvider;

    public PressFeedbackProvider(final InjectProvider activityProvider,
                                 final InjectProvider session,
                                 final InjectProvider preferred,
                                 final InjectProvider fallback) {
        this.activityHolder = activityProvider;
        this.sessionProvider = session;
        this.preferredSinkProvider = preferred;
        this.fallbackProvider = fallback;
    }

    @Override
    public final ElementsEventSink get() {
        final OptionalHolderProvider activityProvider = (OptionalHolderProvider) activityHolder;
        final OptionalHolder2 activityHolder = (OptionalHolder2) activityProvider.holder;
        final Activity activity = (Activity) activityHolder.value;

        // Fails fast, before any other provider is touched, when no activity is set.
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }

        // The session provider must be a ComponentDependencies whose components and dependency
        // objects have the concrete types cast below.
        final ComponentDependencies sessionDeps = (ComponentDependencies) sessionProvider;
        final ControllerComponents controllerComps = (ControllerComponents) sessionDeps.components;
        final ControllerDependencies controllerDeps = (ControllerDependencies) controllerComps.dependencies;

        final UiSystemsClientGlobalConfigProvider configProvider = (UiSystemsClientGlobalConfigProvider) controllerDeps.globalConfigProvider;
        final UiSystemsClientGlobalConfig config = configProvider.get();

        final ClientConfigProvider clientProvider = (ClientConfigProvider) controllerDeps.clientConfigProvider;
        final FlagValues clientConfig = clientProvider.get();

        final CreatorClientConfigProvider creatorProvider = (CreatorClientConfigProvider) controllerDeps.creatorConfigProvider;
        final CreatorClientConfig creatorConfig = creatorProvider.get();

        final ChannelInterceptorsProvider interceptorProvider = (ChannelInterceptorsProvider) controllerDeps.interceptorsProvider;
        final ChannelInterceptors interceptors = interceptorProvider.get();

        final FeatureFlags flags = new FeatureFlags(config, clientConfig, creatorConfig, interceptors);
        // The delegate provider's value becomes the settings. Optional.of throws
        // NullPointerException if that value is null, and the cast throws if it is not a
        // DevicePickerSettings.
        final Optional delegateOptional = Optional.of(((ProviderHolder13) controllerComps.providerHolder).provider.get());
        final DevicePickerSettings inherited = (DevicePickerSettings) delegateOptional.orElse(flags);

        final OptionalHolder2 configHolder = (OptionalHolder2) sessionDeps.configHolder;
        final Optional configHolderOptional = (Optional) configHolder.value;

        final DialogConfig dialogConfig = new DialogConfig(inherited, configHolderOptional);

        // Each provider must return the concrete sink class named in its cast, otherwise
        // ClassCastException is thrown here.
        final ElementsEventSink preferredSink = (PreferredElementsEventSink) preferredSinkProvider.get();
        final ElementsEventSink fallback = (DefaultElementsEventSink) fallbackProvider.get();

        // The preferred sink is only used for traced activities with the setting enabled.
        ElementsEventSink eventSink;
        if (activity instanceof TracedFragment) {
            eventSink = dialogConfig.settings.isEnabled() ? preferredSink : fallback;
        } else {
            eventSink = fallback;
        }

        // A provider that returns null surfaces here as a NullPointerException instead of as a
        // null sink.
        if (eventSink == null) {
            throw new NullPointerException();
        }

        return eventSink;
    }
}
