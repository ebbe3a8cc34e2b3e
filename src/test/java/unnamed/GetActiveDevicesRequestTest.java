package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

/**
 * J84, GetActiveDevicesRequest: the request goes to mdx/get_active_devices, passes validation, and
 * hands out a fresh copy of its body on each call (CloneableRequest), never the stored builder.
 * Fetcher and identity are only stored by the constructor, so null stands for them.
 */
public class GetActiveDevicesRequestTest {
    @Test
    public void itGoesToTheActiveDevicesPathAndClonesItsBodyPerCall() {
        ActiveDevicesRequestMessageBuilder body = new ActiveDevicesRequestMessageBuilder();
        GetActiveDevicesRequest request = new GetActiveDevicesRequest(null, null, body);

        request.validate();
        assertEquals("mdx/get_active_devices", request.path);
        Object first = request.getRequestBody();
        Object second = request.getRequestBody();
        assertNotSame(body, first);
        assertNotSame(first, second);
        assertEquals(ActiveDevicesRequestMessage.a, request.getRequestBody().build());
    }
}
