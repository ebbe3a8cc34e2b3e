package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import com.google.android.gms.droidguard.DroidGuardResultsRequest;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J121, attestation: one token client per flow, and when the attestation session does not open
 * (no DroidGuard on the device) the caller gets an empty token instead of an error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DroidGuardTokenClientTest {
    @Test
    public void aSessionThatDoesNotOpenGivesAnEmptyToken() {
        DroidGuardTokenClientCache cache = new DroidGuardTokenClientCache(new DroidGuard());
        DroidGuardTokenClient client = cache.getClient("po_token");
        assertSame(client, cache.getClient("po_token"));

        assertEquals("", client.generateToken(new HashMap<>(), new DroidGuardResultsRequest()));
    }
}
