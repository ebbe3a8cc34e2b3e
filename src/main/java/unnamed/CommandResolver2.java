/*
 * Resolves a command by sending a request through a transport and reacting to the result.
 * handleWith takes an optional completion callback from the map and builds a request from empty
 * click-tracking params and the default proto. It then subscribes a success consumer and an error
 * consumer to the response. The success consumer may dispatch a returned command through the
 * dispatcher, and the error consumer shows a toast using the context. Whichever consumer runs
 * notifies the callback afterward, while handle does nothing.
 */
package unnamed;

import android.content.Context;

import j$.util.Optional;

import java.util.Map;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public final class CommandResolver2 implements CommandHandler {

    /**
     * Turns the built request into a response whose responses object receives the subscriber.
     */
    private final RequestTransport commandRouter;

    /**
     * Public so ResolveSuccessConsumer can dispatch a command found in the response.
     */
    public final CommandHandlerDispatcher dispatcher;

    /**
     * Public so ResolveErrorConsumer can use it to build its toast.
     */
    public final Context context;

    public CommandResolver2(RequestTransport commandRouter, CommandHandlerDispatcher commandDispatcher, Context context) {
        this.commandRouter = commandRouter;
        this.dispatcher = commandDispatcher;
        this.context = context;
    }

    /**
     * Ignores the command, so resolution happens only through handleWith.
     */
    @Override
    public final void handle(Command command) {
    }

    @Override
    public final void handleWith(Command command, Map map) {
        Optional opt2;
        // A null map and a map without the listener key both leave opt2 empty, so the no-op
        // listener stands in below.
        Optional opt = Optional.ofNullable(map);
        if (true == opt.isPresent()) {
            // The cast runs on lookup, so a value of another type under this key throws
            // ClassCastException.
            opt2 = Optional.ofNullable((ResolveCallback) ((Map) opt.get()).get("OnCommandResolvedListener.ON_COMMAND_RESOLVED_LISTENER_KEY"));
        } else {
            opt2 = opt;
        }
        if (true == opt2.isPresent()) {
            ResolveCallback onCommandResolvedListener = (ResolveCallback) opt2.get();
        }
        // Gives both consumers a non-null callback, so they can call onResolved without checks.
        ResolveCallback onCommandResolvedListener2 = (ResolveCallback) opt2.orElse((new NoOpCommandListener()));
        RequestTransport commandRouter2 = this.commandRouter;
        RequestBuilder7 builder = new RequestBuilder7();
        byte[] first = EmptyByteArrays.EMPTY;
        ByteString clickTrackingParams;
        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            clickTrackingParams = ByteString.EMPTY;
        } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", invalidProtocolBufferException);
        }
        if (clickTrackingParams != null) {
            builder.clickTrackingParams = clickTrackingParams;
            builder.mode = 1;
            builder.type = 0;
            builder.version = 1;
            RequestProto requestProto = RequestProto.defaultInstance;
            if (requestProto != null) {
                builder.proto = requestProto;
                RequestResponse response = (RequestResponse) commandRouter2.makeRequest(builder.build());
                bvkf loader = response.responses;
                // Both consumers share the same callback, so it is notified on the success path
                // and on the error path.
                final ResolveSuccessConsumer resolveSuccessConsumerV2 = new ResolveSuccessConsumer(this, onCommandResolvedListener2);
                final ResolveErrorConsumer resolveErrorConsumerV2 = new ResolveErrorConsumer(this, onCommandResolvedListener2);
                Action5 completeAction = bvnb.c;
                // Bundles the success, error and completion handlers into one subscriber.
                CallbackObserver subscriber = new CallbackObserver(resolveSuccessConsumerV2, resolveErrorConsumerV2, completeAction);
                try {
                    bvlt subscribeHook = ErrorReporter6.t;
                    loader.e(subscriber);
                    return;
                } catch (NullPointerException e) {
                    // A NullPointerException from subscribing passes through unchanged.
                    throw e;
                } catch (Throwable t) {
                    // Any other throwable goes to throwIfFatal and is then reported, and it
                    // reaches the caller as a NullPointerException whose cause is the original.
                    Exceptions.throwIfFatal(t);
                    ErrorReporter6.onError(t);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(t);
                    throw nullPointerException;
                }
            } else {
                throw new NullPointerException("Null proto");
            }
        } else {
            throw new NullPointerException("Null clickTrackingParams");
        }
    }
}
