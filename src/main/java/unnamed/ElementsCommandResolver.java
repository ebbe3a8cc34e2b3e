/*
 * Turns Elements commands into RequestObservables and runs element commands synchronously. Proto
 * commands and native submessages are first offered to the VisibilityGate when the gate is usable
 * and the command carries one of its extensions. Otherwise they go to the ExtensionCommandHandler:
 * through its handler maps for submessages, or through dispatch for proto commands. The result of
 * every public resolve method, including failures turned into FailedObservables, passes through
 * applyCommandWrapping, whose extra layers depend on the hierarchy value and the error-fallback
 * flag. The two flags are read once in the constructor and shared by all calls; runElementCommand
 * is the one entry that subscribes.
 */
package unnamed;

import dagger.Lazy;
import android.view.View;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.converters.properties.CommandExtensionResolverImpl$$ExternalSyntheticLambda1;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.common.base.Supplier;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

import java.lang.ref.WeakReference;
import java.util.Objects;

import javax.inject.Provider;

import libcore.io.Memory;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class ElementsCommandResolver implements ActionHandler2
{
    /**
     * Base context for the hierarchy-2 tracking path in applyCommandWrapping. Only its logger is
     * carried over; the conversion context and extension number come from each call.
     */
    public final LogContext logContext;
    /**
     * True sends hierarchy-2 results through ConditionalFailureHandler instead of the
     * TrackingListener chain.
     */
    private final boolean enableErrorFallback;
    /**
     * Passed only to ConditionalFailureHandler, so it has effect only when enableErrorFallback is
     * also true.
     */
    private final boolean enableFlowTracing;
    /**
     * Used by resolveExtensionCommand to log around gate-run commands; handler-map commands use
     * the command handler's own responder instead.
     */
    private final TimelineLogger logger;
    /**
     * May be null. A null gate, or one that tracks its lifecycle and has been destroyed, makes
     * every command skip the gate path.
     */
    final VisibilityGate observer;
    /**
     * Supplies the handler maps, dispatch, unrecognizedCommand and debug session ids.
     */
    final ExtensionCommandHandler resolverFactory;

    /**
     * Both flags are read once here, so later changes to their values do not affect this resolver.
     */
    public ElementsCommandResolver(ExtensionCommandHandler commandResolverFactory, VisibilityGate observer, Lazy enableErrorFallback, Lazy enableFlowTracing, LogContext context, TimelineLogger logger)
    {
        resolverFactory = commandResolverFactory;
        this.observer = observer;
        logContext = context;
        // Both flags must be OptionalHolder2s holding a Boolean. Any other Lazy throws
        // ClassCastException, and a null value throws NullPointerException during construction.
        this.enableErrorFallback = ((Boolean) ((OptionalHolder2) enableErrorFallback).value).booleanValue();
        this.enableFlowTracing = ((Boolean) ((OptionalHolder2) enableFlowTracing).value).booleanValue();
        this.logger = logger;
    }

    /**
     * Always wraps result in an ErrorWrappingObservable keyed by the supplier's extension number.
     * Hierarchy 2 then adds one more layer: with fallback off, a chain reporting through a
     * TrackingListener inside a SubscriptionHolder; with fallback on, a ConditionalFailureHandler.
     * Any other hierarchy, such as the 1 from resolveCommandUntracked, gets only the error
     * wrapper. Example: resolveCommand with fallback off returns
     * SubscriptionHolder(ObservableChain(ErrorWrappingObservable(result))).
     */
    private final RequestObservable applyCommandWrapping(RequestObservable result, CommandContext2 context, int hierarchy, boolean errorFallbackOn, boolean flowTracingOn, Supplier extensionNumberSupplier)
    {
        ErrorWrapper errorWrapper = new ErrorWrapper(extensionNumberSupplier);
        RequestObservable errorWrappingObservable = new ErrorWrappingObservable(result, errorWrapper);
        Scheduler3 scheduler = ErrorReporter6.scheduler;

        if (hierarchy == 2 && !errorFallbackOn) {
            LogContext baseContext = logContext;
            // context must be an ElementsCommandContext on this branch, or the cast throws
            // ClassCastException.
            ConversionContext conversionContext = ((ElementsCommandContext) context).conversionContext;
            CommandLogger commandLogger = baseContext.logger;
            int baseExtensionNumber = baseContext.extensionNumber;
            LogContext contextForCommand = new LogContext(commandLogger, conversionContext, baseExtensionNumber);
            int errorCode = ((Integer) extensionNumberSupplier.get()).intValue();
            // The supplier's number replaces the base extension number, so the listener reports
            // the command's own number; e.g. a submessage whose first extension is 5 logs 5
            // whatever logContext.extensionNumber holds.
            LogContext logContext2 = new LogContext(contextForCommand.logger, contextForCommand.conversionContext, errorCode);
            TrackingListener trackingListener = new TrackingListener(logContext2);
            ValueConsumer consumer = EmptyFunctions.resultConsumer;
            Action5 completeAction = EmptyFunctions.completeAction;
            // The TrackingListener takes the third position, between resultConsumer and the two
            // completeActions.
            ObservableChain observableChain = new ObservableChain(errorWrappingObservable, consumer, trackingListener, completeAction, completeAction);
            Scheduler3 scheduler3 = ErrorReporter6.scheduler;
            FilterPredicate errorPredicate = EmptyFunctions.errorPredicate;
            SubscriptionHolder subscriptionHolder = new SubscriptionHolder(observableChain, errorPredicate);
            Scheduler3 scheduler4 = ErrorReporter6.scheduler;
            Scheduler3 scheduler5 = ErrorReporter6.scheduler;
            return subscriptionHolder;
        } else if (hierarchy == 2 && errorFallbackOn) {
            // The handler gets this resolver, the tracing flag, the context and the supplier, and
            // it wraps the already error-wrapped observable rather than the raw result.
            ConditionalFailureHandler conditionalFailureHandler = new ConditionalFailureHandler(this, flowTracingOn, context, extensionNumberSupplier);
            ErrorWrappingObservable errorWrappingObservable2 = new ErrorWrappingObservable(errorWrappingObservable, conditionalFailureHandler);
            Scheduler3 scheduler2 = ErrorReporter6.scheduler;
            return errorWrappingObservable2;
        }
        return errorWrappingObservable;
    }

    /**
     * Tracked entry point at hierarchy 2, so the result gets the extra layer chosen by
     * enableErrorFallback.
     */
    @Override
    public final RequestObservable resolveCommand(CommandOuterClass$Command command, CommandContext2 commandContext)
    {
        return resolveCommandWithHierarchy(command, commandContext, 2);
    }

    /**
     * Runs the command through the visibility gate when it carries one of the gate's extensions;
     * returns null when there is no usable gate or none of those extensions is set.
     */
    final RequestObservable resolveExtensionCommand(CommandOuterClass$Command value, CommandContext2 commandContext)
    {
        VisibilityGate visibilityGate = observer;
        if (visibilityGate == null) {
            return null;
        }
        // A gate that does not track its lifecycle is used even after destruction; destroyed is
        // consulted only when trackLifecycle is set.
        if (visibilityGate.trackLifecycle && visibilityGate.destroyed.get()) {
            return null;
        }
        // The four gate extensions are tried in the order A, B, C, D. The first one set on the
        // command is enough, and the rest are not checked.
        ExtensionDescriptor2 extensionDescriptor2 = GeneratedMessageLite.checkIsLite(ExtensionNamesA.descriptor);
        // Each descriptor's containing type must be the command's default instance; a mismatch
        // throws instead of returning null.
        if (extensionDescriptor2.containingType != value.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        if (!value.p.hasField(extensionDescriptor2.descriptor)) {
            extensionDescriptor2 = GeneratedMessageLite.checkIsLite(ExtensionNamesB.descriptor);
            if (extensionDescriptor2.containingType != value.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (!value.p.hasField(extensionDescriptor2.descriptor)) {
                extensionDescriptor2 = GeneratedMessageLite.checkIsLite(ExtensionNamesC.descriptor);
                if (extensionDescriptor2.containingType != value.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                if (!value.p.hasField(extensionDescriptor2.descriptor)) {
                    extensionDescriptor2 = GeneratedMessageLite.checkIsLite(ExtensionNamesD.descriptor);
                    if (extensionDescriptor2.containingType != value.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    if (!value.p.hasField(extensionDescriptor2.descriptor)) {
                        return null;
                    }
                }
            }
        }
        // The gate, the command and the context are bound into a CommandRunner.
        RunnableObservable runnableObservable = new RunnableObservable(new CommandRunner(visibilityGate, value, commandContext));
        Scheduler3 scheduler = ErrorReporter6.scheduler;
        // logAround receives the sender state and the debug session id for the context's
        // conversion context; commandContext must be an ElementsCommandContext or these casts
        // throw.
        return logger.logAround(runnableObservable, value, ((ElementsCommandContext)commandContext).senderState, resolverFactory.debugEventFor(((ElementsCommandContext)commandContext).conversionContext), 0);
    }

    /**
     * Same as resolveElementCommandWithHierarchy at hierarchy 2.
     */
    @Override
    public final RequestObservable resolveElementCommand(SubmessageBaseMessage submessage, CommandContext2 commandContext)
    {
        return resolveElementCommandWithHierarchy(submessage, commandContext, 2);
    }

    /**
     * Runs an element command to completion on the calling thread. It builds a context from the
     * request, resolves it at hierarchy 2 and subscribes. A InvalidProtocolBufferException while building the
     * context or resolving becomes a FailedObservable, so the wrapping and error reporting still
     * apply.
     */
    @Override
    public final void runElementCommand(SubmessageBaseMessage submessage, ElementCommandRequest request)
    {
        // Throws NullPointerException at once for a null submessage, before any context is built.
        submessage.getClass();
        // Computed once up front; the lambda at the end captures it for applyCommandWrapping
        // whichever path is taken.
        int extensionNumber = ExtensionUtils.getFirstExtensionNumber(submessage);
        WeakReference reference = null;
        CommandContext2 commandContext;
        RequestObservable commandObservable;
        // When both try blocks succeed, control leaves through break resolved with a real
        // observable. A parse failure while building the context breaks out of failed with no
        // context, and an exception caught while resolving keeps the context. Both failure cases
        // then reach the FailedObservable below.
        resolved: {
            InvalidProtocolBufferException parseException;
            failed: {
                try {
                    CommandContextBuilder builder = new CommandContextBuilder();
                    ConversionContext conversionContext = ConversionContext.DEFAULT;
                    if (conversionContext == null) {
                        throw new NullPointerException("Null conversionContext");
                    }
                    builder.conversionContext = conversionContext;
                    // The -1 indices are defaults that the request's own indices overwrite a few
                    // lines down.
                    builder.firstIndex = -1;
                    builder.secondIndex = -1;
                    builder.payload = null;
                    // request must be an ElementCommandRequestImpl, or these casts throw
                    // ClassCastException.
                    builder.requestOptions = ((ElementCommandRequestImpl) request).requestOptions;
                    builder.elementsContext = ((ElementCommandRequestImpl) request).elementsContext;
                    builder.firstIndex = ((ElementCommandRequestImpl) request).firstIndex;
                    builder.secondIndex = ((ElementCommandRequestImpl) request).secondIndex;
                    // Origin type 3 is set on every context built in this class.
                    builder.originType = 3;
                    builder.commandData = ((ElementCommandRequestImpl) request).commandData;
                    NativeFlagBuffer flagBuffer = FlagServices.renderConfig;
                    // A native flag decides whether the view is kept as a supplier or as a weak reference.
                    if (flagBuffer != null && Memory.peekByte(flagBuffer.address + 112L) != 0) {
                        Supplier viewSupplier = ((ElementCommandRequestImpl) request).viewSupplier;
                        // On the supplier path the view is not fetched here; viewReference is
                        // cleared so that only the supplier is set.
                        builder.viewReference = null;
                        builder.viewSupplier = viewSupplier;
                    } else {
                        // Without the flag, the supplier is called now on this thread and only a
                        // weak reference to the view is kept; a null supplier or a null view
                        // leaves viewReference null.
                        Supplier viewSupplier = ((ElementCommandRequestImpl) request).viewSupplier;
                        View view;
                        if (viewSupplier != null) {
                            view = (View) viewSupplier.get();
                        } else {
                            view = null;
                        }
                        builder.viewSupplier = null;
                        builder.viewReference = view == null ? null : new WeakReference<>(view);
                    }
                    // The sender state is encoded from the native message and parsed again as a
                    // Java proto. A InvalidProtocolBufferException here goes to the fallback context, which
                    // is built without sender state.
                    SenderStateContainer senderStateContainer = ((ElementCommandRequestImpl) request).senderStateContainer;
                    // Without a sender-state container, senderState and anchorOffset stay unset.
                    if (senderStateContainer != null) {
                        UpbMessage message = senderStateContainer.message;
                        byte[] bytes = message.jniEncode(message.a, message.b.b);
                        ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
                        // The parse uses an empty registry. A malformed encoding throws
                        // InvalidProtocolBufferException, which lands in the catch at the end of
                        // this try.
                        SenderStateOuterClass$SenderState state = (SenderStateOuterClass$SenderState) SenderStateOuterClass$SenderState.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes, registry);
                        builder.senderState = state;
                        // scale is used only for the anchor offset below.
                        float scale = ((ElementCommandRequestImpl) request).scale;
                        ExtensionDescriptor2 positionExtension = PositionExtension.descriptor;
                        // The primary position extension wins, and the alternate one is read only
                        // when the primary is absent. If neither is set, anchorOffset stays unset.
                        ExtensionDescriptor2 positionDescriptor = GeneratedMessageLite.checkIsLite(positionExtension);
                        if (positionDescriptor.containingType != state.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        if (state.p.hasField(positionDescriptor.descriptor)) {
                            ExtensionDescriptor2 liteDescriptor = GeneratedMessageLite.checkIsLite(positionExtension);
                            if (liteDescriptor.containingType != state.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            ExtensionFieldSet fieldSet = state.p;
                            ExtensionKey key = liteDescriptor.descriptor;
                            SortedFieldMap fields = fieldSet.fields;
                            if (!fields.compacted && !fields.immutable) {
                                fields.compact();
                            }
                            // A negative index means the key has no entry, so extensionValue stays
                            // null and the descriptor's default value is used on the cast below; a
                            // stored value goes through fromStoredValue.
                            int index = fields.indexOf(key);
                            Object extensionValue;
                            if (index >= 0) {
                                extensionValue = ((FieldEntry) fields.entries[index]).value;
                            } else {
                                extensionValue = null;
                            }
                            // A lazily stored value is unwrapped; if reading it fails, the lazy
                            // value's default is used instead.
                            if (extensionValue instanceof LazyValue) {
                                LazyValue lazyValue = (LazyValue) extensionValue;
                                try {
                                    // Never taken; keeps the catch clause below legal.
                                    if (false) {
                                        throw (InvalidProtocolBufferException) null;
                                    }
                                    extensionValue = lazyValue.value;
                                } catch (InvalidProtocolBufferException lazyException) {
                                    byte tag = lazyValue.state.tag;
                                    extensionValue = lazyValue.defaultValue;
                                }
                            }
                            PositionExtension position = (PositionExtension) (extensionValue == null ? liteDescriptor.defaultValue : liteDescriptor.fromStoredValue(extensionValue));
                            // The lowest bit of bitField0 marks the data as present. A null data
                            // message falls back to the default instance before its own presence
                            // bit is checked.
                            if ((position.bitField0 & 1) != 0) {
                                PositionData data = position.data;
                                if (data == null) {
                                    data = PositionData.DEFAULT_INSTANCE;
                                }
                                if ((data.bitField0 & 1) != 0) {
                                    NormalizedPoint point = data.point;
                                    // Coordinates are shifted by 0.5 and then scaled: a point at
                                    // (0.75, 0.25) with scale 200 gives offset (50, -50), and
                                    // (0.5, 0.5) gives (0, 0).
                                    float x = ((point == null ? NormalizedPoint.DEFAULT_INSTANCE : point).x - 0.5F) * scale;
                                    NormalizedPoint point2 = data.point;
                                    float y = ((point2 == null ? NormalizedPoint.DEFAULT_INSTANCE : point2).y - 0.5F) * scale;
                                    builder.anchorOffset = new AnchorOffset(x, y);
                                }
                            }
                        } else {
                            ExtensionDescriptor2 alternateExtension = AlternatePositionExtension.descriptor;
                            ExtensionDescriptor2 alternateDescriptor = GeneratedMessageLite.checkIsLite(alternateExtension);
                            if (alternateDescriptor.containingType != state.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            if (state.p.hasField(alternateDescriptor.descriptor)) {
                                ExtensionDescriptor2 liteDescriptor = GeneratedMessageLite.checkIsLite(alternateExtension);
                                if (liteDescriptor.containingType != state.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                                ExtensionFieldSet fieldSet = state.p;
                                ExtensionKey key = liteDescriptor.descriptor;
                                SortedFieldMap fields = fieldSet.fields;
                                if (!fields.compacted && !fields.immutable) {
                                    fields.compact();
                                }
                                int index = fields.indexOf(key);
                                Object extensionValue;
                                if (index >= 0) {
                                    extensionValue = ((FieldEntry) fields.entries[index]).value;
                                } else {
                                    extensionValue = null;
                                }
                                if (extensionValue instanceof LazyValue) {
                                    LazyValue lazyValue = (LazyValue) extensionValue;
                                    try {
                                        // Never taken; keeps the catch clause below legal.
                                        if (false) {
                                            throw (InvalidProtocolBufferException) null;
                                        }
                                        extensionValue = lazyValue.value;
                                    } catch (InvalidProtocolBufferException lazyException) {
                                        byte tag = lazyValue.state.tag;
                                        extensionValue = lazyValue.defaultValue;
                                    }
                                }
                                // Same unwrapping and offset arithmetic as the primary extension,
                                // applied to the alternate message types.
                                AlternatePositionExtension position = (AlternatePositionExtension) (extensionValue == null ? liteDescriptor.defaultValue : liteDescriptor.fromStoredValue(extensionValue));
                                if ((position.bitField0 & 1) != 0) {
                                    AlternatePositionData data = position.data;
                                    if (data == null) {
                                        data = AlternatePositionData.DEFAULT_INSTANCE;
                                    }
                                    if ((data.bitField0 & 1) != 0) {
                                        NormalizedPoint point = data.point;
                                        float x = ((point == null ? NormalizedPoint.DEFAULT_INSTANCE : point).x - 0.5F) * scale;
                                        NormalizedPoint point2 = data.point;
                                        float y = ((point2 == null ? NormalizedPoint.DEFAULT_INSTANCE : point2).y - 0.5F) * scale;
                                        builder.anchorOffset = new AnchorOffset(x, y);
                                    }
                                }
                            }
                        }
                    }
                    ExtrasBuilder extrasBuilder = builder.extrasBuilder;
                    // extras is built from the extras builder's size and entries just before
                    // build; nothing in this method adds to it.
                    builder.extras = MapHelper.create(extrasBuilder.size, extrasBuilder.entries, extrasBuilder);
                    // build runs only when everything above succeeded; an
                    // InvalidProtocolBufferException anywhere in this block skips it.
                    commandContext = builder.build();
                } catch (InvalidProtocolBufferException e) {
                    parseException = e;
                    commandContext = null;
                    break failed;
                }
                try {
                    // Never taken; keeps the catch clause below legal.
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // A successful resolve skips the fallback context and the FailedObservable.
                    commandObservable = resolveElementCommandWithHierarchy(submessage, commandContext, 2);
                    break resolved;
                } catch (InvalidProtocolBufferException e) {
                    parseException = e;
                }
            }
            // Only a failure while building the context leaves commandContext null; a failure
            // while resolving keeps the context that was already built.
            if (commandContext == null) {
                // Same context as above, without the sender state.
                CommandContextBuilder builder = new CommandContextBuilder();
                ConversionContext conversionContext = ConversionContext.DEFAULT;
                if (conversionContext == null) {
                    throw new NullPointerException("Null conversionContext");
                }
                builder.conversionContext = conversionContext;
                builder.firstIndex = -1;
                builder.secondIndex = -1;
                builder.payload = null;
                // Unlike the first attempt, this builder sets no elementsContext or anchorOffset,
                // and because it skips the sender-state parse it cannot throw
                // InvalidProtocolBufferException.
                ElementCommandRequestImpl requestImpl = (ElementCommandRequestImpl) request;
                builder.requestOptions = requestImpl.requestOptions;
                builder.firstIndex = requestImpl.firstIndex;
                builder.secondIndex = requestImpl.secondIndex;
                builder.originType = 3;
                builder.commandData = requestImpl.commandData;
                NativeFlagBuffer flagBuffer = FlagServices.renderConfig;
                if (flagBuffer != null && Memory.peekByte(flagBuffer.address + 112L) != 0) {
                    Supplier viewSupplier = requestImpl.viewSupplier;
                    builder.viewReference = null;
                    builder.viewSupplier = viewSupplier;
                } else {
                    Supplier viewSupplier = requestImpl.viewSupplier;
                    View view;
                    if (viewSupplier != null) {
                        view = (View) viewSupplier.get();
                    } else {
                        view = null;
                    }
                    builder.viewSupplier = null;
                    // reference is always null here, so a null view leaves viewReference null, as
                    // in the first attempt.
                    builder.viewReference = view != null ? new WeakReference<>(view) : reference;
                }
                ExtrasBuilder extrasBuilder = builder.extrasBuilder;
                builder.extras = MapHelper.create(extrasBuilder.size, extrasBuilder.entries, extrasBuilder);
                commandContext = builder.build();
            }
            // The parse failure becomes the observable, so the wrapping below handles it like any
            // other command failure.
            commandObservable = new FailedObservable(parseException);
            Scheduler3 scheduler = ErrorReporter6.scheduler;
        }
        // Hierarchy-2 wrapping, with the extension number taken before any parsing.
        RequestObservable wrapped = applyCommandWrapping(commandObservable, commandContext, 2, this.enableErrorFallback, this.enableFlowTracing, () -> Integer.valueOf(extensionNumber));
        BlockingObserver blockingObserver = new BlockingObserver();
        try {
            SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
            wrapped.subscribe(blockingObserver);
            return;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Non-fatal throwables are reported and rethrown wrapped in a NullPointerException.
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrappedException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            wrappedException.initCause(e);
            throw wrappedException;
        }
    }

    /**
     * Resolves a native submessage by its first extension number i. With a usable gate, the four
     * listed numbers go to the gate, and everything else goes to the handler maps. A null result
     * from either path becomes an Unsupported command FailedObservable, and a parse failure
     * becomes a FailedObservable of that exception. Either way, the result is wrapped with
     * logLevel as the hierarchy.
     */
    @Override
    public final RequestObservable resolveElementCommandWithHierarchy(SubmessageBaseMessage submessage, CommandContext2 commandContext, int logLevel)
    {
        RequestObservable commandObservable;
        int i = ExtensionUtils.getFirstExtensionNumber(submessage);
        try
        {
            VisibilityGate gate = observer;
            resolved: {
                // Same usability test as in resolveExtensionCommand, which repeats it.
                if (gate != null && (!gate.trackLifecycle || !gate.destroyed.get())) {
                    // These commands may carry one of the gate's extensions.
                    switch (i) {
                        case 170382720:
                        case 194114827:
                        case 501637953:
                        case 525000106:
                        {
                            UpbMessage upbMessage = submessage.message;
                            byte[] byteArray = upbMessage.jniEncode(upbMessage.a, upbMessage.b.b);
                            ExtensionRegistryLite extensionRegistryLite = ExtensionRegistryLite.getEmptyRegistry();
                            // The submessage is encoded and parsed as a Command. If it carries
                            // none of the gate's extensions, resolveExtensionCommand returns null
                            // and break resolved skips the handler maps; e.g. i = 170382720
                            // without those extensions ends as Unsupported command: 170382720.
                            CommandOuterClass$Command extensionCommand = (CommandOuterClass$Command)CommandOuterClass$Command.defaultInstance.getParserForType().parseFrom(byteArray, extensionRegistryLite);
                            commandObservable = resolveExtensionCommand(extensionCommand, commandContext);
                            break resolved;
                        }
                        default:
                            break;
                    }
                }
                // The single-handler map is searched first, and the multi-handler map only when
                // the single map has no entry for i.
                ExtensionCommandHandler commandHandler = this.resolverFactory;
                IndexedMap singleHandlers = commandHandler.singleHandlersById;
                Integer key = i;
                int size = ((MapHelper) singleHandlers).size;
                Object[] values = ((MapHelper) singleHandlers).values;
                Object lookup = MapHelper.lookup(((MapHelper) singleHandlers).keys, values, size, 0, key);
                ExtensionHandler handlerEntry = (ExtensionHandler) lookup;
                if (handlerEntry == null) {
                    IndexedMap multiHandlers = commandHandler.multiHandlersById;
                    int size2 = ((MapHelper) multiHandlers).size;
                    Object[] values2 = ((MapHelper) multiHandlers).values;
                    Object lookup2 = MapHelper.lookup(((MapHelper) multiHandlers).keys, values2, size2, 0, key);
                    handlerEntry = (ExtensionHandler) lookup2;
                }
                if (handlerEntry == null) {
                    // With no handler, the result is whatever unrecognizedCommand returns; a null
                    // from it also becomes Unsupported command.
                    commandObservable = commandHandler.unrecognizedCommand(i);
                } else {
                    // The debug session id and the responder logger come from the command handler,
                    // not from this resolver's logger field.
                    DebuggerSessionId debugSessionId = commandHandler.debugEventFor(((ElementsCommandContext)commandContext).conversionContext);
                    TimelineLogger timelineLogger = commandHandler.responder;
                    ExtensionHandlerCall extensionHandlerCall = new ExtensionHandlerCall(handlerEntry, submessage, commandContext);
                    // The handler call is wrapped in a CallObservable and then in three
                    // ObservableChains. They add, in turn, the TimelineFailureConsumer, the
                    // logFailure lambda and the TimelineSuccessConsumer.
                    CallObservable callObservable = new CallObservable(extensionHandlerCall);
                    Scheduler3 scheduler = ErrorReporter6.scheduler;
                    SenderStateOuterClass$SenderState senderState = ((ElementsCommandContext)commandContext).senderState;
                    CommandOuterClass$Command command = CommandOuterClass$Command.getDefaultInstance();
                    Provider debuggerProvider = timelineLogger.debuggerProvider;
                    TimelineDebuggerCallback debuggerCallback;
                    // The debugger callback is resolved only when the logger has a debugger
                    // provider. A false enabled flag gives ProviderSlots.noCapabilities, and
                    // isEnabled then decides as for any callback.
                    if (debuggerProvider != null) {
                        Object enabled = ((HasValue) ((OptionalDebuggerCallbackFactory) debuggerProvider).enabledProvider).delegate.get();
                        OptionalHolder2 enabledWrapper = new OptionalHolder2(Objects.requireNonNull(enabled));
                        InjectProvider callbackProvider = ((OptionalDebuggerCallbackFactory) debuggerProvider).callbackProvider;
                        if (!(Boolean) enabledWrapper.value) {
                            debuggerCallback = ProviderSlots.noCapabilities;
                        } else {
                            debuggerCallback = ((DebuggerCallbackProvider) callbackProvider).get();
                        }
                    } else {
                        debuggerCallback = null;
                    }
                    // The submessage is parsed again as a Command only when a client is present or
                    // the debugger callback is enabled. Otherwise, and on a parse failure, the
                    // default Command goes to the failure consumer.
                    if (timelineLogger.clientOptional.isPresent() || debuggerCallback != null && debuggerCallback.isEnabled())
                    {
                        try {
                            UpbMessage upbMessage2 = submessage.message;
                            byte[] byteArray2 = upbMessage2.jniEncode(upbMessage2.a, upbMessage2.b.b);
                            ExtensionRegistryLite extensionRegistryLite2 = ExtensionRegistryLite.getEmptyRegistry();
                            command = (CommandOuterClass$Command)CommandOuterClass$Command.defaultInstance.getParserForType().parseFrom(byteArray2, extensionRegistryLite2);
                        } catch (InvalidProtocolBufferException ignored) {
                            // The default command is logged instead.
                        }
                    }
                    CapabilityLookup traceFactory = timelineLogger.traceFactory;
                    CapabilityEntry trace;
                    // trace is null when the trace factory is not active, and all three consumers
                    // receive that null.
                    if (traceFactory.isActive()) {
                        trace = traceFactory.lookup(i);
                    } else {
                        trace = null;
                    }
                    TimelineFailureConsumer timelineFailureConsumer = new TimelineFailureConsumer(timelineLogger, command, senderState, debugSessionId, trace);
                    ValueConsumer consumer = EmptyFunctions.resultConsumer;
                    Action5 action5 = EmptyFunctions.completeAction;
                    ObservableChain observableChain = new ObservableChain(callObservable, timelineFailureConsumer, consumer, action5, action5);
                    Scheduler3 scheduler2 = ErrorReporter6.scheduler;
                    // logFailure gets the same session id and trace as the other two consumers.
                    ValueConsumer failureConsumer = throwable -> timelineLogger.logFailure(debugSessionId, trace, (Throwable) throwable);
                    ObservableChain observableChain2 = new ObservableChain(observableChain, consumer, failureConsumer, action5, action5);
                    Scheduler3 scheduler3 = ErrorReporter6.scheduler;
                    TimelineSuccessConsumer timelineSuccessConsumer = new TimelineSuccessConsumer(timelineLogger, debugSessionId, trace);
                    ObservableChain observableChain3 = new ObservableChain(observableChain2, consumer, consumer, timelineSuccessConsumer, action5);
                    Scheduler3 scheduler4 = ErrorReporter6.scheduler;
                    commandObservable = observableChain3;
                }
            }
            // Reached by both the gate path and the handler path when they yield null.
            if (commandObservable == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Unsupported command: ");
                stringBuilder.append(i);
                commandObservable = new FailedObservable(new IllegalArgumentException(stringBuilder.toString()));
                Scheduler3 scheduler5 = ErrorReporter6.scheduler;
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // A parse failure of the submessage becomes a FailedObservable, which is still wrapped
            // below.
            commandObservable = new FailedObservable(e);
            Scheduler3 scheduler6 = ErrorReporter6.scheduler;
        }
        // logLevel is passed as the hierarchy, so only the value 2 adds the extra layers; the
        // supplier reports i.
        return applyCommandWrapping(commandObservable, commandContext, logLevel, enableErrorFallback, enableFlowTracing, () -> Integer.valueOf(i));
    }

    @Override
    public final RequestObservable resolveCommandWithHierarchy(CommandOuterClass$Command command, CommandContext2 commandContext, int hierarchy)
    {
        // A null context is replaced by a default one: DEFAULT conversion context, indices -1,
        // origin type 3 and no request data.
        if (commandContext == null) {
            CommandContextBuilder builder = new CommandContextBuilder();
            ConversionContext conversionContext = ConversionContext.DEFAULT;
            if (conversionContext == null) {
                throw new NullPointerException("Null conversionContext");
            }
            builder.conversionContext = conversionContext;
            builder.firstIndex = -1;
            builder.secondIndex = -1;
            builder.originType = 3;
            ExtrasBuilder extrasBuilder = builder.extrasBuilder;
            builder.extras = MapHelper.create(extrasBuilder.size, extrasBuilder.entries, extrasBuilder);
            commandContext = builder.build();
        }

        // The gate is tried first. dispatch runs only when the gate returns null, which happens
        // when it is unusable or none of its extensions is set.
        RequestObservable commandObservable = resolveExtensionCommand(command, commandContext);
        if (commandObservable == null) {
            commandObservable = resolverFactory.dispatch(command, commandContext);
        }
        // The extension-number supplier is built from the command itself.
        return applyCommandWrapping(commandObservable, commandContext, hierarchy, enableErrorFallback, enableFlowTracing, new CommandExtensionResolverImpl$$ExternalSyntheticLambda1(command));
    }

    /**
     * Hierarchy 1: applyCommandWrapping adds only the ErrorWrappingObservable, with no
     * TrackingListener or ConditionalFailureHandler.
     */
    @Override
    public final RequestObservable resolveCommandUntracked(CommandOuterClass$Command command, CommandContext2 commandContext2)
    {
        return resolveCommandWithHierarchy(command, commandContext2, 1);
    }
}
