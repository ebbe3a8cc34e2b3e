package com.google.android.apps.youtube.proto;

import com.google.protobuf.GeneratedMessageLite;
import unnamed.ClientAbrStateBuilder;
import unnamed.FieldlessMessage;

/**
 * The client ABR state message (field 2 of PlaybackBufferState, built by AbrStateFactory).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder (ClientAbrStateBuilder) and
 * parser.
 */
public final class ClientAbrStateOuterClass$ClientAbrState extends FieldlessMessage {
    public static final ClientAbrStateOuterClass$ClientAbrState DEFAULT_INSTANCE;

    static {
        final ClientAbrStateOuterClass$ClientAbrState defaultInstance = new ClientAbrStateOuterClass$ClientAbrState();
        registerDefaultInstance(ClientAbrStateOuterClass$ClientAbrState.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ClientAbrStateOuterClass$ClientAbrState() {
    }

    @Override
    protected ClientAbrStateOuterClass$ClientAbrState defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ClientAbrStateOuterClass$ClientAbrState newInstance() {
        return new ClientAbrStateOuterClass$ClientAbrState();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ClientAbrStateBuilder();
    }
}
