package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import j$.util.Optional;
import org.junit.Test;

/** The MDX session record kept for recovery: what is stored reads back, and a reset record reads back as none. */
public class MdxSessionStoreTest {
    private static RecoveryPrefs storedSession() {
        RecoveryPrefsBuilder builder = (RecoveryPrefsBuilder) RecoveryPrefs.DEFAULT_INSTANCE.newBuilderForType();
        builder.setSessionType(3);
        builder.setScreenName("Living room");
        builder.setRouteId("route-1");
        builder.setSessionNonce("nonce-1");
        builder.setSessionIndex(7);
        builder.setStartedTimeMs(1000L);
        builder.setSessionSource(2);
        builder.setFirstConnectedTimeMs(2000L);
        builder.setLastConnectedTime(3000L);
        builder.setExpirationTime(-2L);
        builder.setDisconnectReason(1);
        return (RecoveryPrefs) builder.build();
    }

    @Test
    public void aStoredSessionReadsBackAsItWasStored() {
        RecoveryPrefs stored = storedSession();
        MdxSessionInfo restored = (MdxSessionInfo) ((Optional) new ProtoToSessionInfo().apply(stored)).get();
        RecoveryPrefs storedAgain = (RecoveryPrefs) new SessionInfoToProto(restored).apply(RecoveryPrefs.DEFAULT_INSTANCE);
        assertEquals(stored, storedAgain);
    }

    @Test
    public void aResetRecordReadsBackAsNoSession() {
        Object reset = new ResetSessionInfoProto().apply(storedSession());
        assertFalse(((Optional) new ProtoToSessionInfo().apply(reset)).isPresent());
    }
}
