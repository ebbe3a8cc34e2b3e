package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import j$.util.Optional;
import org.junit.Test;

/**
 * J89, RecordInteractionsRequest (notification/record_interactions): the body carries a copy of data
 * (bit 2) and the notifications flag (bit 8) only when notificationsEnabled is present, keeping a
 * false value; validate() rejects a request without data. Fetcher and identity are only stored by
 * the constructor, so null stands for them.
 */
public class RecordInteractionsRequestTest {
    @Test
    public void theBodyCarriesACopyOfTheDataAndAPresentOptOut() {
        RecordInteractionsRequest request = new RecordInteractionsRequest(null, null);
        byte[] data = {1, 2};
        request.data = data;
        request.notificationsEnabled = Optional.of(false);

        request.validate();
        RecordInteractionsRequestProto body = (RecordInteractionsRequestProto) request.getRequestBody().build();
        data[0] = 9;

        assertEquals("notification/record_interactions", request.path);
        assertArrayEquals(new byte[] {1, 2}, body.data.toByteArray());
        assertEquals(2 | 8, body.bitField0);
        assertEquals(1, body.notifications.bitField0);
        assertFalse(body.notifications.enabled);
    }

    @Test
    public void anAbsentFlagIsLeftOutAndMissingDataFailsValidation() {
        RecordInteractionsRequest request = new RecordInteractionsRequest(null, null);
        request.data = new byte[] {3};
        RecordInteractionsRequestProto body = (RecordInteractionsRequestProto) request.getRequestBody().build();
        assertEquals(2, body.bitField0);
        assertNull(body.notifications);

        try {
            new RecordInteractionsRequest(null, null).validate();
            fail("validate() accepted a request without data");
        } catch (NullPointerException expected) {
        }
    }
}
