package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

/**
 * J44, OfflineVideoEntityRequest (offline/get_video_entity): the body carries the entity keys in
 * order and the action type shifted down by one (0 meaning unset, so 3 is sent as 2, bit 2);
 * validate() rejects null or empty keys and an unset action type. Fetcher and identity are only
 * stored by the constructor, so null stands for them.
 */
public class OfflineVideoEntityRequestTest {
    @Test
    public void theBodyCarriesTheKeysAndTheShiftedActionType() {
        OfflineVideoEntityRequest request = new OfflineVideoEntityRequest(null, null);
        request.entityKeys = Arrays.asList("video-a", "video-b");
        request.actionType = 3;

        request.validate();
        VideoEntityRequestMessage body = (VideoEntityRequestMessage) request.getRequestBody().build();

        assertEquals("offline/get_video_entity", request.path);
        assertEquals(Arrays.asList("video-a", "video-b"), body.entityKeys);
        assertEquals(2, body.actionType);
        assertEquals(2, body.bitField);
    }

    @Test
    public void missingKeysOrActionTypeAreRejected() {
        OfflineVideoEntityRequest request = new OfflineVideoEntityRequest(null, null);
        request.actionType = 2;
        assertThrows(IllegalArgumentException.class, request::validate);
        request.entityKeys = Collections.emptyList();
        assertThrows(IllegalArgumentException.class, request::validate);

        request.entityKeys = Collections.singletonList("video-a");
        request.actionType = 0;
        assertThrows(IllegalArgumentException.class, request::validate);
        assertEquals(0, ((VideoEntityRequestMessage) request.getRequestBody().build()).bitField);
    }
}
