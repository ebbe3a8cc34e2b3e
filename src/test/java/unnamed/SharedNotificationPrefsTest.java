/*
 * Runs SharedNotificationPrefs against MemoryStore, which holds one proto. Reads take the store's
 * current data, and writes pass a mapper to updateData. With a direct executor every future
 * completes inline, so a read right after a write sees it. Some tests assign store.data directly
 * to present hand-built protos, including fields set without their bits.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import com.google.android.libraries.notifications.platform.registration.DelegatedGaia;
import com.google.android.libraries.notifications.platform.registration.Gaia;
import com.google.android.libraries.notifications.platform.registration.YouTubeVisitor;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.MessageLite;
import java.lang.reflect.Proxy;
import org.junit.Test;

/**
 * J91, SharedNotificationPrefs: a channel's importance and sound settings read back as stored,
 * a channel never stored reads as absent, and an unset importance reads as 2; the stored account type decides the
 * account, optional flags, badge count and sync cursor read as unset until written. The preferences
 * store (a disk store in the app) is a plain in-memory fake.
 */
public class SharedNotificationPrefsTest {
    /**
     * getData wraps the held proto in an already-completed future. updateData applies the mapper
     * synchronously and replaces the proto before returning.
     */
    static final class MemoryStore implements SettingsStore {
        MessageLite data = NotificationPrefsProto.DEFAULT_INSTANCE;
        public ListenableFuture getData() { return Futures.immediateFuture(data); }
        public ListenableFuture updateData(Mapper mapper) { data = (MessageLite) mapper.apply(data); return getData(); }
        public MessageLite blockAndGetData() { return data; }
        public Observable2 observeData() { return null; }
    }

    @Test
    public void channelSettingsReadBackPerChannel() {
        // The SharedPreferences argument is null in every test except the sound-prompt one, which
        // passes a proxy.
        SharedNotificationPrefs prefs = new SharedNotificationPrefs(null, new MemoryStore(), MoreExecutors.directExecutor());
        // An empty store reads importance 2 rather than the proto's zero default.
        assertEquals(2, prefs.getImportance());
        assertFalse(prefs.getChannelSettings("news").isPresent());

        // The snapshot's two arguments come back as attemptsLeft 4 and rationaleShown true under
        // the key "news".
        prefs.setChannelSettings("news", new PromptStateSnapshot(4, true));
        prefs.setImportance(3);

        PromptStateSnapshot news = (PromptStateSnapshot) prefs.getChannelSettings("news").get();
        assertEquals(4, news.attemptsLeft);
        assertTrue(news.rationaleShown);
        assertEquals(3, prefs.getImportance());
    }
    private static SharedNotificationPrefs prefs(MemoryStore store) {
        return new SharedNotificationPrefs(null, store, MoreExecutors.directExecutor());
    }

    /**
     * Builds a proto through the builder with push token "t", then writes the account fields
     * directly and sets bits 14 and 15 (16384 | 32768) of bitField. No badge bit is set, which the
     * badge test uses.
     */
    private static NotificationPrefsProto withAccount(String type, String id) {
        NotificationPrefsProto proto = (NotificationPrefsProto)
                ((NotificationPrefsBuilder) NotificationPrefsProto.DEFAULT_INSTANCE.toBuilder()).setPushToken("t").build();
        proto.accountType = type;
        proto.accountId = id;
        proto.bitField |= 16384 | 32768;
        return proto;
    }

    @Test
    public void theStoredAccountTypeDecidesTheAccountAndSignedInKindsNeedAnId() {
        MemoryStore store = new MemoryStore();
        SharedNotificationPrefs prefs = prefs(store);
        store.data = withAccount("GAIA", "g1");
        // GAIA and DELEGATED_GAIA map to their account classes with the stored id. YOUTUBE_VISITOR
        // gives the fixed instance YouTubeVisitor.a whatever the id, and an empty id for the
        // signed-in kinds gives null.
        assertEquals(new Gaia("g1"), prefs.getAccount());
        store.data = withAccount("DELEGATED_GAIA", "d1");
        assertEquals(new DelegatedGaia("d1"), prefs.getAccount());
        store.data = withAccount("YOUTUBE_VISITOR", "");
        assertEquals(YouTubeVisitor.a, prefs.getAccount());
        for (String type : new String[] {"GAIA", "DELEGATED_GAIA"}) {
            store.data = withAccount(type, "");
            assertNull(type, prefs.getAccount());
        }
        // An unknown type reads as no account even with an id present.
        store.data = withAccount("OTHER", "x");
        assertNull(prefs.getAccount());

        store.data = withAccount("GAIA", "g1");
        // Clearing the account leaves other fields alone, so the push token set by withAccount
        // still reads "t".
        prefs.clearAccount();
        assertNull(prefs.getAccount());
        assertEquals("t", prefs.getPushToken());
    }

    @Test
    public void optionalFlagsAreAbsentUntilSetEvenToFalseOrZero() {
        SharedNotificationPrefs prefs = prefs(new MemoryStore());
        assertFalse(prefs.getOptionalVibrationEnabled().isPresent());
        assertFalse(prefs.getOptionalAlertsEnabled().isPresent());
        assertFalse(prefs.getOptionalLastSeenMillis().isPresent());

        // Setting one flag leaves the others absent, which shows that each has its own presence.
        prefs.setVibrationEnabled(false);
        assertEquals(Optional.of(false), prefs.getOptionalVibrationEnabled());
        assertFalse(prefs.getOptionalAlertsEnabled().isPresent());
        assertFalse(prefs.getOptionalLastSeenMillis().isPresent());
        prefs.setAlertsEnabled(true);
        assertEquals(Optional.of(true), prefs.getOptionalAlertsEnabled());
        assertFalse(prefs.getOptionalLastSeenMillis().isPresent());
        prefs.setLastSeenMillis(0L);
        assertEquals(Optional.of(0L), prefs.getOptionalLastSeenMillis());
    }

    @Test
    public void theBadgeCountReadsZeroUntilSetAndEachIncrementAddsOne() {
        MemoryStore store = new MemoryStore();
        SharedNotificationPrefs prefs = prefs(store);
        NotificationPrefsProto unset = withAccount("", "");
        // A count of 7 stored without its bit reads 0, so the getter checks the bit before the
        // value.
        unset.badgeCount = 7;
        store.data = unset;
        assertEquals(0, prefs.getBadgeCount());

        store.data = NotificationPrefsProto.DEFAULT_INSTANCE;
        // Each increment reads, adds one and writes back through updateData: 0 to 1 to 2.
        prefs.incrementBadgeCount();
        prefs.incrementBadgeCount();
        assertEquals(2, prefs.getBadgeCount());
    }

    @Test
    public void theSyncCursorIsAbsentUntilSetAndStoresTheRowIndexOneLower() {
        SharedNotificationPrefs prefs = prefs(new MemoryStore());
        assertFalse(prefs.getOptionalSyncCursor().isPresent());
        // Storing row 1 keeps the time 1234 in c and saves 1 - 1 = 0 in d.
        prefs.setSyncCursor(1234L, 1);
        PositionProto cursor = (PositionProto) prefs.getOptionalSyncCursor().get();
        assertEquals(1234L, cursor.c);
        assertEquals(0, cursor.d);
    }

    @Test
    public void theSoundPromptIsEnabledWhenThePreferenceWasNeverWritten() {
        // Each proxied call returns its second argument, the caller's default (for example,
        // getBoolean(key, def) gives def), so every preference reads as never written.
        SharedPreferences empty = (SharedPreferences) Proxy.newProxyInstance(SharedPreferences.class.getClassLoader(),
                new Class<?>[] {SharedPreferences.class}, (p, m, a) -> a[1]);
        assertTrue(new SharedNotificationPrefs(empty, new MemoryStore(), MoreExecutors.directExecutor()).computePromptEnabled());
    }
}
