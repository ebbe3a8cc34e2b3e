package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * J109, GetSettingRequest (account/get_setting, the settings screens' fetch): the body's flags
 * (bit 4) report the smart-downloads idle state as c (bit 1) and the offline enabled state as d
 * (bit 2), each present when false. Fetcher and identity are only stored by the constructor, so
 * null stands for them.
 */
public class GetSettingRequestTest {
    private static FlagsMessage flags(boolean idle, boolean offline) {
        GetSettingRequest request = new GetSettingRequest(null, null, () -> idle, () -> offline);
        request.validate();
        GetSettingRequestProto body = (GetSettingRequestProto) request.getRequestBody().build();
        assertEquals("account/get_setting", request.path);
        assertEquals(4, body.revision);
        return body.flags;
    }

    @Test
    public void theFlagsReportSmartDownloadsAndOfflineApart() {
        FlagsMessage idleOnly = flags(true, false);
        assertTrue(idleOnly.c);
        assertFalse("offline disabled", idleOnly.d);
        assertEquals(1 | 2, idleOnly.b);

        FlagsMessage offlineOnly = flags(false, true);
        assertFalse(offlineOnly.c);
        assertTrue("offline enabled", offlineOnly.d);
    }
}
