package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J74/J82, a cloud-paired TV offered as a media route: its route extras carry the screen ref, a
 * session type that reads back, the inverted hidden flag and a non-empty lounge device ID; two
 * screens are the same TV when their lounge device IDs match, whatever their names or flags.
 */
@RunWith(RobolectricTestRunner.class)
// A plain Application: a Bundle needs nothing the app's own Application sets up.
@Config(application = Application.class)
public class CloudPairedScreenTest {
    // Mask 0xF0 leaves out discovery IDs, client name, pairing code and lounge token.
    private static CloudPairedScreen screen(String name, String loungeDeviceId, boolean hidden) {
        return new CloudPairedScreen(new CloudScreenInfo(new PairingInfo(4, false), name, new ScreenIdentity("screen-1"),
                new LoungeDeviceId(loungeDeviceId), null, null, null, null, 0xF0), hidden);
    }

    @Test
    public void routeExtrasCarryTheScreenAndReadBackItsSessionType() {
        Bundle extras = screen("Living room", "lounge-1", true).toBundle();
        assertEquals("lounge-1", extras.getString("screen"));
        assertEquals(4, MdxScreen.readSessionType(extras));
        assertFalse(extras.getBoolean("displayInAvailableList"));
        assertEquals("lounge-1", extras.getString("lounge_device_id"));

        Bundle shown = screen("Kitchen", "", false).toBundle();
        assertTrue(shown.getBoolean("displayInAvailableList"));
        assertFalse(shown.containsKey("lounge_device_id"));
        assertTrue(screen("Kitchen", "", false).getEntries().isEmpty());
    }

    @Test
    public void theSameTvIsFoundByItsLoungeDeviceIdOnly() {
        assertTrue(screen("Living room", "lounge-1", true).isSameScreen(screen("TV", "lounge-1", false)));
        assertFalse(screen("Living room", "lounge-1", false).isSameScreen(screen("Living room", "lounge-2", false)));
        assertEquals(new MdxDiscoveryId(MdxDiscoveryIdType.MDX_DISCOVERY_ID_TYPE_LOUNGE_DEVICE_ID, "lounge-1"),
                screen("Living room", "lounge-1", false).getEntries().get(0));
    }

    @Test
    public void anotherKindOfScreenIsNeverTheSameTvEvenWithTheSameRef() {
        // The QR pairing screen's ref is "QR"; a cloud screen with that lounge device ID is still another TV.
        assertFalse(screen("QR", "QR", false).isSameScreen(new EmptyPairingState()));
    }

    @Test
    public void aListedScreenEqualsOnlyACopyWithTheSameHiddenFlag() {
        // The screen list keeps the active session's screen unless an equal one is listed already.
        assertEquals(screen("TV", "lounge-1", true), screen("TV", "lounge-1", true));
        assertNotEquals(screen("TV", "lounge-1", true), screen("TV", "lounge-1", false));
        assertEquals(screen("TV", "lounge-1", true).hashCode(), screen("TV", "lounge-1", false).hashCode());
        assertNotEquals(screen("TV", "lounge-1", false), screen("TV", "lounge-2", false));
    }
}
