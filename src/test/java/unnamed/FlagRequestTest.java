package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J120, FlagRequest (flag/flag): the body carries the flag params (bit 2) when non-empty and always
 * mode 0 (bit 4) and enabled=false (bit 16) explicitly; validate() rejects empty or null params.
 * Fetcher and identity are only stored by the constructor, so null stands for them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class FlagRequestTest {
    @Test
    public void theBodyCarriesTheParamsAndAnExplicitModeAndEnabled() {
        FlagRequest request = new FlagRequest(null, null);
        request.flagParams = "p";

        request.validate();
        FlagRequestProto body = (FlagRequestProto) request.getRequestBody().build();

        assertEquals("flag/flag", request.path);
        assertEquals("p", body.flagParams);
        assertEquals(0, body.mode);
        assertFalse(body.enabled);
        assertEquals(2 | 4 | 16, body.bitField);
    }

    @Test
    public void emptyParamsAreLeftOutAndRejected() {
        FlagRequest request = new FlagRequest(null, null);
        request.flagParams = "";
        assertEquals(4 | 16, ((FlagRequestProto) request.getRequestBody().build()).bitField);
        try {
            request.validate();
            fail("validate() accepted empty flag params");
        } catch (IllegalArgumentException expected) {
        }
        request.flagParams = null;
        try {
            request.validate();
            fail("validate() accepted null flag params");
        } catch (IllegalArgumentException expected) {
        }
    }
}
