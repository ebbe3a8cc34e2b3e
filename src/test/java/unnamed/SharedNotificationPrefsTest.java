package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.MessageLite;
import org.junit.Test;

/**
 * J91, SharedNotificationPrefs: a channel's importance and sound settings read back as stored,
 * a channel never stored reads as absent, and an unset importance reads as 2. The preferences
 * store (a disk store in the app) is a plain in-memory fake.
 */
public class SharedNotificationPrefsTest {
    static final class MemoryStore implements SettingsStore {
        MessageLite data = NotificationPrefsProto.DEFAULT_INSTANCE;
        public ListenableFuture getData() { return Futures.immediateFuture(data); }
        public ListenableFuture updateData(Mapper mapper) { data = (MessageLite) mapper.apply(data); return getData(); }
        public MessageLite blockAndGetData() { return data; }
        public Observable2 observeData() { return null; }
    }

    @Test
    public void channelSettingsReadBackPerChannel() {
        SharedNotificationPrefs prefs = new SharedNotificationPrefs(null, new MemoryStore(), MoreExecutors.directExecutor());
        assertEquals(2, prefs.getImportance());
        assertFalse(prefs.getChannelSettings("news").isPresent());

        prefs.setChannelSettings("news", new PromptStateSnapshot(4, true));
        prefs.setImportance(3);

        PromptStateSnapshot news = (PromptStateSnapshot) prefs.getChannelSettings("news").get();
        assertEquals(4, news.attemptsLeft);
        assertTrue(news.rationaleShown);
        assertEquals(3, prefs.getImportance());
    }
}
