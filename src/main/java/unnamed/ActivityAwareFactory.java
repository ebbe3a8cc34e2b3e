/*
 * Builds a new ElementsDialogController on each get() call from eight injected providers. It first
 * requires the activity held by the activity provider. It then derives dialog flags, which are the
 * override when its provider yields one and otherwise defaults built from device, client, settings
 * and experiment config, and pairs them with the dialog Optional in a DialogConfig. The identity,
 * account and logger bindings are read through delegating providers whose delegate must already be
 * set. Every call reads all the providers again, so each controller gets fresh values.
 */
package unnamed;

import android.app.Activity;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.android.libraries.youtube.net.identity.AccountIdResolver;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import j$.util.Optional;

public final class ActivityAwareFactory implements Provider2 {

    /**
     * All fields but tekProvider are cast to a concrete provider type in get(), so a provider of
     * another type makes get() fail with ClassCastException.
     */
    private final InjectProvider activityHolder;
    private final InjectProvider identityProviderHolder;
    private final InjectProvider accountResolverHolder;
    private final InjectProvider clientProvider;
    private final InjectProvider tekProvider;
    private final InjectProvider optionalProvider;
    private final InjectProvider loggerHolder;
    private final InjectProvider stateProvider;

    /**
     * The arguments come in a different order from the field declarations: the second argument is
     * the state provider and the sixth becomes tekProvider.
     */
    public ActivityAwareFactory(InjectProvider activityProvider, InjectProvider stateProvider, InjectProvider identityProviderSupplier, InjectProvider accountResolverProvider, InjectProvider clientProviderImpl, InjectProvider sinkProvider, InjectProvider optionalProvider, InjectProvider loggerProvider) {
        this.activityHolder = activityProvider;
        this.stateProvider = stateProvider;
        this.identityProviderHolder = identityProviderSupplier;
        this.accountResolverHolder = accountResolverProvider;
        this.clientProvider = clientProviderImpl;
        this.tekProvider = sinkProvider;
        this.optionalProvider = optionalProvider;
        this.loggerHolder = loggerProvider;
    }

    @Override
    public final Object get() {
        // The activity is read straight from the holder's value, so get() only succeeds while an
        // activity is set there.
        Activity activity = (Activity) ((OptionalHolder2) ((ActivityProvider) activityHolder).instanceHolder).value;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        DialogSource holder = (DialogSource) stateProvider;
        DialogFlagsProvider flagsProvider = (DialogFlagsProvider) holder.flagsProvider;
        DefaultDialogFlagsFactory flagsFactory = (DefaultDialogFlagsFactory) flagsProvider.defaultFactory;
        // The default flags are built on every call, even when the override below supplies the
        // flags.
        DeviceConfig deviceConfig = ((DeviceConfigProvider) flagsFactory.deviceConfigProvider).get();
        ClientConfig flagsClientConfig = ((ClientConfigProviderB) flagsFactory.clientConfigProvider).get();
        ClientSettingsStore clientSettings = ((ClientSettingsProvider) flagsFactory.clientSettingsProvider).get();
        ClientExperiments clientExperiments = ((ClientExperimentsProvider) flagsFactory.clientExperimentsProvider).get();
        DefaultDialogFlags defaultFlags = new DefaultDialogFlags(deviceConfig, flagsClientConfig, clientSettings, clientExperiments);
        // The override provider's value is used when it is non-null; otherwise the defaults built
        // above are used.
        DialogFlags flags = (DialogFlags) Optional.ofNullable(((ProviderHolder13) flagsProvider.overrideHolder).provider.get()).orElse(defaultFlags);
        flags.getClass();
        Optional dialogOptional = (Optional) ((OptionalHolder2) holder.optionalHolder).value;
        DialogConfig config = new DialogConfig(flags, dialogOptional);
        // An unset delegate throws IllegalStateException before any controller is made, and the
        // account resolver and logger lookups below follow the same rule.
        InjectProvider delegate = ((DelegatingProvider) ((IdentityProviderSupplier) identityProviderHolder).delegateProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) delegate.get();
        if (identityProvider == null) {
            throw new NullPointerException();
        }

        InjectProvider ref3 = ((DelegatingProvider) accountResolverHolder).delegate;
        if (ref3 == null) {
            throw new IllegalStateException();
        }
        AccountIdResolver accountIdResolver = (AccountIdResolver) ref3.get();
        InjectProvider clientConfigRef = clientProvider;
        InjectProvider eventSinkRef = tekProvider;
        ClientConfig clientConfig = ((ClientConfigProviderB) clientConfigRef).get();
        ElementsEventSink eventSink = (ElementsEventSink) eventSinkRef.get();
        Optional optional = (Optional) ((OptionalHolder2) optionalProvider).value;
        InjectProvider delegate1 = ((DelegatingProvider) loggerHolder).delegate;
        if (delegate1 == null) {
            throw new IllegalStateException();
        }
        ClientErrorLogger globalLogger = (ClientErrorLogger) delegate1.get();
        return new ElementsDialogController(activity, config, identityProvider, accountIdResolver, clientConfig, eventSink, optional, globalLogger);
    }
}
