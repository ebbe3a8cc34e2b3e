package com.google.protos.youtube.api.innertube;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import unnamed.AuthorizedFormatBuilder;
import unnamed.FieldlessMessage;

/**
 * One format a DRM license response authorizes: its key id, DRM track type number and whether it is HDR.
 * Not on the wire: numbers unknown. Its message info lists no fields, so nothing is read from or
 * written to the wire; the fields below are plain Java fields, not in the message info, that stay
 * at their defaults unless a builder sets them.
 */
public final class InnertubeDrmService$AuthorizedFormat extends FieldlessMessage {
    public static final InnertubeDrmService$AuthorizedFormat DEFAULT_INSTANCE;

    /** Presence bits: 1 trackType. Not on the wire. */
    public int bitField;
    /** The key id. Not on the wire: number unknown. */
    public ByteString keyId = ByteString.EMPTY;
    /** The DRM track type number. Not on the wire: number unknown. */
    public int trackType;
    /** Whether the format is HDR. Not on the wire: number unknown. */
    public boolean isHdr;

    static {
        final InnertubeDrmService$AuthorizedFormat defaultInstance = new InnertubeDrmService$AuthorizedFormat();
        registerDefaultInstance(InnertubeDrmService$AuthorizedFormat.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private InnertubeDrmService$AuthorizedFormat() {
    }

    @Override
    protected InnertubeDrmService$AuthorizedFormat defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected InnertubeDrmService$AuthorizedFormat newInstance() {
        return new InnertubeDrmService$AuthorizedFormat();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new AuthorizedFormatBuilder();
    }
}
