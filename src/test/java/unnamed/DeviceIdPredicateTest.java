/*
 * Registers Robolectric media routes through a MediaRouteProvider and filters the router's routes
 * with DeviceIdPredicate. The tests show that a match needs a parcelled CastDevice in the route
 * extras whose cloud ID equals the predicate's argument. The device ID, a bare ID string and a
 * null route all fail to match. Each test uses the process-wide router, which is reset afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouter;
import org.robolectric.RuntimeEnvironment;
import com.google.android.gms.cast.CastDevice;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * J74/J75, finding the Cast device a connect names among the media routes: a route without a Cast
 * device (here put in a route's extras by the test) never matches, one with it only by its cloud device ID.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceIdPredicateTest {
    /**
     * Returns the names of matching routes in the router's order, so a test can compare whole
     * lists. Routes the router adds itself simply fail the predicate.
     */
    private static List<String> matching(MediaRouter router, String cloudId) {
        return router.getRoutes().stream().filter(new DeviceIdPredicate(cloudId)::test)
                .map(MediaRouter.RouteInfo::getName).collect(Collectors.toList());
    }

    @After
    public void forgetTheRouter() {
        // MediaRouter.getInstance hands out a global router; resetting it keeps one test's
        // provider and routes out of the next.
        MediaRouter.resetGlobalRouter();
    }

    @Test
    public void onlyARouteCarryingTheCastDeviceWithThatCloudIdMatches() {
        Context context = RuntimeEnvironment.getApplication();
        MediaRouter router = MediaRouter.getInstance(context);
        Bundle extras = new Bundle();
        // The device ID is dev-1 and the cloud ID is cloud-1, which lets the assertions below tell
        // which of the two the predicate compares.
        extras.putParcelable("com.google.android.gms.cast.EXTRA_CAST_DEVICE",
                new CastDevice("dev-1", "Living room", "Model", "1", "1", "cloud-1", 0));
        MediaRouteProvider provider = new MediaRouteProvider(context) {};
        provider.setDescriptor(new MediaRouteProviderDescriptor.Builder()
                .addRoute(new MediaRouteDescriptor.Builder("plain", "Speaker").build())
                .addRoute(new MediaRouteDescriptor.Builder("cast", "Living room").setExtras(extras).build())
                .build());
        router.addProvider(provider);
        // The router takes in the provider's descriptor through posted work, so the main looper
        // must run before getRoutes lists the new routes.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("Living room"), matching(router, "cloud-1"));
        // Looking the device up by its device ID finds nothing, which shows that only the cloud ID
        // is compared.
        assertEquals(List.of(), matching(router, "dev-1"));
    }

    @Test
    public void noRouteOrExtrasWithoutACastDeviceNeverMatch() {
        Context context = RuntimeEnvironment.getApplication();
        MediaRouter router = MediaRouter.getInstance(context);
        Bundle extras = new Bundle();
        // A plain string under a similar key is not a CastDevice, so the route has nothing to
        // compare.
        extras.putString("com.google.android.gms.cast.EXTRA_CAST_DEVICE_ID", "cloud-1");
        MediaRouteProvider provider = new MediaRouteProvider(context) {};
        provider.setDescriptor(new MediaRouteProviderDescriptor.Builder()
                .addRoute(new MediaRouteDescriptor.Builder("other", "Bedroom").setExtras(extras).build())
                .build());
        router.addProvider(provider);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(), matching(router, "cloud-1"));
        // A null route gives false instead of throwing.
        assertFalse(new DeviceIdPredicate("cloud-1").test(null));
    }
}
