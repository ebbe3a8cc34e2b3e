package unnamed;

import android.os.LocaleList;

/**
 * Holds the platform LocaleList that LocaleListCompat wraps.
 */
public final class PlatformLocaleList {
    public final LocaleList localeList;

    public PlatformLocaleList(LocaleList localeList) {
        this.localeList = localeList;
    }
}
