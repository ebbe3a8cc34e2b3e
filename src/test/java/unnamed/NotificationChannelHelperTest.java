package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The notification-channel job: the app's channels are made quiet and without badges. */
@RunWith(RobolectricTestRunner.class)
// A plain Application: making a channel needs nothing the app's own Application sets up.
@Config(application = Application.class)
public class NotificationChannelHelperTest {
    @Test
    public void channelIsLowImportanceWithoutBadge() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationChannelHelper.createNotificationChannel(context, "downloads", "Downloads");

        NotificationManager manager = context.getSystemService(NotificationManager.class);
        NotificationChannel channel = manager.getNotificationChannel("downloads");
        assertEquals("Downloads", channel.getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.getImportance());
        assertFalse(channel.canShowBadge());
    }
}
