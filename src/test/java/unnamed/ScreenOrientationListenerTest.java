/*
 * Each test builds an activity under Robolectric, wires an OrientationState2 and an
 * OrientationController to each other, and then calls the listener's onOrientationChanged by hand,
 * so every angle comes from the test rather than from a sensor. The result is read back from the
 * activity's requested orientation. Setup first sets it to -1, so any other value can only have
 * been requested during the test. The helpers portraitDevice and readings share the activity,
 * state and controller through fields, so portraitDevice must run before readings in each test
 * that uses them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.provider.Settings;
import android.view.Surface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

/**
 * J19/J20 on a device whose natural orientation is landscape: sensor angles are turned by 270
 * degrees before they are matched, so holding such a device in its natural position in fullscreen
 * asks for landscape, not portrait. On a portrait device: each angle range (upside down included)
 * is requested after five readings, angles between ranges neither count nor reset, a settled
 * orientation is requested once, auto-rotate off skips the change (not retried until the angle
 * changes), and settling upright stops the listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "land")
public class ScreenOrientationListenerTest {
    @Test
    public void aNaturallyLandscapeDeviceHeldUprightStaysLandscape() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Auto-rotate is on. The test that later sets this same setting to 0 shows the controller
        // skipping changes while it is off.
        Settings.System.putInt(activity.getContentResolver(), "accelerometer_rotation", 1);
        // A landscape configuration at rotation 0: the display's natural orientation is landscape.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_0);
        OrientationState2 state = new OrientationState2(activity);
        OrientationController controller = new OrientationController(new ActivityHolder7(activity), state,
                new SystemRotationSettingSupplier(activity), new Counter3(), true);
        // The state is built before the controller and gets its callback only afterwards, because
        // each refers to the other. Readings are delivered only after this wiring.
        state.callback = new OrientationControllerHolder(controller);
        // Fullscreen is assigned straight to the field, not through setMode as the upright test
        // does.
        controller.mode = PlayerMode.FULLSCREEN;
        activity.setRequestedOrientation(-1);
        assertTrue(state.isNaturalLandscape);

        // Worked example: the reading 0, turned by 270 degrees, becomes 270. On a portrait device
        // that angle gives LANDSCAPE_LEFT (see the auto-rotate test), and five readings settle it.
        for (int i = 0; i < 5; i++) {
            state.listener.onOrientationChanged(0);
        }

        assertEquals(ScreenOrientation.LANDSCAPE_LEFT.orientationValue, activity.getRequestedOrientation());
    }

    private Activity activity;
    private OrientationState2 state;
    private OrientationController controller;

    /** A portrait device, auto-rotate on, no dialog open, nothing requested yet. */
    private void portraitDevice() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Settings.System.putInt(activity.getContentResolver(), "accelerometer_rotation", 1);
        // Unlike the landscape test, an accelerometer is registered with the shadow SensorManager
        // before the state is built.
        shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        state = new OrientationState2(activity);
        controller = new OrientationController(new ActivityHolder7(activity), state,
                new SystemRotationSettingSupplier(activity), new Counter3(), true);
        state.callback = new OrientationControllerHolder(controller);
        activity.setRequestedOrientation(-1);
        assertFalse(state.isNaturalLandscape);
    }

    private void readings(int angle, int times) {
        for (int i = 0; i < times; i++) {
            state.listener.onOrientationChanged(angle);
        }
    }

    @Test
    @Config(qualifiers = "port")
    public void holdingTheDeviceUpsideDownRequestsUpsideDown() {
        portraitDevice();
        readings(180, 5);
        assertEquals(ScreenOrientation.PORTRAIT_UPSIDE_DOWN.orientationValue, activity.getRequestedOrientation());
    }

    @Test
    @Config(qualifiers = "port")
    public void anAngleBetweenRangesNeitherCountsNorResetsTheCount() {
        portraitDevice();
        readings(90, 4);
        readings(45, 1);
        // Four readings at 90 plus one at 45 still count only four, because 45 lies in no range:
        // portrait ends at 22 and landscape right starts at 67. So nothing is requested yet.
        assertEquals(-1, activity.getRequestedOrientation());
        readings(90, 1);
        // The fifth reading at 90 completes the count, which shows the 45 did not reset it.
        assertEquals(ScreenOrientation.LANDSCAPE_RIGHT.orientationValue, activity.getRequestedOrientation());
    }

    @Test
    @Config(qualifiers = "port")
    public void aSettledOrientationIsRequestedOnlyOnce() {
        portraitDevice();
        readings(90, 5);
        // Clearing the request to -1 makes any second request visible. Five more readings at the
        // same settled angle must leave it cleared.
        activity.setRequestedOrientation(-1);
        readings(90, 5);
        assertEquals(-1, activity.getRequestedOrientation());
    }

    @Test
    @Config(qualifiers = "port")
    public void autoRotateOffSkipsTheChangeUntilTheAngleChanges() {
        portraitDevice();
        Settings.System.putInt(activity.getContentResolver(), "accelerometer_rotation", 0);
        readings(90, 5);
        // With the setting at 0, the fifth reading at 90 requests nothing.
        assertEquals(-1, activity.getRequestedOrientation());

        Settings.System.putInt(activity.getContentResolver(), "accelerometer_rotation", 1);
        readings(90, 5);
        // Turning auto-rotate back on is not enough. The angle is still 90, so the skipped change
        // is not retried.
        assertEquals(-1, activity.getRequestedOrientation());
        readings(270, 5);
        // Only a new settled angle, 270, brings a request.
        assertEquals(ScreenOrientation.LANDSCAPE_LEFT.orientationValue, activity.getRequestedOrientation());
    }

    @Test
    @Config(qualifiers = "port")
    public void settlingUprightStopsTheListener() {
        portraitDevice();
        controller.setMode(PlayerMode.MAXIMIZED, true);
        // setMode with a maximized player enables the listener. mEnabled is a private field of the
        // listener, so it is read by reflection.
        assertEquals(true, ReflectionHelpers.getField(state.listener, "mEnabled"));
        readings(10, 5);
        // 10 degrees lies in the portrait range 337..22, so the settled upright position requests
        // UNSPECIFIED and then disables the listener.
        assertEquals(ScreenOrientation.UNSPECIFIED.orientationValue, activity.getRequestedOrientation());
        assertEquals(false, ReflectionHelpers.getField(state.listener, "mEnabled"));
    }
}
