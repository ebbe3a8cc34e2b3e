/*
 * Round-trips notification styles through a Bundle under Robolectric. A big-text style writes its
 * fields and the compat template name, and a fresh instance reads them back. An inbox style is
 * restored twice from the same extras and then built into a real Notification, whose extras are
 * counted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Notification styles kept in a notification's extras: title, summary (a set-but-null summary
 * stays set) and template are written and read back; restoring inbox lines twice does not repeat them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationStyleBundleTest {
    @Test
    public void bigTextStyleRoundTripsThroughExtras() {
        BigTextNotificationStyle style = new BigTextNotificationStyle();
        style.bigTitle = "New episode";
        // The summary is marked present while summaryText stays null, which the restore must keep
        // apart from a summary that was never set.
        style.hasSummaryText = true;
        Bundle extras = new Bundle();
        style.addToBundle(extras);
        // The body goes in by hand under the platform's big-text key, so the restore is also
        // checked on a key that addToBundle was not asked to fill here.
        extras.putCharSequence("android.bigText", "Body");
        assertEquals("androidx.core.app.NotificationCompat$BigTextStyle", extras.getString("androidx.core.app.extra.COMPAT_TEMPLATE"));

        BigTextNotificationStyle restored = new BigTextNotificationStyle();
        restored.restoreFromBundle(extras);
        assertEquals("New episode", restored.bigTitle.toString());
        assertTrue(restored.hasSummaryText);
        assertNull(restored.summaryText);
        assertEquals("Body", restored.bigText.toString());

        BigTextNotificationStyle bare = new BigTextNotificationStyle();
        // An empty bundle carries no summary entry, so the restored flag stays false.
        bare.restoreFromBundle(new Bundle());
        assertFalse(bare.hasSummaryText);
    }

    @Test
    public void inboxLinesAreNotRepeatedOnRestore() {
        Bundle extras = new Bundle();
        extras.putCharSequenceArray("android.textLines", new CharSequence[] {"a", "b"});
        InboxStyle inbox = new InboxStyle();
        inbox.restoreFromBundle(extras);
        // The second restore from the same extras must replace the lines rather than append them,
        // or the built notification would carry four lines instead of two.
        inbox.restoreFromBundle(extras);
        NotificationBuilder builder = new NotificationBuilder(RuntimeEnvironment.getApplication(), "c");
        builder.style = inbox;
        Notification built = new NotificationBuilderWrapper(builder).build();
        assertEquals(2, built.extras.getCharSequenceArray("android.textLines").length);
    }
}
