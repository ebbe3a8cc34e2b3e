/*
 * Wraps a ViewImpressionTracker for one ad slot and turns quartile indexes into tracker events.
 * Both constructors give the tracker a SlotHolder pointing back at this slot as its measurement
 * context. One builds a view-based tracker from a required config; the other builds one with no
 * view.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public final class AdSlot {
    public final ViewImpressionTracker adSlotImpl;
    public AdSlotEvents listener;

    /**
     * Throws NullPointerException when slotConfig is null.
     */
    public AdSlot(int type, DisplayTracker slotConfig, View view, MeasurementFlags2 options) {
        MeasurementContext slotHolder = new SlotHolder(this);
        this.adSlotImpl = new ViewImpressionTracker(type, Objects.requireNonNull(slotConfig), view, slotHolder, options);
    }

    public AdSlot(int type, MeasurementFlags2 options) {
        SlotHolder slotHolder = new SlotHolder(this);
        this.adSlotImpl = new ViewImpressionTracker(type, slotHolder, options);
    }

    /**
     * Maps 1, 2 and 3 to first quartile, midpoint and third quartile and returns the tracker's
     * result. Any other index, such as 0 or 4, returns null and records nothing.
     */
    public final StringPair getQuartileEvent(int quartileIndex) {
        FrameEventType eventType;
        switch (quartileIndex) {
            case 1:
                eventType = FrameEventType.FIRST_QUARTILE;
                break;
            case 2:
                eventType = FrameEventType.MIDPOINT;
                break;
            case 3:
                eventType = FrameEventType.THIRD_QUARTILE;
                break;
            default:
                return null;
        }
        StringPair slotId = this.adSlotImpl.recordEvent(eventType);
        return slotId;
    }
}
