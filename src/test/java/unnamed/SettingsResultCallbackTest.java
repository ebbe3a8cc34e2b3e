/*
 * Checks how SettingsResultCallback settles a task from a location-settings result. Each case
 * builds a LocationSettingsResult around a chosen Status and passes it to the callback, which
 * completes the task held by an InitResult completer. The test then reads that task back: a
 * success yields the response, and a failure is rethrown as an ApiException whose class shows
 * whether it can be resolved.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J69, the location-settings check before a fix: a success status completes the task with the
 * settings response; a failure fails it, resolvable (so the user can be asked to turn location on)
 * only when the status carries a resolution.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsResultCallbackTest {
    /**
     * getResult(ApiException.class) rethrows a failure of that type, so a failed check reaches the
     * caller as a checked exception rather than a wrapped one.
     */
    private static Object settle(Status status) throws ApiException {
        InitResult completer = new InitResult();
        // The task is read straight after onResult returns, so this relies on the callback
        // settling the task before it returns.
        new SettingsResultCallback(completer).onResult(new LocationSettingsResult(status), null);
        return completer.task.getResult(ApiException.class);
    }

    @Test
    public void successGivesTheResponseAndFailureIsResolvableOnlyWithAResolution() throws Exception {
        // The cast holds only on success, and the response wraps the same Status instance that was
        // passed in.
        LocationSettingsResponse response = (LocationSettingsResponse) settle(Status.a);
        assertSame(Status.a, response.result.a);

        // The third argument, the resolution, is null here, which is what makes this failure
        // unresolvable.
        Status off = new Status(8, "location off", null, null);
        try {
            settle(off);
            fail("a failed check must fail the task");
        } catch (ApiException e) {
            assertSame(off, e.status);
            // Without a resolution the failure is a plain ApiException and not a StatusResult.
            assertFalse(e instanceof StatusResult);
        }
        // The mutability flag is required when creating a PendingIntent on recent Android
        // versions.
        PendingIntent resolution = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent(),
                PendingIntent.FLAG_IMMUTABLE);
        try {
            settle(new Status(8, "location off", resolution, null));
            fail("a failed check must fail the task");
        } catch (ApiException e) {
            // The same failing code carrying a resolution now yields the resolvable StatusResult.
            assertTrue(e instanceof StatusResult);
        }
    }
}
