package com.google.protos.youtube.api.innertube;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import unnamed.FieldlessMessage;
import unnamed.LicenseRequestBuilder;

/**
 * The DRM license request message (built by LicenseRequestSettings).
 * Not on the wire: numbers unknown. Its message info lists no fields, so nothing is read from or
 * written to the wire; the fields below are plain Java fields, not in the message info, that stay
 * at their defaults. Presence bits in bitField: sessionId 2, requestType 4, challenge 8, drmToken 16,
 * contentSessionId 32, cpn 64, maxFormatHeightPresent 128, maxFormatHeight 256, maxDecodeWidthSet
 * 1024, maxDecodeWidth 2048, serverTime 4096, licenseMode 8192.
 */
public final class InnertubeDrmService$LicenseRequest extends FieldlessMessage {
    public static final InnertubeDrmService$LicenseRequest DEFAULT_INSTANCE;

    public int bitField;
    /** Not on the wire: number unknown. */
    public String sessionId = "";
    /** Not on the wire: number unknown. */
    public int requestType;
    /** Not on the wire: number unknown. */
    public ByteString challenge = ByteString.EMPTY;
    /** Not on the wire: number unknown. */
    public String drmToken = "";
    /** Not on the wire: number unknown. */
    public String contentSessionId = "";
    /** Not on the wire: number unknown. */
    public String cpn = "";
    /** Not on the wire: number unknown. */
    public boolean maxFormatHeightPresent;
    /** Not on the wire: number unknown. */
    public int maxFormatHeight;
    /** Not on the wire: number unknown. */
    public boolean maxDecodeWidthSet;
    /** Not on the wire: number unknown. */
    public int maxDecodeWidth;
    /** Not on the wire: number unknown. */
    public long serverTime;
    /** Not on the wire: number unknown. */
    public int licenseMode;

    static {
        final InnertubeDrmService$LicenseRequest defaultInstance = new InnertubeDrmService$LicenseRequest();
        registerDefaultInstance(InnertubeDrmService$LicenseRequest.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private InnertubeDrmService$LicenseRequest() {
    }

    @Override
    protected InnertubeDrmService$LicenseRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected InnertubeDrmService$LicenseRequest newInstance() {
        return new InnertubeDrmService$LicenseRequest();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new LicenseRequestBuilder();
    }
}
