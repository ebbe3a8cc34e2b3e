/*
 * Protobuf enum of icon types in which each constant carries a fixed wire number that does not
 * follow declaration order, so ordinal() cannot stand in for getNumber(). fromNumber maps a wire
 * number back to its constant and yields null for any number without one. toString prints the
 * number instead of the name.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;

/**
 * Constants are grouped by meaning, not by number. A new constant needs an unused number and a
 * matching case in fromNumber; without that case, decoding its number returns null.
 */
public enum UnpluggedIconType implements EnumLite {
    UNPLUGGED_ICON_TYPE_UNKNOWN(0),
    UNPLUGGED_ICON_TYPE_UPCOMING(1),
    UNPLUGGED_ICON_TYPE_BEHIND_PAYWALL(2),
    UNPLUGGED_ICON_TYPE_NBA_LP_BEHIND_PAYWALL(19),
    UNPLUGGED_ICON_TYPE_FULLY_BLACKEDOUT(3),
    UNPLUGGED_ICON_TYPE_MOBILE_BLACKEDOUT(4),
    UNPLUGGED_ICON_TYPE_TRAVEL_BLACKEDOUT(11),
    UNPLUGGED_ICON_TYPE_LOCATION_BLACKEDOUT(12),
    UNPLUGGED_ICON_TYPE_UNAVAILABLE(24),
    UNPLUGGED_ICON_TYPE_UPSELL(28),
    UNPLUGGED_ICON_TYPE_LIBRARY_EVENTS_EMPTY(5),
    UNPLUGGED_ICON_TYPE_LIBRARY_SHOWS_EMPTY(6),
    UNPLUGGED_ICON_TYPE_LIBRARY_MOVIES_EMPTY(7),
    UNPLUGGED_ICON_TYPE_LIBRARY_SPORTS_EMPTY(8),
    UNPLUGGED_ICON_TYPE_LIBRARY_RECORDINGS_EMPTY(9),
    UNPLUGGED_ICON_TYPE_LIBRARY_EMPTY(10),
    UNPLUGGED_ICON_TYPE_ADD_TO_EMPTY_LIBRARY(33),
    /**
     * Deprecation only warns at compile time; fromNumber still decodes number 13.
     */
    @Deprecated
    UNPLUGGED_ICON_TYPE_ENTITY_PLAYABLE(13),
    UNPLUGGED_ICON_TYPE_RESTRICTED(14),
    UNPLUGGED_ICON_TYPE_FILTERED(16),
    UNPLUGGED_ICON_TYPE_NOTIFICATIONS_EMPTY(15),
    UNPLUGGED_ICON_TYPE_LOCKED_BY_LOCATION(18),
    UNPLUGGED_ICON_TYPE_HIGHLIGHT_FLAME(20),
    UNPLUGGED_ICON_TYPE_ICE_CREAM(21),
    UNPLUGGED_ICON_TYPE_NO_CONNECTION(25),
    UNPLUGGED_ICON_TYPE_SLOW_CONNECTION(26),
    UNPLUGGED_ICON_TYPE_LOCATION_BRANDED(22),
    UNPLUGGED_ICON_TYPE_LOCATION(23),
    UNPLUGGED_ICON_TYPE_WELCOME_BACK(27),
    UNPLUGGED_ICON_TYPE_DOWNLOADS(29),
    UNPLUGGED_ICON_TYPE_RECORDING(30),
    UNPLUGGED_ICON_TYPE_IN_LIBRARY(31),
    UNPLUGGED_ICON_TYPE_BELL_FOLLOWED(32),
    UNPLUGGED_ICON_TYPE_SWAP_HORIZ(34),
    UNPLUGGED_ICON_TYPE_EDIT(35);
    
    /**
     * The wire number sent and parsed for this constant; each constant has a distinct one, and 17
     * is not assigned.
     */
    public final int number;

    private UnpluggedIconType(int value) {
        this.number = value;
    }

    /**
     * Three nested switches together cover 0 to 35 except 17. The outer switch handles 13 and 18
     * to 35, its default handles 0 to 12, and the innermost switch handles 14 to 16. Example: 15
     * misses the first two switches, matches in the third, and gives NOTIFICATIONS_EMPTY.
     */
    public static UnpluggedIconType fromNumber(int value) {
        switch (value) {
            case 13:
                return UNPLUGGED_ICON_TYPE_ENTITY_PLAYABLE;
            case 18:
                return UNPLUGGED_ICON_TYPE_LOCKED_BY_LOCATION;
            case 19:
                return UNPLUGGED_ICON_TYPE_NBA_LP_BEHIND_PAYWALL;
            case 20:
                return UNPLUGGED_ICON_TYPE_HIGHLIGHT_FLAME;
            case 21:
                return UNPLUGGED_ICON_TYPE_ICE_CREAM;
            case 22:
                return UNPLUGGED_ICON_TYPE_LOCATION_BRANDED;
            case 23:
                return UNPLUGGED_ICON_TYPE_LOCATION;
            case 24:
                return UNPLUGGED_ICON_TYPE_UNAVAILABLE;
            case 25:
                return UNPLUGGED_ICON_TYPE_NO_CONNECTION;
            case 26:
                return UNPLUGGED_ICON_TYPE_SLOW_CONNECTION;
            case 27:
                return UNPLUGGED_ICON_TYPE_WELCOME_BACK;
            case 28:
                return UNPLUGGED_ICON_TYPE_UPSELL;
            case 29:
                return UNPLUGGED_ICON_TYPE_DOWNLOADS;
            case 30:
                return UNPLUGGED_ICON_TYPE_RECORDING;
            case 31:
                return UNPLUGGED_ICON_TYPE_IN_LIBRARY;
            case 32:
                return UNPLUGGED_ICON_TYPE_BELL_FOLLOWED;
            case 33:
                return UNPLUGGED_ICON_TYPE_ADD_TO_EMPTY_LIBRARY;
            case 34:
                return UNPLUGGED_ICON_TYPE_SWAP_HORIZ;
            case 35:
                return UNPLUGGED_ICON_TYPE_EDIT;
            default:
                // Numbers not matched above, namely 0 to 17 except 13 and anything outside 0 to
                // 35, arrive here.
                switch (value) {
                    case 0:
                        return UNPLUGGED_ICON_TYPE_UNKNOWN;
                    case 1:
                        return UNPLUGGED_ICON_TYPE_UPCOMING;
                    case 2:
                        return UNPLUGGED_ICON_TYPE_BEHIND_PAYWALL;
                    case 3:
                        return UNPLUGGED_ICON_TYPE_FULLY_BLACKEDOUT;
                    case 4:
                        return UNPLUGGED_ICON_TYPE_MOBILE_BLACKEDOUT;
                    case 5:
                        return UNPLUGGED_ICON_TYPE_LIBRARY_EVENTS_EMPTY;
                    case 6:
                        return UNPLUGGED_ICON_TYPE_LIBRARY_SHOWS_EMPTY;
                    case 7:
                        return UNPLUGGED_ICON_TYPE_LIBRARY_MOVIES_EMPTY;
                    case 8:
                        return UNPLUGGED_ICON_TYPE_LIBRARY_SPORTS_EMPTY;
                    case 9:
                        return UNPLUGGED_ICON_TYPE_LIBRARY_RECORDINGS_EMPTY;
                    case 10:
                        return UNPLUGGED_ICON_TYPE_LIBRARY_EMPTY;
                    case 11:
                        return UNPLUGGED_ICON_TYPE_TRAVEL_BLACKEDOUT;
                    case 12:
                        return UNPLUGGED_ICON_TYPE_LOCATION_BLACKEDOUT;
                    default:
                        // Only 14, 15 and 16 remain to match here; all other numbers fall through
                        // to the default.
                        switch (value) {
                            case 14:
                                return UNPLUGGED_ICON_TYPE_RESTRICTED;
                            case 15:
                                return UNPLUGGED_ICON_TYPE_NOTIFICATIONS_EMPTY;
                            case 16:
                                return UNPLUGGED_ICON_TYPE_FILTERED;
                            default:
                                // Reached for 17, for negatives and for anything above 35, so
                                // fromNumber(17) and fromNumber(36) both return null and callers
                                // must handle null.
                                return null;
                        }
                }
        }
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Returns the decimal wire number, for example "33" for ADD_TO_EMPTY_LIBRARY; use name() when
     * the constant's name is needed.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
