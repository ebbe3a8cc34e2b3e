package unnamed;

import com.google.protobuf.Internal.EnumLite;

/**
 * The kind of ads client event that AdsClientEventReporter dispatches and writes into its client
 * event message. Its proto numbers appear nowhere in the tree, so the constants are numbered from 0
 * in the order the tree names them: UNSPECIFIED first, then the order of AdsClientEventReporter
 * (layout received, layout entered, error, rendering event), then SLOT_RECEIVED (AdBreakRenderer).
 */
public enum AdsClientEventType implements EnumLite {
    ADS_CLIENT_EVENT_TYPE_UNSPECIFIED(0),
    ADS_CLIENT_EVENT_TYPE_LAYOUT_RECEIVED(1),
    ADS_CLIENT_EVENT_TYPE_LAYOUT_ENTERED(2),
    ADS_CLIENT_EVENT_TYPE_ERROR(3),
    ADS_CLIENT_EVENT_TYPE_RENDERING_EVENT(4),
    ADS_CLIENT_EVENT_TYPE_SLOT_RECEIVED(5);

    /** Returns the type with the given number, or null if there is none. */
    public static AdsClientEventType forNumber(int i) {
        return switch (i) {
            case 0 -> ADS_CLIENT_EVENT_TYPE_UNSPECIFIED;
            case 1 -> ADS_CLIENT_EVENT_TYPE_LAYOUT_RECEIVED;
            case 2 -> ADS_CLIENT_EVENT_TYPE_LAYOUT_ENTERED;
            case 3 -> ADS_CLIENT_EVENT_TYPE_ERROR;
            case 4 -> ADS_CLIENT_EVENT_TYPE_RENDERING_EVENT;
            case 5 -> ADS_CLIENT_EVENT_TYPE_SLOT_RECEIVED;
            default -> null;
        };
    }

    public final int value;

    AdsClientEventType(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
