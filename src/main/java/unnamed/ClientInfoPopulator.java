/*
 * Fills a ClientInfoBuilder on each onEvent with location info from the injected provider, the
 * optional localeTag, a language tag chosen from the device's locales and the default theme id.
 * Every write first calls copyOnWrite and sets a bit in one of the presence words next to the
 * field, so fields and bits change together. The language is the first device locale whose tag is
 * exactly "en-US" or "es-US"; if none matches, "en-US" is written.
 */
package unnamed;

import android.content.Context;
import android.os.LocaleList;

import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.inject.Provider;

public final class ClientInfoPopulator implements EventHandler2 {
    private final Provider clientInfoProvider;
    private final ArrayList supportedLocales;
    private final Context context;
    private final ToastPresenterHost deviceInfo;
    /**
     * Set by other code; while null, onEvent leaves the client's locale tag and its presence bit
     * untouched.
     */
    public String localeTag;

    public ClientInfoPopulator(final Context context, final Provider clientInfoProvider, final ToastPresenterHost deviceInfo) {
        new ArrayList<>(Arrays.asList(new String[]{"en-US", "es-US"}));
        String[] array = new String[2];
        array[0] = "en-US";
        array[1] = "es-US";
        this.supportedLocales = new ArrayList<>(Arrays.asList(array));
        this.context = context;
        this.clientInfoProvider = clientInfoProvider;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public final void onEvent(final ClientInfoBuilder clientBuilder) {
        LocationInfoManager locationManager =
                (LocationInfoManager) this.clientInfoProvider.get();
        Context context = this.context;
        LocationInfo locationInfo = locationManager.buildLocationInfo(context);
        clientBuilder.copyOnWrite();
        InnertubeContext$ClientInfo clientInfo = (InnertubeContext$ClientInfo) clientBuilder.instance;
        InnertubeContext$ClientInfo defaultInstance =
                InnertubeContext$ClientInfo.DEFAULT_INSTANCE;
        // getClass() throws NullPointerException if buildLocationInfo returned null, before the
        // message is touched.
        locationInfo.getClass();
        clientInfo.locationInfo = locationInfo;
        clientInfo.presenceBits2 |= 16;
        String localeTag = this.localeTag;
        if (localeTag != null) {
            clientBuilder.copyOnWrite();
            InnertubeContext$ClientInfo clientInfo2 = (InnertubeContext$ClientInfo) clientBuilder.instance;
            clientInfo2.presenceBits1 |= 2;
            clientInfo2.localeTag = localeTag;
        }
        ArrayList<String> supportedLocales = this.supportedLocales;
        Set<String> supportedLocalesSet = new HashSet<>(supportedLocales);
        LocaleList localeList =
                context.getResources().getConfiguration().getLocales();
        asb localeListCompat = new asb(new asc(localeList));
        String preferredLanguage;
        int i = 0;
        // Pick the first device locale that is supported.
        while (true) {
            LocaleList localeListLocales = localeListCompat.b.a;
            if (i >= localeListLocales.size()) {
                preferredLanguage = null;
                break;
            }
            Locale locale = localeListLocales.get(i);
            // Matching is exact on the BCP 47 tag: with device locales fr-FR, es-MX, es-US, the
            // first two are skipped and "es-US" is chosen; a list holding only es-MX falls through
            // to "en-US".
            if (locale != null && supportedLocalesSet.contains(locale.toLanguageTag())) {
                preferredLanguage = locale.toLanguageTag();
                break;
            }
            ++i;
        }
        // Reached when no locale matched, including an empty locale list.
        if (preferredLanguage == null) {
            clientBuilder.copyOnWrite();
            InnertubeContext$ClientInfo clientInfo3 = (InnertubeContext$ClientInfo) clientBuilder.instance;
            clientInfo3.presenceBits0 |= 2;
            clientInfo3.languageTag = "en-US";
        } else {
            clientBuilder.copyOnWrite();
            InnertubeContext$ClientInfo clientInfo3 = (InnertubeContext$ClientInfo) clientBuilder.instance;
            clientInfo3.presenceBits0 |= 2;
            clientInfo3.languageTag = preferredLanguage;
        }
        // A null themeRequest throws NullPointerException when its themeId is read.
        ThemeRequest themeRequest = this.deviceInfo.provideDefault();
        clientBuilder.copyOnWrite();
        InnertubeContext$ClientInfo client4 = (InnertubeContext$ClientInfo) clientBuilder.instance;
        client4.themeId = themeRequest.themeId;
        client4.presenceBits2 |= 8192;
    }
}
