/*
 * Calls PermissionResultCallback.onActivityResult directly with hand-made result maps, without
 * going through an activity. The helper is built with a null activity, and setUp fills its
 * pendingRequest and activeRegistration fields by hand. The fake launcher counts unregister calls,
 * and the fake request counts denials and keeps the array it was granted.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.net.Uri;
import android.webkit.PermissionRequest;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Answering a web page's permission request from the runtime permission result: only when every
 * runtime permission was granted are the page's resources granted; one refused or missing from the
 * result denies; the registration is removed and the pending slot cleared in every case, and a
 * request already cancelled gets no answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionResultCallbackTest {
    /**
     * Two runtime permissions, so a result map can refuse or leave out one while granting the
     * other.
     */
    private static final List<String> RUNTIME = List.of("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
    private static final List<String> RESOURCES = List.of(PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_AUDIO_CAPTURE);

    /**
     * The activity is null; these tests reach the helper only through its pendingRequest and
     * activeRegistration fields.
     */
    private final PermissionRequestHelper helper = new PermissionRequestHelper(null, "key");
    private final FakeRequest request = new FakeRequest();
    private int unregistered;

    static final class FakeRequest extends PermissionRequest {
        String[] granted;
        /**
         * A count rather than a flag, so denials from two answers add up on the same request.
         */
        int denied;
        @Override public Uri getOrigin() { return Uri.parse("https://example.test"); }
        @Override public String[] getResources() { return RESOURCES.toArray(new String[0]); }
        @Override public void grant(String[] resources) { granted = resources; }
        @Override public void deny() { denied++; }
    }

    @Before
    public void setUp() {
        helper.pendingRequest = request;
        // unregister counts calls; launch does nothing and getContract returns null.
        helper.activeRegistration = new ActivityResultLauncher<Object>() {
            @Override public void launch(Object input, ActivityOptionsCompat options) {}
            @Override public void unregister() { unregistered++; }
            @Override public ActivityResultContract<Object, ?> getContract() { return null; }
        };
    }

    private void answer(Map<String, Boolean> result) {
        // A new callback for each answer, always with the same runtime and resource lists.
        new PermissionResultCallback(helper, RUNTIME, RESOURCES).onActivityResult(result);
    }

    @Test
    public void allRuntimePermissionsGrantedGrantsTheResources() {
        answer(Map.of(RUNTIME.get(0), true, RUNTIME.get(1), true));
        assertArrayEquals(RESOURCES.toArray(), request.granted);
        assertEquals(0, request.denied);
        // The counter spans the whole test, so 1 means exactly one unregister for the one answer.
        assertEquals(1, unregistered);
        assertNull(helper.pendingRequest);
        assertNull(helper.activeRegistration);
    }

    @Test
    public void oneRefusedOrMissingPermissionDenies() {
        answer(Map.of(RUNTIME.get(0), true, RUNTIME.get(1), false));
        // Running setUp again refills the slot and registration that the first answer cleared, so
        // the second answer reaches the same request.
        setUp();
        // RECORD_AUDIO is missing from this map and counts as not granted.
        answer(Map.of(RUNTIME.get(0), true));
        // One deny per answer, two in all, and no grant.
        assertEquals(2, request.denied);
        assertNull(request.granted);
    }

    @Test
    public void cancelledRequestGetsNoAnswer() {
        // With the pending slot already empty, as after a cancel, the callback still unregisters
        // but answers nobody.
        helper.pendingRequest = null;
        answer(Map.of(RUNTIME.get(0), true, RUNTIME.get(1), true));
        assertNull(request.granted);
        assertEquals(0, request.denied);
        assertEquals(1, unregistered);
    }
}
