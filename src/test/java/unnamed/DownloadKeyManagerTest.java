package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.security.Key;
import java.security.SecureRandom;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J44/J46, the key the offline media cache is encrypted with: the first use makes a 128-bit AES key
 * and keeps it in preferences, and every later key manager hands back that same key, so what was
 * downloaded stays readable.
 */
@RunWith(RobolectricTestRunner.class)
// A plain Application: preferences need nothing the app's own Application sets up.
@Config(application = Application.class)
public class DownloadKeyManagerTest {
    private static DownloadKeyManager newManager() {
        InjectProvider random = SecureRandom::new;
        return (DownloadKeyManager) new DownloadKeyManagerFactory(random).get();
    }

    @Test
    public void theKeyIsMadeOnceAndKeptAcrossManagers() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("offline", Context.MODE_PRIVATE);
        Key first = newManager().getOrCreateKey(prefs);
        assertEquals("AES", first.getAlgorithm());
        assertEquals(16, first.getEncoded().length);
        assertTrue(prefs.contains("downloads_encryption_key"));

        Key again = newManager().getOrCreateKey(prefs);
        assertArrayEquals(first.getEncoded(), again.getEncoded());
    }
}
