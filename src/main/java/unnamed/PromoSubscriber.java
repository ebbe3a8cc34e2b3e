/*
 * Reacts to each follow-state value emitted for an entity. When a state is known, it writes the
 * opposite follow state to the store at once. It then sends the bell-follow request built from the
 * command's header and subscribes the response and error handlers to its result. The error handler
 * receives the original state so it can write it back. The subscription callback c stores the
 * subscription on the shared PromoHandler and disposes the previous one.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import j$.util.Optional;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

final class PromoSubscriber extends ChimeOptionalObserver {
    final PromoHandler handler;
    private final Command message;

    public PromoSubscriber(PromoHandler promoHandler, Command command) {
        super();
        this.handler = promoHandler;
        this.message = command;
    }

    /**
     * Each emission sends its own request.
     */
    @Override
    public final void onNext(Object bellFollowStateOptional) {
        Object object = null;
        Optional bellFollowStateOptional2 = (Optional) bellFollowStateOptional;
        // An empty Optional gives null, which skips the write below and also the restore in
        // ErrorHandler4.
        BellFollowKey bellFollowKey = (BellFollowKey) bellFollowStateOptional2.orElse(null);
        ExtensionDescriptor descriptor = GeneratedMessageLite.checkIsLite(UnpluggedBellFollowEntityHeader.entityExtension);
        MessageLite containingType = descriptor.containingType;
        Command command = this.message;
        // The header extension is read again from the stored command; a mismatched descriptor
        // throws IllegalArgumentException.
        if (containingType != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionSet extensions = command.extensions;
        FieldDescriptor field = descriptor.descriptor;
        FieldSet fieldSet = extensions.fieldSet;
        if (!fieldSet.frozen && !fieldSet.sorted) {
            fieldSet.sort();
        }
        int index = fieldSet.indexOf(field);
        if (index >= 0) {
            object = ((FieldEntry) fieldSet.entries[index]).value;
        }
        // A lazily parsed header gives its parsed value, or its raw bytes if parsing fails.
        if (object instanceof LazyField) {
            LazyField lazyField = (LazyField) object;
            object = lazyField;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                object = lazyField.value;
            }
            catch (InvalidProtocolBufferException unused) {
                byte sourceTag = lazyField.source.tag;
                object = lazyField.bytes;
            }
        }
        // An absent extension yields the descriptor's default header.
        UnpluggedBellFollowEntityHeader unpluggedBellFollowEntity = (UnpluggedBellFollowEntityHeader) (object == null ? descriptor.defaultValue : descriptor.convertValue(object));
        if (bellFollowKey != null) {
            BellFollowHandler loggingHelper = this.handler.actionFactory;
            UnpluggedBellFollowEntityHeader promoData = unpluggedBellFollowEntity;
            // Follow state 4 counts as already following, and the write below stores the opposite:
            // 4 becomes 3, and any other state becomes 4.
            boolean alreadyFollowing = bellFollowKey.getFollowState() == 4;

            String source = !promoData.entityKey.isEmpty() ? promoData.entityKey : EntityRequestUtil.encodeToken(110, ByteString.copyFromUtf8(promoData.entityId));
            // The created value must have global state type 3 and a non-empty key, or
            // IllegalArgumentException is thrown before the store is written.
            InitialStateValue stateValue = (InitialStateValue) InitialState.create(source, 3, !alreadyFollowing);
            if (stateValue.globalStateType != 3) {
                throw new IllegalArgumentException();
            }
            String key = stateValue.globalStateEntityKey;
            int toggleState = true == stateValue.toggled ? 4 : 3;
            if (key.isEmpty()) {
                throw new IllegalArgumentException();
            }
            loggingHelper.store.write(BellFollowHandler.toBellFollowProto(new BellFollowState(key, toggleState)));
        }
        BellFollowRequestBuilder promoData2 = (BellFollowRequestBuilder) BellFollowRequest.DEFAULT_INSTANCE.createBuilder();
        // The request carries the header's requestKey; a null key throws NullPointerException at
        // getClass.
        String dismissKey = unpluggedBellFollowEntity.requestKey;
        promoData2.copyOnWrite();
        BellFollowRequest promoDataInstance = (BellFollowRequest) promoData2.instance;
        dismissKey.getClass();
        promoDataInstance.bitField0_ |= 2;
        promoDataInstance.requestKey = dismissKey;
        BellFollowRequest promoDatax = (BellFollowRequest) promoData2.build();

        RequestTransport innertubeClient = this.handler.innertubeClient;

        RequestBuilder7 requestBuilder = new RequestBuilder7();
        ByteString emptyParams;
        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            emptyParams = ByteString.EMPTY;
        } catch (InvalidProtocolBufferException e) {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
        }
        if (emptyParams == null) {
            throw new NullPointerException("Null clickTrackingParams");
        }
        requestBuilder.clickTrackingParams = emptyParams;
        // These defaults are set first; then the click tracking params are replaced with the
        // command's own and requestType is changed from 0 to 3.
        requestBuilder.mode = 1;
        requestBuilder.requestType = 0;
        requestBuilder.priority = 1;
        ByteString clickTrackingParams = command.clickTrackingParams;
        if (clickTrackingParams == null) {
            throw new NullPointerException("Null clickTrackingParams");
        }
        requestBuilder.clickTrackingParams = clickTrackingParams;
        requestBuilder.requestType = 3;
        if (promoDatax == null) {
            throw new NullPointerException("Null proto");
        }
        requestBuilder.proto = promoDatax;
        RequestResponse response = (RequestResponse) innertubeClient.execute(requestBuilder.build());
        PromoHandler promoHandler = this.handler;
        // Subscribes to the response's result stream.
        final bvkf observable = response.result;
        BellFollowResponseHandler promoSubscriber = new BellFollowResponseHandler(promoHandler, unpluggedBellFollowEntity);
        // Successes go to BellFollowResponseHandler and failures to ErrorHandler4, which restores
        // the earlier state if one was known and shows a message.
        ErrorHandler4 promoSubscriber2 = new ErrorHandler4(promoHandler, unpluggedBellFollowEntity, bellFollowKey);
        Action5 action5 = bvnb.c;
        ConsumerObserver observer = new ConsumerObserver(promoSubscriber, promoSubscriber2, action5);
        try {
            SubscribeHook hook = ErrorReporter6.subscribeHook;
            // A NullPointerException is rethrown as it is; any other non-fatal throwable is
            // reported to ErrorReporter6 and then rethrown as the cause of a NullPointerException.
            observable.e(observer);
            return;
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            ErrorReporter6.onError(t);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(t);
            throw npe;
        }
    }

    /**
     * Receives the new subscription and disposes the one stored on the handler before keeping it,
     * so a new command stops the old observation.
     */
    @Override
    public final void c(Disposable getClickTrackingParams) {
        Disposable previous = this.handler.disposable;
        if (previous != null) {
            previous.dispose();
        }
        this.handler.disposable = getClickTrackingParams;
    }
}
