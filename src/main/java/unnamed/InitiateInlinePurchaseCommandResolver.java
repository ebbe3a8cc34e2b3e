/*
 * Handles commands that carry an InitiateInlinePurchaseResponse. It first shows a
 * RecyclerViewDialogFragment through the SettingsNavigator and, when payload bit 1 is set, emits
 * the payload's command. It then sends a request whose proto is a TokenMessage holding the
 * response's name and whose click-tracking params come from the command. The request's observable
 * is subscribed with PromoResponseConsumer for results and InlinePurchaseErrorConsumer for errors.
 * Both consumers get the same fragment and response, so the dialog already on screen is the one
 * they update.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;

import javax.inject.Provider;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public final class InitiateInlinePurchaseCommandResolver implements CommandHandler {
    private final RequestTransport requestTransport;
    /**
     * Both provider fields must be DelegatingProvider instances. handleWith and
     * InlinePurchaseErrorConsumer cast them and read the delegate on each call, and throw
     * IllegalStateException while it is unbound.
     */
    public final Provider serviceProvider;
    public final Provider eventProvider;
    public final ComponentRegistry clientEventFactory;
    public final EventLogger2 commandRouter;
    public final ClickTrackingLogger clickTrackingLogger;
    /**
     * Shared with InlinePurchaseErrorConsumer, which takes its logger from this tag when it
     * reports a failed request.
     */
    public static final TagLogger LOG_TAG = TagLogger.create();

    public InitiateInlinePurchaseCommandResolver(RequestTransport requestTransport, Provider service,
            Provider event, ComponentRegistry clientEventFactory,
            EventLogger2 commandRouter, ClickTrackingLogger clickTrackingLogger) {
        this.requestTransport = requestTransport;
        this.serviceProvider = service;
        this.eventProvider = event;
        this.clientEventFactory = clientEventFactory;
        this.commandRouter = commandRouter;
        this.clickTrackingLogger = clickTrackingLogger;
    }

    @Override
    public final void handle(Command command) {

    }

    @Override
    public final void handleWith(Command command, Map localPayload) {
        // Precondition: a command without the extension is rejected before any dialog is shown or
        // request is sent.
        if (!command.hasExtension(InitiateInlinePurchaseResponse.extension)) {
            throw new IllegalArgumentException();
        }
        
        // This one instance goes to the navigator and to both consumers, so a success or a failure
        // updates the dialog shown here.
        RecyclerViewDialogFragment dialogFragment = new RecyclerViewDialogFragment();
        Supplier serviceSupplier = ((DelegatingProvider)this.serviceProvider).delegate;
        if (serviceSupplier == null) {
            throw new IllegalStateException();
        }
        SettingsNavigator settingsNavigator = (SettingsNavigator)serviceSupplier.get();
        settingsNavigator.showFragment(dialogFragment, RecyclerViewDialogFragment.TAG);
        
        InitiateInlinePurchaseResponse purchaseResponse = (InitiateInlinePurchaseResponse) command.getExtension(InitiateInlinePurchaseResponse.extension);
            
        TokenMessageBuilder tokenBuilder = (TokenMessageBuilder)TokenMessage.DEFAULT_INSTANCE.newBuilderForType();
        String purchaseName = purchaseResponse.name;
        // copyOnWrite gives the builder its own mutable instance before the fields are written
        // directly below.
        tokenBuilder.copyOnWrite();
        TokenMessage tokenMessage = (TokenMessage)tokenBuilder.instance;
        // Throws NullPointerException for a null name before the message is touched.
        purchaseName.getClass();
        // Bit 2 marks the token field as set, so build() carries the name.
        tokenMessage.bits |= 2;
        tokenMessage.token = purchaseName;
        TokenMessage builtToken = (TokenMessage)tokenBuilder.build();
        Supplier eventSupplier = ((DelegatingProvider)this.eventProvider).delegate;
        if (eventSupplier == null) {
            throw new IllegalStateException();
        }
        ResponseSink responseSink = (ResponseSink)eventSupplier.get();
        CommandSet eventCommand = purchaseResponse.payload;
        // A missing payload is replaced by the default instance, so the bit test below cannot hit
        // null.
        if (eventCommand == null) {
            eventCommand = CommandSet.defaultInstance;
        }
        // Bit 1 gates the payload command, which is emitted (or the default Command when the field
        // is null) before the request goes out.
        if ((eventCommand.bits & 1) != 0) {
            Command events = eventCommand.command;
            if (events == null) {
                events = Command.defaultInstance;
            }
            responseSink.emit(events);
        }
        
        RequestTransport transport = this.requestTransport;
        RequestBuilder7 reqBuilder = new RequestBuilder7();
        byte[] postBody = EmptyArrays.EMPTY;
        ByteString emptyParams = ByteString.EMPTY;
        ByteString clickTrackingParams = null;
        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            clickTrackingParams = ByteString.EMPTY;
        } catch (InvalidProtocolBufferException e) {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
        }
        if (clickTrackingParams == null) {
            throw new NullPointerException("Null clickTrackingParams");
        }
        reqBuilder.clickTrackingParams = clickTrackingParams;
        
        reqBuilder.method = 1;
        reqBuilder.priority = 0;
        reqBuilder.retryCount = 1;
        
        if (builtToken == null) {
            throw new NullPointerException("Null proto");
        }
        reqBuilder.proto = builtToken;
        
        ByteString clickTrack = command.clickTrackingParams;
        // A command without click-tracking params fails here with NullPointerException, and no
        // request is sent.
        if (clickTrack == null) {
            throw new NullPointerException("Null clickTrackingParams");
        }
        reqBuilder.clickTrackingParams = clickTrack;
        
        Request completedRequest = reqBuilder.build();
        // The request runs through the transport; its outcome arrives only through the observable
        // subscribed below.
        RequestResponse response = (RequestResponse)transport.makeRequest(completedRequest);
        bvkf configObservable = response.observable;
        PromoResponseConsumer consumer1 = new PromoResponseConsumer(this, dialogFragment, purchaseResponse);
        InlinePurchaseErrorConsumer consumer2 = new InlinePurchaseErrorConsumer(this, dialogFragment, purchaseResponse);
        Action5 action = bvnb.c;
        // Bundles the success consumer, the error consumer and a completion action into one
        // observer.
        CallbackObserver callbackObserver = new CallbackObserver(consumer1, consumer2, action);
        try {
            SubscribeHook subscribeHook = ErrorReporter6.handler;
            // Subscribing starts delivery. The method returns at once, and the dialog is updated
            // later from the consumers.
            configObservable.e(callbackObserver);
            return;
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable fatal) {
            Exceptions.throwIfFatal(fatal);
            ErrorReporter6.onError(fatal);
            NullPointerException finalError = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            finalError.initCause(fatal);
            throw finalError;
        }
    }
}
