/*
 * Runs the subscribe step of the component observable. It reuses or creates a ComponentState from
 * the scope's cache, builds a HybridElement and Component from the SharedComponentType, attaches a
 * MaterializingObserver, materializes once synchronously and emits the result to the emitter.
 * Creation errors go to the emitter's downstream, or to ErrorReporter6 when the emitter is already
 * disposed, and end the call. Materialization errors are sent to the downstream and also logged as
 * internal errors. After a successful creation, a ComponentDisposer is always set on the emitter,
 * so releasing the subscription detaches and disposes the component. ResolverTask builds this
 * object once it has created the resolver.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.elements.interfaces.Component;
import com.google.android.libraries.elements.interfaces.ComponentSharedResources;
import com.google.android.libraries.elements.interfaces.ComponentState;
import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.android.libraries.elements.interfaces.HybridElement;
import com.google.android.libraries.elements.interfaces.MaterializationResult;
import com.google.android.libraries.elements.interfaces.SubscriptionProcessorResolver;
import com.youtube.android.libraries.elements.StatusOr;

import io.grpc.Status;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;
import com.google.protobuf.Timestamp;

public final class ComponentSubscriber implements ObservableOnSubscribe {
    /**
     * Context used when logging materialization errors and handed to the ComponentDisposer;
     * ResolverTask passes the same object as host.
     */
    public final ConversionContext componentHost;
    public final SharedComponentType componentType;
    public final ComponentScope scope;
    /**
     * Label given to ComponentDebuggerInfo; ResolverTask passes the inspector style description,
     * which may be null.
     */
    public final String componentId;
    public final SubscriptionProcessorResolver resolver;
    public final SubscriptionSettings settings;
    public final Callbacks holder;
    /**
     * Supplies componentKey for the state cache, the native materialization and the value that a
     * non-empty template URI is appended to.
     */
    public final ConversionContext host;

    public ComponentSubscriber(
            SubscriptionSettings settings,
            ComponentScope scope,
            ConversionContext host,
            SharedComponentType componentType,
            SubscriptionProcessorResolver resolver,
            String componentId,
            Callbacks holder,
            ConversionContext componentHost) {
        this.settings = settings;
        this.scope = scope;
        this.host = host;
        this.componentType = componentType;
        this.resolver = resolver;
        this.componentId = componentId;
        this.holder = holder;
        this.componentHost = componentHost;
    }

    /**
     * Every early exit happens before the disposer is set: a creation error returns, and a missing
     * debugger client throws IllegalStateException.
     */
    @Override
    public final void a(bvkg emitter) {
        SubscriptionProcessorResolver resolver = this.resolver;
        SharedComponentType componentType = this.componentType;
        ComponentScope scope = this.scope;
        AttributeMap attrs = scope.attributes;
        // Without a ComponentStateCache in the scope's attributes, no state is read or saved and
        // componentState stays null.
        Object storeEntry = attrs == null ? null : attrs.map.get(ComponentStateCache.class);
        ConversionContext host = this.host;
        SubscriptionSettings settings = this.settings;
        ComponentStateCache resultStore = (ComponentStateCache) storeEntry;
        ComponentState componentState;
        // A cached state for this host key is reused; on a cache miss a fresh state is created
        // with the settings' forceRefresh flag.
        if (resultStore != null) {
            ComponentState state = resultStore.getState(((ConversionContextImpl) host).componentKey);
            componentState = state == null ? ComponentState.create(settings.forceRefresh) : state;
        } else {
            componentState = null;
        }

        Component component;
        try {
            HybridElement hybridElement;
            // A zero long value selects the byte form of the type; otherwise the long is handed to
            // the native constructors, with the host's materialization result when one exists.
            if (componentType.getLongValue() == 0L) {
                hybridElement = HybridElement.create(componentType.getBytes());
            } else {
                long nativeElement = componentType.getLongValue();
                MaterializationResult materialization = ((ConversionContextImpl) host).materialization;
                if (materialization == null) {
                    hybridElement = HybridElement.copyFromNative(nativeElement);
                } else {
                    hybridElement = HybridElement.createFromNative(nativeElement, materialization);
                }
            }

            // A null element is turned into the same CacheIntegrityException as a failed create,
            // so both reach the catch below.
            if (hybridElement == null) {
                throw new CacheIntegrityException("Failed to create C++ Component");
            }

            StatusOr created = Component.createWithElement(hybridElement,
                    resolver,
                    (ComponentSharedResources) settings.resourceSource.get(),
                    settings.config,
                    componentState,
                    null);
            Object value = created.value;
            // An empty StatusOr carries the failure status, which is wrapped as the exception's
            // cause.
            if (value == null) {
                buwc cause = new buwc(created.status, null);
                throw new CacheIntegrityException("Error creating Component", cause);
            }
            component = (Component) value;
        } catch (CacheIntegrityException e) {
            // Creation errors go to the emitter unless it is already disposed; then they go to
            // ErrorReporter6.onError. On this path no state is saved and no disposer is set.
            if ((Disposable) ((DisposableRef) emitter).get() != DisposableHelper.DISPOSED) {
                try {
                    ((DisposableRef) emitter).downstream.a(e);
                } finally {
                    // The finally disposes the emitter's reference even if the downstream error
                    // handler throws.
                    DisposableHelper.dispose((AtomicReference) emitter);
                }
                return;
            }
            ErrorReporter6.onError(e);
            return;
        }
        // State is saved only after the component was created, and only when it holds something,
        // so an empty state is never written to the cache.
        if (resultStore != null && componentState != null && !componentState.isEmpty()) {
            resultStore.putState(((ConversionContextImpl) host).componentKey, componentState);
        }

        CapabilityFlags featureGate = settings.featureGate;
        ComponentDebuggerInfo debuggerInfo;
        // Debugger info exists only with the inspector enabled; the observer and the disposer both
        // accept null.
        if (featureGate.isInspectorEnabled()) {
            debuggerInfo = new ComponentDebuggerInfo(componentId, component);
        } else {
            debuggerInfo = null;
        }

        Callbacks holder = this.holder;
        // The template URI is passed to holder.onError, and a null or empty URI is not appended to
        // the host.
        String uri = component.getTemplateUri();
        holder.onError(uri);
        if (!TextUtils.isEmpty(uri)) {
            host.appendValue(uri, "|");
        }

        Provider provider = settings.registrarProvider;
        boolean materializeFlag = settings.materializeEnabled;
        MaterializationConverter materializer = settings.materializer;
        // The observer receives everything the materialization below reads: callbacks, component,
        // host, emitter, debugger info, flags, debugger provider, materialize flag, URI, converter
        // and scope.
        MaterializingObserver observer = new MaterializingObserver(holder, component, host, emitter, debuggerInfo, featureGate, provider, materializeFlag, uri, materializer, scope);
        component.setObserver(observer);

        TimelineContext timelineContext;
        // With the timeline enabled, the debugger provider must have a delegate; otherwise
        // IllegalStateException escapes from a().
        if (observer.capabilityFlags.isTimelineEnabled()) {
            InjectProvider clientProvider = ((DelegatingProvider) observer.debuggerProvider).delegate;
            if (clientProvider == null) {
                throw new IllegalStateException();
            }
            timelineContext = DebuggerUtil.createTimelineContext((DebuggerClient) clientProvider.get(), observer.host);
        } else {
            timelineContext = null;
        }
        String observedUri = observer.templateUri;
        // For a URI "a/b" this gives "templateResolve:a/b"; String.valueOf turns a null URI into
        // "null".
        String sectionName = "templateResolve:".concat(String.valueOf(observedUri));
        if (sectionName.length() > 127) {
            sectionName.substring(0, 127);
        }

        // On every failure path, materializedDef and materialized stay null and
        // materializationNumber stays 0; only success fills them.
        Status status;
        ComponentDef materializedDef = null;
        MaterializedComponent materialized = null;
        int materializationNumber = 0;
        // The try/finally runs reportMaterialization even when an exception escapes, with
        // materializedDef still null in that case.
        try {
            observer.callbacks.onMaterializeStart();
            if (timelineContext != null) {
                TemplateResolveEventBuilder resolveBuilder = (TemplateResolveEventBuilder) TemplateResolveEvent.DEFAULT_INSTANCE.createBuilder();
                resolveBuilder.copyOnWrite();
                TemplateResolveEvent contextEvent = (TemplateResolveEvent) resolveBuilder.instance;
                contextEvent.context = timelineContext;
                contextEvent.bitField |= 1;
                resolveBuilder.copyOnWrite();
                TemplateResolveEvent uriEvent = (TemplateResolveEvent) resolveBuilder.instance;
                observedUri.getClass();
                uriEvent.bitField |= 2;
                uriEvent.templateUri = observedUri;
                TemplateResolveEvent resolveEvent = (TemplateResolveEvent) resolveBuilder.build();
                InjectProvider clientProvider = ((DelegatingProvider) observer.debuggerProvider).delegate;
                if (clientProvider == null) {
                    throw new IllegalStateException();
                }
                DebuggerClient client = (DebuggerClient) clientProvider.get();
                TimelineEventBuilder timelineBuilder = (TimelineEventBuilder) TimelineEvent.DEFAULT_INSTANCE.createBuilder();
                // For example, 1234567 ms splits into 1234 seconds and 567 ms, stored as 567000000
                // nanos.
                long currentTimeMillis = System.currentTimeMillis();
                long seconds = currentTimeMillis / 1000L;
                int millis = (int) (currentTimeMillis % 1000L);
                Timestamp.Builder timestampBuilder = (Timestamp.Builder) Timestamp.newBuilder();
                timestampBuilder.setSeconds(seconds);
                timestampBuilder.setNanos(millis * 1000000);
                Timestamp timestamp = (Timestamp) timestampBuilder.build();
                timelineBuilder.copyOnWrite();
                TimelineEvent timedEvent = (TimelineEvent) timelineBuilder.instance;
                timestamp.getClass();
                timedEvent.timestamp = timestamp;
                timedEvent.bitField |= 1;
                timelineBuilder.copyOnWrite();
                TimelineEvent payloadEvent = (TimelineEvent) timelineBuilder.instance;
                resolveEvent.getClass();
                payloadEvent.event = resolveEvent;
                // Case 2 marks the oneof as holding the template resolve event, and bit 1 above
                // marks the timestamp as set.
                payloadEvent.eventCase = 2;
                client.sendTimelineEvent(((TimelineEvent) timelineBuilder.build()).toByteArray());
            }

            // With materialization disabled, no materialization is attempted; the error goes
            // downstream and becomes the status logged below.
            if (!observer.materializeEnabled) {
                CacheIntegrityException error = new CacheIntegrityException("Error materializing SharedComponentType: Legacy flatbuffer materialization is no longer supported.");
                bvkg observerEmitter = observer.emitter;
                // The error is delivered only while the emitter is not disposed, and the finally
                // disposes it even if delivery throws.
                if ((Disposable) ((DisposableRef) observerEmitter).get() != DisposableHelper.DISPOSED) {
                    try {
                        ((DisposableRef) observerEmitter).downstream.a(error);
                    } finally {
                        DisposableHelper.dispose((AtomicReference) observerEmitter);
                    }
                }
                status = Status.fromThrowable(error);
            } else {
                StatusOr result = observer.component.materializeWithResult(true);
                // A result without a value becomes an error whose message includes the status and
                // whose cause is the status exception.
                if (!result.hasValue) {
                    CacheIntegrityException error = new CacheIntegrityException("Error materializing SharedComponentType: " + result.status,
                            result.status.asException());
                    bvkg observerEmitter = observer.emitter;
                    if ((Disposable) ((DisposableRef) observerEmitter).get() != DisposableHelper.DISPOSED) {
                        try {
                            ((DisposableRef) observerEmitter).downstream.a(error);
                        } finally {
                            DisposableHelper.dispose((AtomicReference) observerEmitter);
                        }
                    }
                    status = Status.fromThrowable(error);
                } else {
                    MaterializationResult value = (MaterializationResult) result.value;
                    // A null or zero-size result counts as a failure, just like a missing value.
                    if (value == null || value.size() == 0L) {
                        CacheIntegrityException error = new CacheIntegrityException("Error materializing SharedComponentType: No FBS result.");
                        bvkg observerEmitter = observer.emitter;
                        if ((Disposable) ((DisposableRef) observerEmitter).get() != DisposableHelper.DISPOSED) {
                            try {
                                ((DisposableRef) observerEmitter).downstream.a(error);
                            } finally {
                                DisposableHelper.dispose((AtomicReference) observerEmitter);
                            }
                        }
                        status = Status.fromThrowable(error);
                    } else {
                        // Kept so the ordering check below can drop results that are not newer.
                        materializationNumber = value.materializationNumber();
                        MaterializationConverter converter = observer.converter;
                        materializedDef = converter.toComponentDef(value);
                        Component observedComponent = observer.component;
                        ComponentDebuggerInfo observedInfo = observer.debuggerInfo;
                        // Keep the inspector's copy of the latest model in sync.
                        if (observer.capabilityFlags.isInspectorEnabled() && observedInfo != null) {
                            byte[] latestModel = observedComponent.debugLatestModel();
                            DebugModel debugModel = DebuggerUtil.buildDebugModel(materializedDef,
                                    latestModel == null ? ModelBuffer.EMPTY : new ModelBuffer(ByteBuffer.wrap(latestModel)),
                                    observedComponent.latestSubscriptionConfig(), observedInfo.label, converter);
                            if (debugModel != null) {
                                Object lock = observedInfo.lock;
                                synchronized (lock) {
                                    observedInfo.debugModel = debugModel;
                                }
                            }
                        }
                        // Bundles the converted definition, the raw result and the debugger info;
                        // the last argument is null here.
                        materialized = new MaterializedComponent(materializedDef, value, observer.debuggerInfo, null);
                        status = Status.OK;
                    }
                }
            }
        } finally {
            observer.reportMaterialization(observer.callbacks, timelineContext, observer.component, materializedDef, observer.host);
        }

        if (materialized != null) {
            // Only emit results newer than the last one delivered.
            synchronized (observer) {
                // With lastMaterializationNumber 3, a result numbered 3 is dropped, while 4 is
                // emitted, stored as the new last number and counted on the scope.
                if (materializationNumber > observer.lastMaterializationNumber) {
                    observer.lastMaterializationNumber = materializationNumber;
                    observer.scope.materializationCount.incrementAndGet();
                    bvkg observerEmitter = observer.emitter;
                    // The count and the stored number are updated even if the emitter has already
                    // been disposed; only the emission is skipped.
                    if ((Disposable) ((DisposableRef) observerEmitter).get() != DisposableHelper.DISPOSED) {
                        ((DisposableRef) observerEmitter).downstream.b(materialized);
                    }
                }
            }
        }

        ConversionContext componentHost = this.componentHost;
        // Reached for every failure status above; an OK status logs nothing.
        if (Status.Code.OK != status.getCode()) {
            StatusProtoBuilder statusBuilder = (StatusProtoBuilder) StatusProto.DEFAULT_INSTANCE.createBuilder();
            int code = status.getCode().value();
            statusBuilder.copyOnWrite();
            StatusProto statusProto = (StatusProto) statusBuilder.instance;
            statusProto.bitField |= 1;
            statusProto.code = code;
            String description = status.getDescription();
            if (description != null && !description.isEmpty()) {
                String statusDescription = status.getDescription();
                statusBuilder.copyOnWrite();
                StatusProto describedProto = (StatusProto) statusBuilder.instance;
                statusDescription.getClass();
                describedProto.bitField |= 2;
                describedProto.description = statusDescription;
            }
            LogEventBuilder eventBuilder = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.createBuilder();
            LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
            eventBuilder.copyOnWrite();
            LogEvent typedEvent = (LogEvent) eventBuilder.instance;
            typedEvent.logType = logType.number;
            typedEvent.bitField |= 2;
            eventBuilder.copyOnWrite();
            LogEvent statusEvent = (LogEvent) eventBuilder.instance;
            StatusProto builtStatus = (StatusProto) statusBuilder.build();
            builtStatus.getClass();
            statusEvent.status = builtStatus;
            statusEvent.bitField |= 0x40;
            // The cause comes from the status, which for these paths was built from the
            // CacheIntegrityException.
            settings.registry.logError((LogEvent) eventBuilder.build(), componentHost, status.getCause(), "componentDidUpdate error.");
        }

        // The disposer is set after a failed materialization as well, because the component exists
        // on both paths; DisposableHelper.set stores it in the emitter's reference.
        ComponentDisposer disposer = new ComponentDisposer(settings, component, debuggerInfo, componentHost);
        DisposableHelper.set((AtomicReference) emitter, new SubscriptionReleaseDisposable(disposer));
    }
}
