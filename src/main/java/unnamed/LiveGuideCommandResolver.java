/*
 * Handles a command carrying a TitleMessage extension by sending one request whose proto is a
 * TitleRequest holding that title's text. handleWith validates the extension, reads it from the
 * command's extension set, fills a RequestBuilder7 and subscribes to the response stream with a
 * LiveGuideOrderSuccessConsumer and a LiveGuideCommandErrorConsumer. Both consumers keep a
 * reference to this resolver and read its public fields. The success path sets flags on
 * liveGuideState and forwards returned commands through updateListenerProvider, while the error
 * path uses context and snackbarManager to build a snackbar.
 */
package unnamed;

import android.content.Context;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;

public final class LiveGuideCommandResolver implements CommandHandler {
    public final Context context;
    public final Provider updateListenerProvider;
    private final RequestTransport commandDispatcher;
    public final FlagState liveGuideState;
    public final ComponentRegistry snackbarManager;

    public LiveGuideCommandResolver(Context context, Provider updateListenerProvider, RequestTransport commandDispatcher, FlagState liveGuideState, ComponentRegistry snackbarManager) {
        this.context = context;
        this.updateListenerProvider = updateListenerProvider;
        this.commandDispatcher = commandDispatcher;
        // Fails fast with NullPointerException when no state object is given, because the success
        // consumer writes to it later.
        liveGuideState.getClass();
        this.liveGuideState = liveGuideState;
        this.snackbarManager = snackbarManager;
    }

    @Override
    public final void handle(Command command) {}

    @Override
    public final void handleWith(Command command, Map map) {
        // The extension must belong to the command's message type and be present; either failure
        // throws IllegalArgumentException before any request is built.
        ProtoExtension extension = GeneratedMessageLite.checkIsLite(TitleMessage.titleExtension);
        if (extension.containingDefault != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        if (!command.extensions.hasField(extension.descriptor)) {
            throw new IllegalArgumentException();
        }
        RequestTransport dispatcher = this.commandDispatcher;
        RequestBuilder7 builder = new RequestBuilder7();
        ByteString emptyBytes = ByteString.EMPTY;
        ImmutableBytes emptyParams = ImmutableBytes.EMPTY;
        ImmutableBytes initialParams;
        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            initialParams = ImmutableBytes.EMPTY;
        } catch (InvalidProtocolBufferException parseException) {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                    parseException);
        }
        if (initialParams == null) {
            throw new NullPointerException("Null clickTrackingParams");
        }
        // This empty placeholder is replaced by the command's own click tracking params further
        // down.
        builder.clickTrackingParams = initialParams;
        builder.requestType = 1;
        builder.retryCount = 0;
        builder.cachePolicy = 1;
        TitleBuilder createBuilder = (TitleBuilder) TitleRequest.defaultInstance.createBuilder();
        ProtoExtension titleExtension = GeneratedMessageLite.checkIsLite(TitleMessage.titleExtension);
        if (titleExtension.containingDefault != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionSet extensionSet = command.extensions;
        ExtensionKey descriptor = titleExtension.descriptor;
        // A map that is neither sorted nor frozen is sorted first, before indexOf looks up the
        // descriptor; a negative index means the extension has no stored value.
        SortedFieldMap fieldMap = extensionSet.fieldMap;
        if (!fieldMap.sorted && !fieldMap.frozen) {
            fieldMap.sort();
        }
        int index = fieldMap.indexOf(descriptor);
        Object value;
        if (index >= 0) {
            value = ((FieldMapEntry) fieldMap.entries[index]).value;
        } else {
            value = null;
        }
        // A lazily stored value is replaced by its parsed value, or by its default when parsing
        // fails.
        if (value instanceof LazyExtensionValue) {
            LazyExtensionValue lazyValue = (LazyExtensionValue) value;
            value = lazyValue;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                value = lazyValue.value;
            } catch (InvalidProtocolBufferException parseException) {
                byte encodedTag = lazyValue.encoded.tag;
                value = lazyValue.defaultValue;
            }
        }
        // With no stored value the extension's default message supplies the title text.
        String str = ((TitleMessage) (value == null ? titleExtension.defaultValue : titleExtension.fromStored(value))).text;
        createBuilder.copyOnWrite();
        TitleRequest titleRequest = (TitleRequest) createBuilder.instance;
        // Null check: a missing title text throws NullPointerException here.
        str.getClass();
        titleRequest.presenceFlags |= 2;
        titleRequest.title = str;
        GeneratedMessageLite proto = createBuilder.build();
        if (proto == null) {
            throw new NullPointerException("Null proto");
        }
        builder.proto = proto;
        ImmutableBytes clickTrackingParams = command.clickTrackingParams;
        if (clickTrackingParams == null) {
            throw new NullPointerException("Null clickTrackingParams");
        }
        // The command's click tracking params overwrite the empty ones; a command without them
        // throws NullPointerException.
        builder.clickTrackingParams = clickTrackingParams;
        ReactiveStream source = ((RequestResponse) dispatcher.makeRequest(builder.build())).source;
        LiveGuideOrderSuccessConsumer successConsumer = new LiveGuideOrderSuccessConsumer(this);
        LiveGuideCommandErrorConsumer liveGuideCommandErrorConsumer = new LiveGuideCommandErrorConsumer(this);
        Action5 completeAction = bvnb.c;
        // Successes go to LiveGuideOrderSuccessConsumer and errors to
        // LiveGuideCommandErrorConsumer, both bound to this resolver; completion uses bvnb.c.
        CallbackObserver observer = new CallbackObserver(successConsumer, liveGuideCommandErrorConsumer, completeAction);
        try {
            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
            source.subscribe(observer);
            return;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Fatal errors are rethrown by throwIfFatal; others are reported to ErrorReporter6 and
            // rethrown wrapped in a NullPointerException whose cause is the original error.
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
    }
}
