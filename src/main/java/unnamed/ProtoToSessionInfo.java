/*
 * Turns a stored RecoveryPrefs record back into session info, the inverse of SessionInfoToProto.
 * It returns an empty Optional for null input, a sessionType of -1, or an empty routeId; the
 * cleared record from ResetSessionInfoProto hits the first of these checks. In the other fields,
 * -1 means absent. Connected info is built only when all three connection times are set, and the
 * disconnect reason and source only when they are not -1. Type 3 records also need an ssdpId to
 * build DialSessionInfo.
 */
package unnamed;

import j$.time.Instant;
import j$.util.Optional;

import java.util.UUID;
import com.google.common.base.Function;

public final class ProtoToSessionInfo implements Function {
    @Override
    public final Object apply(Object obj) {
        RecoveryPrefs storedData = (RecoveryPrefs) obj;
        if (storedData == null) {
            return Optional.empty();
        }
        int storedType = storedData.sessionType;
        if (storedType == -1) {
            return Optional.empty();
        }
        String storedDeviceId = storedData.routeId;
        // An empty routeId is also written by the reset and is treated the same way.
        if ("".equals(storedDeviceId)) {
            return Optional.empty();
        }

        String randomNonce = UUID.randomUUID().toString();
        randomNonce.getClass();

        // SessionTypeCodes maps the stored code, which was written as the type minus one, back to
        // a session type. A result of 0 throws NullPointerException rather than returning empty.
        int sessionType = SessionTypeCodes.forNumber(storedType);

        SessionParamsBuilder builder = new SessionParamsBuilder();

        String sessionNonce = randomNonce;
        if (sessionNonce == null) {
            throw new NullPointerException("Null sessionNonce");
        }
        builder.sessionId = sessionNonce;
        short flags = builder.setFlags;
        builder.setFlags = (short) (flags | 2);

        if (sessionType == 0) {
            throw new NullPointerException("Null sessionType");
        }
        builder.sessionType = sessionType;
        builder.setFlags = (short) (flags | 3);

        String localName = storedData.screenName;
        if (localName == null) {
            throw new NullPointerException("Null screenName");
        }
        builder.deviceId = localName;
        builder.setFlags = (short) (flags | 0x13);

        if (storedDeviceId == null) {
            throw new NullPointerException("Null mediaRouteId");
        }
        builder.deviceName = storedDeviceId;
        builder.setFlags = (short) (flags | 0x1b);

        String loungeToken = storedData.sessionNonce;
        if (loungeToken == null) {
            throw new NullPointerException("Null sessionNonce");
        }
        builder.sessionId = loungeToken;

        builder.sessionSource = storedData.sessionIndex;
        builder.setFlags = (short) (flags | 0x5b);

        // Since records with a sessionType of -1 return early, the -1 startedTimeMs from the
        // cleared record never reaches this point.
        Instant instant = Instant.ofEpochMilli(storedData.startedTimeMs);
        instant.getClass();
        builder.startedAt = instant;

        int updatedFlags = builder.setFlags | 4;
        builder.setFlags = (short) updatedFlags;

        long firstConnected = storedData.firstConnectedTimeMs;
        long lastConnected = storedData.lastConnectedTime;
        long recoveryExpiration = storedData.expirationTime;
        // If any of the three values is -1, connected info is left out entirely. For example,
        // first=1000, last=2000 and expiration=-2 does build it, with the skip flag set.
        if (firstConnected != -1 && lastConnected != -1 && recoveryExpiration != -1) {
            // -2 marks a skipped recovery expiration
            boolean skipRecoveryExpiration = recoveryExpiration == -2L;

            ConnectedSessionInfoBuilder connectedBuilder = new ConnectedSessionInfoBuilder();

            Instant instant2 = Instant.ofEpochMilli(firstConnected);
            instant2.getClass();
            connectedBuilder.firstConnectedTime = instant2;
            connectedBuilder.stateFlags |= 2;

            Instant instant3 = Instant.ofEpochMilli(lastConnected);
            instant3.getClass();
            connectedBuilder.lastConnectedTime = instant3;
            connectedBuilder.stateFlags |= 1;

            // The -2 marker becomes epoch 0 here, and only the skip flag carries its meaning.
            Instant instant4 = Instant.ofEpochMilli(recoveryExpiration == -2 ? 0L : recoveryExpiration);
            instant4.getClass();
            connectedBuilder.recoveryExpirationTime = instant4;

            byte setBits = connectedBuilder.stateFlags;
            connectedBuilder.shouldSkipRecoveryExpiration = skipRecoveryExpiration;
            int connectedFlags = setBits | 12;
            connectedBuilder.stateFlags = (byte) connectedFlags;

            // stateFlags holds bits 1 and 2 plus 12, which makes 15, so ~15 & 3 passes 0.
            ConnectedSessionInfo snapshot = new ConnectedSessionInfo(connectedBuilder.lastConnectedTime, connectedBuilder.firstConnectedTime,
                    connectedBuilder.recoveryExpirationTime, skipRecoveryExpiration, ~connectedFlags & 3);

            builder.recipients = Optional.of(snapshot);
            updatedFlags = builder.setFlags | 0x200;
            builder.setFlags = (short) updatedFlags;
        }

        int reasonCode = storedData.disconnectReason;
        // -1 means no disconnect reason was logged, so extraData stays unset.
        if (reasonCode != -1) {
            builder.extraData = Optional.of(DisconnectReason.fromCode(reasonCode));
            updatedFlags = builder.setFlags | 0x400;
            builder.setFlags = (short) updatedFlags;
        }

        int sourceCode = storedData.sessionSource;
        if (sourceCode != -1) {
            MdxSessionSource source = MdxSessionSource.fromCode(sourceCode);
            // A source code that fromCode cannot map throws NullPointerException rather than
            // returning empty.
            if (source == null) {
                throw new NullPointerException("Null mdxSessionSource");
            }
            builder.source = source;
            builder.setFlags = (short) (updatedFlags | 0x80);
        }

        if (sessionType == 3) {
            String stringValue = storedData.ssdpId;
            // A type-3 record with an empty ssdpId is rejected as a whole.
            if ("".equals(stringValue)) {
                baso site = bate.a;
                return Optional.empty();
            }

            // Wraps the ssdpId as the DeviceId. SessionInfoToProto writes this value from
            // dialSessionInfo.deviceId.value.
            DeviceId deviceId = new DeviceId(stringValue);
            builder.dialSessionInfo = new DialSessionInfo(deviceId);
            builder.setFlags |= 0x100;
        }

        return Optional.of(builder.getSessionInfo());
    }
}
