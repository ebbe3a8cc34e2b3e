/*
 * The builder comes either from MdxSessionInfoFactory.create, which seeds the nonce, or from the
 * SessionParamsBuilder constructors. The tests set its public fields and the setFlags bits
 * directly, then compare what getSessionInfo() returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import j$.time.Instant;
import j$.util.Optional;
import org.junit.Test;

/**
 * The cast session info builder: the session type is the one required property; every other
 * property left unset takes its default (a fresh random nonce, the epoch, empty names, the unknown
 * source, empty optionals), and a builder copied from an info builds that same info again.
 */
public class SessionParamsBuilderTest {
    @Test
    public void aMissingSessionTypeIsRefused() {
        // The factory supplies only the nonce, so the session type is still unset when the info is
        // built.
        MdxSessionInfoBuilder builder = MdxSessionInfoFactory.create("nonce");
        try {
            builder.getSessionInfo();
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("Missing required properties: sessionType", expected.getMessage());
        }
    }

    @Test
    public void unsetPropertiesTakeTheirDefaults() {
        // The cast exposes the builder's public fields, so they can be set directly.
        SessionParamsBuilder builder = (SessionParamsBuilder) MdxSessionInfoFactory.create("nonce");
        builder.sessionType = 2;
        // Bit 1 goes with sessionType. The deviceName and recipients fields below are assigned
        // without their bits, and the info still comes out with only default values.
        builder.setFlags |= 1;
        builder.deviceName = "ignored without its bit";
        builder.recipients = Optional.of("ignored too");
        MdxSessionInfo info = builder.getSessionInfo();

        assertEquals(2, info.sessionType);
        // The nonce given to the factory is kept, not replaced by a random one.
        assertEquals("nonce", info.sessionNonce);
        assertEquals(Instant.EPOCH, info.startedTime);
        assertEquals("", info.mediaRouteId);
        assertEquals("", info.screenName);
        assertNull(info.pairingCode);
        assertEquals(0, info.sessionIndex);
        assertEquals(MdxSessionSource.MDX_SESSION_SOURCE_UNKNOWN, info.mdxSessionSource);
        assertNull(info.dialSessionInfo);
        assertFalse(info.connectedInfo.isPresent());
        assertFalse(info.loggedDisconnectReason.isPresent());
    }

    @Test
    public void withoutANonceEachBuildGetsAFreshOne() {
        SessionParamsBuilder builder = new SessionParamsBuilder();
        builder.sessionType = 1;
        builder.setFlags = 1;
        // No nonce was ever set here, so each of the two builds draws its own.
        assertNotEquals(builder.getSessionInfo().sessionNonce, builder.getSessionInfo().sessionNonce);
    }

    @Test
    public void aCopiedBuilderBuildsTheSameInfo() {
        // Each property has a value that differs from its default where the type allows one, so
        // the round trip through the copy constructor must carry every one of them back.
        MdxSessionInfo info = new MdxSessionInfo(3, "n", Instant.ofEpochMilli(5000L), "route", "screen", null, 4,
                MdxSessionSource.MDX_SESSION_SOURCE_ROUTE_BUTTON, null, Optional.of("x"), Optional.of("y"));
        assertEquals(info, new SessionParamsBuilder(info).getSessionInfo());
    }
}
