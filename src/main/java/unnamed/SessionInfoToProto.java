package unnamed;

import com.google.common.base.Function;

/**
 * Builds the stored record entirely from sessionInfo; the incoming record is ignored and fully
 * replaced.
 */
public final class SessionInfoToProto implements Function {
    public final MdxSessionInfo sessionInfo;

    public SessionInfoToProto(MdxSessionInfo sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    @Override
    public final Object apply(Object obj) {
        StoredSessionInfo currentData = (StoredSessionInfo) obj;
        StoredSessionInfoBuilder builder = (StoredSessionInfoBuilder) StoredSessionInfo.DEFAULT_INSTANCE.createBuilder();

        builder.copyOnWrite();
        StoredSessionInfo data = (StoredSessionInfo) builder.instance;
        // Each field is written after copyOnWrite and sets its presence bit in bitField.
        data.bitField |= 1;

        MdxSessionInfo sessionInfo = this.sessionInfo;
        int sessionType = sessionInfo.sessionType;
        // Stored as sessionType minus one, e.g. 3 becomes 2. ProtoToSessionInfo maps it back
        // through SessionTypeMapper.
        data.sessionType = sessionType - 1;

        builder.copyOnWrite();
        data = (StoredSessionInfo) builder.instance;
        data.bitField |= 128;
        data.deviceName = sessionInfo.deviceName;

        builder.copyOnWrite();
        data = (StoredSessionInfo) builder.instance;
        data.bitField |= 32;
        data.deviceId = sessionInfo.deviceId;

        builder.copyOnWrite();
        data = (StoredSessionInfo) builder.instance;
        data.bitField |= 256;
        data.sessionNonce = sessionInfo.sessionNonce;

        builder.copyOnWrite();
        data = (StoredSessionInfo) builder.instance;
        data.bitField |= 512;
        data.sessionIndex = sessionInfo.sessionIndex;

        // Instants are stored as epoch milliseconds and read back with Instant.ofEpochMilli.
        long timestampMillis = sessionInfo.startedAt.toEpochMilli();
        builder.copyOnWrite();
        data = (StoredSessionInfo) builder.instance;
        data.bitField |= 1024;
        data.startedAtMillis = timestampMillis;

        builder.copyOnWrite();
        data = (StoredSessionInfo) builder.instance;
        data.bitField |= 8192;
        data.sourceCode = sessionInfo.source.code;

        // The three connection times are always written. -1 in all of them means there is no
        // connected info, and the reader checks for that.
        if (sessionInfo.connectedInfo.isPresent()) {
            PlayerStateSnapshot connected = (PlayerStateSnapshot) sessionInfo.connectedInfo.get();

            long timestampMillis1 = connected.firstConnectedTime.toEpochMilli();
            builder.copyOnWrite();
            data = (StoredSessionInfo) builder.instance;
            data.bitField |= 2048;
            data.firstConnectedMillis = timestampMillis1;

            long timestampMillis2 = connected.lastConnectedTime.toEpochMilli();
            builder.copyOnWrite();
            data = (StoredSessionInfo) builder.instance;
            data.bitField |= 4;
            data.lastConnectedMillis = timestampMillis2;

            // -2 marks a skipped recovery expiration
            long timestampMillis3 = connected.shouldSkipRecoveryExpiration ? -2 : connected.recoveryExpirationTime.toEpochMilli();
            builder.copyOnWrite();
            data = (StoredSessionInfo) builder.instance;
            data.bitField |= 8;
            data.recoveryExpirationMillis = timestampMillis3;
        } else {
            long unsetMillis = -1;

            builder.copyOnWrite();
            data = (StoredSessionInfo) builder.instance;
            data.bitField |= 2048;
            data.firstConnectedMillis = unsetMillis;

            builder.copyOnWrite();
            data = (StoredSessionInfo) builder.instance;
            data.bitField |= 4;
            data.lastConnectedMillis = unsetMillis;

            builder.copyOnWrite();
            data = (StoredSessionInfo) builder.instance;
            data.bitField |= 8;
            data.recoveryExpirationMillis = unsetMillis;
        }

        // Always written; -1 means no disconnect reason was logged.
        if (sessionInfo.loggedDisconnectReason.isPresent()) {
            int disconnectReason = ((DisconnectReason) sessionInfo.loggedDisconnectReason.get()).code;
            builder.copyOnWrite();
            data = (StoredSessionInfo) builder.instance;
            data.bitField |= 2;
            data.disconnectReason = disconnectReason;
        } else {
            builder.copyOnWrite();
            data = (StoredSessionInfo) builder.instance;
            data.bitField |= 2;
            data.disconnectReason = -1;
        }

        // Only sessionType 3 writes dialDeviceId; getClass throws if dialSessionInfo is null.
        if (sessionType == 3) {
            MdxDialSessionInfo dialSessionInfo = sessionInfo.dialSessionInfo;
            dialSessionInfo.getClass();

            builder.copyOnWrite();
            data = (StoredSessionInfo) builder.instance;
            data.bitField |= 4096;
            data.dialDeviceId = dialSessionInfo.deviceId.id;
        }

        return (StoredSessionInfo) builder.build();
    }
}
