/*
 * Shows a dialog described by a DialogCommand and keeps it in step with panel messages. As a
 * MessageListener it decodes a DialogPayload from each envelope: onRequestStarted builds the
 * dialog's session params and sends the bytes to the event sink, and onResponse later updates that
 * session with new bytes. When a boolean experiment flag is on, frequency caps are checked before
 * the dialog is shown and an impression is recorded after it. The session field links the two
 * calls.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import dagger.Lazy;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.common.collect.ImmutableMap;

public final class SyncRequestHandler implements ElementsPlayerData, MessageListener {
    public final Lazy endpoint;
    private final CommandRewriterProvider endpointProvider;
    private final InteractionLogger interactionLogger;
    /**
     * Checks and records frequency-cap impressions per identity; consulted only when the
     * experiment flag is on.
     */
    private final FrequencyCapController lazy;
    public final DialogCommand request;
    public final CommandContext identity;
    private final RequestSerializer serializerProvider;
    /**
     * Null until processPayload builds the dialog; onResponse skips updates while it is null.
     */
    private ElementsCommandParams session = null;
    /**
     * Starts false; while true, onResponse ignores incoming bytes.
     */
    public boolean closed = false;
    private final ElementsEventSink transportProvider;
    private final ProtoExtensionHolderFactory decoderProvider;

    public SyncRequestHandler(DialogCommand request, CommandContext identity, ElementsEventSink transportProvider, ProtoExtensionHolderFactory decoderProvider, Lazy endpoint, CommandRewriterProvider endpointProvider, InteractionLogger interactionLogger, FrequencyCapController lazy, RequestSerializer serializerProvider) {
        this.request = request;
        this.identity = identity;
        this.transportProvider = transportProvider;
        this.decoderProvider = decoderProvider;
        this.endpoint = endpoint;
        this.endpointProvider = endpointProvider;
        this.interactionLogger = interactionLogger;
        this.lazy = lazy;
        this.serializerProvider = serializerProvider;
    }

    /**
     * Logs the dialog screen, with a command holding the id bytes as tracking params only when
     * flag bit 8 is set, rewritten through the endpoint's rewriter if withEndpoint is set;
     * otherwise the command is null. The metadata's tracking params are attached only when its bit
     * 4 is set, and a shown event is logged too only when z is true.
     */
    public static void sendClientInfo(CommandRewriterProvider endpoint, InteractionLogger interactionLogger, DialogCommand nativeAd, boolean z) {
        Command command;
        if ((nativeAd.flags & 8) != 0) {
            CommandBuilder createBuilder = (CommandBuilder) Command.defaultInstance.createBuilder();
            ByteString byteString = nativeAd.idBytes;
            createBuilder.copyOnWrite();
            Command command2 = (Command) createBuilder.instance;
            // getClass() throws NullPointerException for null id bytes before they are stored.
            byteString.getClass();
            command2.bitField |= 1;
            command2.trackingParams = byteString;
            command = (Command) createBuilder.build();
            if (nativeAd.withEndpoint) {
                command = endpoint.getRewriter().rewrite(command);
            }
        } else {
            command = null;
        }
        AtomicInteger typeCounter = ElementTypes.typeCounter;
        // The first constructor argument is true only when the shared type counter equals 1.
        interactionLogger.createScreenWithData(new VisualElementRef(ElementTypes.typeCounter.get() == 1, ElementTypes.DEFAULT_TYPE, 16906, ElementsDialogScreen.class.getName()), command, null);
        DialogMetadata metadata = nativeAd.metadata;
        // Null metadata is read as the default instance, whose bit 4 then decides whether anything
        // is attached.
        if ((4 & (metadata == null ? DialogMetadata.DEFAULT_INSTANCE : metadata).bitField) != 0) {
            DialogMetadata metadata2 = nativeAd.metadata;
            ByteString byteString2 = (metadata2 == null ? DialogMetadata.DEFAULT_INSTANCE : metadata2).trackingParams;
            interactionLogger.attach(new EventPayload(byteString2, null));
            if (z) {
                interactionLogger.logShown(new EventPayload(byteString2, null), null);
            }
        }
    }

    @Override
    public final void onRequestStarted(MessageEnvelope envelope) {
        DialogPayload payload;
        // Only an envelope of this type carries a DialogPayload; any other type falls back to the
        // default payload, which is still decoded and shown.
        if (envelope.type == 153515154) {
            payload = (DialogPayload) envelope.payload;
        } else {
            payload = DialogPayload.DEFAULT_INSTANCE;
        }
        byte[] bytes = decoderProvider.create(payload).bytes;
        processPayload(bytes);
    }

    /**
     * Checks frequency caps, builds the session params, logs the screen, hands the data to the
     * event sink, then records an impression. An early return from the cap check leaves session
     * null, so later onResponse calls do nothing.
     */
    public final void processPayload(final byte[] data) {
        FlagValues flagValues = this.serializerProvider;
        int startOffset = flagValues.startOffset;
        if (startOffset >= 0) {
            boolean enabledBefore = Flags.state.enabled;
        }
        FlagLoadState state = Flags.state;
        boolean b = state.enabled;
        LoadingConfigSource config = flagValues.configSource;
        // With no config source the flag counts as off, so caps are neither checked nor recorded.
        if (config != null) {
            ClientConfig cm;
            // With no cached config, the config future is subscribed and the calling thread blocks
            // for its first value, using ClientConfig.DEFAULT_INSTANCE if that value is null.
            if (config.config == null) {
                bvkf loader = config.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver resultHolder = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    loader.e(resultHolder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    ErrorReporter6.onError(th);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                Object value = resultHolder.blockingGet();
                cm = (ClientConfig) (value != null ? value : defaultConfig);
            } else {
                cm = config.config;
            }
            ExperimentConfig maybeDefaultInstance = cm.experimentConfig;
            if (maybeDefaultInstance == null) {
                maybeDefaultInstance = ExperimentConfig.DEFAULT_INSTANCE;
            }
            maybeDefaultInstance.getClass();
            ExperimentFlag flag = (ExperimentFlag) maybeDefaultInstance.flags.get(45545796L);
            if (flag == null) {
                flag = null;
            }
            // The flag counts as on only when it exists, holds a boolean value (valueCase 1), and
            // that value is true.
            boolean frequencyCapsOnRequestEnabled = flag != null && flag.valueCase == 1 && (Boolean) flag.value;
            if (frequencyCapsOnRequestEnabled) {
                DialogCommand command = this.request;
                if (command.items.size() != 0) {
                    FrequencyCapController controller = this.lazy;
                    List list = command.items;
                    if (list != null && !list.isEmpty()) {
                        String dataSyncId = controller.identityProvider.getIdentity().getDataSyncId();
                        long currentTime = controller.clock.now().toEpochMilli();
                        // Reads the stored impression record with a 2000 ms limit and
                        // ImpressionRecord.DEFAULT_INSTANCE as the fallback argument.
                        ImpressionRecord queue = (ImpressionRecord) FutureUtils.getWithTimeout(((SettingsStore) controller.storage.get()).read(), 2000L,
                                TimeUnit.MILLISECONDS, ImpressionRecord.DEFAULT_INSTANCE);
                        // A disabled record skips every cap check, so the dialog is shown.
                        if (!queue.disabled) {
                            // Skip the dialog once any cap has been reached within its time window.
                            for (FrequencyCap cap : (List<FrequencyCap>) list) {
                                String valueOf = String.valueOf(dataSyncId);
                                String valueOf2 = String.valueOf(cap.id);
                                ImpressionEntry entry = ImpressionEntry.DEFAULT_INSTANCE;
                                // Entries are keyed by the data sync id followed by the cap id, so
                                // sync id "a" and cap id "7" give key "a7"; a missing entry counts
                                // as no impressions.
                                ImpressionEntry storedEntry = (ImpressionEntry) queue.entries.get(valueOf.concat(valueOf2));
                                if (storedEntry != null) {
                                    entry = storedEntry;
                                }
                                long windowSeconds = queue.windowSeconds;
                                TimeUnit unit = TimeUnit.SECONDS;
                                // A negative stored window means each cap's own window is used; a
                                // non-negative stored window applies to every cap.
                                if (windowSeconds < 0L) {
                                    windowSeconds = cap.windowSeconds;
                                }
                                // The cutoff is the later of the two times, so the lookback never
                                // exceeds MAX_LOOKBACK_MILLIS; with now at 100000 ms and a 30 s
                                // window the cutoff is 70000 ms whenever that limit exceeds 30000
                                // ms.
                                long maxMs = Math.max(currentTime - unit.toMillis(windowSeconds), currentTime - FrequencyCapController.MAX_LOOKBACK_MILLIS);
                                Iterator iterator = entry.timestamps.iterator();
                                int count = 0;
                                while (iterator.hasNext()) {
                                    // Only timestamps strictly after the cutoff count.
                                    if ((Long) iterator.next() > maxMs) {
                                        count++;
                                    }
                                }
                                // A cap whose count reaches maxCount ends processPayload before
                                // the dialog is built; maxCount 3 with 3 recent impressions
                                // returns here.
                                if (count < cap.maxCount) {
                                    continue;
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
        // dialogType is overwritten just below; style -1 stays unless isPlayable sets it.
        DialogDataBuilder dialogDataBuilder = new DialogDataBuilder();
        dialogDataBuilder.dialogType = 1;
        dialogDataBuilder.style = -1;
        dialogDataBuilder.orientationState = 1;
        DialogCommand request = this.request;
        if (request.forceFlag) {
            dialogDataBuilder.dialogType = 2;
        } else {
            dialogDataBuilder.dialogType = 3;
        }
        CommandContext identity = this.identity;
        // The target copies every param from the context and adds the key "221293762" set to TRUE;
        // the casts require a CommandContextImpl backed by an ArrayImmutableMap, and buildOrThrow
        // throws if the context already holds that key.
        ConfigurableTarget target = new ConfigurableTarget(identity);
        ImmutableMap.Builder paramsBuilder = target.paramsBuilder;
        ImmutableMap params;
        ArrayImmutableMap arrayParams;
        paramsBuilder.putAll(new MapEntrySet(params = ((CommandContextImpl) identity).params, (arrayParams = (ArrayImmutableMap) params).keysAndValues, 0, arrayParams.size));
        Boolean enabled = Boolean.TRUE;
        paramsBuilder.put("221293762", enabled);
        target.params = paramsBuilder.buildOrThrow();
        dialogDataBuilder.icon = target.build();
        if (request.isPlayable) {
            dialogDataBuilder.style = 1;
            dialogDataBuilder.orientationState = 1;
        }
        int flags = request.flags;
        // With bit 0x2000 set, displayMode 1 maps to 2 and makes the dialog fullscreen; mode 0
        // maps to 1 and other values to 0, both leaving fullscreen unset.
        if ((flags & 0x2000) != 0) {
            int p = request.displayMode;
            int vm;
            if (p != 0) {
                if (p != 1) {
                    vm = 0;
                } else {
                    vm = 2;
                }
            } else {
                vm = 1;
            }
            if (vm != 0 && vm == 2) {
                dialogDataBuilder.fullscreen = enabled;
            }
        }
        // Bit 0x400 adds a CommandRunnable callback bound to this handler.
        if ((flags & 0x400) != 0) {
            dialogDataBuilder.callback = new CommandRunnable(this);
        }
        // Bits 0x800 and 0x40 gate cancelable and outsideTouchable; when clear, the builder keeps
        // its defaults.
        if ((request.flags & 0x800) != 0) {
            dialogDataBuilder.cancelable = !request.hidden;
        }
        if ((request.flags & 0x40) != 0) {
            dialogDataBuilder.outsideTouchable = request.outsideTouch;
        }
        dialogDataBuilder.dismissBehavior = this;
        InteractionLogger interactionLogger = this.interactionLogger;
        dialogDataBuilder.extra = interactionLogger;
        // Session is stored before the bytes are sent, so onResponse can update this dialog once
        // responses arrive.
        ElementsCommandParams sessionParams = session = dialogDataBuilder.build();
        sendClientInfo(endpointProvider, interactionLogger, request, false);
        this.transportProvider.handleBytes(data, sessionParams);
        if (startOffset >= 0) {
            boolean enabledAfterShow = state.enabled;
        }
        boolean enabledAfter = state.enabled;
        // The config is resolved again the same way, and the flag is re-read before the impression
        // is recorded.
        if (config != null) {
            ClientConfig cm;
            if (config.config == null) {
                bvkf loader = config.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver resultHolder = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    loader.e(resultHolder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    ErrorReporter6.onError(th);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                Object value = resultHolder.blockingGet();
                cm = (ClientConfig) (value != null ? value : defaultConfig);
            } else {
                cm = config.config;
            }
            ExperimentConfig maybeDefaultInstance = cm.experimentConfig;
            if (maybeDefaultInstance == null) {
                maybeDefaultInstance = ExperimentConfig.DEFAULT_INSTANCE;
            }
            maybeDefaultInstance.getClass();
            ExperimentFlag flag = (ExperimentFlag) maybeDefaultInstance.flags.get(45545796L);
            if (flag == null) {
                flag = null;
            }
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                FrequencyCapController controller = this.lazy;
                List list = request.items;
                // The storage update is given the cap list, the sync id and the current time.
                if (list != null && !list.isEmpty()) {
                    // Record this impression for the frequency caps.
                    String dataSyncId = controller.identityProvider.getIdentity().getDataSyncId();
                    long currentTime = controller.clock.now().toEpochMilli();
                    ListenableFuture future = ((SettingsStore) controller.storage.get()).update(new ImpressionRecorder(list, dataSyncId, currentTime));
                    ImpressionWriteCallback writeCallback = new ImpressionWriteCallback();
                    Executor backgroundExecutor = FutureUtils.backgroundExecutor;
                    DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                    ErrorHandler errorHandler = FutureUtils.defaultErrorHandler;
                    FutureCallbackAdapter callback = new FutureCallbackAdapter(errorHandler, null, writeCallback);
                    DomainPair domains = ExecutionDomain.DOMAINS;
                    ExecutionDomain primary = domains.primary;
                    ExecutionDomain secondary = domains.secondary;
                    long startTime = TaskWrapper.baseTime;
                    TraceState traceState = (TraceState) TraceRegistry.current.get();
                    TraceSpan current = traceState.currentSpan;
                    TraceSpan trace = current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : current;
                    TracedFutureCallback task = new TracedFutureCallback(trace, callback);
                    // The write result goes to ImpressionWriteCallback through a traced adapter
                    // with the default error handler on the direct executor, so nothing here waits
                    // for it.
                    Futures.addCallback(future, task, directExecutor);
                }
            }
        }
    }

    /**
     * Empty: a failed request leaves session and closed unchanged.
     */
    @Override
    public final void onRequestFailed() {
    }

    /**
     * Updates the shown dialog with the payload decoded from the envelope, after copying the data
     * bytes into a ByteString attached to the interaction logger.
     */
    @Override
    public final void onResponse(MessageEnvelope envelope, byte[] data) {
        DialogPayload payloadMessage;
        if (envelope.type == 153515154) {
            payloadMessage = (DialogPayload) envelope.payload;
        } else {
            payloadMessage = DialogPayload.DEFAULT_INSTANCE;
        }
        // The payload is decoded before the checks, even when no update follows.
        byte[] payload = decoderProvider.create(payloadMessage).bytes;
        // Updates apply only for the dialog envelope type, while not closed, and after
        // processPayload has built the session.
        if (envelope.type == 153515154 && !closed && session != null) {
            InteractionLogger interactionLogger = this.interactionLogger;
            int length = data.length;
            ByteString byteString2 = ByteString.EMPTY;
            ByteString byteString;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                // Empty data maps to ByteString.EMPTY; otherwise the bytes are copied twice, into
                // a new array and then into the ByteString.
                if (length == 0) {
                    byteString = ByteString.EMPTY;
                } else {
                    if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                    byte[] bArr = new byte[length];
                    System.arraycopy(data, 0, bArr, 0, length);
                    byteString = ByteString.copyFrom(bArr);
                }
            } catch (InvalidProtocolBufferException e) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
            }
            interactionLogger.attach(new EventPayload(byteString, null));
            ElementsEventSink sink = this.transportProvider;
            ElementsCommandParams params = session;
            params.getClass();
            sink.updateBytes(payload, params);
        }
    }
}
