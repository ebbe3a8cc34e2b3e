// Stand-in for com.google.net.util.proto2api.Status$StatusProto, the status message of an internal
// RPC utility library (served by no registry). Its field numbers appear nowhere in the tree, so it is
// a message with no known fields; only the members the code's own classes use are declared.
package com.google.net.util.proto2api;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.FieldlessMessage;

public final class Status$StatusProto extends FieldlessMessage {
    public static final Status$StatusProto DEFAULT_INSTANCE;

    /** Presence bits of the fields below. Not on the wire: numbers unknown. */
    public int b;

    /** The status message text. Not on the wire: numbers unknown. */
    public String e = "";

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
}
