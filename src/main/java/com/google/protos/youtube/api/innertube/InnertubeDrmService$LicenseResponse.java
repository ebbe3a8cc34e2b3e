package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import unnamed.FieldlessMessage;
import unnamed.LicenseResponseBuilder;

/**
 * The DRM license response message (the response of the license request call).
 * Not on the wire: numbers unknown. Its message info lists no fields, so nothing is read from or
 * written to the wire; the fields below are plain Java fields, not in the message info, that stay
 * at their defaults.
 */
public final class InnertubeDrmService$LicenseResponse extends FieldlessMessage {
    public static final InnertubeDrmService$LicenseResponse DEFAULT_INSTANCE;

    /** The authorized formats (InnertubeDrmService$AuthorizedFormat). Not on the wire: number unknown. */
    public Internal.ProtobufList<InnertubeDrmService$AuthorizedFormat> authorizedFormats = emptyProtobufList();
    /** The license session id. Not on the wire: number unknown. */
    public String sessionId = "";
    /** The raw license status number. Not on the wire: number unknown. */
    public int status;
    /** Whether offline playback is allowed. Not on the wire: number unknown. */
    public boolean offlineEnabled;

    static {
        final InnertubeDrmService$LicenseResponse defaultInstance = new InnertubeDrmService$LicenseResponse();
        registerDefaultInstance(InnertubeDrmService$LicenseResponse.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private InnertubeDrmService$LicenseResponse() {
    }

    public static InnertubeDrmService$LicenseResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected InnertubeDrmService$LicenseResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected InnertubeDrmService$LicenseResponse newInstance() {
        return new InnertubeDrmService$LicenseResponse();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new LicenseResponseBuilder();
    }
}
