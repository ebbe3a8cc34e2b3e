package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import com.google.android.libraries.youtube.net.identity.Identity;
import java.lang.reflect.Proxy;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Sequence numbers of the reliability reports for incognito use: each scenario (2 to 201) counts
 * from 1 on its own, and the incognito stream ID lasts until a signed-in call ends the session,
 * which also restarts the incognito counters. (The file-backed counters need a real memory
 * mapping, which the test host does not give.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SequenceStoreTest {
    private static Identity identity(boolean incognito, String syncId) {
        return (Identity) Proxy.newProxyInstance(Identity.class.getClassLoader(), new Class<?>[] {Identity.class},
                (p, m, a) -> {
                    switch (m.getName()) {
                        case "isIncognito": return incognito;
                        case "isPseudonymous": return false;
                        case "getDataSyncId": return syncId;
                        default: return null;
                    }
                });
    }

    private final SequenceStore store = new SequenceStore(RuntimeEnvironment.getApplication(), new TimeSource() {});
    private final Identity incognito = identity(true, null);

    @After
    public void close() {
        store.close();
    }

    @Test
    public void incognitoCountersRunPerScenario() {
        assertEquals(1L, store.nextSequenceNumber(2, incognito));
        assertEquals(2L, store.nextSequenceNumber(2, incognito));
        assertEquals(1L, store.nextSequenceNumber(201, incognito));
        assertEquals(3L, store.nextSequenceNumber(2, incognito));
    }

    @Test
    public void anIncognitoSessionKeepsItsStreamIdUntilASignedInCall() {
        String first = store.getStreamId(incognito);
        store.nextSequenceNumber(7, incognito);
        assertEquals(first, store.getStreamId(incognito));

        String signedIn = store.getStreamId(identity(false, "account"));
        assertNotEquals(first, signedIn);
        assertNotEquals(first, store.getStreamId(incognito));
        assertEquals(1L, store.nextSequenceNumber(7, incognito));
    }
}
