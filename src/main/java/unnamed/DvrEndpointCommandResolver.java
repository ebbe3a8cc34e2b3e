/*
 * Turns a command carrying a start or a stop DVR extension into a network request. For the
 * matching extension it reads the stored extension value and logs a click event through the
 * recording handler. It then builds a request whose body carries the extension's token and whose
 * click-tracking params come from the command, sends it through the transport and subscribes to
 * the response stream. Success goes to a response dispatcher built from this resolver and the
 * caller's parameters, and failure goes to a snackbar error handler with a resource message. Start
 * takes precedence; with neither extension only a warning is logged.
 */
package unnamed;

import com.google.protobuf.Internal;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;

public final class DvrEndpointCommandResolver implements CommandHandler {
    /**
     * Used only for the warning logged when a command carries neither extension.
     */
    private static final ClassLogger logger = ClassLogger.forEnclosingClass();
    private final RequestTransport requestSender;
    /**
     * Public so the snackbar error handlers can look up the component that shows their snackbar.
     */
    public final ComponentRegistry eventBus;
    /**
     * Public so the error handlers can report the throwable of a failed request.
     */
    public final ErrorReporter errorReporter;
    private final StringResolver resources;
    /**
     * Logs a click event before each request is sent; the error handlers also use it to log
     * failures.
     */
    public final DvrRecordingHandler commandLogger;
    public final Provider provider;

    public DvrEndpointCommandResolver(RequestTransport requestSender, ComponentRegistry eventBus, ErrorReporter errorReporter, StringResolver resources, DvrRecordingHandler commandLogger, Provider provider) {
        this.requestSender = requestSender;
        this.eventBus = eventBus;
        this.errorReporter = errorReporter;
        this.resources = resources;
        this.commandLogger = commandLogger;
        this.provider = provider;
    }

    @Override
    public final void handle(Command command) {
    }

    /**
     * A null command is ignored silently, and params is passed unchanged to the response
     * dispatcher of whichever request is sent.
     */
    @Override
    public final void handleWith(Command command, Map params) {
        if (command != null) {
            ExtensionDescriptor2 startExtension = GeneratedMessageLite.checkIsLite(StartDvrCommand.extension);
            // checkIsLite followed by this identity check is the protobuf-lite guard that the
            // extension belongs to this message type; a mismatch throws IllegalArgumentException.
            if (startExtension.containingType != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // Presence of the start extension picks the branch; the stop extension is only looked
            // at when start is absent.
            boolean hasStartCommand = command.extensions.has(startExtension.fieldDescriptor);
            Object value = null;
            LazyValue lazyValue;
            if (hasStartCommand) {
                // The failure message for the snackbar is resolved before the request is sent, so
                // it is ready when the error handler runs.
                String msg = resources.getString2(2132018683);
                ExtensionDescriptor2 checkedExtension = GeneratedMessageLite.checkIsLite(StartDvrCommand.extension);
                if (checkedExtension.containingType != command.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // A missing extension throws IllegalArgumentException here rather than falling
                // back to the extension's default instance.
                if (!command.extensions.has(checkedExtension.fieldDescriptor)) {
                    throw new IllegalArgumentException();
                }
                ExtensionDescriptor2 extension = GeneratedMessageLite.checkIsLite(StartDvrCommand.extension);
                if (extension.containingType != command.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // Look up the stored extension value, unwrapping lazily parsed fields
                ExtensionSet extensions = command.extensions;
                ExtensionKey key = extension.fieldDescriptor;
                SortedEntryMap fields = extensions.fields;
                if (!fields.isImmutable && !fields.hasLazyField) {
                    fields.makeImmutable();
                }
                // findIndex gives a negative index when the key is absent, which leaves value null
                // so the default instance is used below.
                int index = fields.findIndex(key);
                if (index >= 0) {
                    value = ((FieldEntry) fields.entries[index]).value;
                }
                // A lazily stored entry is unwrapped to its value before it is converted to the
                // command type.
                if (value instanceof LazyValue) {
                    lazyValue = (LazyValue) value;
                    value = lazyValue;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        value = lazyValue.value;
                    } catch (InvalidProtocolBufferException parseError) {
                        byte registryFlag = lazyValue.registry.b;
                        value = lazyValue.bytes;
                    }
                }
                // A null value means nothing was stored for the extension, so its default instance
                // is used; otherwise fromValue converts the stored form into a StartDvrCommand.
                StartDvrCommand startCommand = (StartDvrCommand) (value == null ? extension.defaultValue : extension.fromValue(value));
                String continuationToken = startCommand.token;
                ClickLogger clickLogger = this.commandLogger;
                // The click event is keyed on the start command with 4, while the start failure
                // handler logs the same command with 3.
                ClickLogEvent clickLogEvent = DvrRecordingHandler.toDvrProto(DvrRecordingKey.fromDvrSettingsKey(startCommand, 4));
                clickLogger.logSink.log(clickLogEvent);
                RequestTransport requestTransport = this.requestSender;
                // The builder is first filled with empty tracking params and with mode 1, method 0
                // and response type 1. The body, method and tracking params are then overwritten
                // below, and those later values are what the built request carries.
                RequestBuilder7 requestBuilder = new RequestBuilder7();
                byte[] defaultBytes = Internal.EMPTY_BYTE_ARRAY;
                ByteString emptyParams = ByteString.EMPTY;
                ByteString trackingParams;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    trackingParams = ByteString.EMPTY;
                } catch (InvalidProtocolBufferException unexpected) {
                    throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                            unexpected);
                }
                if (trackingParams == null) {
                    throw new NullPointerException("Null clickTrackingParams");
                }
                requestBuilder.clickTrackingParams = trackingParams;
                requestBuilder.mode = 1;
                requestBuilder.requestMethod = 0;
                requestBuilder.responseType = 1;
                // Builds the request body with the continuation token as its payload. getClass()
                // throws NullPointerException for a null token before any field is written.
                ClientRequestBodyBuilder requestBodyBuilder = (ClientRequestBodyBuilder) ClientRequestBody.defaultInstance.createBuilder();
                // copyOnWrite gives the builder its own mutable instance before its fields are
                // written directly.
                requestBodyBuilder.copyOnWrite();
                ClientRequestBody instance = (ClientRequestBody) requestBodyBuilder.instance;
                continuationToken.getClass();
                // Bit 2 of bodyType is set together with the payload.
                instance.bodyType |= 2;
                instance.payload = continuationToken;
                GeneratedMessageLite proto = requestBodyBuilder.build();
                if (proto == null) {
                    throw new NullPointerException("Null proto");
                }
                requestBuilder.body = proto;
                // Method 3 replaces the 0 set above, and the response type stays 1.
                requestBuilder.requestMethod = 3;
                requestBuilder.responseType = 1;
                // The command's own click-tracking params replace the empty ones. A command
                // without them fails here with NullPointerException, after the click event has
                // already been logged.
                ByteString commandParams = command.clickTrackingParams;
                if (commandParams == null) {
                    throw new NullPointerException("Null clickTrackingParams");
                }
                requestBuilder.clickTrackingParams = commandParams;
                ResultSource response = ((RequestResponse) requestTransport.makeRequest(requestBuilder.build())).responses;
                // Success values go to ResponseDispatcher with this resolver and the caller's
                // params. Errors go to the snackbar handler, which logs, shows msg and reports the
                // throwable.
                ResponseDispatcher dispatcher = new ResponseDispatcher(this, params);
                SnackbarErrorHandler2 eh = new SnackbarErrorHandler2(this, startCommand, msg);
                Action5 ac = bvnb.c;
                CallbackObserver observer = new CallbackObserver(dispatcher, eh, ac);
                // NullPointerException passes through unchanged and fatal errors are rethrown. Any
                // other throwable is handed to the global error hook and then wrapped in a
                // NullPointerException, since the reactive-streams subscribe contract allows no
                // other exception.
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.resultSubscribeHook;
                    response.subscribe(observer);
                    // Returning here keeps a command with both extensions from also sending the
                    // stop request.
                    return;
                } catch (NullPointerException v) {
                    throw v;
                } catch (Throwable v) {
                    Exceptions.throwIfFatal(v);
                    ErrorReporter6.onError(v);
                    NullPointerException exception6 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    exception6.initCause(v);
                    throw exception6;
                }
            }
            // Reached only when the start extension is absent.
            ExtensionDescriptor2 stopExtension = GeneratedMessageLite.checkIsLite(StopDvrCommand.extension);
            if (stopExtension.containingType != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // With neither extension the else branch only logs a warning containing the command;
            // nothing is logged to the click sink and no request is sent.
            if (command.extensions.has(stopExtension.fieldDescriptor)) {
                // The stop branch uses its own resource message for the failure snackbar.
                String msg = resources.getString2(2132018686);
                ExtensionDescriptor2 checkedExtension = GeneratedMessageLite.checkIsLite(StopDvrCommand.extension);
                if (checkedExtension.containingType != command.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                if (!command.extensions.has(checkedExtension.fieldDescriptor)) {
                    throw new IllegalArgumentException();
                }
                ExtensionDescriptor2 extensionDescr = GeneratedMessageLite.checkIsLite(StopDvrCommand.extension);
                if (extensionDescr.containingType != command.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                ExtensionSet extensions = command.extensions;
                ExtensionKey key = extensionDescr.fieldDescriptor;
                SortedEntryMap fields = extensions.fields;
                if (!fields.isImmutable && !fields.hasLazyField) {
                    fields.makeImmutable();
                }
                int index = fields.findIndex(key);
                if (index >= 0) {
                    value = ((FieldEntry) fields.entries[index]).value;
                }
                if (value instanceof LazyValue) {
                    lazyValue = (LazyValue) value;
                    value = lazyValue;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        value = lazyValue.value;
                    } catch (InvalidProtocolBufferException parseError) {
                        byte registryFlag = lazyValue.registry.b;
                        value = lazyValue.bytes;
                    }
                }
                // Same lookup as in the start branch, converting to StopDvrCommand; an absent
                // value yields the extension's default instance.
                StopDvrCommand dvrCommand = (StopDvrCommand) (value == null ? extensionDescr.defaultValue : extensionDescr.fromValue(value));
                String token = dvrCommand.token;
                ClickLogger clickLogger = this.commandLogger;
                // Stop builds its key with the alternate method and 3 for the click event logged
                // before the request.
                ClickLogEvent clickLogEvent = DvrRecordingHandler.toDvrProto(DvrRecordingKey.fromDvrSettingsKeyAlt(dvrCommand, 3));
                clickLogger.logSink.log(clickLogEvent);
                RequestTransport requestTransport = this.requestSender;
                RequestBuilder7 requestBuilder = new RequestBuilder7();
                byte[] defaultBytes = Internal.EMPTY_BYTE_ARRAY;
                ByteString emptyParams = ByteString.EMPTY;
                ByteString trackingParams;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    trackingParams = ByteString.EMPTY;
                } catch (InvalidProtocolBufferException unexpected) {
                    throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                            unexpected);
                }
                if (trackingParams == null) {
                    throw new NullPointerException("Null clickTrackingParams");
                }
                requestBuilder.clickTrackingParams = trackingParams;
                requestBuilder.mode = 1;
                requestBuilder.requestMethod = 0;
                requestBuilder.responseType = 1;
                // Unlike the start branch, the stop body is a ClientRequestHeader. Its token field
                // carries the stop command's token, and bit 2 of headerType is set alongside it.
                ClientRequestHeaderBuilder clientRequestBody = (ClientRequestHeaderBuilder) ClientRequestHeader.defaultInstance.createBuilder();
                clientRequestBody.copyOnWrite();
                ClientRequestHeader instance = (ClientRequestHeader) clientRequestBody.instance;
                token.getClass();
                instance.headerType |= 2;
                instance.token = token;
                GeneratedMessageLite request = clientRequestBody.build();
                if (request == null) {
                    throw new NullPointerException("Null proto");
                }
                requestBuilder.body = request;
                requestBuilder.requestMethod = 3;
                requestBuilder.responseType = 1;
                ByteString commandParams = command.clickTrackingParams;
                if (commandParams == null) {
                    throw new NullPointerException("Null clickTrackingParams");
                }
                requestBuilder.clickTrackingParams = commandParams;
                ResultSource response = ((RequestResponse) requestTransport.makeRequest(requestBuilder.build())).responses;
                // Success goes to StopResponseDispatcher, and failure goes to SnackbarErrorHandler
                // with the stop message.
                StopResponseDispatcher dispatcher = new StopResponseDispatcher(this, params);
                SnackbarErrorHandler eh = new SnackbarErrorHandler(this, dvrCommand, msg);
                Action5 ac = bvnb.c;
                CallbackObserver observer = new CallbackObserver(dispatcher, eh, ac);
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.resultSubscribeHook;
                    response.subscribe(observer);
                } catch (NullPointerException v) {
                    throw v;
                } catch (Throwable v) {
                    Exceptions.throwIfFatal(v);
                    ErrorReporter6.onError(v);
                    NullPointerException exception6 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    exception6.initCause(v);
                    throw exception6;
                }
            } else {
                ((basz) ((basz) DvrEndpointCommandResolver.logger.atWarning())
                        .withCallSite("com/google/android/apps/youtube/unplugged/innertube/command/DvrEndpointCommandResolver",
                                "resolve", 79, "DvrEndpointCommandResolver.java"))
                        .log("No start/stop DVR endpoint provided. Not executing Command. [serviceEndpoint=%s]", command);
            }
        }
    }
}
