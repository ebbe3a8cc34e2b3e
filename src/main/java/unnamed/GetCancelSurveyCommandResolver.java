/*
 * Command handler for commands carrying the getCancelSurvey extension. It sends the
 * CancelSurveyRequest default instance through commandRouter, tagged with the command's
 * clickTrackingParams. It then subscribes CancelSurveyResponseConsumer and
 * CancelSurveyErrorConsumer to the resulting RxMaybe. The public fields are the state those
 * consumers read back: eventBus and resources for the error snackbar, and clientStore,
 * actionSenderProvider and commandSink for building and opening the screen. handle(Command) does
 * nothing; only handleWith starts a request, and it ignores its params map.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.Map;

import javax.inject.Provider;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

public final class GetCancelSurveyCommandResolver implements CommandHandler {
    /**
     * The logger is static, so both consumer classes log through one instance shared by every
     * resolver.
     */
    public static final Logs logger = Logs.create();
    private final RequestTransport commandRouter;
    public final ComponentRegistry eventBus;
    public final StringResolver resources;
    public final ValueListMapper clientStore;
    /**
     * Kept as a provider and resolved by the response consumer on each success. It must be a
     * DelegatingProvider for that cast to succeed.
     */
    public final Provider actionSenderProvider;
    public final EventLogger2 commandSink;

    public GetCancelSurveyCommandResolver(RequestTransport commandRouter,
                                          ComponentRegistry eventBus,
                                          StringResolver resources,
                                          ValueListMapper clientStore,
                                          Provider actionSenderProvider,
                                          EventLogger2 commandSink)
    {
        this.commandRouter = commandRouter;
        this.eventBus = eventBus;
        this.resources = resources;
        this.clientStore = clientStore;
        this.actionSenderProvider = actionSenderProvider;
        this.commandSink = commandSink;
    }

    /**
     * This is a no-op; requests start only through handleWith.
     */
    @Override
    public final void handle(Command command) {}

    @Override
    public final void handleWith(Command command, Map params) {
        // Throws if the extension belongs to a different containing type than this command. A
        // command without the extension sends no request and registers no callbacks.
        if (command.hasExtension(EmptyMessage8.getCancelSurvey)) {
            RequestTransport commandRouter = this.commandRouter;
            RequestBuilder7 requestBuilder = new RequestBuilder7();
            byte[] emptyBytes = Internal.EMPTY_BYTE_ARRAY;
            ByteString emptyParams = ByteString.EMPTY;
            ByteString defaultTrackingParams;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                // The tracking params start empty and are replaced further down by the command's
                // own clickTrackingParams.
                defaultTrackingParams = ByteString.EMPTY;
            } catch (InvalidProtocolBufferException parseException) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                        parseException);
            }
            if (defaultTrackingParams == null) {
                throw new NullPointerException("Null clickTrackingParams");
            }
            requestBuilder.clickTrackingParams = defaultTrackingParams;
            requestBuilder.attempts = 1;
            requestBuilder.flags = 0;
            requestBuilder.mode = 1;
            // The request body is the empty default message; the endpoint receives no fields from
            // the command beyond its tracking params.
            CancelSurveyRequest request = CancelSurveyRequest.DEFAULT_INSTANCE;
            if (request == null) {
                throw new NullPointerException("Null proto");
            }
            requestBuilder.proto = request;
            ByteString clickTrackingParams = command.clickTrackingParams;
            // A command with null clickTrackingParams throws NullPointerException before
            // makeRequest is called.
            if (clickTrackingParams == null) {
                throw new NullPointerException("Null clickTrackingParams");
            }
            requestBuilder.clickTrackingParams = clickTrackingParams;
            RxMaybe responses = ((RequestResponse) commandRouter.makeRequest(requestBuilder.build())).responses;
            // Each consumer keeps a reference to this resolver to reach the shared fields.
            CancelSurveyResponseConsumer onSuccess = new CancelSurveyResponseConsumer(this);
            CancelSurveyErrorConsumer onError = new CancelSurveyErrorConsumer(this);
            Action5 onComplete = bvnb.c;
            // The observer routes each signal of the RxMaybe: a value to onSuccess, an error to
            // onError, completion to onComplete.
            RxCallbackObserver observer = new RxCallbackObserver(onSuccess, onError, onComplete);
            // A NullPointerException from subscribe passes through unchanged. Any other throwable
            // is rethrown if fatal. Otherwise it is reported to ErrorReporter6.onError and rethrown as
            // the cause of a NullPointerException, so subscribe only ever fails with NPE.
            try {
                SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                responses.subscribe(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
        }
    }
}
