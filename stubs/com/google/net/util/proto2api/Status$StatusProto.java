// Stand-in for com.google.net.util.proto2api.Status$StatusProto, the status message of an internal
// RPC utility library (served by no registry). Its field numbers appear nowhere in the tree, so it is
// a message with no known fields; only the members the code's own classes use are declared.
package com.google.net.util.proto2api;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.FieldlessMessage;
import unnamed.StatusMessage;
import unnamed.StatusProtoBuilder;

public final class Status$StatusProto extends FieldlessMessage {
    public static final Status$StatusProto DEFAULT_INSTANCE;

    /** Presence bits of the fields below: 1 code, 2 space, 4 message, 16 details. Not on the wire: numbers unknown. */
    public int b;

    /** The canonical code number. Not on the wire: numbers unknown. */
    public int c;

    /** The error space the code belongs to. Not on the wire: numbers unknown. */
    public String d = "";

    /** The status message text. Not on the wire: numbers unknown. */
    public String e = "";

    /** The status details. Not on the wire: numbers unknown. */
    public StatusMessage g;

    static {
        Status$StatusProto defaultInstance = new Status$StatusProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Status$StatusProto.class, defaultInstance);
    }

    private Status$StatusProto() {
    }

    public static Status$StatusProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Status$StatusProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Status$StatusProto newInstance() {
        return new Status$StatusProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new StatusProtoBuilder();
    }
}
