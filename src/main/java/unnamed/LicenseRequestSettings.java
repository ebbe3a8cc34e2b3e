/*
 * Builds the InnerTube request for the "player/get_drm_license" endpoint: the constructor fills a
 * LicenseRequest proto builder field by field and picks the raw request body, and getRequestBody
 * returns that same builder. Each field write calls copyOnWrite first and then ORs the field's
 * presence bit into bitField, for example 2 for sessionId, 8 for the challenge and 8192 for the
 * license mode. A null sessionId, challenge, drmToken or cpn throws NullPointerException during
 * construction; contentSessionId is stored without a check.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.MessageLite;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protos.youtube.api.innertube.InnertubeDrmService$LicenseRequest;

import j$.util.Optional;

public final class LicenseRequestSettings extends InnerTubeRequestSettings {
    /**
     * The constructor fills this builder and getRequestBody exposes it, unbuilt, to the caller.
     */
    private final LicenseRequestBuilder builder = (LicenseRequestBuilder) InnertubeDrmService$LicenseRequest.DEFAULT_INSTANCE
            .createBuilder();

    public LicenseRequestSettings(ProtoFetcher fetcher, IdentityProvider identityProvider, byte[] challenge,
                                                  String sessionId, String contentSessionId,
                                                  int keyStatus, boolean offlineReuseAllowed, int securityLevel,
                                                  boolean allowAudioOnly, String drmToken, String cpn,
                                                  boolean hasMaxFormatHeight, Integer maxFormatHeight,
                                                  int maxDecodeWidth,
                                                  Long serverTime, byte[] clientInfoMessage) {
        // The superclass receives the endpoint path, the fetcher and the caller's current
        // identity, read once here; the other superclass arguments are fixed.
        super("player/get_drm_license", fetcher, identityProvider.getIdentity(), 1, true, Optional.empty(), null, null, false, 1);
        // hasMaxFormatHeight picks only the raw body: true sends clientInfoMessage, which must be
        // non-null, and false sends an empty array. The maxFormatHeightPresent field is derived
        // separately, from whether maxFormatHeight is null.
        if (hasMaxFormatHeight) {
            clientInfoMessage.getClass();
            this.requestBody = clientInfoMessage;
        } else {
            int zero = FormatUtil.ZERO;
            byte[] emptyBody = ByteUtils.EMPTY_BYTES;
            this.requestBody = emptyBody;
        }
        boolean maxHeightPresent = true;
        if (maxFormatHeight == null) {
            maxHeightPresent = false;
        }
        this.builder.copyOnWrite();
        InnertubeDrmService$LicenseRequest licenseRequest = (InnertubeDrmService$LicenseRequest) this.builder.instance;
        sessionId.getClass();
        int bits = licenseRequest.bitField | 2;
        licenseRequest.bitField = bits;
        licenseRequest.sessionId = sessionId;
        this.builder.copyOnWrite();
        InnertubeDrmService$LicenseRequest licenseRequest1 = (InnertubeDrmService$LicenseRequest) this.builder.instance;
        licenseRequest1.requestType = 1;
        licenseRequest1.bitField |= 4;
        if (DebugFlags.debugEnabled) {
            challenge.getClass();
        }
        // An empty challenge is stored as ByteString.EMPTY; otherwise the whole array is copied,
        // so later changes to the caller's array do not reach the request.
        ByteString copyFrom = ByteString.EMPTY;
        int length = challenge.length;
        try {
            if (false) {
                throw (InvalidProtoDataException) null;
            }
            if (length == 0) {
                copyFrom = ByteString.EMPTY;
            } else {
                copyFrom = ByteString.copyFrom(challenge, 0, length);
            }
            this.builder.copyOnWrite();
            InnertubeDrmService$LicenseRequest licenseRequest2 = (InnertubeDrmService$LicenseRequest) this.builder.instance;
            copyFrom.getClass();
            licenseRequest2.bitField |= 8;
            licenseRequest2.challenge = copyFrom;
            if (DebugFlags.debugEnabled) {
                drmToken.getClass();
            }
            this.builder.copyOnWrite();
            InnertubeDrmService$LicenseRequest licenseRequest3 = (InnertubeDrmService$LicenseRequest) this.builder.instance;
            drmToken.getClass();
            licenseRequest3.bitField |= 16;
            licenseRequest3.drmToken = drmToken;
            this.builder.copyOnWrite();
            InnertubeDrmService$LicenseRequest licenseRequest4 = (InnertubeDrmService$LicenseRequest) this.builder.instance;
            licenseRequest4.bitField |= 32;
            licenseRequest4.contentSessionId = contentSessionId;
            this.builder.copyOnWrite();
            InnertubeDrmService$LicenseRequest licenseRequest5 = (InnertubeDrmService$LicenseRequest) this.builder.instance;
            cpn.getClass();
            licenseRequest5.bitField |= 64;
            licenseRequest5.cpn = cpn;
            this.builder.copyOnWrite();
            InnertubeDrmService$LicenseRequest licenseRequest6 = (InnertubeDrmService$LicenseRequest) this.builder.instance;
            licenseRequest6.bitField |= 128;
            licenseRequest6.maxFormatHeightPresent = maxHeightPresent;
            // License mode: a nonzero keyStatus gives 1; keyStatus 0 gives 3 only when offline
            // reuse is not allowed, securityLevel is 1 and audio-only is allowed; every other case
            // gives 2.
            int licenseMode = 2;
            if (keyStatus == 0) {
                if (!offlineReuseAllowed && securityLevel == 1 && allowAudioOnly) {
                    licenseMode = 3;
                }
            } else {
                licenseMode = 1;
            }

            this.builder.copyOnWrite();
            InnertubeDrmService$LicenseRequest licenseRequest7 = (InnertubeDrmService$LicenseRequest) this.builder.instance;
            // The proto stores the mode minus one, so keyStatus 5 stores 0 and the default case
            // stores 1.
            licenseRequest7.licenseMode = licenseMode - 1;
            licenseRequest7.bitField |= 8192;
            // Bit 256 and the height are set only for a non-null maxFormatHeight, matching the
            // maxFormatHeightPresent flag set above.
            if (maxFormatHeight != null) {
                int intValue = maxFormatHeight;
                this.builder.copyOnWrite();
                InnertubeDrmService$LicenseRequest licenseRequest8 = (InnertubeDrmService$LicenseRequest) this.builder.instance;
                licenseRequest8.bitField |= 256;
                licenseRequest8.maxFormatHeight = intValue;
            }
            // A maxDecodeWidth of 0 leaves both fields unset; otherwise bit 1024 marks it set and
            // the stored value is one less, so 3 is stored as 2.
            if (maxDecodeWidth != 0) {
                this.builder.copyOnWrite();
                InnertubeDrmService$LicenseRequest licenseRequest9 = (InnertubeDrmService$LicenseRequest) this.builder.instance;
                licenseRequest9.bitField |= 1024;
                licenseRequest9.maxDecodeWidthSet = true;
                this.builder.copyOnWrite();
                InnertubeDrmService$LicenseRequest licenseRequest10 = (InnertubeDrmService$LicenseRequest) this.builder.instance;
                licenseRequest10.maxDecodeWidth = maxDecodeWidth - 1;
                licenseRequest10.bitField |= 2048;
            }
            // A null serverTime leaves bit 4096 clear and the field at its default.
            if (serverTime != null) {
                long longValue = serverTime;
                this.builder.copyOnWrite();
                InnertubeDrmService$LicenseRequest licenseRequest11 = (InnertubeDrmService$LicenseRequest) this.builder.instance;
                licenseRequest11.bitField |= 4096;
                licenseRequest11.serverTime = longValue;
            }
        } catch (InvalidProtoDataException e) {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
        }
    }

    /**
     * Returns the live builder, not a built message, so any change made to it after this call
     * shows in the request.
     */
    @Override
    public final MessageLite.Builder getRequestBody() {
        return this.builder;
    }

    @Override
    public final void checkRequiredFields() {
        // Only the challenge bit (8) is required, and only when DebugFlags.debugEnabled is on. A
        // constructor that completed has always set it.
        int requiredFields = ((InnertubeDrmService$LicenseRequest) this.builder.instance).bitField;
        int i = requiredFields & 8;
        if (DebugFlags.debugEnabled && i == 0) {
            throw new IllegalStateException();
        }
    }
}
