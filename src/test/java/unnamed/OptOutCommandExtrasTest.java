package unnamed;

import static org.junit.Assert.assertArrayEquals;

import android.app.Application;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J90, the opt-out action of a push notification: an action without an opt-out command still puts
 * the default command's (empty) bytes under "notification_opt_out_dialog_command" (a present command's
 * bytes are checked in PushActionIntentExtrasTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OptOutCommandExtrasTest {

    @Test
    public void aMissingOptOutCommandIsSentAsTheDefaultCommandsBytes() {
        PushAction action = (PushAction) PushAction.DEFAULT_INSTANCE.newBuilderForType().build();
        action.optOutCommand = null;
        Intent intent = new Intent();
        new OptOutCommandExtras().accept(action, intent);
        assertArrayEquals(new byte[0], intent.getByteArrayExtra("notification_opt_out_dialog_command"));
    }
}
