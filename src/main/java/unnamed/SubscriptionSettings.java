/*
 * Holds the flags and services shared by every component subscription, and turns a ComponentDef
 * carrying a SharedComponentType extension into a TemplateComponentBuilder. The constructor reads
 * most of its Optional arguments with get(), so they must be present. It may also register
 * activity lifecycle callbacks and run a context initializer. createProcessor only assembles the
 * builder around a DeferObservable of a ResolverTask. The resolver, component and materialization
 * are created later by ResolverTask.call and ComponentSubscriber, which read the public fields
 * here.
 */
package unnamed;

import com.facebook.litho.Component;
import com.google.common.collect.ImmutableSet;
import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.google.android.libraries.elements.interfaces.ComponentConfig;

import java.util.BitSet;

import javax.inject.Provider;
import dagger.Lazy;
import com.google.common.base.Optional;

public final class SubscriptionSettings implements ComponentControllerFactory {
    public final boolean logEnabled;

    public final boolean timelineEnabled;

    public final boolean materializeEnabled;

    public final boolean reuseEnabled;

    public final ElementsStyleCache sharedLoader;

    /**
     * Resolved through get() when each Component is created, giving its shared resources.
     */
    public final Lazy resourceSource;

    public final boolean retainEnabled;

    /**
     * Error logger used by ComponentDisposer and ComponentSubscriber, and also copied into every
     * template.
     */
    public final ErrorLogger registry;

    private final Scheduler2 executor;

    public final CapabilityFlags featureGate;

    /**
     * Passed to every Component created by ComponentSubscriber.
     */
    public final ComponentConfig config;

    private final boolean strictMode;

    private final boolean debugEnabled;

    /**
     * Used only when the scope cache has no state for a key, as the argument to
     * ComponentState.create.
     */
    public final boolean forceRefresh;

    /**
     * Always MaterializationConverters.DEFAULT, set in the constructor.
     */
    public final MaterializationConverter materializer;

    public final Optional storeProvider;

    public final Optional flagSupplier;

    private final boolean offlineMode;

    private final boolean lifecycleAware;

    public final boolean validateEnabled;

    private final boolean traceEnabled;

    private final boolean metricsEnabled;

    /**
     * Volatile and reassignable: the constructor may replace it with baar.a, and ResolverTask
     * reads it with orNull.
     */
    public volatile Optional fallbackProvider;

    public final Provider registrarProvider;

    /**
     * Only enableStrictModeProvider is read with a default (false); the other Optional flags and
     * services used here are read with get() and must be present.
     */
    public SubscriptionSettings(
            Optional storeProvider,
            ErrorLogger errorRegistry,
            ElementsStyleCache sharedLoader,
            Provider registrarProvider,
            CapabilityFlags capabilityFlags,
            Scheduler2 executor,
            Optional enableDebuggerProvider,
            Optional enableStrictModeProvider,
            Optional fallbackDebuggerProvider,
            Optional enableLoggingProvider,
            Optional enableTimelineProvider,
            Optional enableMaterializationProvider,
            Lazy overrides,
            Optional enableTracingProvider,
            Optional enableMetricsProvider,
            Optional enableContextInitializerProvider,
            Optional contextInitializer,
            Context initializerContext,
            Optional clock,
            Optional config,
            Optional reuseEnabledProvider,
            Optional flag,
            Optional enableSupportProvider,
            Optional immutableListProvider,
            Optional enableRetainProvider,
            Optional forceRefreshProvider,
            Optional validateEnabledProvider,
            Optional lifecycleAwareProvider) {
        this.storeProvider = storeProvider;
        this.registry = errorRegistry;
        this.sharedLoader = sharedLoader;
        Boolean defaultValue = Boolean.FALSE;
        this.debugEnabled = (Boolean) ((Optional) enableDebuggerProvider).get();
        this.strictMode = (Boolean) enableStrictModeProvider.or(defaultValue);
        this.offlineMode = (Boolean) ((Optional) flag).get();
        this.flagSupplier = clock;
        this.config = (ComponentConfig) ((Optional) config).get();
        this.registrarProvider = registrarProvider;
        this.featureGate = capabilityFlags;
        boolean lifecycleAware = (Boolean) ((Optional) lifecycleAwareProvider).get();
        this.lifecycleAware = lifecycleAware;
        this.fallbackProvider = fallbackDebuggerProvider;
        // Callbacks are registered only when the context resolves to both an Application and an
        // Activity; a destroyed or finishing activity instead replaces fallbackProvider with
        // baar.a.
        if (lifecycleAware) {
            Application application = ElementsComponentProvider.findApplication(initializerContext);
            if (application != null) {
                Activity activity = ElementsComponentProvider.findActivity(initializerContext);
                if (activity != null) {
                    if (!activity.isDestroyed() && !activity.isFinishing()) {
                        application.registerActivityLifecycleCallbacks(new ActivityCallbacks(this, activity, application));
                    } else {
                        this.fallbackProvider = baar.a;
                    }
                }
            }
        }
        this.logEnabled = (Boolean) ((Optional) enableLoggingProvider).get();
        this.timelineEnabled = (Boolean) ((Optional) enableTimelineProvider).get();
        this.materializeEnabled = (Boolean) ((Optional) enableMaterializationProvider).get();
        this.resourceSource = overrides;
        this.traceEnabled = (Boolean) ((Optional) enableTracingProvider).get();
        this.metricsEnabled = (Boolean) ((Optional) enableMetricsProvider).get();
        this.executor = executor;
        // Runs the initializer during construction with initializerContext; when enabled,
        // contextInitializer must be present.
        if ((Boolean) ((Optional) enableContextInitializerProvider).get()) {
            ((ContextInitializer) ((Optional) contextInitializer).get()).initialize(initializerContext);
        }
        this.materializer = MaterializationConverters.DEFAULT;
        this.reuseEnabled = (Boolean) ((Optional) reuseEnabledProvider).get();
        ((Boolean) ((Optional) enableSupportProvider).get()).booleanValue();
        ImmutableSet.of().getClass();
        ImmutableSet immutableList = (ImmutableSet) ((Optional) immutableListProvider).get();
        this.retainEnabled = (Boolean) ((Optional) enableRetainProvider).get();
        this.forceRefresh = (Boolean) ((Optional) forceRefreshProvider).get();
        this.validateEnabled = (Boolean) ((Optional) validateEnabledProvider).get();
    }

    @Override
    public final Component.Builder createProcessor(ComponentScope scope, ConversionContext conversionContext, ComponentDef componentDef) {
        // A def without the SharedComponentType extension is rejected before any task is built.
        SharedComponentType componentType = (SharedComponentType) componentDef.getLayout().getExtension(SharedComponentType.factory);
        if (componentType == null) {
            throw new CacheIntegrityException("Missing SharedComponentType extension");
        }

        // An invisible def uses DefaultImageProperties.DEFAULT instead of its own style, which
        // also changes the cache key below.
        DefaultMessageBase style = componentDef.isVisible() ? componentDef.getStyle() : DefaultImageProperties.DEFAULT;
        CallbacksProvider frameProvider = ((ConversionContextImpl) conversionContext).stateProvider;
        // Without a stateProvider on the context, CallbacksProvider.DEFAULT supplies the
        // callbacks.
        Callbacks listener = (frameProvider == null ? CallbacksProvider.DEFAULT : frameProvider).getCallbacks();

        // The task is only built here; call() is not run but is handed to DeferObservable.
        ResolverTask task = new ResolverTask(this, scope, conversionContext, componentType, style, listener);
        DeferObservable source = new DeferObservable(task);
        TemplateComponent template = new TemplateComponent();
        TemplateComponentBuilder builder = new TemplateComponentBuilder(scope, template);
        TemplateComponent target = builder.component;
        // Each assignment marks its slot as set in the builder.
        target.conversionContext = conversionContext;
        BitSet setFields = builder.setFields;
        setFields.set(1);
        target.source = source;
        setFields.set(9);
        target.errorLogger = this.registry;
        setFields.set(10);
        target.callbacks = listener;
        setFields.set(11);
        target.strictMode = strictMode;
        setFields.set(2);
        // The key is built from both the component type and the chosen style.
        target.cacheKey = new ComponentCacheKey(componentType, style);
        setFields.set(12);
        target.debugEnabled = debugEnabled;
        setFields.set(5);
        target.capabilityFlags = featureGate;
        setFields.set(4);
        target.registrarProvider = registrarProvider;
        setFields.set(3);
        target.traceEnabled = traceEnabled;
        setFields.set(7);
        target.metricsEnabled = metricsEnabled;
        setFields.set(8);
        target.executor = executor;
        setFields.set(0);
        target.offlineMode = offlineMode;
        setFields.set(6);
        // After these thirteen assignments, bits 0 through 12 are all set in setFields.
        return builder;
    }
}
