/*
 * Identities are dynamic proxies that answer only the methods the store asks about. JUnit makes a
 * new test instance for each test method, so every test gets a fresh store field, and close() runs
 * after each one. The cleanup test makes its own store with a fixed clock and closes it itself.
 * All store files live in filesDir/reliability_monitor, where that test seeds files whose
 * last-modified times sit around the 30-day limit.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.android.libraries.youtube.net.identity.Identity;
import j$.time.Instant;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.TimeUnit;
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
 * which also restarts the incognito counters. A signed-in account keeps its stream ID while mapped, pseudonymous
 * identities share the guest store, and loading a store deletes other accounts' files older than 30 days. (The file-backed counters need a real memory
 * mapping, which the test host does not give.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SequenceStoreTest {
    /**
     * Methods not named in the switch return null, so the proxy can only answer the identity
     * methods the store calls. A method with a primitive return type would fail when its null is
     * unboxed.
     */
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

    /**
     * An anonymous TimeSource with nothing overridden, so the store runs on that type's default
     * clock.
     */
    private final SequenceStore store = new SequenceStore(RuntimeEnvironment.getApplication(), new TimeSource() {});
    private final Identity incognito = identity(true, null);

    @After
    public void close() {
        store.close();
    }

    @Test
    public void incognitoCountersRunPerScenario() {
        // Trace: scenario 2 gives 1 and then 2. Scenario 201 starts at 1 on its own. Going back to
        // scenario 2 gives 3.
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

        // The signed-in call with sync ID "account" ends the incognito session. The next incognito
        // call therefore gets a new stream ID, and scenario 7 counts from 1 again even though it
        // already used 1.
        String signedIn = store.getStreamId(identity(false, "account"));
        assertNotEquals(first, signedIn);
        assertNotEquals(first, store.getStreamId(incognito));
        assertEquals(1L, store.nextSequenceNumber(7, incognito));
    }
    /**
     * Every method other than the two flags answers with syncId, and that includes getDataSyncId.
     */
    private static Identity pseudonymous(String syncId) {
        return (Identity) Proxy.newProxyInstance(Identity.class.getClassLoader(), new Class<?>[] {Identity.class},
                (p, m, a) -> m.getName().equals("isPseudonymous") ? (Object) true
                        : m.getName().equals("isIncognito") ? (Object) false : syncId);
    }

    private static File storeDir() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "reliability_monitor");
    }

    @Test
    public void anAccountKeepsItsMappedStreamIdAndPseudonymousIdentitiesShareTheGuestStore() {
        Identity account = identity(false, "account");
        String first = store.getStreamId(account);
        assertEquals(first, store.getStreamId(account));

        // Two pseudonymous identities with different sync IDs get the same stream ID. The only
        // file written is the guest file, and none is named after the sync ID.
        String guest = store.getStreamId(pseudonymous("one"));
        assertNotEquals(first, guest);
        assertEquals(guest, store.getStreamId(pseudonymous("two")));
        assertTrue(new File(storeDir(), "sequence_store_guest.dat").exists());
        assertFalse(new File(storeDir(), "sequence_store_one.dat").exists());
    }

    @Test
    public void loadingAStoreDeletesOtherAccountsFilesUntouchedForOverThirtyDays() throws IOException {
        // 1000 days after the epoch keeps every "now minus N days" below well above zero.
        long now = TimeUnit.DAYS.toMillis(1000);
        SequenceStore clocked = new SequenceStore(RuntimeEnvironment.getApplication(), new TimeSource() {
            @Override
            public Instant now() {
                return Instant.ofEpochMilli(now);
            }
        });
        File dir = storeDir();
        dir.mkdirs();
        // Around the 30-day limit: the file aged 31 days is deleted, while the one aged 29 days is
        // kept.
        File stale = stored(dir, "sequence_store_stale.dat", now - TimeUnit.DAYS.toMillis(31));
        File recent = stored(dir, "sequence_store_recent.dat", now - TimeUnit.DAYS.toMillis(29));
        // This file belongs to the account being loaded ("me"). It is 40 days old, yet it must
        // survive, and its length of 20000 afterwards proves it was not deleted and remade.
        File own = stored(dir, "sequence_store_me.dat", now - TimeUnit.DAYS.toMillis(40));
        // Longer than a new store file (16384 bytes), so a deleted and remade file would show.
        try (RandomAccessFile file = new RandomAccessFile(own, "rw")) {
            file.setLength(20000);
        }
        // setLength changes the modification time, so the age is set again after resizing.
        assertTrue(own.setLastModified(now - TimeUnit.DAYS.toMillis(40)));
        // The name lacks the sequence_store_ prefix, so its age does not matter and it stays.
        File unrelated = stored(dir, "other_stale.dat", now - TimeUnit.DAYS.toMillis(40));
        // The finally block closes the clocked store even if loading throws, and the file checks
        // run only after that.
        try {
            clocked.getStreamId(identity(false, "me"));
        } finally {
            clocked.close();
        }
        assertFalse(stale.exists());
        assertTrue(recent.exists());
        assertEquals(20000, own.length());
        assertTrue(unrelated.exists());
    }

    /**
     * createNewFile returns false for an existing file, and that result is ignored. Only the
     * timestamp update is asserted.
     */
    private static File stored(File dir, String name, long lastModified) throws IOException {
        File file = new File(dir, name);
        file.createNewFile();
        assertTrue(file.setLastModified(lastModified));
        return file;
    }
}
