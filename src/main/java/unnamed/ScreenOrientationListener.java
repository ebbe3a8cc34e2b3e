/*
 * Converts raw sensor angles into one of four ScreenOrientation values and waits for a run of
 * matching readings, recorded in the shared OrientationState2. It then asks the controller's
 * activity to rotate. Settling on portrait also relaxes the request to unspecified and disables
 * the listener the controller holds.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

final class ScreenOrientationListener extends OrientationEventListener {

  final OrientationState2 state;

  public ScreenOrientationListener(OrientationState2 state, Context context) {
    super(context, SensorManager.SENSOR_DELAY_NORMAL);
    this.state = state;
  }

  @Override
  public final void onOrientationChanged(int orientation) {
    // -1 is OrientationEventListener.ORIENTATION_UNKNOWN, reported when the device lies flat; such
    // readings leave the counters untouched.
    if (orientation != -1) {
      // Shifts readings on natural-landscape devices into the natural-portrait frame: 100 becomes
      // (100 + 270) % 360 = 10.
      if (state.isNaturalLandscape) {
        orientation += 270;
        orientation %= 360;
      }

      ScreenOrientation newOrientation = null;
      ScreenOrientation portraitOrientation = ScreenOrientation.PORTRAIT;
      ScreenOrientation landscapeRight = ScreenOrientation.LANDSCAPE_RIGHT;
      ScreenOrientation portraitUpsideDown = ScreenOrientation.PORTRAIT_UPSIDE_DOWN;
      ScreenOrientation landscapeLeft = ScreenOrientation.LANDSCAPE_LEFT;
      // The first match in this order wins; an angle that no range contains leaves newOrientation
      // null and changes nothing.
      if (portraitOrientation.containsAngle(orientation)) {
        newOrientation = portraitOrientation;
      } else if (landscapeRight.containsAngle(orientation)) {
        newOrientation = landscapeRight;
      } else if (portraitUpsideDown.containsAngle(orientation)) {
        newOrientation = portraitUpsideDown;
      } else if (landscapeLeft.containsAngle(orientation)) {
        newOrientation = landscapeLeft;
      }

      if (newOrientation != null) {
        // An orientation is only applied after five consecutive matching readings.
        if (newOrientation != state.pendingOrientation) {
          state.pendingOrientation = newOrientation;
          state.pendingCount = 1;
        } else if (++state.pendingCount >= 5) {
          // Further matching readings keep incrementing pendingCount but apply nothing while
          // lastOrientation already equals it.
          if (state.lastOrientation != state.pendingOrientation) {
            state.lastOrientation = state.pendingOrientation;
            if (state.callback != null) {
              OrientationControllerHolder holder = state.callback;
              ScreenOrientation screenOrientation = state.lastOrientation;
              boolean isLandscape = ScreenOrientation.LANDSCAPE_LEFT.equals(screenOrientation) || ScreenOrientation.LANDSCAPE_RIGHT.equals(screenOrientation);
              OrientationController controller = holder.controller;
              PlayerMode playerMode = controller.mode;
              // Landscape in FULLSCREEN or PICTURE_IN_PICTURE skips this check. Otherwise a
              // non-null deviceProfile with a positive count, or with accelerometer rotation off,
              // returns early. lastOrientation is already updated, so that orientation is not
              // retried until another one settles.
              if (playerMode != PlayerMode.FULLSCREEN && playerMode != PlayerMode.PICTURE_IN_PICTURE || !isLandscape) {
                Counter3 deviceProfile = controller.deviceProfile;
                if (deviceProfile != null && (deviceProfile.count > 0 || !controller.settingsSupplier.isAccelerometerRotationEnabled())) {
                  return;
                }
              }
              if (screenOrientation != null) {
                Activity activity = (Activity) controller.activityRef.activityRef.get();
                if (activity != null) {
                  activity.setRequestedOrientation(screenOrientation.orientationValue);
                }
              }
              if (ScreenOrientation.PORTRAIT.equals(screenOrientation)) {

                ActivityHolder7 activityHolder = controller.activityRef;
                ScreenOrientation unspecifiedOrientation = ScreenOrientation.UNSPECIFIED;
                Activity activity = (Activity) activityHolder.activityRef.get();
                if (activity != null) {
                  activity.setRequestedOrientation(unspecifiedOrientation.orientationValue);
                }
                OrientationEventListener listener = controller.listenerHolder.listener;
                if (listener != null) {
                  listener.disable();
                }
              }
            }
          }
        }
      }
    }
  }
}
