package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J74/J79, a TV found through DIAL offered as a media route: its extras carry the DIAL app URI
 * (empty when unknown), session type 3 and the lounge device ID only when it has one; its ID is the
 * lounge device ID, else the screen ID; two DIAL screens are the same TV when their screen refs match.
 */
@RunWith(RobolectricTestRunner.class)
// A plain Application: Bundle and Uri need nothing the app's own Application sets up.
@Config(application = Application.class)
public class DialScreenTest {
    private static DialScreen screen(String ref, String loungeDeviceId, Uri appUri) {
        AppStatusBuilder status = new AppStatusBuilder();
        status.screenId = new ScreenIdentity("screen-" + ref);
        status.deviceId = loungeDeviceId == null ? null : new LoungeDeviceId(loungeDeviceId);
        status.additionalData = new HashMap();
        DialScreenBuilder builder = (DialScreenBuilder) DialScreen.createBuilder();
        builder.key = new DialScreenKey(status.build());
        builder.screenName = "TV " + ref;
        builder.dialAppUri = appUri;
        builder.screenRef = new DeviceId(ref);
        return builder.build();
    }

    @Test
    public void routeExtrasCarryTheAppUriAndLoungeDeviceIdOnlyWhenKnown() {
        Bundle extras = screen("uuid-1", "lounge-1", Uri.parse("http://tv.test/apps/remote")).toBundle();
        assertEquals("uuid-1", extras.getString("screen"));
        assertEquals(3, MdxScreen.readSessionType(extras));
        assertEquals("http://tv.test/apps/remote", extras.getString("dial.dial_app_uri"));
        assertEquals("lounge-1", extras.getString("lounge_device_id"));

        Bundle unknown = screen("uuid-2", "", null).toBundle();
        assertEquals("", unknown.getString("dial.dial_app_uri"));
        assertFalse(unknown.containsKey("lounge_device_id"));
    }

    @Test
    public void theTvIsKnownByItsLoungeDeviceIdThenScreenIdAndMatchedByScreenRef() {
        assertEquals("lounge-1", screen("uuid-1", "lounge-1", null).getOptionalInfo().get());
        assertEquals("screen-uuid-1", screen("uuid-1", null, null).getOptionalInfo().get());
        List entries = screen("uuid-1", null, null).getEntries();
        assertEquals(List.of(new MdxDiscoveryId(MdxDiscoveryIdType.MDX_DISCOVERY_ID_TYPE_LOUNGE_DEVICE_ID, "uuid-1")), entries);

        assertTrue(screen("uuid-1", "lounge-1", null).isSameScreen(screen("uuid-1", "lounge-2", null)));
        assertFalse(screen("uuid-1", "lounge-1", null).isSameScreen(screen("uuid-2", "lounge-1", null)));
    }

    @Test
    public void aCloudScreenIsNeverTheSameTvEvenWithTheSameRef() {
        // The route provider compares a DIAL screen with the session's screen, which may be of another kind.
        CloudPairedScreen cloud = new CloudPairedScreen(new CloudScreenInfo(new PairingInfo(4, false), "TV",
                new ScreenIdentity("screen-1"), new LoungeDeviceId("uuid-1"), null, null, null, null, 0xF0), false);
        assertEquals("uuid-1", cloud.getScreenRef().value);
        assertFalse(screen("uuid-1", "uuid-1", null).isSameScreen(cloud));
    }
}
