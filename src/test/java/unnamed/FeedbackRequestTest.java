package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import org.junit.Test;

/**
 * J114, FeedbackRequest (feedback): the body carries the entries, the flag (bit 2) only when given
 * (a false kept), and always the details (bit 4): the name when non-empty and one value, the
 * primary one (case 2) winning over the fallback (case 3); validate() rejects a request without
 * entries. Fetcher and identity are only stored by the constructor, so null stands for them.
 */
public class FeedbackRequestTest {
    @Test
    public void theBodyCarriesTheEntriesTheGivenFlagAndOneValue() {
        FeedbackRequest request = new FeedbackRequest(null, null);
        request.entries.add("token-1");
        request.name = "video-a";
        request.flag = false;
        request.primaryValue = 1500L;
        request.fallbackValue = 9000L;

        request.validate();
        FeedbackRequestProto body = (FeedbackRequestProto) request.getRequestBody().build();

        assertEquals("feedback", request.path);
        assertEquals(Arrays.asList("token-1"), body.entries);
        assertFalse(body.flag);
        assertEquals(2 | 4, body.bitField);
        assertEquals("video-a", body.details.e);
        assertEquals(2, body.details.c);
        assertEquals(1500L, body.details.d);

        request.primaryValue = null;
        request.flag = null;
        request.name = "";
        body = (FeedbackRequestProto) request.getRequestBody().build();
        assertEquals(4, body.bitField);
        assertEquals(0, body.details.b);
        assertEquals(3, body.details.c);
        assertEquals(9000L, body.details.d);
    }

    @Test
    public void aRequestWithoutEntriesIsRejected() {
        FeedbackRequest request = new FeedbackRequest(null, null);
        request.name = "video-a";
        assertThrows(IllegalArgumentException.class, request::validate);
        request.entries.add("token-1");
        request.validate();
    }
}
