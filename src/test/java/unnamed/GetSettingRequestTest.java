package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * J109, GetSettingRequest (account/get_setting, the settings screens' fetch): the body's flags
 * (bit 4) report the smart-downloads idle state as c (bit 1) and the offline enabled state as d
 * (bit 2), a false one still marked present. Fetcher and identity are only stored by the
 * constructor, so null stands for them.
 */
public class GetSettingRequestTest {
    @Test
    public void theFlagsReportSmartDownloadsAndOfflineApart() {
        GetSettingRequest request = new GetSettingRequest(null, null, () -> true, () -> false);
        request.validate();
        GetSettingRequestProto body = (GetSettingRequestProto) request.getRequestBody().build();
        assertEquals("account/get_setting", request.path);
        assertEquals(4, body.revision);
        assertTrue(body.flags.c);
        assertFalse("offline disabled", body.flags.d);
        assertEquals(1 | 2, body.flags.b);
    }
}
