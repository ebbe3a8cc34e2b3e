/*
 * Keeps at most one player block per stream handle and tells the handle's native client, by
 * synchronous calls, when a block is attached or detached. onContainerCreated has the container
 * build a block for the player, announces it with one call id, and records it in entries and in
 * the handle's clients. onContainerLoaded, and onContainerCreated when a different player takes
 * over, announce removal with another call id and drop the old block from both. Both methods
 * synchronize on the registry, so on one instance the map and client updates of one call never
 * interleave with those of another.
 */
package unnamed;

import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.blocks.StatusException;
import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import j$.util.Optional;

import java.util.LinkedHashMap;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class ContainerRegistry implements ContainerListener {
    /**
     * Keyed by StreamHandle with PlayerEntry values, so a handle maps to at most one entry; the
     * LinkedHashMap keeps insertion order.
     */
    private final Map entries = new LinkedHashMap();

    @Override
    public final synchronized void onContainerLoaded(StreamHandle streamHandle) {
        // Removing before sending means a second call for the same handle finds nothing and
        // returns without any request.
        PlayerEntry entry = (PlayerEntry) entries.remove(streamHandle);
        if (entry == null) return;

        Optional optional2 = Optional.empty();
        RequestMessageBuilder builder = (RequestMessageBuilder) RequestMessage
                .DEFAULT_INSTANCE.createBuilder();

        BaseClient blockClient = entry.playerBlock;
        long ptr = blockClient.a;
        String weakRef = blockClient.nativeToWeakRef(ptr);
        // copyOnWrite makes the builder's instance private before fields are set, so a message
        // already returned by build() is never changed.
        builder.copyOnWrite();
        RequestMessage requestMessage = (RequestMessage) builder.instance;
        // Throws NullPointerException before the field is written if the native side returns no
        // weak reference.
        weakRef.getClass();
        // Bit 2 of version is set together with name; bit 1 is set below together with data.
        requestMessage.version |= 2;
        requestMessage.name = weakRef;

        RangeMessageBuilder5 rangeBuilder = (RangeMessageBuilder5) RangeMessage5
                .DEFAULT_INSTANCE.createBuilder();
        rangeBuilder.copyOnWrite();
        RangeMessage5 range = (RangeMessage5) rangeBuilder.instance;
        range.start |= 1;
        // The range message carries only these two settings; it is serialized below and stored as
        // the request's data bytes.
        range.end = 379756180;

        if (optional2.isPresent()) {}
        ByteString byteString = ((RangeMessage5) rangeBuilder.build()).toByteString();
        builder.copyOnWrite();
        RequestMessage requestMessage2 = (RequestMessage) builder.instance;
        requestMessage2.version |= 1;
        requestMessage2.data = byteString;

        MessageLite message5 = (RequestMessage) builder.build();
        BaseClient client = streamHandle.client;
        long ptr2 = client.a;

        InstanceProxy proxy = client.nativeGetUnderlyingInstanceProxy(ptr2);

        if (proxy instanceof GeneratedProxy) {
            if (((GeneratedProxy) proxy).state != null) {}
        }
        ResponseMessage message = ResponseMessage.DEFAULT_INSTANCE;
        Parser parser = GeneratedMessageLite.getParserForClass(ResponseMessage.class);
        Object parsed;

        try {
            // Blocks until the native client answers; the reply bytes are parsed as
            // ResponseMessage with an empty extension registry.
            parsed = parser.parseFrom(client.nativeCallSync(ptr2, -61831536,
                            message5.toByteArray()),
                    ExtensionRegistryLite.getEmptyRegistry());
        } catch (InvalidProtocolBufferException e2) {
            // A reply that fails to parse becomes a StatusException with code INTERNAL that keeps
            // the parse error's stack trace; a null message is passed on as an empty string.
            String message2 = e2.getMessage();
            if (message2 == null) {
                message2 = "";
            }
            throw new StatusException(StatusCode.INTERNAL, message2, e2.getStackTrace(), null, null);
        }
        ResponseMessage responseMessage = (ResponseMessage) parsed;

        // Reached only after a reply parsed; if the call throws, the entry is already gone from
        // entries but the block stays in the handle's clients.
        streamHandle.clients.remove(entry.playerBlock);
    }

    @Override
    public final synchronized void onContainerCreated(Player player, Container container, StreamHandle new_session) {
        // Three cases: no entry, an entry for this same player, or an entry for another player
        // that must be detached first.
        PlayerEntry entry = (PlayerEntry) entries.get(new_session);
        if (entry != null) {
            // Compared by reference: the same Player object keeps its existing block and no
            // request is sent.
            if (entry.player == player) return;

            // Detaches the old block exactly as onContainerLoaded does, with the same call id and
            // request shape.
            BaseClient client = entry.playerBlock;

            Optional optional2 = Optional.empty();
            RequestMessageBuilder builder = (RequestMessageBuilder) RequestMessage
                    .DEFAULT_INSTANCE.createBuilder();

            long ptr = client.a;
            String weakRef = client.nativeToWeakRef(ptr);
            builder.copyOnWrite();
            RequestMessage requestMessage = (RequestMessage) builder.instance;
            weakRef.getClass();
            requestMessage.version |= 2;
            requestMessage.name = weakRef;

            RangeMessageBuilder5 rangeBuilder = (RangeMessageBuilder5) RangeMessage5
                    .DEFAULT_INSTANCE.createBuilder();
            rangeBuilder.copyOnWrite();
            RangeMessage5 range = (RangeMessage5) rangeBuilder.instance;
            range.start |= 1;
            range.end = 379756180;

            if (optional2.isPresent()) {}
            ByteString byteString = ((RangeMessage5) rangeBuilder.build()).toByteString();
            builder.copyOnWrite();
            RequestMessage requestMessage2 = (RequestMessage) builder.instance;
            requestMessage2.version |= 1;
            requestMessage2.data = byteString;

            MessageLite message5 = (RequestMessage) builder.build();
            BaseClient client3 = new_session.client;
            long ptr2 = client3.a;

            InstanceProxy proxy = client3.nativeGetUnderlyingInstanceProxy(ptr2);

            if (proxy instanceof GeneratedProxy) {
                if (((GeneratedProxy) proxy).state != null) {}
            }
            ResponseMessage message = ResponseMessage.DEFAULT_INSTANCE;
            Parser parser = GeneratedMessageLite.getParserForClass(ResponseMessage.class);
            Object parsed;

            try {
                parsed = parser.parseFrom(client3.nativeCallSync(ptr2, -61831536,
                                message5.toByteArray()),
                        ExtensionRegistryLite.getEmptyRegistry());
            } catch (InvalidProtocolBufferException e2) {
                String message2 = e2.getMessage();
                if (message2 == null) {
                    message2 = "";
                }
                throw new StatusException(StatusCode.INTERNAL, message2, e2.getStackTrace(), null, null);
            }
            ResponseMessage responseMessage = (ResponseMessage) parsed;

            new_session.clients.remove(entry.playerBlock);
            // The entry is removed only after the detach reply parsed; if that call throws, the
            // old entry stays and no new block is created.
            entries.remove(new_session);
        }

        // Extra data reaches the factory only when the player implements ExtraDataProvider;
        // otherwise an empty Optional is passed.
        Optional optional = player instanceof ExtraDataProvider ? Optional.of(((ExtraDataProvider) player).getExtraData())
                : Optional.empty();
        // A StateClientFactory and a PlayerClientFactory holding the player and its extra data are
        // handed to the container, and the result is cast to StateClient.
        StateClient playerBlock = (StateClient) container.a(new StateClientFactory(),
                new PlayerClientFactory(player, optional));

        Optional optional2 = Optional.empty();
        RequestMessageBuilder builder = (RequestMessageBuilder) RequestMessage
                .DEFAULT_INSTANCE.createBuilder();

        long ptr = playerBlock.a;
        String weakRef = playerBlock.nativeToWeakRef(ptr);
        builder.copyOnWrite();
        RequestMessage requestMessage = (RequestMessage) builder.instance;
        weakRef.getClass();
        requestMessage.version |= 2;
        requestMessage.name = weakRef;

        RangeMessageBuilder5 rangeBuilder = (RangeMessageBuilder5) RangeMessage5
                .DEFAULT_INSTANCE.createBuilder();
        rangeBuilder.copyOnWrite();
        RangeMessage5 range = (RangeMessage5) rangeBuilder.instance;
        range.start |= 1;
        range.end = 379756180;

        if (optional2.isPresent()) {}
        ByteString byteString = ((RangeMessage5) rangeBuilder.build()).toByteString();
        builder.copyOnWrite();
        RequestMessage requestMessage2 = (RequestMessage) builder.instance;
        requestMessage2.version |= 1;
        requestMessage2.data = byteString;

        MessageLite message7 = (RequestMessage) builder.build();
        BaseClient client = new_session.client;
        long ptr2 = client.a;

        InstanceProxy proxy = client.nativeGetUnderlyingInstanceProxy(ptr2);

        if (proxy instanceof GeneratedProxy) {
            if (((GeneratedProxy) proxy).state != null) {}
        }
        ResponseMessage message = ResponseMessage.DEFAULT_INSTANCE;
        Parser parser = GeneratedMessageLite.getParserForClass(ResponseMessage.class);
        Object parsed;

        try {
            // Attaching uses a different call id from detaching, with the same request shape
            // naming the new block by its weak reference.
            parsed = parser.parseFrom(client.nativeCallSync(ptr2, 435790589,
                            message7.toByteArray()),
                    ExtensionRegistryLite.getEmptyRegistry());
        } catch (InvalidProtocolBufferException e2) {
            String message2 = e2.getMessage();
            if (message2 == null) {
                message2 = "";
            }
            throw new StatusException(StatusCode.INTERNAL, message2, e2.getStackTrace(), null, null);
        }
        ResponseMessage responseMessage = (ResponseMessage) parsed;

        // The block is registered only after the attach reply parsed, so a failed attach leaves
        // the handle with no entry at all.
        new_session.clients.add(playerBlock);
        entries.put(new_session, new PlayerEntry(player, playerBlock));
    }

}
