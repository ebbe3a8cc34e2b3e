/*
 * ClientEventFactory is built over a fixed clock, an identity provider and visitor data store made
 * as proxies, and a StateTracker, and the tests read fields of the ImmutableEventContext it
 * returns. The provider answers with the mutable field current, and the store looks up visitorData
 * by the identity's id. Each test steers the result by changing those two before calling build.
 * Options come either from DEFAULT_OPTIONS or from a builder filled field by field.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.VisitorDataStore;
import j$.util.Optional;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The event context the loggers build through buildEvent: a negative option timestamp means the
 * clock's time, time since last activity is elapsed minus the tracker's stamp (or -1 when unknown),
 * an identity in the options wins over the provider's, an explicit visitor context wins over the
 * stored visitor data and the identity's incognito flag, an empty visitor key leaves the visitor id
 * unset, and an identity without id is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClientEventFactoryTest {
    /**
     * A fixed wall-clock time, so a timestamp taken from the clock can be compared exactly.
     */
    private static final long NOW = 1_700_000_000_000L;

    private final Clock3 clock = new Clock3() {
        @Override
        public long now() {
            return NOW;
        }

        @Override
        public long elapsedMillis() {
            // Elapsed time is fixed at 5000 ms, and time since last activity is derived from it.
            return 5000L;
        }
    };
    /**
     * The tracker's flag buffer is a proxy that answers false to every call, and its executor runs
     * tasks inline on the calling thread.
     */
    private final StateTracker tracker = new StateTracker(clock,
            (FlagBuffer) Proxy.newProxyInstance(FlagBuffer.class.getClassLoader(),
                    new Class[] {FlagBuffer.class}, (proxy, method, args) -> false),
            Runnable::run);
    private final Map<String, String> visitorData = new HashMap<>();
    /**
     * The provider returns this identity on any call, so tests replace it to change the provider's
     * answer.
     */
    private Identity current = identity("signed-in", false);

    private final ClientEventFactory factory = new ClientEventFactory(clock,
            (IdentityProvider) Proxy.newProxyInstance(IdentityProvider.class.getClassLoader(),
                    new Class[] {IdentityProvider.class}, (proxy, method, args) -> current),
            () -> Proxy.newProxyInstance(VisitorDataStore.class.getClassLoader(),
                    new Class[] {VisitorDataStore.class},
                    (proxy, method, args) -> visitorData.get(((Identity) args[0]).getId())),
            () -> tracker);

    /**
     * Answers getId and isIncognito from the arguments and null for every other method.
     */
    private static Identity identity(String id, boolean incognito) {
        return (Identity) Proxy.newProxyInstance(Identity.class.getClassLoader(), new Class[] {Identity.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getId": return id;
                        case "isIncognito": return incognito;
                        default: return null;
                    }
                });
    }

    private static ClientEventOptions options(long timestamp, Identity identity, IdentityKey visitor) {
        ClientEventOptionsBuilderImpl builder = new ClientEventOptionsBuilderImpl();
        builder.timestamp = timestamp;
        builder.initBits = 3;
        // Null arguments become empty Optionals, so the options carry no identity or visitor
        // context.
        builder.identity = Optional.ofNullable(identity);
        builder.visitorContext = Optional.ofNullable(visitor);
        return builder.build();
    }

    /** A builder as the loggers prepare it before buildEvent. */
    private ImmutableEventContext build(ClientEventOptions options) {
        EventContextBuilder builder = new EventContextBuilder();
        builder.initializedFlags |= 12;
        builder.automatedLogEventSource = AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        // The result is cast to ImmutableEventContext so its fields can be read directly.
        return (ImmutableEventContext) factory.buildEvent(builder, options);
    }

    @Test
    public void aNegativeTimestampMeansTheClockWhileZeroIsKept() {
        assertEquals(NOW, build(ClientEventFactory.DEFAULT_OPTIONS).timestamp);
        // Long.MIN_VALUE is negative, so it is replaced by NOW like the default; 0 is not negative
        // and stays as given.
        assertEquals(NOW, build(options(Long.MIN_VALUE, null, null)).timestamp);
        assertEquals(0L, build(options(0L, null, null)).timestamp);
        assertEquals(1234L, build(options(1234L, null, null)).timestamp);
    }

    @Test
    public void timeSinceLastActivityIsElapsedMinusTheStampOrMinusOneWhenUnknown() {
        // The tracker's stamp has not been set, so the default options give -1.
        assertEquals(-1L, build(ClientEventFactory.DEFAULT_OPTIONS).lastActivityMs);
        // finishEvent on a builder that already has an identity id and flags also yields -1 while
        // the stamp is unset.
        EventContextBuilder finished = new EventContextBuilder();
        finished.identityId = "id";
        finished.initializedFlags = 12;
        assertEquals(-1L, ((ImmutableEventContext) factory.finishEvent(finished,
                AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN)).lastActivityMs);

        tracker.timestamp = 1200L;
        // With the stamp at 1200, elapsed 5000 - 1200 gives 3800.
        assertEquals(3800L, build(ClientEventFactory.DEFAULT_OPTIONS).lastActivityMs);
    }

    @Test
    public void theOptionsIdentityWinsOverTheProvidersAndPicksItsVisitorData() {
        // Visitor data is keyed by identity id, so the identity chosen decides which entry is
        // used.
        visitorData.put("signed-in", "visitor-a");
        visitorData.put("incognito", "visitor-b");

        ImmutableEventContext fromProvider = build(ClientEventFactory.DEFAULT_OPTIONS);
        assertEquals("signed-in", fromProvider.identityId);
        assertFalse(fromProvider.isIncognito);
        assertEquals(Optional.of("visitor-a"), fromProvider.visitorId);

        // Timestamp -1 takes the clock's time, and the incognito identity from the options
        // replaces the provider's, bringing its flag and visitor-b.
        ImmutableEventContext fromOptions = build(options(-1L, identity("incognito", true), null));
        assertEquals("incognito", fromOptions.identityId);
        assertTrue(fromOptions.isIncognito);
        assertEquals(Optional.of("visitor-b"), fromOptions.visitorId);
    }

    @Test
    public void anExplicitVisitorContextWinsOverStoredVisitorDataAndTheIdentitysFlag() {
        visitorData.put("signed-in", "stored");

        // The visitor context's key and incognito flag replace the stored data and the identity's
        // false flag, while the identity id still comes from the provider.
        ImmutableEventContext built = build(options(-1L, null, new IdentityKey("explicit", true)));

        assertEquals(Optional.of("explicit"), built.visitorId);
        assertTrue(built.isIncognito);
        assertEquals("signed-in", built.identityId);
    }

    @Test
    public void anEmptyOrMissingVisitorKeyLeavesTheVisitorIdUnset() {
        // No entry exists for signed-in, so the store returns null and the id stays empty.
        assertEquals(Optional.empty(), build(ClientEventFactory.DEFAULT_OPTIONS).visitorId);
        visitorData.put("signed-in", "");
        // An empty stored string is treated the same as none.
        assertEquals(Optional.empty(), build(ClientEventFactory.DEFAULT_OPTIONS).visitorId);
        assertEquals(Optional.empty(), build(options(-1L, null, new IdentityKey("", false))).visitorId);
    }

    @Test
    public void anIdentityWithoutIdIsRefused() {
        current = identity(null, false);
        // The null id is refused with a NullPointerException whose message names the field.
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> build(ClientEventFactory.DEFAULT_OPTIONS));
        assertEquals("Null identityId", e.getMessage());
    }
}
