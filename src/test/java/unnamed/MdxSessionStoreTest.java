/*
 * Checks the round trip between the stored recovery record and the session value.
 * ProtoToSessionInfo reads a record into an Optional session, SessionInfoToProto writes a session
 * onto a base record, and ResetSessionInfoProto turns a record into one that reads back as empty.
 * Each test builds its own inputs, so no state passes between tests. The DIAL test shows that
 * equals and hashCode cover the attached device id, and the last test shows that the constructor
 * throws NullPointerException for type 0 or a null screen name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import j$.time.Instant;
import j$.util.Optional;
import org.junit.Test;

/** The MDX session record kept for recovery: what is stored reads back, and a reset record reads back as none. */
public class MdxSessionStoreTest {
    /**
     * Sets every field the builder offers, so a field lost anywhere in the round trip makes the
     * first test's records unequal.
     */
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
        // The session is written back onto the empty default instance, not onto the original
        // record, so equality shows the session alone carries everything the record held.
        MdxSessionInfo restored = (MdxSessionInfo) ((Optional) new ProtoToSessionInfo().apply(stored)).get();
        RecoveryPrefs storedAgain = (RecoveryPrefs) new SessionInfoToProto(restored).apply(RecoveryPrefs.DEFAULT_INSTANCE);
        assertEquals(stored, storedAgain);
    }

    @Test
    public void aResetRecordReadsBackAsNoSession() {
        // The reset is applied to a fully filled record, so no field left over from before the
        // reset may make the read side report a session.
        Object reset = new ResetSessionInfoProto().apply(storedSession());
        assertFalse(((Optional) new ProtoToSessionInfo().apply(reset)).isPresent());
    }

    /**
     * Every value is fixed except the device id; null leaves out the DIAL info, so sessions can be
     * compared that differ only in that part.
     */
    private static MdxSessionInfo dialSession(String type3DeviceId) {
        return new MdxSessionInfo(3, "nonce-1", Instant.ofEpochMilli(1000L), "route-1", "Kitchen", null, 2,
                MdxSessionSource.MDX_SESSION_SOURCE_ROUTE_BUTTON,
                type3DeviceId == null ? null : new DialSessionInfo(new DeviceId(type3DeviceId)),
                Optional.empty(), Optional.empty());
    }

    @Test
    public void aDialSessionReadBackEqualsTheStoredOneOnlyWithTheSameDevice() {
        MdxSessionInfo stored = dialSession("ssdp-1");
        // Only the session's own fields reach the record, because the base is the empty default
        // instance.
        Object record = new SessionInfoToProto(stored).apply(RecoveryPrefs.DEFAULT_INSTANCE);
        MdxSessionInfo restored = (MdxSessionInfo) ((Optional) new ProtoToSessionInfo().apply(record)).get();
        assertEquals(stored, restored);
        assertEquals(stored.hashCode(), restored.hashCode());
        // A different device id, or no DIAL info at all, makes the sessions unequal. The null case
        // is checked both ways, so neither side's equals can skip a missing DIAL part.
        assertNotEquals(dialSession("ssdp-2"), restored);
        assertNotEquals(dialSession(null), restored);
        assertNotEquals(restored, dialSession(null));
    }

    @Test
    public void aSessionWithoutTypeOrWithoutRequiredFieldsIsRejected() {
        // Type 0 throws even with every other field present, so the type counts as required. The
        // second call uses type 1 and fails only on the null screen name.
        assertThrows(NullPointerException.class, () -> new MdxSessionInfo(0, "nonce-1", Instant.EPOCH, "route-1",
                "Kitchen", null, 0, MdxSessionSource.MDX_SESSION_SOURCE_UNKNOWN, null, Optional.empty(), Optional.empty()));
        assertThrows(NullPointerException.class, () -> new MdxSessionInfo(1, "nonce-1", Instant.EPOCH, "route-1",
                null, null, 0, MdxSessionSource.MDX_SESSION_SOURCE_UNKNOWN, null, Optional.empty(), Optional.empty()));
    }
}
