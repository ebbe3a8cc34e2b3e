package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J89/J90, a push action's tap intent: the action's service endpoint and opt-out command go into the
 * intent as bytes and the endpoint reads back on tap; a missing endpoint or logging directive still
 * writes its extra (the endpoint read back as the default command), a missing opt-out command is
 * sent as the default command's (empty) bytes, an intent without the endpoint reads as null,
 * unreadable bytes as default.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushActionIntentExtrasTest {
    @Test
    public void endpointAndOptOutCommandTravelInTheIntent() throws Exception {
        Command endpoint = (Command) Command.defaultInstance.getParserForType().parseFrom(new byte[] {0x12, 2, 'h', 'i'});
        PushAction action = (PushAction) PushAction.DEFAULT_INSTANCE.toBuilder().build();
        action.serviceEndpoint = endpoint;
        action.optOutCommand = endpoint;
        Intent intent = new Intent();
        new NotificationExtrasApplier().accept(action, intent);
        new OptOutCommandExtras().accept(action, intent);

        assertEquals(endpoint, ServiceEndpointExtras.parseServiceEndpoint(intent));
        assertTrue(intent.hasExtra("logging_directive"));
        assertArrayEquals(endpoint.toByteArray(), intent.getByteArrayExtra("notification_opt_out_dialog_command"));
    }

    @Test
    public void missingOrUnreadableEndpoints() {
        Intent intent = new Intent();
        PushAction bare = (PushAction) PushAction.DEFAULT_INSTANCE.toBuilder().build();
        bare.optOutCommand = null;
        new NotificationExtrasApplier().accept(bare, intent);
        new OptOutCommandExtras().accept(bare, intent);
        assertSame(Command.defaultInstance, ServiceEndpointExtras.parseServiceEndpoint(intent));
        assertArrayEquals(new byte[0], intent.getByteArrayExtra("notification_opt_out_dialog_command"));

        assertNull(ServiceEndpointExtras.parseServiceEndpoint(new Intent().putExtra("other", 1)));
        Intent garbled = new Intent().putExtra("service_endpoint", new byte[] {0x12, 9});
        assertSame(Command.defaultInstance, ServiceEndpointExtras.parseServiceEndpoint(garbled));
    }
}
