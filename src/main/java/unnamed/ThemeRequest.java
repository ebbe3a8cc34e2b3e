package unnamed;

import com.google.protobuf.Internal.EnumLite;

/**
 * The user interface theme. The stored theme mode uses the same numbers: 0 unknown, 1 light,
 * 2 dark.
 */
public enum ThemeRequest implements EnumLite {
    USER_INTERFACE_THEME_UNKNOWN(0),
    USER_INTERFACE_THEME_LIGHT(1),
    USER_INTERFACE_THEME_DARK(2);

    public final int value;

    ThemeRequest(int number) {
        this.value = number;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
