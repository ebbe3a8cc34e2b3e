/*
 * Turns a ComponentDescriptor into a Litho builder for a TemplateComponent, using settings that
 * the constructor unpacks once from injected flag values. The constructor can also tie the event
 * and timeline sinks to the hosting Activity's lifecycle, and drops them at once if that Activity
 * is already finishing. buildComponentLayout checks the layout's ComponentType extension, builds a
 * ComponentCacheKey from that extension and the style, and sets every required prop on the
 * builder. reportTimelineEvent records an event on the given callbacks. When a debugger session
 * exists, it also sends a timestamped timeline event with an optional model snapshot to the
 * DebuggerClient.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.interfaces.Component;
import com.google.android.libraries.elements.interfaces.ComponentConfig;
import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.protobuf.ExtensionRegistryLite;

import java.nio.ByteBuffer;
import java.util.BitSet;

import javax.inject.Provider;

public final class ElementsComponentProvider implements ComponentProvider4 {
    public final ObservableValue configSupplier;
    public final ErrorLogger7 resourceLoader;
    private final boolean useWorkerThread;
    public final CapabilityFlags timelineRegistry;
    private final boolean useDirectBuffers;
    public final ComponentConfig componentConfig;
    public final Provider debuggerProvider;
    public final EventQueue eventQueue;
    public final boolean enableDebugTools;
    private final boolean enableTracing;
    private final boolean enableProfiling;
    private final Scheduler2 dispatcher;
    public final ObservableValue loggerSupplier;
    public final boolean enableCrashReports;
    private final boolean useStrictMode;
    public final ObservableValue scopeSupplier;
    public final ElementsStyleCache styleCache;
    public final boolean enableCache;
    public final boolean enableAnimations;
    public final boolean enableLayoutDump;

    public final boolean enableValidation;
    public final DefaultOptionsHolder2 defaultOptions;
    private final boolean isLifecycleAware;
    /**
     * Both sinks are non-final because the constructor may swap them for SettingDefaults.INSTANCE.
     * They are volatile so that a write made on one thread is seen by readers on other threads.
     */
    public volatile ObservableValue lazyEventSink;
    public volatile ObservableValue lazyTimelineSink;
    public final boolean logTimeline;
    public final boolean enableMetrics;

    public ElementsComponentProvider(ObservableValue configSupplier, ErrorLogger7 resourceLoader, ElementsStyleCache styleCache, Provider debuggerProvider, CapabilityFlags timelineRegistry, Scheduler2 dispatcher, ObservableValue useDirectBuffers, ObservableValue useWorkerThread, ObservableValue lazyEventSink, ObservableValue logTimeline, ObservableValue enableDebugTools, EventQueue eventQueue, ObservableValue enableTracing, ObservableValue enableProfiling, ObservableValue enableContextInitializer, ObservableValue contextInitializer, Context appContext, ObservableValue componentConfig, ObservableValue enableDirectByteBuffers, ObservableValue loggerSupplier, ObservableValue enableCrashReports, ObservableValue useStrictMode, ObservableValue scopeSupplier, ObservableValue enableCache, ObservableValue enableAnimations, ObservableValue lazyTimelineSink, ObservableValue enableStateMachines, ObservableValue enableLayoutDump, ObservableValue enableValidation, ObservableValue enableMetrics, ObservableValue isLifecycleAware, ObservableValue defaultOptions) {
        // Only useWorkerThread is read with orElse and this FALSE fallback. Every other flag is
        // cast straight to PresentValue, so an absent value for any of them fails the cast and
        // stops construction.
        Boolean fallback = Boolean.FALSE;
        // This static allocator call runs before any field is assigned, and only when the flag is
        // true.
        if ((Boolean) ((PresentValue) enableDirectByteBuffers).value) {
            UpbArena.jniEnableDirectByteBufferAllocator();
        }
        this.configSupplier = configSupplier;
        this.resourceLoader = resourceLoader;
        this.styleCache = styleCache;
        this.useDirectBuffers = (Boolean) ((PresentValue) useDirectBuffers).value;
        this.useWorkerThread = (Boolean) useWorkerThread.orElse(fallback);
        this.useStrictMode = (Boolean) ((PresentValue) useStrictMode).value;
        this.loggerSupplier = loggerSupplier;
        this.componentConfig = (ComponentConfig) ((PresentValue) componentConfig).value;
        this.debuggerProvider = debuggerProvider;
        this.timelineRegistry = timelineRegistry;
        boolean booleanValue = this.isLifecycleAware = (Boolean) ((PresentValue) isLifecycleAware).value;
        this.lazyEventSink = lazyEventSink;
        this.lazyTimelineSink = lazyTimelineSink;
        // Lifecycle wiring needs the flag plus an Application and an Activity reachable from
        // appContext. If either lookup returns null, nothing is registered and both sinks stay as
        // injected. A live Activity gets an ElementsActivityCallbacks registered on its
        // Application.
        if (booleanValue) {
            Application findApplication = findApplication(appContext);
            if (findApplication != null) {
                Activity findActivity = findActivity(appContext);
                if (findActivity != null) {
                    if (!findActivity.isDestroyed() && !findActivity.isFinishing()) {
                        findApplication.registerActivityLifecycleCallbacks(new ElementsActivityCallbacks(this, findActivity, findApplication));
                    } else {
                        // The hosting activity is already going away, so both sinks are dropped.
                        ObservableValue observableValue = SettingDefaults.INSTANCE;
                        this.lazyTimelineSink = observableValue;
                        this.lazyEventSink = observableValue;
                    }
                }
            }
        }
        this.logTimeline = (Boolean) ((PresentValue) logTimeline).value;
        this.enableDebugTools = (Boolean) ((PresentValue) enableDebugTools).value;
        this.eventQueue = eventQueue;
        this.enableTracing = (Boolean) ((PresentValue) enableTracing).value;
        this.enableProfiling = (Boolean) ((PresentValue) enableProfiling).value;
        this.dispatcher = dispatcher;
        // contextInitializer is unwrapped only when this flag is true, so it must be present only
        // in that case. The initializer receives the same appContext used for the lifecycle
        // lookups.
        if ((Boolean) ((PresentValue) enableContextInitializer).value) {
            ((ContextInitializer) ((PresentValue) contextInitializer).value).initialize(appContext);
        }
        // The boolean picks one of two DefaultOptionsChoices constants, which reportTimelineEvent
        // later passes to model snapshots.
        this.defaultOptions = ((Boolean) ((PresentValue) defaultOptions).value).booleanValue() ? DefaultOptionsChoices.ENABLED : DefaultOptionsChoices.DISABLED;
        this.enableCrashReports = (Boolean) ((PresentValue) enableCrashReports).value;
        this.scopeSupplier = scopeSupplier;
        this.enableCache = (Boolean) ((PresentValue) enableCache).value;
        this.enableAnimations = (Boolean) ((PresentValue) enableAnimations).value;
        ((Boolean) ((PresentValue) enableStateMachines).value).booleanValue();
        this.enableLayoutDump = (Boolean) ((PresentValue) enableLayoutDump).value;
        this.enableValidation = (Boolean) ((PresentValue) enableValidation).value;
        this.enableMetrics = (Boolean) ((PresentValue) enableMetrics).value;
    }

    /**
     * Unwraps ContextWrapper layers until an Activity appears or no further unwrapping is
     * possible. A null base, or a wrapper that returns itself, stops the loop instead of letting
     * it spin forever. For example, a ContextThemeWrapper around an Activity yields that Activity,
     * while an Application yields null.
     */
    static Activity findActivity(Context context) {
        while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            Context baseContext = contextWrapper.getBaseContext();
            if (baseContext == null || baseContext == contextWrapper) {
                break;
            }
            context = baseContext;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        return null;
    }

    /**
     * Unwraps until the context is an Activity, Application or Service, then asks that component
     * for its Application. A plain Context falls back to getApplicationContext. The result is null
     * for a null context or for one whose application context is not an Application.
     */
    static Application findApplication(Context context) {
        while ((context instanceof ContextWrapper) && !(context instanceof Activity) && !(context instanceof Application) && !(context instanceof Service)) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext == null || baseContext == context) {
                break;
            }
            context = baseContext;
        }
        if (context instanceof Application) {
            return (Application) context;
        }
        if (context instanceof Activity) {
            return ((Activity) context).getApplication();
        }
        if (context instanceof Service) {
            return ((Service) context).getApplication();
        }
        if (context == null || !(context.getApplicationContext() instanceof Application)) {
            return null;
        }
        return (Application) context.getApplicationContext();
    }

    /**
     * recordEvent runs on every call, even without a debugger session. The protobuf messages after
     * it are built only when a session id is given.
     */
    public final void reportTimelineEvent(Callbacks callbacks, DebuggerSessionId debuggerSessionId, Component component, ComponentDescriptor componentDescriptor, ConversionContext environment) {
        callbacks.recordEvent();
        if (debuggerSessionId == null) {
            return;
        }
        DebuggerEventDataBuilder builder = (DebuggerEventDataBuilder) DebuggerEventData.DEFAULT_INSTANCE.createBuilder();
        // Each write to builder.instance comes after copyOnWrite, the protobuf-lite rule that
        // keeps a shared or already built instance from being changed.
        builder.copyOnWrite();
        DebuggerEventData debuggerEventData = (DebuggerEventData) builder.instance;
        debuggerEventData.sessionId = debuggerSessionId;
        // presenceBits marks which fields are set: bit 1 for sessionId here, and bit 2 for
        // modelSnapshot below.
        debuggerEventData.presenceBits |= 1;
        if (componentDescriptor != null) {
            byte[] debugLatestModel = component.debugLatestModel();
            // A component with no latest model gets ByteWrapper.EMPTY instead of a null buffer.
            // environment must be a ConversionContextImpl so that its debugContext can be read.
            ModelSnapshot snapshot = DebuggerUtil.createModelSnapshot(componentDescriptor, debugLatestModel == null ? ByteWrapper.EMPTY : new ByteWrapper(ByteBuffer.wrap(debugLatestModel)), component.latestSubscriptionConfig(), ((ConversionContextImpl) environment).debugContext, this.defaultOptions);
            if (snapshot != null) {
                builder.copyOnWrite();
                DebuggerEventData debuggerEventData2 = (DebuggerEventData) builder.instance;
                debuggerEventData2.modelSnapshot = snapshot;
                debuggerEventData2.presenceBits |= 2;
            }
        }
        // debuggerProvider must be a DelegatingProvider whose delegate is set. A null delegate
        // throws IllegalStateException before any timeline event is built.
        InjectProvider providerRef = ((DelegatingProvider) this.debuggerProvider).delegate;
        if (providerRef == null) {
            throw new IllegalStateException();
        }
        DebuggerClient debuggerClient = (DebuggerClient) providerRef.get();
        TimelineEventBuilder builder2 = (TimelineEventBuilder) TimelineEvent.DEFAULT_INSTANCE.createBuilder();
        ExtensionRegistryLite extensionRegistryLite = DebuggerUtil.debuggerRegistry;
        long currentTimeMillis = System.currentTimeMillis();
        // Splits wall-clock time into whole seconds and leftover milliseconds. For example, 12345
        // ms gives seconds 12 and millis 345, which is stored below as 345000000 nanos.
        long seconds = currentTimeMillis / 1000L;
        long millis = currentTimeMillis % 1000L;
        EventTimestampBuilder timestampBuilder = (EventTimestampBuilder) EventTimestamp.DEFAULT_INSTANCE.createBuilder();
        timestampBuilder.copyOnWrite();
        ((EventTimestamp) timestampBuilder.instance).seconds = seconds;
        timestampBuilder.copyOnWrite();
        ((EventTimestamp) timestampBuilder.instance).nanos = (int) millis * 1000000;
        EventTimestamp timestamp = (EventTimestamp) timestampBuilder.build();
        builder2.copyOnWrite();
        TimelineEvent timelineEvent = (TimelineEvent) builder2.instance;
        // getClass serves as a null check: it throws NullPointerException before a null message
        // could be stored.
        timestamp.getClass();
        timelineEvent.timestamp = timestamp;
        timelineEvent.presenceBits |= 1;
        builder2.copyOnWrite();
        TimelineEvent timelineEvent2 = (TimelineEvent) builder2.instance;
        DebuggerEventData build = (DebuggerEventData) builder.build();
        build.getClass();
        timelineEvent2.eventData = build;
        timelineEvent2.eventCase = 3;
        // The event leaves as serialized bytes, not as a message object.
        debuggerClient.sendTimelineEvent(((TimelineEvent) builder2.build()).toByteArray());
    }

    /**
     * Requires the layout to carry the ComponentType extension, or it throws CacheIntegrityException.
     * It returns the unbuilt builder, so required-prop checks happen when the caller builds it.
     */
    @Override
    public final com.facebook.litho.Component.Builder buildComponentLayout(ComponentContext componentContext, ConversionContext environment, ComponentDescriptor componentDescriptor) {
        // Extension presence is checked in native code on the layout's message. A
        // NullPointerException from that call is rethrown as IllegalStateException and keeps its
        // message.
        UpbBaseMessage layout = componentDescriptor.getLayout();
        ExtensionField componentTypeField = ViewSix.factory;
        int fieldNumber = componentTypeField.number;
        UpbMessage upbMessage = layout.upbMessage;
        boolean jniHasExtension;
        try {
            jniHasExtension = UpbMessage.jniHasExtension(upbMessage.a, fieldNumber);
        } catch (NullPointerException e) {
            throw new IllegalStateException("jniHasExtension returned null: ".concat(String.valueOf(e.getMessage())), e);
        }
        if (!jniHasExtension) {
            throw new CacheIntegrityException("Missing ComponentType extension");
        }
        ViewSix viewSix = (ViewSix) componentDescriptor.getLayout().getExtension(componentTypeField);
        // Invisible descriptors use DefaultImageProperties.DEFAULT_INSTANCE in place of their own
        // style, so invisible descriptors with equal ViewSix values get equal cache keys.
        DefaultMessageBase style = componentDescriptor.isVisible() ? componentDescriptor.getStyle() : DefaultImageProperties.DEFAULT_INSTANCE;
        StateProvider2 stateProvider2 = ((ConversionContextImpl) environment).stateProvider;
        StateProvider2 defaultStateProvider = StateProvider2.DEFAULT;
        // If the environment has no state provider, the callbacks come from
        // StateProvider2.DEFAULT.
        Callbacks callbacks = (stateProvider2 == null ? defaultStateProvider : stateProvider2).getCallbacks();
        // The subscription task captures this provider, the type, style, callbacks and descriptor.
        // It is wrapped in an ElementTask, which becomes the component's scope below.
        ElementSubscriptionTask elementSubscriptionTask = new ElementSubscriptionTask(this, componentContext, environment, viewSix, style, callbacks, componentDescriptor);
        ElementTask elementTask = new ElementTask(elementSubscriptionTask);
        Scheduler3 layoutFunction = ErrorReporter6.LAYOUT_FUNCTION;
        TemplateComponent templateComponent = new TemplateComponent();
        TemplateComponentBuilder builder = new TemplateComponentBuilder(componentContext, templateComponent);
        TemplateComponent templateComponent2 = builder.component;
        // Each required prop is marked in the builder's flags as it is set.
        templateComponent2.model = environment;
        BitSet bitSet = builder.flags;
        // The thirteen assignments that follow set bits 0 through 12, each exactly once.
        bitSet.set(1);
        templateComponent2.scope = elementTask;
        bitSet.set(9);
        templateComponent2.context = this.resourceLoader;
        bitSet.set(10);
        templateComponent2.listener = callbacks;
        bitSet.set(11);
        templateComponent2.shouldRetain = this.useWorkerThread;
        bitSet.set(2);
        // The key pairs the ViewSix with the chosen style, so descriptors with equal type and
        // style share a key.
        templateComponent2.templateKey = new ComponentCacheKey(viewSix, style);
        bitSet.set(12);
        templateComponent2.enabled = this.useDirectBuffers;
        bitSet.set(5);
        templateComponent2.state = this.timelineRegistry;
        bitSet.set(4);
        templateComponent2.debuggerProvider = this.debuggerProvider;
        bitSet.set(3);
        templateComponent2.pending = this.enableTracing;
        bitSet.set(7);
        templateComponent2.useBuilder = this.enableProfiling;
        bitSet.set(8);
        templateComponent2.dispatcher = this.dispatcher;
        bitSet.set(0);
        templateComponent2.strictMode = this.useStrictMode;
        bitSet.set(6);
        return builder;
    }
}
