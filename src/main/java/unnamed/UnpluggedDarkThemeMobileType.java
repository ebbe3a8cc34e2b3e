/*
 * Four theme choices (unknown, light, dark, system) carried as protobuf enum numbers 0 to 3;
 * forNumber maps a wire number to a constant and getNumber maps it back.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;

public enum UnpluggedDarkThemeMobileType implements EnumLite {
    UNPLUGGED_DARK_THEME_MOBILE_TYPE_UNKNOWN(0),
    UNPLUGGED_DARK_THEME_MOBILE_TYPE_LIGHT(1),
    UNPLUGGED_DARK_THEME_MOBILE_TYPE_DARK(2),
    UNPLUGGED_DARK_THEME_MOBILE_TYPE_SYSTEM(3);

    public final int value;

    UnpluggedDarkThemeMobileType(int number) {
        this.value = number;
    }

    /**
     * Returns null for any number outside 0 to 3, such as 4 or -1, so callers must handle unknown
     * values.
     */
    public static UnpluggedDarkThemeMobileType forNumber(int number) {
        if (number == 0) {
            return UNPLUGGED_DARK_THEME_MOBILE_TYPE_UNKNOWN;
        }
        if (number == 1) {
            return UNPLUGGED_DARK_THEME_MOBILE_TYPE_LIGHT;
        }
        if (number == 2) {
            return UNPLUGGED_DARK_THEME_MOBILE_TYPE_DARK;
        }
        if (number != 3) {
            return null;
        }
        return UNPLUGGED_DARK_THEME_MOBILE_TYPE_SYSTEM;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        // Prints the wire number rather than the constant name, so the dark constant prints as 2.
        return Integer.toString(this.value);
    }
}
