package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.provider.Settings;
import android.view.Surface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplay;

/**
 * J19/J20 on a device whose natural orientation is landscape: sensor angles are turned by 270
 * degrees before they are matched, so holding such a device in its natural position in fullscreen
 * asks for landscape, not portrait.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "land")
public class ScreenOrientationListenerTest {
    @Test
    public void aNaturallyLandscapeDeviceHeldUprightStaysLandscape() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Settings.System.putInt(activity.getContentResolver(), "accelerometer_rotation", 1);
        // A landscape configuration at rotation 0: the display's natural orientation is landscape.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_0);
        OrientationState2 state = new OrientationState2(activity);
        OrientationController controller = new OrientationController(new ActivityHolder7(activity), state,
                new SystemRotationSettingSupplier(activity), new Counter3(), true);
        state.callback = new OrientationControllerHolder(controller);
        controller.mode = PlayerMode.FULLSCREEN;
        activity.setRequestedOrientation(-1);
        assertTrue(state.isNaturalLandscape);

        for (int i = 0; i < 5; i++) {
            state.listener.onOrientationChanged(0);
        }

        assertEquals(ScreenOrientation.LANDSCAPE_LEFT.orientationValue, activity.getRequestedOrientation());
    }
}
