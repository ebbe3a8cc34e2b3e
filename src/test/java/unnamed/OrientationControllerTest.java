/*
 * Drives OrientationController against a real Robolectric activity with the system auto-rotate
 * setting switched on. Tests set the controller's mode and the open-dialog count directly. They
 * feed sensor angles straight into the OrientationState2 listener, then read back the orientation
 * the activity was asked for.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.provider.Settings;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J19/J20, watch screen rotation with auto-rotate on: fullscreen asks for landscape and leaving it
 * asks for portrait until the device itself settles upright; a mode change that does not ask to
 * rotate only records the mode; a sensor angle is applied only after five matching readings, and an
 * open dialog blocks it outside fullscreen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrientationControllerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Open-dialog count that the controller consults before applying a sensor angle; tests write
     * its count field directly.
     */
    private final Counter3 openDialogs = new Counter3();
    private final OrientationState2 state = new OrientationState2(activity);
    private final OrientationController controller = new OrientationController(new ActivityHolder7(activity),
            state, new SystemRotationSettingSupplier(activity), openDialogs, true);

    @Before
    public void setUp() {
        // Links the state's callback to the controller, which is the route readings() relies on to
        // reach it.
        state.callback = new OrientationControllerHolder(controller);
        // A value of 1 turns the accelerometer_rotation system setting on before every test.
        Settings.System.putInt(activity.getContentResolver(), "accelerometer_rotation", 1);
    }

    /**
     * Sends the same angle to the listener the given number of times, as a run of sensor events
     * would.
     */
    private void readings(int angle, int times) {
        for (int i = 0; i < times; i++) {
            state.listener.onOrientationChanged(angle);
        }
    }

    @Test
    public void fullscreenRotatesAndLeavingItLocksPortraitUntilTheDeviceIsUpright() {
        // Without the rotate flag the mode is only recorded and no orientation is requested, so
        // the activity is not landscape yet.
        controller.setMode(PlayerMode.FULLSCREEN, false);
        assertEquals(PlayerMode.FULLSCREEN, controller.mode);
        assertFalse(controller.isLandscape());

        controller.setMode(PlayerMode.FULLSCREEN, true);
        // 0 and 1 below are the platform's SCREEN_ORIENTATION_LANDSCAPE and
        // SCREEN_ORIENTATION_PORTRAIT values.
        assertEquals(0, activity.getRequestedOrientation());
        assertTrue(controller.isLandscape());

        controller.setMode(PlayerMode.MAXIMIZED, true);
        assertEquals(1, activity.getRequestedOrientation());
        assertTrue(controller.orientationLocked);
        assertFalse(controller.isLandscape());

        // Five readings at 10 degrees, near upright, release the portrait lock and set the request
        // back to unspecified.
        readings(10, 5);
        assertEquals(ScreenOrientation.UNSPECIFIED.orientationValue, activity.getRequestedOrientation());
    }

    @Test
    public void fiveMatchingReadingsRotateAndAnOpenDialogOnlyBlocksOutsideFullscreen() {
        openDialogs.count = 1;
        controller.mode = PlayerMode.FULLSCREEN;
        activity.setRequestedOrientation(-1);
        readings(90, 4);
        // The -1 reading, which OrientationEventListener reports for an unknown angle, neither
        // applies nor breaks the run. The next 90 is still counted as the fifth match and yields
        // 8, reverse landscape.
        readings(-1, 1);
        assertEquals(-1, activity.getRequestedOrientation());
        readings(90, 1);
        assertEquals(8, activity.getRequestedOrientation());

        // Outside fullscreen the open dialog blocks the 270 run, so the earlier reverse-landscape
        // request stays.
        controller.mode = PlayerMode.NONE;
        readings(270, 5);
        assertEquals(8, activity.getRequestedOrientation());

        // With no dialog open, an upright run is applied and the request returns to unspecified.
        openDialogs.count = 0;
        readings(10, 5);
        assertEquals(ScreenOrientation.UNSPECIFIED.orientationValue, activity.getRequestedOrientation());
    }

    @Test
    public void aReverseLandscapeRequestCountsAsLandscapeButUpsideDownPortraitDoesNot() {
        // 8 and 9 are the platform's reverse-landscape and reverse-portrait requests; only the
        // first counts as landscape.
        activity.setRequestedOrientation(8);
        assertTrue(controller.isLandscape());
        activity.setRequestedOrientation(9);
        assertFalse(controller.isLandscape());
    }

    @Test
    @Config(qualifiers = "land")
    public void withoutARequestTheLandscapeConfigurationDecidesAndAGoneActivityIsNotLandscape() {
        // -1 is unspecified, so the land qualifier's configuration decides the answer.
        activity.setRequestedOrientation(-1);
        assertTrue(controller.isLandscape());
        activity.setRequestedOrientation(1);
        assertFalse(controller.isLandscape());

        activity.setRequestedOrientation(-1);
        // With the activity reference cleared there is no activity to ask, and the controller
        // reports not landscape even though the configuration is landscape.
        controller.activityRef.activityRef.clear();
        assertFalse(controller.isLandscape());
    }
}
