package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * J91, moving the old notification preferences into the store: the migration takes exactly the
 * badge-count and per-channel keys (the very keys SetChannelSettings writes) and no other key.
 */
public class IsBadgeOrChannelKeyTest {
    @Test
    public void migratesBadgeAndChannelKeysOnly() {
        IsBadgeOrChannelKey filter = new IsBadgeOrChannelKey();
        NotificationPrefsProto prefs = (NotificationPrefsProto) new SetChannelSettings("news", new PromptStateSnapshot(4, true))
                .apply(NotificationPrefsProto.DEFAULT_INSTANCE);
        assertEquals(1, prefs.channelImportance.size());
        assertEquals(1, prefs.channelSound.size());
        for (Object key : prefs.channelImportance.keySet()) assertTrue(filter.apply(key));
        for (Object key : prefs.channelSound.keySet()) assertTrue(filter.apply(key));
        assertTrue(filter.apply("com.google.android.libraries.youtube.notification.badgecount.badgecountinbox"));

        assertFalse(filter.apply("gcm_registration_id"));
    }
}
