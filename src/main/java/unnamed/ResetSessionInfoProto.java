/*
 * Ignores its input and builds a fresh record with every field at its unset value: -1 for the
 * type, reason, source and all times, empty strings for the text fields, and 0 for sessionIndex.
 * Storing this record clears the saved session.
 */
package unnamed;

import com.google.common.base.Function;

/**
 * Writes the cleared record. Its sessionType of -1 and empty routeId each make ProtoToSessionInfo
 * return empty.
 */
public final class ResetSessionInfoProto implements Function {
    @Override
    public final Object apply(Object obj) {
        RecoveryPrefs stored = (RecoveryPrefs) obj;
        RecoveryPrefsBuilder builder = (RecoveryPrefsBuilder) RecoveryPrefs.DEFAULT_INSTANCE.newBuilderForType();
        builder.setSessionType(-1);
        builder.setSsdpId("");
        builder.setLastConnectedTime(-1L);
        builder.setExpirationTime(-1L);
        builder.setRouteId("");
        builder.setScreenName("");
        builder.setDisconnectReason(-1);
        builder.setSessionNonce("");
        builder.setSessionIndex(0);
        builder.setFirstConnectedTimeMs(-1L);
        builder.setStartedTimeMs(-1L);
        builder.setSessionSource(-1);

        return (RecoveryPrefs) builder.build();
    }
}
