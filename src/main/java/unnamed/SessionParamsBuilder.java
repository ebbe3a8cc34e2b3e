/*
 * Builder for MdxSessionInfo that records in the setFlags bits which of its eleven fields were
 * set. getSessionInfo fills defaults for the unset fields. The builder starts empty, or as a full
 * copy of an existing MdxSessionInfo.
 */
package unnamed;

import j$.time.Instant;
import j$.util.Optional;

import java.util.UUID;

public final class SessionParamsBuilder extends MdxSessionInfoBuilder {
    public int sessionType;
    public String sessionId;
    public Instant startedAt;
    public String deviceName;
    public String deviceId;
    public PairingCode deviceInfo;
    public int sessionSource;
    public MdxSessionSource source;
    public DialSessionInfo dialSessionInfo;
    public Optional recipients;
    public Optional extraData;
    /**
     * The bits are 1 sessionType, 2 sessionId, 4 startedAt, 8 deviceName, 16 deviceId, 32
     * deviceInfo, 64 sessionSource, 128 source, 256 dialSessionInfo, 512 recipients and 1024
     * extraData.
     */
    public short setFlags;

    public SessionParamsBuilder() {
        this.recipients = Optional.empty();
        this.extraData = Optional.empty();
    }

    public SessionParamsBuilder(MdxSessionInfo sessionInfo) {
        this.recipients = Optional.empty();
        this.extraData = Optional.empty();
        this.sessionType = sessionInfo.sessionType;
        this.sessionId = sessionInfo.sessionNonce;
        this.startedAt = sessionInfo.startedTime;
        this.deviceName = sessionInfo.mediaRouteId;
        this.deviceId = sessionInfo.screenName;
        this.deviceInfo = sessionInfo.pairingCode;
        this.sessionSource = sessionInfo.sessionIndex;
        this.source = sessionInfo.mdxSessionSource;
        this.dialSessionInfo = sessionInfo.dialSessionInfo;
        this.recipients = sessionInfo.connectedInfo;
        this.extraData = sessionInfo.loggedDisconnectReason;
        // 2047 sets all eleven bits, so the copy is rebuilt with no defaults applied.
        this.setFlags = (short) 2047;
    }

    @Override
    public final MdxSessionInfo getSessionInfo() {
        int missing = ~this.setFlags;
        // sessionType has no default, so a builder from the no-arg constructor throws here unless
        // the caller has set bit 1.
        if ((missing & 1) != 0) {
            throw new IllegalStateException("Missing required properties: sessionType");
        }
        int sessionType = this.sessionType;
        String sessionId = this.sessionId;
        Instant startedAt = this.startedAt;
        String deviceName = this.deviceName;
        String deviceId = this.deviceId;
        PairingCode deviceInfo = this.deviceInfo;
        int sessionSource = this.sessionSource;
        MdxSessionSource source = this.source;
        DialSessionInfo dialSessionInfo = this.dialSessionInfo;
        Optional recipients = this.recipients;
        Optional extraData = this.extraData;
        if ((missing & 2) != 0) {
            // A missing sessionId gets a fresh random UUID on each call, so two builds from the
            // same builder differ. For example, setFlags = 1 yields a new id every time, together
            // with an EPOCH start time, empty strings, a null deviceInfo, 0,
            // MDX_SESSION_SOURCE_UNKNOWN, a null dialSessionInfo and empty Optionals.
            sessionId = UUID.randomUUID().toString();
            sessionId.getClass();
        }
        if ((missing & 4) != 0) {
            startedAt = Instant.EPOCH;
            startedAt.getClass();
        }
        String resolvedDeviceName = (missing & 8) != 0 ? "" : deviceName;
        String resolvedDeviceId = (missing & 16) != 0 ? "" : deviceId;
        PairingCode resolvedDeviceInfo = (missing & 32) != 0 ? null : deviceInfo;
        int resolvedSessionSource = (missing & 64) != 0 ? 0 : sessionSource;
        MdxSessionSource resolvedSource = (missing & 128) != 0 ? MdxSessionSource.MDX_SESSION_SOURCE_UNKNOWN : source;
        DialSessionInfo resolvedDialSessionInfo = (missing & 256) != 0 ? null : dialSessionInfo;
        Optional resolvedRecipients = (missing & 512) != 0 ? Optional.empty() : recipients;
        Optional resolvedExtraData = (missing & 1024) != 0 ? Optional.empty() : extraData;
        return new MdxSessionInfo(sessionType, sessionId, startedAt, resolvedDeviceName, resolvedDeviceId, resolvedDeviceInfo, resolvedSessionSource, resolvedSource, resolvedDialSessionInfo, resolvedRecipients, resolvedExtraData);
    }
}
