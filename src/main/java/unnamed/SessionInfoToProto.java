/*
 * Builds a new RecoveryPrefs record from the MdxSessionInfo given at construction; the current
 * record passed to apply is not read. Optional parts use markers that ProtoToSessionInfo decodes:
 * -1 for missing connection times and a missing disconnect reason, and -2 for a skipped recovery
 * expiration.
 */
package unnamed;

import com.google.common.base.Function;

public final class SessionInfoToProto implements Function {
    public final MdxSessionInfo sessionInfo;

    public SessionInfoToProto(MdxSessionInfo sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    @Override
    public final Object apply(Object obj) {
        RecoveryPrefs currentData = (RecoveryPrefs) obj;
        RecoveryPrefsBuilder builder = (RecoveryPrefsBuilder) RecoveryPrefs.DEFAULT_INSTANCE.createBuilder();

        // Each setter sets its field's presence bit in bitField0.
        MdxSessionInfo sessionInfo = this.sessionInfo;
        int sessionType = sessionInfo.sessionType;
        // Stored as sessionType minus one, e.g. 3 becomes 2. ProtoToSessionInfo maps it back
        // through SessionTypeCodes.
        builder.setSessionType(sessionType - 1);

        builder.setScreenName(sessionInfo.screenName);

        builder.setRouteId(sessionInfo.mediaRouteId);

        builder.setSessionNonce(sessionInfo.sessionNonce);

        builder.setSessionIndex(sessionInfo.sessionIndex);

        // Times are stored as epoch milliseconds, and ProtoToSessionInfo rebuilds them with
        // Instant.ofEpochMilli.
        long timestampMillis = sessionInfo.startedTime.toEpochMilli();
        builder.setStartedTimeMs(timestampMillis);

        // The source is stored as its int code and mapped back with MdxSessionSource.fromCode.
        builder.setSessionSource(sessionInfo.mdxSessionSource.code);

        if (sessionInfo.connectedInfo.isPresent()) {
            ConnectedSessionInfo connected = (ConnectedSessionInfo) sessionInfo.connectedInfo.get();

            long timestampMillis1 = connected.firstConnectedTime.toEpochMilli();
            builder.setFirstConnectedTimeMs(timestampMillis1);

            long timestampMillis2 = connected.lastConnectedTime.toEpochMilli();
            builder.setLastConnectedTime(timestampMillis2);

            // -2 marks a skipped recovery expiration
            long timestampMillis3 = connected.shouldSkipRecoveryExpiration ? -2 : connected.recoveryExpirationTime.toEpochMilli();
            builder.setExpirationTime(timestampMillis3);
        } else {
            // All three times are set to -1 together. ProtoToSessionInfo drops connected info if
            // any one of them is -1.
            long unsetMillis = -1;

            builder.setFirstConnectedTimeMs(unsetMillis);

            builder.setLastConnectedTime(unsetMillis);

            builder.setExpirationTime(unsetMillis);
        }

        if (sessionInfo.loggedDisconnectReason.isPresent()) {
            int disconnectReason = ((DisconnectReason) sessionInfo.loggedDisconnectReason.get()).code;
            builder.setDisconnectReason(disconnectReason);
        } else {
            // -1 is read back as no logged disconnect reason.
            builder.setDisconnectReason(-1);
        }

        // Only sessionType 3 writes ssdpId; getClass throws if dialSessionInfo is null.
        if (sessionType == 3) {
            DialSessionInfo dialSessionInfo = sessionInfo.dialSessionInfo;
            dialSessionInfo.getClass();

            builder.setSsdpId(dialSessionInfo.deviceId.value);
        }

        return (RecoveryPrefs) builder.build();
    }
}
