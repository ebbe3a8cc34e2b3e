/*
 * Holds one tap's MotionEvent, zone and signed seek duration, plus the zone classifier.
 */
package unnamed;

import android.view.MotionEvent;

import j$.time.Duration;

public class TapEvent implements TapInfo {
    public final MotionEvent event;
    public final int zone; // 0 = center, 1 = right, 2 = left
    public final Duration duration;

    public TapEvent(MotionEvent event, int zone, boolean isSeek, Duration duration) {
        this.event = event;
        this.zone = zone;
        this.duration = duration;
    }

    /**
     * Splits the width into thirds: width 900 gives center 450 and half-zone 150, so x < 300 is
     * left (2), x > 600 is right (1), and 300 to 600 is center (0).
     */
    public static int getTapZone(int x, int playerWidth) {
        float width = playerWidth;
        float centerX = width / 2.0f;
        float halfZoneWidth = 0.33333334f * width / 2.0f;

        if (x < centerX - halfZoneWidth) {
            return 2; // Left zone
        } else if (x > centerX + halfZoneWidth) {
            return 1; // Right zone
        }

        return 0; // Center zone
    }
}
