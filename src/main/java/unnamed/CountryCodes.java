package unnamed;

import java.util.Locale;

/**
 * Country code helpers: canonicalize puts an ISO 3166 country code (as the telephony service
 * reports it, often lower case) in its canonical upper-case form.
 */
public final class CountryCodes {
    private CountryCodes() {
    }

    public static String canonicalize(String countryCode) {
        return countryCode.toUpperCase(Locale.US);
    }
}
