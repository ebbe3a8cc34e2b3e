/*
 * Sends a click-tracking request for each command passed to handleWith and turns the responses
 * into a settings screen. handleWith reads the ItemListMessage2 extension from the command, copies
 * its items into a ClickTrackingMessage, sends that through the RequestTransport and subscribes a
 * CallbackObserver to the filtered responses. ClientSettingsConsumer, which receives this
 * subscriber, later reads the public providers, converter and tracker to build and open the
 * screen. The disposable field links successive calls: each call disposes the still-live observer
 * of the previous one and stores its own once subscription succeeds.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.AbstractMessageLite;

public final class ClickTrackingSubscriber implements AsyncType2 {
    public final EventLogger2 tracker;
    public final ConversionContext converter;
    /**
     * Resolved only when a response arrives; ClientSettingsConsumer casts it to DelegatingProvider
     * and throws IllegalStateException if its delegate is null.
     */
    public final Provider requestProvider;
    public final Provider settingsProvider;
    private final RequestTransport requestTransport;
    /**
     * Observer of the latest request; null until the first handleWith gets past subscription.
     */
    private Disposable disposable;

    public ClickTrackingSubscriber(
            final RequestTransport requestTransport,
            final Provider requestProvider,
            final Provider settingsProvider,
            final ConversionContext converter,
            final EventLogger2 tracker) {
        this.requestTransport = requestTransport;
        this.requestProvider = requestProvider;
        this.settingsProvider = settingsProvider;
        this.converter = converter;
        this.tracker = tracker;
    }

    /**
     * Does nothing; requests are only sent from handleWith.
     */
    @Override
    public final void handle(final Command command) {
    }

    @Override
    public final void handleWith(final Command command, final Map params) {
        bdhp extension = GeneratedMessageLite.checkIsLite(ItemListMessage2.extension);
        // Fails with IllegalArgumentException when the command's default instance is not the one
        // the extension was declared for, so the later cast to ItemListMessage2 only sees matching
        // data.
        if (extension.a != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bdhe extensions = command.p;
        bdho descriptor = extension.d;
        bdjq fields = extensions.b;
        if (!fields.c && !fields.e) {
            fields.a();
        }
        // A negative index means the command does not carry the extension, leaving value null so
        // the fallback branch of the cast below supplies the message.
        int index = fields.b(descriptor);
        Object value;
        if (index >= 0) {
            value = ((bdjn) fields.a[index]).a;
        } else {
            value = null;
        }
        // LazyField is protobuf's holder for extension bytes parsed on demand; the value is
        // replaced by what the field holds before the conversion below.
        if (value instanceof LazyField) {
            LazyField lazyField = (LazyField) value;
            value = lazyField;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                value = lazyField.d;
            } catch (InvalidProtocolBufferException e) {
                byte ignoredByte = lazyField.b.b;
                value = lazyField.a;
            }
        }
        ItemListMessage2 itemListMessage =
                (ItemListMessage2) (value == null ? extension.b : extension.b(value));

        // A previous subscription that is still live is disposed through DisposableHelper.dispose before a new
        // request is made, so only the latest command's response is handled.
        Disposable disposable = this.disposable;
        // On the first call the field is still null, so nothing is disposed; an observer that
        // already reports DisposableHelper.DISPOSED is skipped too.
        if (disposable != null && ((CallbackObserver) disposable).get() != DisposableHelper.DISPOSED) {
            DisposableHelper.dispose((AtomicReference) this.disposable);
        }

        RequestTransport responseTransport =
                this.requestTransport;
        RequestBuilder7 requestBuilder =
                new RequestBuilder7();
        byte[] bytes = EmptyByteArrays.EMPTY;
        ByteString byteString = ByteString.EMPTY;
        ByteString byteString2;
        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            byteString2 = ByteString.EMPTY;
        } catch (InvalidProtocolBufferException e) {
            throw new AssertionError(
                    "Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                    e);
        }
        if (byteString2 == null) {
            throw new NullPointerException("Null clickTrackingParams");
        }
        // The click-tracking params are always ByteString.EMPTY, so the request carries none.
        requestBuilder.trackingParams = byteString2;
        requestBuilder.method = 1;
        requestBuilder.flags = 0;
        requestBuilder.priority = 1;
        ClickTrackingBuilder clickTrackingBuilder =
                (ClickTrackingBuilder) ClickTrackingMessage.DEFAULT_INSTANCE.createBuilder();
        final ProtobufList items = itemListMessage.items;
        // copyOnWrite gives the builder its own instance before the direct field edits below, as
        // protobuf-lite builders need.
        clickTrackingBuilder.copyOnWrite();
        ClickTrackingMessage clickTrackingMessage =
                (ClickTrackingMessage) clickTrackingBuilder.instance;
        final ProtobufList trackingItems =
                clickTrackingMessage.trackingItems;

        // The list on a fresh builder can be immutable; a mutable copy replaces it so addAll can
        // append every item of the command's list, in order.
        if (!trackingItems.isModifiable()) {
            clickTrackingMessage.trackingItems =
                    GeneratedMessageLite.mutableCopy(trackingItems);
        }

        AbstractMessageLite.addAll(items, clickTrackingMessage.trackingItems);
        final GeneratedMessageLite clickTrackingRequest = clickTrackingBuilder.build();

        if (clickTrackingRequest == null) {
            throw new NullPointerException("Null proto");
        }

        requestBuilder.body = clickTrackingRequest;
        bvkf response =
                ((RequestResponse) responseTransport.makeRequest(requestBuilder.build())).responses;
        ResponsePredicate responsePredicate = new ResponsePredicate();
        bwaq filteredResponse = new bwaq(response, responsePredicate);
        Scheduler3 pluginFunction = ErrorReporter6.l;
        ClientSettingsConsumer clientSettingsConsumer =
                new ClientSettingsConsumer(this);
        StackTraceErrorConsumer stackTraceErrorConsumer =
                new StackTraceErrorConsumer();
        Action5 emptyAction = bvnb.c;
        // Values reaching this observer go to ClientSettingsConsumer, which builds and opens the
        // settings screen; errors go to StackTraceErrorConsumer, which prints them.
        CallbackObserver lambdaSubscriber =
                new CallbackObserver(
                        clientSettingsConsumer,
                        stackTraceErrorConsumer,
                        emptyAction);
        try {
            bvlt pluginHook = ErrorReporter6.t;
            Scheduler3 predicate = filteredResponse.b;
            bwap filterSubscriber = new bwap(lambdaSubscriber, predicate);
            filteredResponse.a.i(filterSubscriber);
        } catch (NullPointerException e2) {
            throw e2;
        } catch (Throwable th2) {
            Exceptions.throwIfFatal(th2);
            ErrorReporter6.onError(th2);
            NullPointerException nullPointerException =
                    new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th2);
            throw nullPointerException;
        }
        // Stored only after subscription succeeds; if it throws, the field keeps the previous,
        // already disposed observer.
        this.disposable = lambdaSubscriber;
    }
}
