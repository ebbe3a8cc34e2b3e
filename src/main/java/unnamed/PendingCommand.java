/*
 * Drives one timed command stream created by CommandStreamFactory.makeRequestWithProto.
 * handleResponse picks the next command from a response, dispatchCommand turns it into a
 * continuation request due after the command's delay, and subscribeDelayed waits out that delay
 * and subscribes, passing this object to its success and failure callbacks. When a response yields
 * no command the emitter is completed and disposed, which ends the stream. While paused is true,
 * handleResponse and subscribeDelayed return without doing anything.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import j$.util.Optional;
import j$.util.stream.Stream;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;

public final class PendingCommand {
    /**
     * Not assigned in this class; it must be set before handleResponse reaches its completion
     * branch, or that branch throws NullPointerException.
     */
    public bvkg emitter;
    /**
     * Replaced by the observer of each delayed subscription, once subscribing has returned.
     */
    public Disposable subscription;
    /**
     * Last command that mapped to a continuation; commands that do not are never stored.
     */
    public Command command;
    final CommandStreamFactory factory;
    public boolean paused;
    /**
     * Clock time after which the next continuation may start; Long.MIN_VALUE means unset, which
     * subscribeDelayed treats as no wait.
     */
    public long deadlineMs;
    private final MessageLite proto;
    private final int priority;

    public PendingCommand(CommandStreamFactory commandStreamFactory, MessageLite messageLite, int i) {
        this.factory = commandStreamFactory;
        this.paused = false;
        this.deadlineMs = Long.MIN_VALUE;
        this.proto = messageLite;
        this.priority = i;
    }

    /**
     * Takes up to three candidate commands from the response and dispatches the first one
     * CommandFilter accepts; with none accepted, the stream completes instead.
     */
    public final void handleResponse(ServiceResponse serviceResponse) {
        if (!this.paused) {
            ResponseValue responseValue = serviceResponse.data;
            // Only a value that is itself a Command counts; any other value leaves this candidate
            // null.
            Command directCommand = responseValue.getValue() instanceof Command ? (Command) responseValue.getValue() : null;
            // Candidates in order: the response value, the extra payload, the timed command extension.
            Command[] candidates = new Command[3];
            candidates[0] = directCommand;
            ResponseExtra extra = ResponseUtils.findExtra(serviceResponse);
            // A missing extra leaves this candidate null; otherwise asInstance converts the
            // payload to a Command.
            candidates[1] = extra != null ? (Command) ResponseUtils.asInstance(extra.getPayload(), Command.class) : null;
            Optional optional = Optional.ofNullable(serviceResponse.getExtension());
            if (optional.isPresent()) {
                ExtendableResponse extendableResponse = (ExtendableResponse) optional.get();
                ExtensionType extensionType = LiteMessageBase.checkIsLite(TimedCommandExtension.extension);
                if (extensionType.containingDefault != extendableResponse.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                ExtensionSet extensions = extendableResponse.extensions;
                ExtensionKey descriptor = extensionType.descriptor;
                SortedFieldMap fields = extensions.fields;
                // Field entries are built on first read unless the map is frozen or already
                // initialized.
                if (!fields.frozen && !fields.initialized) {
                    fields.ensureEntries();
                }
                // A negative index means the field is absent; that case reads as null and later
                // takes the extension's default value.
                int index = fields.indexOf(descriptor);
                Object value;
                if (index >= 0) {
                    value = ((FieldEntry) fields.entries[index]).value;
                } else {
                    value = null;
                }
                if (value instanceof LazyValue) {
                    LazyValue lazyValue = (LazyValue) value;
                    value = lazyValue;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        value = lazyValue.parsedValue;
                    } catch (InvalidProtocolBufferException invalidProtoException) {
                        byte marker = lazyValue.source.tag;
                        value = lazyValue.fallbackValue;
                    }
                }
                // A stored value is converted by fromFieldValue; an absent one becomes the
                // extension's default value.
                TimedCommandExtension timedExtension = (TimedCommandExtension) (value == null ? extensionType.defaultValue : extensionType.fromFieldValue(value));
                CommandTiming timing = timedExtension.timing;
                Command timedCommand;
                // With mask 2 set in presenceBits, the candidate is the timing's command, and a
                // null command becomes Command.defaultInstance, so that case never yields null; a
                // null timing is read as CommandTiming.defaultInstance.
                if (((timing == null ? CommandTiming.defaultInstance : timing).presenceBits & 2) != 0) {
                    CommandTiming presentTiming = timedExtension.timing;
                    timedCommand = (presentTiming == null ? CommandTiming.defaultInstance : presentTiming).command;
                    if (timedCommand == null) {
                        timedCommand = Command.defaultInstance;
                    }
                } else {
                    timedCommand = null;
                }
                // Reusing optional means a missing extension and an unset timed command both end
                // as a null third candidate.
                optional = Optional.ofNullable(timedCommand);
            }
            candidates[2] = (Command) optional.orElse(null);
            // Stream.of keeps null entries and findFirst throws NullPointerException if the chosen
            // element is null, so CommandFilter must reject nulls; e.g. a rejected direct value
            // and an accepted extra payload dispatch the extra.
            Command command = (Command) Stream.of(candidates).filter(new CommandFilter()).findFirst().orElse(null);
            if (command != null) {
                dispatchCommand(command);
            } else {
                bvkg emitter = this.emitter;
                // Completes only if not yet disposed. The finally block disposes even when
                // onComplete throws, so the emitter always ends disposed.
                if ((Disposable) ((DisposableRef) emitter).get() != DisposableHelper.DISPOSED) {
                    try {
                        ((DisposableRef) emitter).downstream.onComplete();
                    } finally {
                        DisposableHelper.dispose((AtomicReference) emitter);
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless the command maps to a continuation; then it records the command and
     * deadline and subscribes a request built from that continuation.
     */
    public final void dispatchCommand(Command command) {
        Continuation continuation = ContinuationMapper.toItemModel(command);
        if (continuation != null) {
            this.command = command;
            // E.g. a clock reading of 10000 and delayMs of 2500 give a deadline of 12500, which
            // subscribeDelayed turns into a 2500 ms wait if called at 10000.
            this.deadlineMs = this.factory.clock.now() + command.delayMs;
            MessageLite proto = this.proto;
            int priority = this.priority;
            ContinuationRequestBuilder builder = new ContinuationRequestBuilder();
            byte[] emptyBytes = EmptyArrays.emptyBytes;
            ByteString empty = ByteString.EMPTY;
            ByteString initialParams;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                initialParams = ByteString.EMPTY;
            } catch (InvalidProtocolBufferException invalidProtoException) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                        invalidProtoException);
            }
            if (initialParams == null) {
                throw new NullPointerException("Null clickTrackingParams");
            }
            // mode is set only here; the clickTrackingParams, priority and kind set here are all
            // overwritten below before build.
            builder.clickTrackingParams = initialParams;
            builder.mode = 1;
            builder.priority = 0;
            builder.kind = 1;
            builder.continuation = continuation;
            // The continuation's serialized bytes become the request's clickTrackingParams.
            byte[] bytes = continuation.toBytes();
            int length = bytes.length;
            ByteString params;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                // Zero-length bytes share ByteString.EMPTY. Otherwise the bytes are copied, so
                // later writes to the source array do not reach params.
                if (length == 0) {
                    params = ByteString.EMPTY;
                } else {
                    params = ByteString.copyFrom(bytes, 0, length);
                }
            } catch (InvalidProtocolBufferException invalidProtoException) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                        invalidProtoException);
            }
            if (params == null) {
                throw new NullPointerException("Null clickTrackingParams");
            }
            builder.clickTrackingParams = params;
            // A null proto fails here, before anything is subscribed.
            if (proto == null) {
                throw new NullPointerException("Null proto");
            }
            builder.proto = proto;
            // Priority is taken from the factory's original request, so continuations keep it.
            builder.priority = priority;
            builder.kind = 1;
            subscribeDelayed(builder.build());
        }
    }

    /**
     * Creates the network request for the builder and subscribes to it after the remaining delay,
     * sending results to TimedResponseEmitter and failures to TimedFailureHandler, both of which
     * receive this object.
     */
    public final void subscribeDelayed(RequestBuilder3 requestBuilder3) {
        if (!this.paused) {
            this.paused = false;
            CommandStreamFactory factory = this.factory;
            long now = factory.clock.now();
            long deadline = this.deadlineMs;
            // Wait until the command's deadline, or run at once if it has passed or is unset.
            long delay = deadline != Long.MIN_VALUE && deadline > now ? deadline - now : 0L;
            RequestObservableFactory observableFactory = factory.observableFactory;
            NetworkRequest2 networkRequest = observableFactory.requestFactory.create(requestBuilder3);
            // Only requests implementing TimedRequest can be delayed; any other throws
            // IllegalStateException naming its message class.
            if (!(networkRequest instanceof TimedRequest)) {
                MessageLite message = ((ConferenceRequest) requestBuilder3).message;
                throw new IllegalStateException("Timed continuations aren't supported for: "
                        .concat(String.valueOf(String.valueOf(message.getClass()))));
            }
            TimedRequest timedRequest = (TimedRequest) networkRequest;
            // fetchDelayed is deferred into the lambda given to observeRequest rather than called
            // here.
            ResultStream source = observableFactory.observeRequest(requestBuilder3, () -> timedRequest.fetchDelayed());
            TimeUnit unit = TimeUnit.MILLISECONDS;
            Scheduler2 scheduler = DefaultStreamSchedulers.b;
            Scheduler3 computationHook = ErrorReporter6.computationSchedulerHook;
            unit.getClass();
            scheduler.getClass();
            // E.g. a deadline of 12500 at a clock reading of 11000 waits 1500 ms; at 13000 the
            // delay is 0.
            DelayTimer timer = new DelayTimer(Math.max(delay, 0L), unit, scheduler);
            Scheduler3 observableHook = ErrorReporter6.observableAssemblyHook;
            DelayedSubscription delayed = new DelayedSubscription(source, timer);
            Scheduler3 singleHook = ErrorReporter6.singleAssemblyHook;
            PendingSuccessHook successHook = new PendingSuccessHook(this);
            // The chain wraps inside out: delayed source, then the success peek holding this
            // object, then ErrorResumeStream with ErrorFallback, and last the callback observer.
            SuccessPeekStream peeked = new SuccessPeekStream(delayed, successHook);
            Scheduler3 peekedHook = ErrorReporter6.singleAssemblyHook;
            ErrorFallback fallback = new ErrorFallback();
            ErrorResumeStream resumed = new ErrorResumeStream(peeked, fallback);
            Scheduler3 resumedHook = ErrorReporter6.singleAssemblyHook;
            TimedResponseEmitter onSuccess = new TimedResponseEmitter(this);
            TimedFailureHandler onFailure = new TimedFailureHandler(this);
            CallbackObserver observer = new CallbackObserver(onSuccess, onFailure);
            SubscribeHook subscribeHook = ErrorReporter6.singleSubscribeHook;
            // A NullPointerException from subscribing is rethrown unchanged; any other throwable
            // that passes ExceptionUtils.throwIfFatal becomes the cause of a new
            // NullPointerException.
            try {
                resumed.source.subscribe(new ErrorResumeObserver(observer, resumed.fallback));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                ExceptionUtils.throwIfFatal(e);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
            // If subscribing throws, this assignment is skipped and the previous subscription
            // remains.
            this.subscription = observer;
        }
    }
}
