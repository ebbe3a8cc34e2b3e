package unnamed;

import com.google.common.base.Function;

/**
 * Writes the cleared record. Its sessionType of -1 and empty deviceId each make ProtoToSessionInfo
 * return empty.
 */
public final class ResetSessionInfoProto implements Function {
    @Override
    public final Object apply(Object obj) {
        StoredSessionInfo stored = (StoredSessionInfo) obj;
        StoredSessionInfoBuilder builder = (StoredSessionInfoBuilder) StoredSessionInfo.DEFAULT_INSTANCE.createBuilder();

        builder.copyOnWrite();
        StoredSessionInfo data = (StoredSessionInfo) builder.instance;
        data.bitField |= 1;
        data.sessionType = -1;

        builder.copyOnWrite();
        data = (StoredSessionInfo) builder.instance;
        data.bitField |= 4096;
        data.dialDeviceId = "";

        builder.copyOnWrite();
        data = (StoredSessionInfo) builder.instance;
        data.bitField |= 4;
        // Times and codes use -1 as unset, matching the checks in ProtoToSessionInfo; sessionIndex
        // resets to 0 instead.
        data.lastConnectedMillis = -1L;

        builder.copyOnWrite();
        data = (StoredSessionInfo) builder.instance;
        data.bitField |= 8;
        data.recoveryExpirationMillis = -1L;

        builder.copyOnWrite();
        data = (StoredSessionInfo) builder.instance;
        data.bitField |= 32;
        data.deviceId = "";

        builder.copyOnWrite();
        data = (StoredSessionInfo) builder.instance;
        data.bitField |= 128;
        data.deviceName = "";

        builder.copyOnWrite();
        data = (StoredSessionInfo) builder.instance;
        data.bitField |= 2;
        data.disconnectReason = -1;

        builder.copyOnWrite();
        data = (StoredSessionInfo) builder.instance;
        data.bitField |= 256;
        data.sessionNonce = "";

        builder.copyOnWrite();
        data = (StoredSessionInfo) builder.instance;
        data.bitField |= 512;
        data.sessionIndex = 0L;

        builder.copyOnWrite();
        data = (StoredSessionInfo) builder.instance;
        data.bitField |= 2048;
        data.firstConnectedMillis = -1L;

        builder.copyOnWrite();
        data = (StoredSessionInfo) builder.instance;
        data.bitField |= 1024;
        data.startedAtMillis = -1L;

        builder.copyOnWrite();
        data = (StoredSessionInfo) builder.instance;
        data.bitField |= 8192;
        data.sourceCode = -1;

        return (StoredSessionInfo) builder.build();
    }
}
