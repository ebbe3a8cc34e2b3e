/*
 * Enum of font asset paths, each with a numeric index. fromIndex scans the values in order and
 * returns null when no index matches.
 */
package unnamed;

public enum YtsFont {
    YTSANS_BOLD("fonts/YTSans-Bold.otf", 0),
    YTSANS_LIGHT("fonts/YTSans-Light.otf", 1);

    public final String fontPath;
    final int index;

    YtsFont(String fontPath, int index) {
        this.fontPath = fontPath;
        this.index = index;
    }

    public static YtsFont fromIndex(int index) {
        for (YtsFont font : values()) {
            if (font.index == index)
                return font;
        }
        return null;
    }
}
