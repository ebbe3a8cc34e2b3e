/*
 * Turns a command request into a deferred completable-style result by choosing one of three
 * routes. The embedded command can be re-resolved through the lazily provided resolver, or a
 * payload or raw bytes can be delivered to a SyncRequestHandler built by the handler factory, or
 * an empty result is returned. parseAndHandle re-encodes a native message, parses it as a Command
 * with the CommandRequest extension registered, extracts that extension and passes it to
 * handleRequest; handle only casts. Delivery results built off the main thread are moved onto the
 * main-thread scheduler. BytesDeliveryAction reads the public panel requester directly.
 */
package unnamed;

import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import android.os.Looper;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

public final class CommandHandler2 implements CommandHandler4 {
    /**
     * The resolver is fetched with get only on the command-resolution route, so it is never
     * created for delivery or empty results.
     */
    private final Lazy commandResolverProvider;
    private final EventLogger2 settings;
    private final InteractionLogger config;
    private final TooltipManager panelState;
    private final ThreadScheduler scheduler;
    /**
     * BytesDeliveryAction reads this field directly when raw bytes are delivered.
     */
    public final PanelRequester dispatcher;
    private final HandlerFactory responseFactory;

    public CommandHandler2(Lazy commandResolverProvider, EventLogger2 eventLogger2, InteractionLogger interactionLogger, TooltipManager tooltipManager, ThreadScheduler scheduler, PanelRequester panelRequester, HandlerFactory handlerFactory) {
        this.commandResolverProvider = commandResolverProvider;
        this.settings = eventLogger2;
        this.config = interactionLogger;
        this.panelState = tooltipManager;
        this.scheduler = scheduler;
        this.dispatcher = panelRequester;
        this.responseFactory = handlerFactory;
    }

    @Override
    public final GeneratedExtension getExtension() {
        // This is the Command extension that the handler consumes; parseAndHandle registers and
        // reads the same extension.
        return CommandRequest.extension;
    }

    @Override
    public final ResponseMessage createEmptyResponse() {
        // The default response copies ResponseMessage's default instance, with status set to 0 and
        // bit 1 of bitField0 set alongside it.
        ResponseMessageBuilder defaultInstance = (ResponseMessageBuilder) ResponseMessage.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite must run before the builder's instance is mutated directly, so that the
        // shared default instance stays unchanged.
        defaultInstance.copyOnWrite();
        ResponseMessage responseMessage = (ResponseMessage) defaultInstance.instance;
        responseMessage.status = 0;
        responseMessage.bitField0 |= 1;
        return (ResponseMessage) defaultInstance.build();
    }

    public final bvjr handleRequest(CommandRequest commandRequest, CommandContext2 clickContext2) {
        TooltipManager tooltipManager = this.panelState;
        bvjr result;
        // While the tooltip manager has a session in an active state, every request falls through
        // to the empty result at the end of the method.
        if (tooltipManager.session == null || !TooltipManager.isActive(tooltipManager.sessionState)) {
            CommandMetadata2 commandMetadata = commandRequest.commandMetadata;
            // Metadata bit 8 selects the command-resolution route. Without it, delivery is
            // considered further down.
            if (((commandMetadata == null ? CommandMetadata2.DEFAULT_INSTANCE : commandMetadata).fieldBits & 8) != 0) {
                CommandMetadata2 commandMetadata2 = commandRequest.commandMetadata;
                // With metadata bit 4 set, client info is sent and resolution proceeds
                // unconditionally. Without bit 4, resolution also depends on the config flag
                // checked next.
                if (((commandMetadata2 == null ? CommandMetadata2.DEFAULT_INSTANCE : commandMetadata2).fieldBits & 4) != 0) {
                    SyncRequestHandler.sendClientInfo(this.settings, this.config, commandRequest, true);
                }
                CommandMetadata2 commandMetadata22 = commandRequest.commandMetadata;
                if (((commandMetadata22 == null ? CommandMetadata2.DEFAULT_INSTANCE : commandMetadata22).fieldBits & 4) == 0) {
                    FlagsBase flags = this.scheduler;
                    if (flags.checkSeed + 8 >= 0) {
                        boolean enabled = Flags.state.enabled;
                    }
                    boolean enabled = Flags.state.enabled;
                    LoadingConfigSource configStore = flags.configStore;
                    // If there is no config store, no flag can be read, so the request yields an
                    // empty result.
                    if (configStore == null) {
                        result = EmptyObservable.INSTANCE;
                        Scheduler3 scheduler4 = ErrorReporter6.completableHook;
                        return result;
                    }
                    ClientConfig clientConfig;
                    // With no cached config, the store's future source is subscribed and the
                    // calling thread blocks until the first value arrives. A null value falls back
                    // to ClientConfig's default instance.
                    if (configStore.config == null) {
                        bvkf configSource = configStore.configFuture;
                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver resultHolder = new FirstValueObserver();
                        try {
                            SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                            configSource.e(resultHolder);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            nullPointerException.initCause(e);
                            throw nullPointerException;
                        }
                        Object loaded = resultHolder.blockingGet();
                        clientConfig = (ClientConfig) (loaded != null ? loaded : defaultConfig);
                    } else {
                        clientConfig = configStore.config;
                    }
                    ExperimentConfig experimentFlags = clientConfig.experimentFlags;
                    if (experimentFlags == null) {
                        experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experimentFlags.getClass();
                    ExperimentFlag flagValue = (ExperimentFlag) experimentFlags.flags.get(45399099L);
                    if (flagValue == null) {
                        flagValue = null;
                    }
                    // Resolution proceeds only when the flag exists, its value case is 1 and its
                    // boolean value is true. An absent flag or any other value case returns an
                    // empty result.
                    if (flagValue == null || flagValue.valueCase != 1 || !(Boolean) flagValue.value) {
                        result = EmptyObservable.INSTANCE;
                        Scheduler3 scheduler4 = ErrorReporter6.completableHook;
                        return result;
                    }
                }
                ActionHandler2 actionDispatcher3 = (ActionHandler2) this.commandResolverProvider.get();
                CommandMetadata2 commandMetadata24 = commandRequest.commandMetadata;
                // A missing command falls back to the Command default instance before it is
                // resolved against the click context.
                CommandOuterClass$Command command = (commandMetadata24 == null ? CommandMetadata2.DEFAULT_INSTANCE : commandMetadata24).command;
                return actionDispatcher3.resolveCommand(command == null ? CommandOuterClass$Command.getDefaultInstance() : command, clickContext2);
            }
            CommandMetadata2 commandMetadata25 = commandRequest.commandMetadata;
            int bits;
            // Delivery happens when metadata bit 1 (payload in metadata), request bit 1 (payload
            // on the request) or request bit 4 (raw bytes) is set. If none is set, control drops
            // to the empty result.
            if (((commandMetadata25 == null ? CommandMetadata2.DEFAULT_INSTANCE : commandMetadata25).fieldBits & 1) != 0 || ((bits = commandRequest.fieldBits) & 1) != 0 || (bits & 4) != 0) {
                SyncRequestHandler a = this.responseFactory.create(commandRequest, clickContext2);
                // Request bit 4 gives raw bytes priority over either payload.
                if ((commandRequest.fieldBits & 4) != 0) {
                    BytesDeliveryAction bytesDeliveryAction = new BytesDeliveryAction(this, commandRequest, a);
                    result = new ActionObservable(bytesDeliveryAction);
                    Scheduler3 scheduler6 = ErrorReporter6.completableHook;
                } else {
                    CommandMetadata2 commandMetadata26 = commandRequest.commandMetadata;
                    ParsableMessage payload;
                    // A payload in the metadata takes precedence over one on the request, and a
                    // missing payload becomes ParsableMessage's default instance. Example: with
                    // metadata bit 1 clear and request bit 1 set, commandRequest.payload is
                    // delivered.
                    if (((commandMetadata26 == null ? CommandMetadata2.DEFAULT_INSTANCE : commandMetadata26).fieldBits & 1) != 0) {
                        payload = (commandMetadata26 == null ? CommandMetadata2.DEFAULT_INSTANCE : commandMetadata26).payload;
                        if (payload == null) {
                            payload = ParsableMessage.DEFAULT_INSTANCE;
                        }
                    } else {
                        payload = commandRequest.payload;
                        if (payload == null) {
                            payload = ParsableMessage.DEFAULT_INSTANCE;
                        }
                    }
                    ProtoDeliveryAction protoDeliveryAction = new ProtoDeliveryAction(a, payload);
                    result = new ActionObservable(protoDeliveryAction);
                    Scheduler3 scheduler6 = ErrorReporter6.completableHook;
                }
                // Off the main looper, the delivery result is wrapped so it runs on the
                // main-thread scheduler, and a null scheduler throws at once. On the main thread
                // the action result is returned unwrapped.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    Scheduler2 mainThread = MainSchedulers.mainThread;
                    if (mainThread == null) {
                        throw new NullPointerException("scheduler == null");
                    }
                    Scheduler3 mainThreadHook = MainThreadHooks.onMainThread;
                    ScheduledObservable scheduledObservable = new ScheduledObservable(result, mainThread);
                    Scheduler3 scheduler7 = ErrorReporter6.completableHook;
                    return scheduledObservable;
                }
                return result;
            }
        }
        // Control reaches this point when a tooltip session is active or when none of the routing
        // bits is set.
        result = EmptyObservable.INSTANCE;
        Scheduler3 scheduler8 = ErrorReporter6.completableHook;
        return result;
    }

    @Override
    public final bvjr handle(Object extension, CommandContext2 clickContext2) {
        // The extension object must be a CommandRequest; any other type throws ClassCastException.
        return handleRequest((CommandRequest) extension, clickContext2);
    }

    @Override
    public final bvjr parseAndHandle(SubmessageBaseMessage message, CommandContext2 clickContext) {
        InvalidProtocolBufferException parseError;
        parse: {
            Object extensionValue;
            try {
                UpbMessage upbMessage = message.upbMessage;
                // The native message is serialized to bytes so that the Java protobuf parser can
                // read it again.
                byte[] bytes = upbMessage.jniEncode(upbMessage.a, upbMessage.b.b);
                // A fresh registry holding the CommandRequest extension lets the parser build that
                // extension as a typed field.
                ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.newInstance();
                generatedRegistry.add(CommandRequest.extension);
                CommandOuterClass$Command command = (CommandOuterClass$Command) CommandOuterClass$Command.defaultInstance.getParserForType().parseFrom(bytes, generatedRegistry);
                ExtensionDescriptor2 checkIsLite = GeneratedMessageLite.checkIsLite(CommandRequest.extension);
                // An extension that belongs to another message type throws
                // IllegalArgumentException. Because that is not an InvalidProtocolBufferException,
                // it escapes the catch below.
                if (checkIsLite.containingDefault != command.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                ExtensionFieldSet extensions = command.p;
                ExtensionFieldDescriptor fieldDescriptor = checkIsLite.descriptor;
                SortedFieldMap fields = extensions.fields;
                if (!fields.isImmutable && !fields.isPrepared) {
                    fields.prepare();
                }
                int index = fields.indexOf(fieldDescriptor);
                Object value;
                if (index >= 0) {
                    value = ((SortedMapEntry) fields.entries[index]).value;
                } else {
                    value = null;
                }
                // Lazily stored extensions fall back to their stored value when they cannot be read.
                if (value instanceof LazyField) {
                    LazyField lazyValue = (LazyField) value;
                    value = lazyValue;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        value = lazyValue.value;
                    } catch (InvalidProtocolBufferException e) {
                        byte headerByte = lazyValue.encodedBytes.headerByte;
                        value = lazyValue.fallbackValue;
                    }
                }
                // An absent extension yields the descriptor's default value, while a present one
                // passes through convertValue.
                extensionValue = value == null ? checkIsLite.defaultValue : checkIsLite.convertValue(value);
            } catch (Throwable e) {
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    throw e;
                } catch (InvalidProtocolBufferException e2) {
                    parseError = e2;
                    break parse;
                }
            }
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                return handleRequest((CommandRequest) extensionValue, clickContext);
            } catch (InvalidProtocolBufferException e) {
                parseError = e;
            }
        }
        // A parse failure is returned as an ErrorObservable carrying the exception instead of
        // being thrown.
        ErrorObservable errorObservable = new ErrorObservable(parseError);
        Scheduler3 scheduler = ErrorReporter6.completableHook;
        return errorObservable;
    }
}
