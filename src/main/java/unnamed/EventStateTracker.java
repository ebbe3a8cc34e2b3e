package unnamed;

import android.content.Intent;

/**
 * The device state the event tracker service keeps for its events: whether the screen is on (set
 * by BatteryScreenReceiver on SCREEN_ON/SCREEN_OFF) and the battery state read from each
 * BATTERY_CHANGED intent (EventTrackerService and BatteryScreenReceiver call updateBattery).
 */
public final class EventStateTracker {
    public boolean screenOn;
    /** Battery level as a fraction of scale; -1 while unknown. */
    public float batteryLevel = -1.0f;
    public boolean charging;

    /**
     * Reads level, scale and plugged from a battery intent, the way BatteryScreenReceiver reads
     * them: a missing or negative level, or a scale of zero or less, keeps -1.
     */
    public final void updateBattery(Intent intent) {
        int level = intent.getIntExtra("level", -1);
        int scale = intent.getIntExtra("scale", -1);
        float fraction = -1.0f;
        if (!(((float) level) < 0.0f) && !(((float) scale) <= 0.0f)) {
            fraction = ((float) level) / ((float) scale);
        }
        this.batteryLevel = fraction;
        this.charging = intent.getIntExtra("plugged", 0) != 0;
    }
}
