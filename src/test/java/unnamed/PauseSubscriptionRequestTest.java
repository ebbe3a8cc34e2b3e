package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * J64, PauseSubscriptionRequest (ypc/pause_subscription): the body carries the subscription id
 * (bit 2) and the resume time (bit 4); validate() rejects a missing id (NPE, checked first) and a
 * resume time that is not positive. Fetcher and identity are only stored by the constructor, so
 * null stands for them.
 */
public class PauseSubscriptionRequestTest {
    @Test
    public void theBodyCarriesTheIdAndResumeTime() {
        PauseSubscriptionRequest request = new PauseSubscriptionRequest(null, null);
        request.subscriptionId = "s";
        request.resumeTime = 1700000000L;

        request.validate();
        PauseSubscriptionProto body = (PauseSubscriptionProto) request.getRequestBody().build();

        assertEquals("ypc/pause_subscription", request.path);
        assertEquals("s", body.subscriptionId);
        assertEquals(1700000000L, body.resumeTime);
        assertEquals(2 | 4, body.bitField);
    }

    @Test
    public void aPauseWithoutResumeTimeOrIdIsRejected() {
        PauseSubscriptionRequest request = new PauseSubscriptionRequest(null, null);
        request.subscriptionId = "s";
        try {
            request.validate();
            fail("a pause without a resume time passed validation");
        } catch (IllegalStateException expected) {
            assertEquals("resume time must be specified", expected.getMessage());
        }

        request.subscriptionId = null;
        try {
            request.validate();
            fail("a pause without a subscription id passed validation");
        } catch (NullPointerException expected) {
        }
    }
}
