/*
 * Builds, on each call(), the observable that materializes one SharedComponentType. It optionally
 * describes the style for the inspector and creates a SubscriptionProcessorResolver over the
 * ByteStore, with an optional filtered subscription source and a config derived from the settings.
 * An optional registrar then adds processors to the resolver. Finally a ComponentSubscriber is
 * wrapped in stages that call holder.onResume, holder.onStop and holder.onStart.
 * SubscriptionSettings.createProcessor creates the task and hands it to a DeferObservable, and
 * call() throws CacheIntegrityException when the resolver cannot be created.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.SubscriptionObserverConfig;
import com.google.android.libraries.elements.interfaces.SubscriptionProcessorRegistrar;
import com.google.android.libraries.elements.interfaces.SubscriptionProcessorResolver;
import com.google.common.base.Supplier;
import com.google.protobuf.ExtensionRegistryLite;
import com.youtube.android.libraries.elements.StatusOr;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Optional;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ResolverTask implements Callable {
    public final SharedComponentType componentType;
    public final ComponentScope scope;
    public final SubscriptionSettings settings;
    /**
     * Style message; its encoded bytes are parsed as StyleProto only when the inspector is
     * enabled.
     */
    public final DefaultMessageBase extensionSet;
    public final Callbacks componentHolder;
    public final ConversionContext host;

    public ResolverTask(
            SubscriptionSettings settings,
            ComponentScope scope,
            ConversionContext conversionContext,
            SharedComponentType componentType,
            DefaultMessageBase style,
            Callbacks listener) {
        this.settings = settings;
        this.scope = scope;
        this.host = conversionContext;
        this.componentType = componentType;
        this.extensionSet = style;
        this.componentHolder = listener;
    }

    /**
     * Builds a new resolver and subscriber on every invocation; nothing is cached on the task.
     */
    @Override
    public final Object call() {
        UpbMessageHolder extensionSetLocal = extensionSet;
        final SubscriptionSettings settings = this.settings;
        String styleDescription;
        // A style that fails to parse leaves the description null, and that null becomes the
        // subscriber's debugger label.
        if (settings.featureGate.isInspectorEnabled()) {
            try {
                UpbMessage message = extensionSetLocal.message;
                byte[] encoded = message.jniEncode(message.a, message.b.b);
                ExtensionRegistryLite registry = DebuggerUtil.EXTENSION_REGISTRY;
                styleDescription = DebuggerUtil.describeStyle(
                        (StyleProto) StyleProto.DEFAULT_INSTANCE.getParserForType().parseFrom(encoded, registry));
            } catch (InvalidProtocolBufferException e) {
                styleDescription = null;
            }
        } else {
            styleDescription = null;
        }
        SharedComponentType componentType = this.componentType;
        ConversionContext host = this.host;
        Optional storeProvider = settings.storeProvider;
        boolean hasFilter = componentType.hasFilter();
        // Optional.get() requires the store provider to be present; the store is fetched again on
        // each call.
        ByteStore store = (ByteStore) ((Provider) ((Optional) storeProvider).get()).get();

        SubscriptionSource source = null;
        // Without a filter the source stays null; with one, the ids are read in order, so a type
        // with count 2 holding 5 and 9 gives [5, 9].
        if (hasFilter) {
            ElementsStyleCache sharedLoader = settings.sharedLoader;
            List ids = new ArrayList();

            for (int i = 0; i < componentType.getCount(); ++i) {
                ids.add(Integer.valueOf(componentType.getIntAt(i)));
            }

            source = new SubscriptionSource(sharedLoader.createSubscription(host, new SubscriptionFilter(ids)));
        }
        SubscriptionObserverConfig config;
        boolean logEnabled = settings.logEnabled;
        Integer viewId = null;
        // The host's view id is put in the config only when the timeline is enabled; otherwise it
        // stays null.
        if (settings.timelineEnabled) {
            viewId = Integer.valueOf(((ConversionContextImpl) host).viewId);
        }
        Optional flagSupplier = settings.flagSupplier;
        // True only when the supplier is present and yields true; an absent supplier means false.
        boolean flagEnabled = flagSupplier.isPresent() && (Boolean) ((Supplier) flagSupplier.get()).get();
        // Reuse needs both the type's own permission and the global setting.
        boolean reuse = componentType.allowsReuse() && settings.reuseEnabled;
        config = new SubscriptionObserverConfig(logEnabled, viewId, flagEnabled, reuse, settings.retainEnabled, settings.validateEnabled);

        StatusOr created = SubscriptionProcessorResolver.create(store, source, null, config);
        // An empty StatusOr carries the failure status, which becomes the exception's cause.
        if (created.value == null) {
            buwc cause = new buwc(created.status, null);
            throw new CacheIntegrityException("Error creating SubscriptionProcessorResolver", cause);
        } else {
            SubscriptionProcessorResolver resolver = (SubscriptionProcessorResolver) created.value;
            // fallbackProvider can be absent, in which case orNull gives null and no processors
            // are registered.
            Provider provider = (Provider) settings.fallbackProvider.orNull();
            SubscriptionProcessorRegistrar registrar = provider != null ? (SubscriptionProcessorRegistrar) provider.get() : null;
            if (registrar != null) {
                ConversionContextImpl hostImpl = (ConversionContextImpl) host;
                registrar.registerProcessors(resolver, config, hostImpl.parentScope, hostImpl.rootScope);
            }

            final Callbacks holder = this.componentHolder;
            // The host is passed both as host and as componentHost, and the style description
            // serves as the component id.
            ComponentSubscriber subscriber = new ComponentSubscriber(settings, scope, host, componentType, resolver, styleDescription, holder, host);
            // Each stage wraps the previous one: DisposeOnEvent, then ReloadOnEvent through a
            // ConsumerWrapper, then a final action calling holder.onStart.
            bvyp component = new bvyp(subscriber);
            bvzf subscribed = new bvzf(component, new DisposeOnEvent(holder), bvnb.c);
            bwao reloading = new bwao(subscribed, new ConsumerWrapper(new ReloadOnEvent(holder)));
            Action5 finallyAction = () -> holder.onStart();
            return new bvzf(reloading, bvnb.d, finallyAction);
        }
    }
}
