/*
 * A BaseMode singleton built with a null argument; its fallback reports true when the default
 * locale's layout direction is 1, Android's right-to-left value.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Locale;

final class LocaleRtlFlag extends BaseMode {
    static final LocaleRtlFlag INSTANCE = new LocaleRtlFlag();

    public LocaleRtlFlag() {
        super(null);
    }

    @Override // unnamed.BaseMode
    protected final boolean fallback() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
    }
}
