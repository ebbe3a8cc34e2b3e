package unnamed;

import com.google.protobuf.Internal.EnumLite;

/**
 * How an engagement panel opens in landscape. The numbers come from the panel model, which maps
 * the layout's open-style number 0 to UNKNOWN and 1 to HORIZONTAL and treats any other number as
 * unknown; forNumber returns null for those.
 */
public enum PanelOpenStyle implements EnumLite {
    LANDSCAPE_PANEL_OPEN_STYLE_UNKNOWN(0),
    LANDSCAPE_PANEL_OPEN_STYLE_HORIZONTAL(1);

    public final int number;

    PanelOpenStyle(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }

    public static PanelOpenStyle forNumber(int number) {
        switch (number) {
            case 0:
                return LANDSCAPE_PANEL_OPEN_STYLE_UNKNOWN;
            case 1:
                return LANDSCAPE_PANEL_OPEN_STYLE_HORIZONTAL;
            default:
                return null;
        }
    }
}
