package unnamed;

import com.google.common.base.Strings;

/**
 * Fills the %s placeholders of a template with the given values, in order; OfflineSettingsReader and
 * OfflineSettingsWriter build their per-account preference keys with it.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String format(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }
}
