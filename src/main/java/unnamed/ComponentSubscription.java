/*
 * Builds a Component for a HybridElement on each subscription, materializes it once, and sends the
 * resulting ComponentUpdate, or an error, to the emitter's downstream. Component state is restored
 * from and saved to a ComponentStateCache found in the ComponentContext's attributes, keyed by the
 * logger's stateKey. A MaterializationObserver holding the emitter, debugger binding and
 * lastMaterializationNumber is attached before the first materialization, and older
 * materialization numbers are dropped. Timeline and debugger events are sent only when the
 * session's timelineRegistry enables them. On every path that creates a component, a
 * ComponentDisposable is set on the emitter, so disposing the subscription tears the component
 * down.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import android.text.TextUtils;

import com.google.android.libraries.elements.interfaces.Component;
import com.google.android.libraries.elements.interfaces.ComponentConfig;
import com.google.android.libraries.elements.interfaces.ComponentSharedResources;
import com.google.android.libraries.elements.interfaces.ComponentState;
import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.android.libraries.elements.interfaces.HybridElement;
import com.google.android.libraries.elements.interfaces.MaterializationResult;
import com.google.android.libraries.elements.interfaces.SubscriptionProcessorResolver;
import com.google.android.libraries.elements.interfaces.SubscriptionResources;
import com.google.protobuf.ExtensionRegistryLite;
import com.youtube.android.libraries.elements.StatusOr;

import io.grpc.Status;
import io.grpc.StatusException;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Creates and materializes a {@link Component} for a {@link HybridElement} and emits
 * {@link ComponentUpdate}s for it to the subscribed {@link bvkg}.
 */
public final class ComponentSubscription implements ObservableOnSubscribe {

    public final ElementsComponentProvider session;
    public final ComponentContext context;
    public final ConversionContext logger;
    public final HybridElement element;
    public final SubscriptionProcessorResolver resolver;
    public final SubscriptionResources resources;
    /**
     * Used only as the debuggerId of the ComponentDebuggerInfo. The URI recorded and reported
     * below comes from component.getTemplateUri() instead.
     */
    public final String templateUri;
    /**
     * Handed to the MaterializationObserver, and called as onError, onDestroy and onEnabledChanged
     * during the first materialization.
     */
    public final Callbacks templateTracker;

    public ComponentSubscription(
            ElementsComponentProvider session,
            ComponentContext context,
            ConversionContext logger,
            HybridElement element,
            SubscriptionProcessorResolver resolver,
            SubscriptionResources subscriptionResources,
            String templateUri,
            Callbacks templateTracker) {
        this.session = session;
        this.context = context;
        this.logger = logger;
        this.element = element;
        this.resolver = resolver;
        this.resources = subscriptionResources;
        this.templateUri = templateUri;
        this.templateTracker = templateTracker;
    }

    /**
     * Runs creation, materialization and emission synchronously on the subscribing thread. Any
     * throwable, checked or not, leaves through sneakyThrow unchanged, so the interface signature
     * need not declare it.
     */
    @Override
    public final void a(bvkg emitter) {
        try {
            SubscriptionResources subscriptionResources = this.resources;
            HybridElement localElement = this.element;
            SubscriptionProcessorResolver resolver = this.resolver;
            ComponentContext context = this.context;

            // Look up the result store among the context's attributes.
            AttributeMap localAttributeMap = context.attributes;
            // A context without attributes counts as having no cache, so state is neither restored
            // nor saved.
            Object storedValue = localAttributeMap == null ? null : localAttributeMap.values.get(ComponentStateCache.class);
            ConversionContext logger = this.logger;
            ElementsComponentProvider session = this.session;
            ComponentStateCache resultStore = (ComponentStateCache) storedValue;

            // Restore the ComponentState from the result store, or start with a fresh one.
            ComponentState componentState;
            // State is only kept when the context carries a ComponentStateCache. With a store but nothing
            // saved under this key, a fresh state is created. Without a store, null is passed and
            // nothing is saved afterwards.
            if (resultStore != null) {
                // The cast requires logger to be a KeyedConversionContext whenever a cache is
                // present; its stateKey selects the saved state.
                ComponentState restoredState = resultStore.getState(((KeyedConversionContext) logger).stateKey);
                componentState = restoredState == null ? ComponentState.create(session.enableValidation) : restoredState;
            } else {
                componentState = null;
            }

            Component component;
            try {
                // createWithElement reports failure through StatusOr rather than by throwing. A
                // null value means creation failed, and status holds the reason.
                StatusOr componentCreateResult =
                        Component.createWithElement(
                                localElement,
                                resolver,
                                (ComponentSharedResources) session.eventQueue.get(),
                                session.componentConfig,
                                componentState,
                                subscriptionResources);
                Object createdComponent = componentCreateResult.value;
                if (createdComponent == null) {
                    Status status1 = componentCreateResult.status;
                    ErrorInfo errorInfo = new ErrorInfo(status1, null);
                    // The status is wrapped in ErrorInfo so the catch below can route the failure
                    // like any other CacheIntegrityException.
                    throw new CacheIntegrityException("Error creating Component", errorInfo);
                }
                component = (Component) createdComponent;
            } catch (CacheIntegrityException e) {
                // If the emitter is still live, the error goes downstream, and the emitter is
                // disposed even if onError throws. If the emitter is already disposed,
                // ErrorReporter6 receives the error. Either way the method returns without
                // registering a disposable.
                if ((Disposable) ((DisposableRef) emitter).get() != DisposableHelper.DISPOSED) {
                    try {
                        ((DisposableRef) emitter).downstream.onError(e);
                    } finally {
                        DisposableHelper.dispose((AtomicReference) emitter);
                    }
                    return;
                }
                ErrorReporter6.onError(e);
                return;
            }
            // Only non-empty state is written back. For example, a fresh state that the component
            // leaves empty is not stored, so the next subscription with the same key creates
            // another fresh one.
            if (resultStore != null && componentState != null && !componentState.isEmpty()) {
                resultStore.putState(((KeyedConversionContext) logger).stateKey, componentState);
            }
            ComponentDebuggerInfo binding;
            // The binding exists only with the timeline enabled. It is shared with
            // ComponentDisposable, which clears it on cancel.
            if (session.timelineRegistry.isTimelineEnabled()) {
                String debuggerId = this.templateUri;
                binding = new ComponentDebuggerInfo(debuggerId, component);
            } else {
                binding = null;
            }
            Callbacks callbacks = this.templateTracker;
            String templateUri = component.getTemplateUri();
            // The callbacks receive the URI even when it is null or empty; only non-empty URIs are
            // added to the logger.
            callbacks.onError(templateUri);
            if (!TextUtils.isEmpty(templateUri)) {
                logger.addTemplate(templateUri, "|");
            }
            MaterializationObserver observer = new MaterializationObserver(session, logger, callbacks, templateUri, component, emitter, binding, context);
            // The observer is set before materializeWithResult below, and the same observer object
            // carries the emitter, binding and callbacks used through the rest of this method.
            component.setObserver(observer);
            ElementsComponentProvider observerSession = observer.session;
            DebuggerSessionId debuggerSessionId;
            // With the debugger enabled, a missing ClientProvider delegate throws
            // IllegalStateException, which propagates out of this method.
            if (observerSession.timelineRegistry.isDebuggerEnabled()) {
                ClientProvider clientProvider = ((ClientHolder) observerSession.debuggerProvider).delegate;
                if (clientProvider == null) {
                    throw new IllegalStateException();
                }
                debuggerSessionId = DebugUtils.createDebuggerEvent((DebuggerClient) clientProvider.get(), observer.context);
            } else {
                debuggerSessionId = null;
            }

            // Every normal path below assigns componentStatus: OK on success, or the status of
            // error otherwise. It stays null only when a throwable escapes.
            Status componentStatus = null;
            Layout layout = null;
            CacheIntegrityException error = null;
            ComponentUpdate update = null;
            // This stays 0 unless materialization produced a result.
            int materializationNumber = 0;
            try {
                Callbacks observerCallbacks = observer.callbacks;
                String observerTemplateUri = observer.templateUri;
                observerCallbacks.onDestroy();
                // A debug event is sent only when a debugger session id was created above.
                if (debuggerSessionId != null) {
                    DebugEventBuilder builder = (DebugEventBuilder) DebugEvent.DEFAULT_INSTANCE.createBuilder();
                    builder.copyOnWrite();
                    DebugEvent sessionEvent = (DebugEvent) builder.instance;
                    sessionEvent.debuggerSession_ = debuggerSessionId;
                    sessionEvent.bitField0_ |= 1;
                    builder.copyOnWrite();
                    DebugEvent templateEvent = (DebugEvent) builder.instance;
                    templateEvent.bitField0_ |= 2;
                    templateEvent.templateUri_ = observerTemplateUri;
                    DebugEvent debugEvent = (DebugEvent) builder.build();
                    ClientProvider clientProvider = ((ClientHolder) observerSession.debuggerProvider).delegate;
                    if (clientProvider == null) {
                        throw new IllegalStateException();
                    }
                    DebuggerClient debuggerClient = (DebuggerClient) clientProvider.get();
                    TimelineEventBuilder timelineBuilder = (TimelineEventBuilder) TimelineEvent.DEFAULT_INSTANCE.createBuilder();
                    ExtensionRegistryLite registryLite = DebugUtils.extensionRegistry;
                    long currentTimeMillis = System.currentTimeMillis();
                    long seconds = currentTimeMillis / 1000L;
                    // The wall-clock time is split into seconds and a millisecond remainder. For
                    // example, 1234567 ms gives seconds 1234 and nanos 567 * 1000000 = 567000000.
                    int millis = (int) (currentTimeMillis % 1000L);
                    TimestampBuilder timestampBuilder = (TimestampBuilder) Timestamp.DEFAULT_INSTANCE.createBuilder();
                    timestampBuilder.copyOnWrite();
                    ((Timestamp) timestampBuilder.instance).seconds_ = seconds;
                    timestampBuilder.copyOnWrite();
                    ((Timestamp) timestampBuilder.instance).nanos_ = millis * 1000000;
                    Timestamp timestamp = (Timestamp) timestampBuilder.build();
                    timelineBuilder.copyOnWrite();
                    TimelineEvent timedEvent = (TimelineEvent) timelineBuilder.instance;
                    timedEvent.happenedAt_ = timestamp;
                    timedEvent.bitField0_ |= 1;
                    timelineBuilder.copyOnWrite();
                    TimelineEvent wrappedEvent = (TimelineEvent) timelineBuilder.instance;
                    wrappedEvent.event_ = debugEvent;
                    // eventCase_ records which oneof field holds the event, here event_.
                    wrappedEvent.eventCase_ = 2;
                    debuggerClient.sendTimelineEvent(((TimelineEvent) timelineBuilder.build()).toByteArray());
                }

                StatusOr result = observer.component.materializeWithResult(true);
                // Three failures can occur here: no value in the StatusOr, a null result, or
                // toComponentLayout throwing. Each sets error and leaves update null.
                if (result.hasValue) {
                    MaterializationResult materializationResult = (MaterializationResult) result.value;
                    if (materializationResult == null) {
                        error = new CacheIntegrityException("Error materializing ComponentType: No materialization result.");
                    } else {
                        observer.callbacks.onEnabledChanged(materializationResult.isWasm());
                        // The number is taken before layout conversion and compared against
                        // lastMaterializationNumber further down.
                        materializationNumber = materializationResult.materializationNumber();
                        try {
                            layout = observer.session.renderMode.toComponentLayout(materializationResult);
                        } catch (CacheIntegrityException e) {
                            error = e;
                        }
                        if (error == null) {
                            ElementsComponentProvider snapshotSession = observer.session;
                            Component snapshotComponent = observer.component;
                            ComponentDebuggerInfo componentBinding = observer.binding;
                            // A snapshot is built only with the timeline enabled and a binding
                            // present. A null debug model becomes ByteWrapper.EMPTY, and a null
                            // snapshot leaves the previous debuggerInfo in place.
                            if (snapshotSession.timelineRegistry.isTimelineEnabled() && componentBinding != null) {
                                byte[] debugModel = snapshotComponent.debugLatestModel();
                                ModelSnapshot snapshot = DebugUtils.buildDebuggerInfo(layout,
                                        debugModel == null ? ByteWrapper.EMPTY : new ByteWrapper(ByteBuffer.wrap(debugModel)),
                                        snapshotComponent.latestSubscriptionConfig(), componentBinding.debuggerId, snapshotSession.renderMode);
                                if (snapshot != null) {
                                    // This is the same lock ComponentDisposable.cancel uses when
                                    // it clears the binding's component.
                                    synchronized (componentBinding.lock) {
                                        componentBinding.debuggerInfo = snapshot;
                                    }
                                }
                            }
                            ComponentDebuggerInfo updateBinding = observer.binding;
                            ComponentConfig componentConfig = observer.session.componentConfig;
                            Component updateComponent = observer.component;
                            // The template URI is only attached when version maps are enabled.
                            String versionedTemplateUri;
                            // The URI is also dropped when the component returns a null or empty
                            // one.
                            if (!componentConfig.getEnableVersionMaps()
                                    || TextUtils.isEmpty(versionedTemplateUri = updateComponent.getTemplateUri())) {
                                versionedTemplateUri = null;
                            }
                            update = new ComponentUpdate(layout, materializationResult, updateBinding, versionedTemplateUri);
                        }
                    }
                } else {
                    // If the path cannot be resolved, "unknown path" is used in its place. The
                    // message combines it with the failed StatusOr's status.
                    String baseName = observer.context.resolvePath("unknown path");
                    String msg = TextJoiner.join(result.status, baseName,
                            "Error materializing ComponentType for template ",
                            " with status ");
                    StatusException statusException = result.status.asException();
                    error = new CacheIntegrityException(msg, statusException);
                }
                // Unlike a creation failure, a materialization error is delivered only to a live
                // emitter, with no fallback reporter. It is still turned into componentStatus so
                // it gets logged below.
                if (error != null) {
                    bvkg errorEmitter = observer.emitter;
                    if ((Disposable) ((DisposableRef) errorEmitter).get() != DisposableHelper.DISPOSED) {
                        try {
                            ((DisposableRef) errorEmitter).downstream.onError(error);
                        } finally {
                            DisposableHelper.dispose((AtomicReference) errorEmitter);
                        }
                    }
                    componentStatus = Status.fromThrowable(error);
                }
            } catch (Throwable throwable) {
                observer.session.reportTimelineEvent(observer.callbacks, debuggerSessionId, observer.component, layout, observer.context);
                throw throwable;
            }

            // Failures report the timeline event without a layout.
            if (error != null) {
                observer.session.reportTimelineEvent(observer.callbacks, debuggerSessionId, observer.component, null, observer.context);
            } else {
                observer.session.reportTimelineEvent(observer.callbacks, debuggerSessionId, observer.component, layout, observer.context);
                // Locking the observer serializes the compare-and-store of
                // lastMaterializationNumber with other code that locks the same observer.
                synchronized (observer) {
                    // Only newer materializations are emitted.
                    if (materializationNumber > observer.lastMaterializationNumber) {
                        observer.lastMaterializationNumber = materializationNumber;
                        // The count rises for every newer materialization, even if the emitter
                        // turns out to be disposed and onNext is skipped.
                        observer.metrics.updateCount.incrementAndGet();
                        bvkg updateEmitter = observer.emitter;
                        if ((Disposable) ((DisposableRef) updateEmitter).get() != DisposableHelper.DISPOSED) {
                            ((DisposableRef) updateEmitter).downstream.onNext(update);
                        }
                    }
                }
                componentStatus = Status.OK;
            }

            // The error was already sent downstream; this only logs it as an internal error, with
            // its code and any non-empty description.
            if (Status.Code.OK != componentStatus.getCode()) {
                StatusProtoBuilder statusBuilder = (StatusProtoBuilder) StatusProto.DEFAULT_INSTANCE.createBuilder();
                int code = componentStatus.getCode().value();
                statusBuilder.copyOnWrite();
                StatusProto codeProto = (StatusProto) statusBuilder.instance;
                codeProto.bitField0_ |= 1;
                codeProto.code_ = code;
                String description = componentStatus.getDescription();
                if (description != null && !description.isEmpty()) {
                    String desc = componentStatus.getDescription();
                    statusBuilder.copyOnWrite();
                    StatusProto descriptionProto = (StatusProto) statusBuilder.instance;
                    descriptionProto.bitField0_ |= 2;
                    descriptionProto.message_ = desc;
                }
                LogEventBuilder builder2 = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.createBuilder();
                LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
                builder2.copyOnWrite();
                LogEvent typedEvent = (LogEvent) builder2.instance;
                typedEvent.logType_ = logType.value;
                typedEvent.bitField0_ |= 2;
                builder2.copyOnWrite();
                LogEvent statusEvent = (LogEvent) builder2.instance;
                statusEvent.status_ = (StatusProto) statusBuilder.build();
                statusEvent.bitField0_ |= 0x40;
                session.resourceLoader.log((LogEvent) builder2.build(), logger, componentStatus.getCause(), "componentDidUpdate error.");
            }
            // A disposable is registered after both successful and failed materialization.
            // Creation failures returned earlier and never register one.
            ComponentDisposable componentDisposable = new ComponentDisposable(session, component, binding, logger);
            CancellableDisposable disposable = new CancellableDisposable(componentDisposable);
            DisposableHelper.set((AtomicReference) emitter, disposable);
        } catch (Throwable undeclared) {
            // Rethrows the original throwable as is, without wrapping it.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs here. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) as a statement.
        throw (T) thrown;
    }
}
