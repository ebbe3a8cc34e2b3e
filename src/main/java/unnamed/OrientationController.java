/*
 * Sets the requested screen orientation of a weakly held Activity from the player mode. setMode
 * records the mode. When asked to and when auto-rotation is enabled, it requests landscape for
 * fullscreen or picture-in-picture. For expanded or minimized modes it requests portrait, sets
 * orientationLocked and enables the listener held in OrientationState2. isLandscape reads the
 * requested orientation, falls back to the current configuration, and accepts either landscape
 * side. Every Activity access copes with a collected reference.
 */
package unnamed;

import android.app.Activity;
import android.view.OrientationEventListener;

public final class OrientationController {
    public static final batd logger = batd.c();
    public final ActivityHolder7 activityRef;
    public final OrientationState2 listenerHolder;
    public final SystemRotationSettingSupplier settingsSupplier;
    public final Counter3 deviceProfile;
    /**
     * Starts as NONE and is updated by every setMode call, even when no orientation change is
     * requested.
     */
    public PlayerMode mode = PlayerMode.NONE;
    /**
     * When false, setMode only records the mode.
     */
    public boolean autoRotateEnabled;
    /**
     * Set true when setMode requests portrait.
     */
    public boolean orientationLocked = false;

    public OrientationController(ActivityHolder7 activityRef, OrientationState2 listenerHolder, SystemRotationSettingSupplier settingsSupplier, Counter3 deviceProfile, boolean autoRotateEnabled) {
        this.activityRef = activityRef;
        this.listenerHolder = listenerHolder;
        this.settingsSupplier = settingsSupplier;
        this.deviceProfile = deviceProfile;
        this.autoRotateEnabled = autoRotateEnabled;
    }

    public final boolean isLandscape() {
        Activity activity = (Activity) this.activityRef.activityRef.get();
        // When the Activity has been collected, -1 is passed in place of its requested
        // orientation.
        ScreenOrientation fromOrientationValue = ScreenOrientation.fromOrientationValue(activity != null ? activity.getRequestedOrientation() : -1);
        if (fromOrientationValue == null) {
            // Fall back to the current configuration when no orientation was requested.
            fromOrientationValue = null;
            Activity activity2 = (Activity) this.activityRef.activityRef.get();
            if (activity2 != null) {
                int orientation = activity2.getResources().getConfiguration().orientation;
                // Configuration orientation 0 (undefined) and 1 (portrait) count as PORTRAIT and 2
                // (landscape) as LANDSCAPE_LEFT; any other value stays null.
                if (orientation == 0 || orientation == 1) {
                    fromOrientationValue = ScreenOrientation.PORTRAIT;
                } else if (orientation == 2) {
                    fromOrientationValue = ScreenOrientation.LANDSCAPE_LEFT;
                }
            }
        }

        // LANDSCAPE_LEFT returns true at once; otherwise the lookup runs again and only
        // LANDSCAPE_RIGHT returns true, so a fallback that yields PORTRAIT or null returns false.
        if (ScreenOrientation.LANDSCAPE_LEFT.equals(fromOrientationValue)) {
            return true;
        }

        Activity activity1 = (Activity) this.activityRef.activityRef.get();
        ScreenOrientation fromOrientationValue2 = ScreenOrientation.fromOrientationValue(activity1 != null ? activity1.getRequestedOrientation() : -1);
        if (fromOrientationValue2 == null) {
            fromOrientationValue2 = null;
            Activity activity3 = (Activity) this.activityRef.activityRef.get();
            if (activity3 != null) {
                int orientation2 = activity3.getResources().getConfiguration().orientation;
                if (orientation2 == 0 || orientation2 == 1) {
                    fromOrientationValue2 = ScreenOrientation.PORTRAIT;
                } else if (orientation2 == 2) {
                    fromOrientationValue2 = ScreenOrientation.LANDSCAPE_LEFT;
                }
            }
        }

        return ScreenOrientation.LANDSCAPE_RIGHT.equals(fromOrientationValue2);
    }

    public final void setMode(PlayerMode playerMode, boolean z) {
        this.mode = playerMode;
        // With z false or auto-rotate disabled, only mode changes.
        if (z && this.autoRotateEnabled) {
            if (playerMode == PlayerMode.FULLSCREEN || playerMode == PlayerMode.PICTURE_IN_PICTURE) {
                ActivityHolder7 activityHolder7 = this.activityRef;
                // FULLSCREEN and PICTURE_IN_PICTURE both request LANDSCAPE_LEFT's value; on this
                // path orientationLocked and the listener are left untouched.
                int orientationValue = ScreenOrientation.LANDSCAPE_LEFT.orientationValue;
                Activity activity = (Activity) activityHolder7.activityRef.get();
                if (activity != null) {
                    activity.setRequestedOrientation(orientationValue);
                }
            } else if (playerMode.isExpanded() || this.mode == PlayerMode.MINIMIZED) {
                ActivityHolder7 activityHolder72 = this.activityRef;
                int orientationValue2 = ScreenOrientation.PORTRAIT.orientationValue;
                Activity activity2 = (Activity) activityHolder72.activityRef.get();
                if (activity2 != null) {
                    activity2.setRequestedOrientation(orientationValue2);
                }
                // orientationLocked is set and the listener is enabled even when the Activity was
                // already collected and no orientation was requested.
                this.orientationLocked = true;
                OrientationEventListener orientationEventListener3 = this.listenerHolder.listener;
                if (orientationEventListener3 != null) {
                    orientationEventListener3.enable();
                }
            }
        }
    }
}
