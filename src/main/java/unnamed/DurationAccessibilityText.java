package unnamed;

import android.content.res.Resources;

/**
 * Turns a clock-style time text ("1:05", "1:02:03", as TimeFormatter gives) into the spoken
 * duration that accessibility services read, such as "1 minute 5 seconds". Hours count as
 * minutes, as in DurationFormatter, whose wording it uses.
 */
public final class DurationAccessibilityText {

    private DurationAccessibilityText() {
    }

    public static String describe(final Resources resources, String clockText) {
        int seconds = 0;
        for (String part : clockText.split(":")) {
            seconds = seconds * 60 + Integer.parseInt(part.trim());
        }
        StringResolver resolver = new StringResolver() {
            @Override
            public String getString2(int resId, Object... args) {
                return resources.getString(resId, args);
            }

            @Override
            public String getStringWithCount(int resId, int count, Object... args) {
                return resources.getQuantityString(resId, count, args);
            }
        };
        return DurationFormatter.format(resolver, seconds);
    }
}
